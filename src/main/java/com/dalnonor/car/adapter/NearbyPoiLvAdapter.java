/*
 * Lists nearby map points of interest under a fixed header row, and lets the user pick a point or,
 * with an account, save it. Row 0 is always the header, and rows 1 to n map to nearbyPoiList
 * indexes 0 to n-1, so every index handed to the listeners is shifted by one. Each call inflates a
 * fresh view, so a header layout is never rebound as a point row or the other way round.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.dalnonor.car.R;
import com.dalnonor.car.data.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class NearbyPoiLvAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    /**
     * setNearbyPoiList swaps this list without calling notifyDataSetChanged, so the caller must
     * trigger the refresh afterwards.
     */
    List<PoiItem> nearbyPoiList;

    /**
     * Set through setiNearByPoi; nothing in this class reads it directly.
     */
    OnAddressSelectListener iNearByPoi;

    private Context context;

    public NearbyPoiLvAdapter(Context context) {
        // Cache the LayoutInflater to avoid asking for a new one each time.
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        nearbyPoiList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // One extra slot is counted for the header, so an empty point list still gives a count of
        // 1 and shows the header alone.
        return nearbyPoiList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Item and id are just the position, so getItem yields no PoiItem; the point data is read
        // from nearbyPoiList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            convertView = inflater.inflate(R.layout.list_item_header, null);
            TextView header = (TextView) convertView.findViewById(R.id.list_header_title);
            header.setText(context.getString(R.string.title_nearby));
        } else {
            convertView = inflater.inflate(R.layout.list_item_poi, null);
            TextView poiTitleTextView = (TextView) convertView.findViewById(R.id.list_poi_title);
            ImageButton collect = (ImageButton) convertView.findViewById(R.id.poi_add);
            // Example: position 3 reads nearbyPoiList index 2, because position 0 is the header.
            int realPosition = position - 1;

            // A null or empty title leaves the freshly inflated title view with its layout default
            // text.
            if (!TextUtils.isEmpty(nearbyPoiList.get(realPosition).getTitle())) {
                poiTitleTextView.setText(nearbyPoiList.get(realPosition).getTitle());
            }

            // The save button is shown only when SessionManager reports an account. INVISIBLE
            // keeps its space, so the row layout does not shift between the two states.
            if (SessionManager.getInstance().getAccount() != null) {
                collect.setVisibility(View.VISIBLE);
                collect.setOnClickListener(new NearbyPoiSaveClickListener(this, realPosition));
            } else {
                collect.setVisibility(View.INVISIBLE);
            }
            // A click anywhere on the row goes to the selection listener with the same shifted
            // index.
            convertView.setOnClickListener(new NearbyPoiClickListener(this, realPosition));
        }
        return convertView;
    }

    public void setNearbyPoiList(List l) {
        nearbyPoiList = l;
    }


    public void setiNearByPoi(OnAddressSelectListener iNearByPoi) {
        this.iNearByPoi = iNearByPoi;
    }
}
