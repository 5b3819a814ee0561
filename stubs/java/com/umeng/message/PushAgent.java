// Stand-in for Umeng's PushAgent (outside service): registers with a device token made locally; alias calls succeed on the main thread.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.tag.TagManager;

public class PushAgent {
    private static PushAgent instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String deviceToken;
    private final TagManager tagManager = new TagManager();

    /**
     * Unlike Umeng, whose device token comes from its servers, the token is made here from the
     * package name's hash and the creation time.
     */
    private PushAgent(Context context) {
        deviceToken = Integer.toHexString(context.getPackageName().hashCode()) + Long.toHexString(System.currentTimeMillis());
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void register(final IUmengRegisterCallback callback) {
        main.post(() -> callback.onSuccess(deviceToken));
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void setMessageHandler(UmengNotificationClickHandler handler) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setAlias(String alias, String type, final UTrack.ICallBack callback) {
        main.post(() -> callback.onMessage(true, "alias set"));
    }

    public void deleteAlias(String alias, String type, final UTrack.ICallBack callback) {
        main.post(() -> callback.onMessage(true, "alias deleted"));
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
