/*
 * Page listener that passes each newly selected, zero-based ViewPager index on to the
 * PageIndexView.
 */
package com.dalnonor.car.dialogs;

import android.support.v4.view.ViewPager;

import com.dalnonor.car.custom.view.PageIndexView;

/**
 * Marks the shown advert in the dialog's page index.
 */
class AdvertisementPageListener extends ViewPager.SimpleOnPageChangeListener {
    final AdvertisementDialog dialog;
    final PageIndexView indexView;

    AdvertisementPageListener(AdvertisementDialog dialog, PageIndexView indexView) {
        this.dialog = dialog;
        this.indexView = indexView;
    }

    @Override
    public void onPageSelected(int position) {
        indexView.setSelectIndex(position);
    }
}
