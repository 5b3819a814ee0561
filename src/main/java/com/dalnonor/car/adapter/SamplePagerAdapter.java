/*
 * Shows a swipeable gallery of zoomable pictures from a list of URLs. Each page is a new PhotoView
 * created when the pager asks for it, filled by Glide with a launcher-icon placeholder, and
 * removed when the pager destroys it. setPictureUrls swaps in the caller's list and redraws.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalnonor.car.R;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class SamplePagerAdapter extends PagerAdapter {

    private List<String> pictureUrls;
    private Context context;
    public SamplePagerAdapter(Context context) {
        this.context = context;
        pictureUrls = new ArrayList<>();
    }

    public void setPictureUrls(List<String> urls) {
        // Stores the list without copying; a null list makes getCount throw.
        this.pictureUrls = urls;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pictureUrls.size();
    }


    public View createPage(ViewGroup container, int position) {
        // A new PhotoView is built for every page request; nothing is cached or reused between
        // pages.
        PhotoView photoView = new PhotoView(container.getContext());
        Glide.with(context)
                .load(pictureUrls.get(position))
                .placeholder(R.drawable.icon_icluncher)
                .into(photoView);
        // The page is added to fill the container, and the PhotoView itself is returned as the
        // page key.
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The match is by identity, because instantiateItem returns the PhotoView itself as the
        // key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view itself, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPage(container, position);
    }

}
