/*
 * Pages through the transaction pictures passed in the "picList" extra, with a menu item that
 * locks or unlocks the pager. The lock lives in the HackyViewPager: togglePagerLock flips it,
 * updateLockMenuTitle shows it in the menu title, onSaveInstanceState stores it under "isLocked"
 * and onCreate restores it. Menu taps go through TransactionPicMenuListener and the back button
 * through TransactionPicCloseListener, both built with this activity.
 */
package com.dalnonor.car.views.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.photoviews.sample.HackyViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TransactionPicActivity extends Activity {

    ImageView backButton;

    /**
     * Replaced by the "picList" extra in loadPicList, which yields null when the extra is missing.
     */
    List picList = new ArrayList();

    private ViewPager viewPager;
    private ImageButton lockButton;
    private MenuItem lockMenuItem;

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.header_back);
        lockButton = (ImageButton) findViewById(R.id.header_btn);
        lockButton.setVisibility(View.GONE);
        TextView text = (TextView) findViewById(R.id.title);
        text.setText(R.string.pic_activity_title);

        viewPager = (HackyViewPager) findViewById(R.id.pager);
    }

    private void initListeners() {
        backButton.setOnClickListener(new TransactionPicCloseListener(this));
    }

    private void loadPicList(){
        picList = (List) getIntent().getSerializableExtra("picList");
    }

    /**
     * Does nothing unless the pager is a HackyViewPager.
     */
    final void togglePagerLock() {
        if (hasPager()) {
            ((HackyViewPager) viewPager).toggleLock();
        }
    }

    /**
     * A locked pager shows the unlock title and anything else shows the lock title; before the
     * menu exists, the title is computed but not applied.
     */
    final void updateLockMenuTitle() {
        boolean isViewPagerActive = hasPager();
        String title;
        if (isViewPagerActive && ((HackyViewPager) viewPager).isLocked()) {
            title = getString(R.string.menu_unlock);
        } else {
            title = getString(R.string.menu_lock);
        }

        if (lockMenuItem != null) {
            lockMenuItem.setTitle(title);
        }
    }

    private boolean hasPager() {
        return viewPager != null && viewPager instanceof HackyViewPager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo);
        initViews();
        initListeners();
        // A saved state restores the lock, which defaults to unlocked when the key is absent.
        if (savedInstanceState != null) {
            boolean isLocked = savedInstanceState.getBoolean("isLocked", false);
            ((HackyViewPager) viewPager).setLocked(isLocked);
        }

        // The list is loaded before the adapter is created, so the adapter built with this
        // activity can see it.
        loadPicList();
        viewPager.setAdapter(new TransactionPicPagerAdapter(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (hasPager()) {
            outState.putBoolean("isLocked", ((HackyViewPager) viewPager).isLocked());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.photo_view, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is about to show, so the title always reflects the current lock
        // state.
        lockMenuItem = menu.findItem(R.id.menu_lock);
        updateLockMenuTitle();
        lockMenuItem.setOnMenuItemClickListener(new TransactionPicMenuListener(this));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking needs the onResume and onPause calls to be paired.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
