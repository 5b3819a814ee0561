// Stand-in for the AMap SDK's PoiSearch (outside service): searches the built-in places by keyword and radius, or by id; answers on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Searches the fixed places instead of the online service: the query's second argument is ignored,
 * the keyword matches title or snippet, a bound keeps places within its radius sorted nearest
 * first, and a missing id posts code 1901.
 */
public class PoiSearch {
    public static class Query {
        final String keyword;
        int pageSize = 20;

        public Query(String keyword, String type) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem item : Places.all()) {
            if (!item.getTitle().contains(query.keyword) && !item.getSnippet().contains(query.keyword)) {
                continue;
            }
            if (bound != null) {
                float distance = Places.distance(bound.center, item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
                if (distance > bound.radius) {
                    continue;
                }
                item.setDistance(Math.round(distance));
            }
            found.add(item);
        }
        if (bound != null) {
            Collections.sort(found, (a, b) -> a.getDistance() - b.getDistance());
        }
        // Only the first page is kept; this stub has no later pages.
        while (found.size() > query.pageSize) {
            found.remove(found.size() - 1);
        }
        final OnPoiSearchListener l = listener;
        main.post(() -> l.onPoiSearched(new PoiResult(found), 1000));
    }

    public void searchPOIIdAsyn(String poiId) {
        PoiItem hit = null;
        for (PoiItem item : Places.all()) {
            if (item.getPoiId().equals(poiId)) {
                hit = item;
            }
        }
        final PoiItem result = hit;
        final OnPoiSearchListener l = listener;
        main.post(() -> l.onPoiItemSearched(result, result != null ? 1000 : 1901));
    }
}
