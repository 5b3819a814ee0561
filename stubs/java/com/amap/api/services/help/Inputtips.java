// Stand-in for the AMap SDK's Inputtips (outside service): built-in places whose title contains the keyword, answered on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggests built-in places whose title contains the keyword, ignoring the query's city; an empty
 * keyword gives an empty list, posted with code 1000.
 */
public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final InputtipsListener listener;
    private InputtipsQuery query;

    public Inputtips(Context context, InputtipsListener listener) {
        this.listener = listener;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        if (!query.keyword.isEmpty()) {
            for (PoiItem item : Places.all()) {
                if (item.getTitle().contains(query.keyword)) {
                    tips.add(new Tip(item.getTitle(), item.getSnippet(), item.getPoiId()));
                }
            }
        }
        main.post(() -> listener.onGetInputtips(tips, 1000));
    }
}
