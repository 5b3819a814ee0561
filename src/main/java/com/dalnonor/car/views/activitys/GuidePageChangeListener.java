/*
 * Keeps the guide's page indicator and skip button in step with the pager; only page selection is
 * acted on, and the scroll callbacks are left empty.
 */
package com.dalnonor.car.views.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.pageIndex.setSelectIndex(position);
        // The skip button replaces the indicator only on the last page: with 4 pages, position 3
        // shows it and positions 0 to 2 hide it again.
        if (position == activity.adapter.getCount() - 1) {
            activity.skipButton.setVisibility(View.VISIBLE);
            activity.pageIndex.setVisibility(View.GONE);
        } else {
            activity.skipButton.setVisibility(View.GONE);
            activity.pageIndex.setVisibility(View.VISIBLE);
        }
    }
}
