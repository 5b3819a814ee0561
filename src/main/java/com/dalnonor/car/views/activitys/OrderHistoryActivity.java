/*
 * Shows three order lists in a ViewPager under a tab bar of three tabs, each made of a text and an
 * indicator strip. Tab taps and page swipes both colour the tabs the same way. All three tabs are
 * reset to normal text and a white indicator, then the chosen tab gets highlighted text and an
 * orange indicator, and the pager moves to that page. The pages come from
 * HistoryOrderFragmentAdapter, and the pager starts on page 0.
 */
package com.dalnonor.car.views.activitys;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.HistoryOrderFragmentAdapter;

/**
 * 个人订单信息（三个）
 */
public class OrderHistoryActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener, View.OnClickListener {
    // 标题
    private TextView titleView;
    // 返回
    private ImageView backButton;


    // viewPager
    private ViewPager viewPager;
    /**
     * Builds the three order pages on the support FragmentManager.
     */
    private HistoryOrderFragmentAdapter pagerAdapter;

    // tab1
    private RelativeLayout tab1Layout;
    private TextView tab1Text;
    private ImageView tab1Indicator;

    // tab2
    private RelativeLayout tab2Layout;
    private TextView tab2Text;
    private ImageView tab2Indicator;

    // tab3
    private RelativeLayout tab3Layout;
    private TextView tab3Text;
    private ImageView tab3Indicator;


    /**
     * Must run after setContentView, as onCreate does, or every findViewById here returns null.
     */
    private void initViews() {

        // ==titlebar==
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_y);

        // ==tab bar==
        tab1Layout = (RelativeLayout) findViewById(R.id.oh_tab1_layout);
        tab1Text = (TextView) findViewById(R.id.oh_tab1_text);
        tab1Indicator = (ImageView) findViewById(R.id.oh_tab1_indicator);

        tab2Layout = (RelativeLayout) findViewById(R.id.oh_tab2_layout);
        tab2Text = (TextView) findViewById(R.id.oh_tab2_text);
        tab2Indicator = (ImageView) findViewById(R.id.oh_tab2_indicator);

        tab3Layout = (RelativeLayout) findViewById(R.id.oh_tab3_layout);
        tab3Text = (TextView) findViewById(R.id.oh_tab3_text);
        tab3Indicator = (ImageView) findViewById(R.id.oh_tab3_indicator);


        // ==viewPager==
        viewPager = (ViewPager) findViewById(R.id.oh_viewpager);


        // titlebar init
        titleView.setText("我的订单");
        // The back button and the three tab layouts all route to onClick below.
        backButton.setOnClickListener(this);

        // tab bar init
        tab1Layout.setOnClickListener(this);

        tab2Layout.setOnClickListener(this);

        tab3Layout.setOnClickListener(this);

        // ==viewPager init==
        pagerAdapter = new HistoryOrderFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The first tab's starting highlight is not set here; its look comes from the layout.
        viewPager.setCurrentItem(0);
        // setOnPageChangeListener keeps a single listener and replaces any set earlier.
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {

        // Positions other than 0, 1 or 2 change nothing. Calling setCurrentItem with the page
        // already shown does not fire onPageSelected again, so this does not loop.
        if (position == 0) {
            resetTabColors();
            tab1Text.setTextColor(ContextCompat.getColor(this, R.color.overall_text_color_highlight));
            tab1Indicator.setBackgroundColor(ContextCompat.getColor(this, R.color.overall_orange));
            viewPager.setCurrentItem(0);
        } else if (position == 1) {
            resetTabColors();
            tab2Text.setTextColor(ContextCompat.getColor(this, R.color.overall_text_color_highlight));
            tab2Indicator.setBackgroundColor(ContextCompat.getColor(this, R.color.overall_orange));
            viewPager.setCurrentItem(1);
        } else if (position == 2) {
            resetTabColors();
            tab3Text.setTextColor(ContextCompat.getColor(this, R.color.overall_text_color_highlight));
            tab3Indicator.setBackgroundColor(ContextCompat.getColor(this, R.color.overall_orange));
            viewPager.setCurrentItem(2);
        }
    }

    /**
     * Every tab gets normal text and a white indicator. The caller then highlights exactly one
     * tab, which keeps a single tab marked.
     */
    private void resetTabColors() {
        tab1Text.setTextColor(ContextCompat.getColor(this, R.color.overall_text_color_normal));
        tab1Indicator.setBackgroundColor(ContextCompat.getColor(this, R.color.overall_white));

        tab3Text.setTextColor(ContextCompat.getColor(this, R.color.overall_text_color_normal));
        tab3Indicator.setBackgroundColor(ContextCompat.getColor(this, R.color.overall_white));

        tab2Text.setTextColor(ContextCompat.getColor(this, R.color.overall_text_color_normal));
        tab2Indicator.setBackgroundColor(ContextCompat.getColor(this, R.color.overall_white));
    }


    @Override
    public void onClick(View v) {
        // Each tab layout maps to a page: tab1 to 0, tab2 to 1, tab3 to 2. If the page changes,
        // setCurrentItem also fires onPageSelected, which repeats the same colouring.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.oh_tab1_layout:
                resetTabColors();
                tab1Text.setTextColor(ContextCompat.getColor(this, R.color.overall_text_color_highlight));
                tab1Indicator.setBackgroundColor(ContextCompat.getColor(this, R.color.overall_orange));
                viewPager.setCurrentItem(0);
                break;
            case R.id.oh_tab3_layout:
                resetTabColors();
                tab3Text.setTextColor(ContextCompat.getColor(this, R.color.overall_text_color_highlight));
                tab3Indicator.setBackgroundColor(ContextCompat.getColor(this, R.color.overall_orange));
                viewPager.setCurrentItem(2);
                break;
            case R.id.oh_tab2_layout:
                resetTabColors();
                tab2Text.setTextColor(ContextCompat.getColor(this, R.color.overall_text_color_highlight));
                tab2Indicator.setBackgroundColor(ContextCompat.getColor(this, R.color.overall_orange));
                viewPager.setCurrentItem(1);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.activity_order_history);

        initViews();
    }


    /**
     * Nothing is added beyond the superclass lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
