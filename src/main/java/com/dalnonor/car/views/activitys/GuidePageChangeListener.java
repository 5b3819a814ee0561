package com.dalnonor.car.views.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        activity.pageIndex.setSelectIndex(arg0);
        // On the last page the skip button replaces the page indicator. On every other page the
        // indicator shows and skip is hidden.
        if (arg0 == activity.adapter.getCount() - 1) {
            activity.skipButton.setVisibility(View.VISIBLE);
            activity.pageIndex.setVisibility(View.GONE);
        } else {
            activity.skipButton.setVisibility(View.GONE);
            activity.pageIndex.setVisibility(View.VISIBLE);
        }
    }
}
