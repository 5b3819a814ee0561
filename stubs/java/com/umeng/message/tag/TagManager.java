// Stand-in for Umeng's TagManager (outside service): tag calls succeed on the main thread.
package com.umeng.message.tag;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.common.inter.ITagManager;

public class TagManager {
    public interface TCallBack {
        void onMessage(boolean success, ITagManager.Result result);
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    public void addTags(final TCallBack callback, String... tags) {
        main.post(() -> callback.onMessage(true, new ITagManager.Result()));
    }
}
