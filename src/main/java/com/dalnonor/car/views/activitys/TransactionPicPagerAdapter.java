/*
 * Supplies one zoomable page per entry in the activity's picList, loading each picture with Glide.
 * Pages are created on demand, added to the container and removed again when the pager drops them.
 */
package com.dalnonor.car.views.activitys;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalnonor.car.R;
import com.dalnonor.car.photoviews.PhotoView;

class TransactionPicPagerAdapter extends PagerAdapter {
    final TransactionPicActivity activity;

    TransactionPicPagerAdapter(TransactionPicActivity activity) {
        this.activity = activity;
    }

    public View createPage(ViewGroup container, int position) {
        PhotoView imageView = new PhotoView(container.getContext());
        // Glide shows the placeholder until the picture loads, and the view is added to the
        // container before Glide has finished.
        Glide.with(activity).load(activity.picList.get(position))
                .placeholder(R.mipmap.ic_default_shape).into(imageView);
        // Both -1 values are MATCH_PARENT, so each picture fills the pager.
        container.addView(imageView, -1, -1);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getCount() {
        // The count is read live from picList, so any change to the list needs
        // notifyDataSetChanged.
        return activity.picList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPage(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object returned by instantiateItem, so identity is
        // enough.
        return view == object;
    }
}
