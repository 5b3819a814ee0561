/*
 * Supplies a ViewPager with three guide pages, each inflated from the same layout and given a
 * different background image. The constructor builds every page up front. instantiateItem adds the
 * stored view to the pager and returns that view as the page key. isViewFromObject matches the key
 * by reference, and destroyItem detaches the view again. Page state is neither saved nor restored.
 */
package com.dalnonor.car.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dalnonor.car.R;

import java.util.ArrayList;
import java.util.List;

public class GuideViewPagerAdapter extends PagerAdapter {

    /**
     * Holds the pages for the adapter's whole lifetime, and a pager position is used directly as
     * an index into this list.
     */
    private List<View> views = new ArrayList<View>();

    @SuppressLint("InflateParams")
    public GuideViewPagerAdapter(Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view;
        for (int i = 0; i < 3; i++) {
            // Inflated with a null parent because the pager attaches the view later; the lint
            // suppression on the constructor covers this.
            view = inflater.inflate(R.layout.view_guide_page, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv_background);
            if(i == 0)
            {
                iv.setImageResource(R.drawable.guide1);
            }else if(i == 1)
            {
                iv.setImageResource(R.drawable.guide2);
            }else if(i == 2)
            {
                iv.setImageResource(R.drawable.guide3);
            }
            views.add(view);
        }
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        return views != null ? views.size() : 0;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        // Returning the view itself as the key is what lets isViewFromObject use a plain identity
        // check.
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }

}
