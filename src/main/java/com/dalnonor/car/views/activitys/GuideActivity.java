/*
 * Shows the onboarding pager: a page indicator, a skip control and a ViewPager whose pages come
 * from GuideViewPagerAdapter. onCreate must inflate the layout before initViews looks up the
 * views, and initViews must run before the listener and pager setup that use them. The skip
 * listener, page-change listener and navigator are each built with this activity, so they can
 * reach its package-visible fields. Pressing back closes the screen and asks the application to
 * end the whole program.
 */
package com.dalnonor.car.views.activitys;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.custom.view.PageIndexView;
import com.dalnonor.car.guide.GuideViewPagerAdapter;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {
    private ViewPager pager;
    GuideViewPagerAdapter adapter;
    TextView skipButton;
    PageIndexView pageIndex;
    GuideMessageHandler navigator;

    private void initViews() {
        pager = (ViewPager) findViewById(R.id.g_p_pager);
        skipButton = (TextView) findViewById(R.id.g_p_skip);
        pageIndex = (PageIndexView) findViewById(R.id.g_p_indexes);
        // The indicator count is fixed at three here and is not taken from the adapter.
        pageIndex.setCount(3, this);
    }

    private void setupClickListeners() {
        skipButton.setOnClickListener(new GuideClickListener(this));
    }

    private void setupViewPager() {
        navigator = new GuideMessageHandler(this);
        adapter = new GuideViewPagerAdapter(this);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new GuidePageChangeListener(this));
    }

    @Override
    public void onBackPressed() {
        finish();
        // Back never returns to an earlier screen: after this activity finishes, the
        // application-wide finishProgram is invoked.
        CarApplication.getInstance().finishProgram();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_page);

        initViews();
        setupClickListeners();
        setupViewPager();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
