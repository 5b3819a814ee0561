/*
 * Builds and shows a carousel dialog of the session's notices, sized from the screen width. The
 * pager's adapter and the page-index view both read SessionManager's notice list, so the dot count
 * matches the page count. The pager auto-scrolls, and an AdvertisementPageListener keeps the dots
 * in step with the visible page. The context is cast to both Activity and BaseActivity, so callers
 * must pass a BaseActivity.
 */
package com.dalnonor.car.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.custom.autoscrollviewpager.AutoScrollViewPager;
import com.dalnonor.car.custom.view.PageIndexView;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.views.activitys.AdvertisementDialogAdapter;
import com.dalnonor.car.views.activitys.BaseActivity;

/**
 * 广告弹窗类
 * 主要负责：
 * 1. 显示广告轮播弹窗
 * 2. 处理广告数据展示
 * 3. 控制弹窗尺寸和样式
 */
public class AdvertisementDialog {
    private Context context;

    public AdvertisementDialog(Context context) {
        this.context = context;
    }

    /**
     * 显示广告弹窗
     * 包含轮播图展示和指示点
     */
    public void showAdvertisementDialog() {
        Dialog dialog = new Dialog(context, R.style.Theme_advertisement_dialog);
        dialog.setContentView(R.layout.dialog_advertisement);

        AutoScrollViewPager viewPager = (AutoScrollViewPager) dialog.findViewById(R.id.viewpager);
        RelativeLayout imageContainer = (RelativeLayout) dialog.findViewById(R.id.image_container);
        PageIndexView indexView = (PageIndexView) dialog.findViewById(R.id.indexview);

        // 根据屏幕宽度计算图片尺寸
        int screenWidth = ScreenUtils.getScreenWidth((Activity) context);
        // Pager width is three quarters of the screen width; a 1080 px screen gives 810.
        int imageWidth = (int) (screenWidth * 0.75);

        // 设置ViewPager尺寸
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        params.width = imageWidth;
        // Portrait 3:4 box: a width of 810 gives a height of 1080.
        params.height = imageWidth * 4 / 3;
        viewPager.setLayoutParams(params);

        // 设置容器尺寸
        ViewGroup.LayoutParams containerParams = imageContainer.getLayoutParams();
        containerParams.width = imageWidth;
        // The strip keeps a 56:588 ratio to the width; 810 * 56 / 588 is 77 after integer
        // division.
        containerParams.height = imageWidth * 56 / 588;
        imageContainer.setLayoutParams(containerParams);

        // 设置指示点和适配器
        indexView.setCount(SessionManager.getInstance().getNotices().size(), context);
        viewPager.setAdapter(new AdvertisementDialogAdapter(
                SessionManager.getInstance().getNotices(),
                (BaseActivity) context
        ));
        // Pages advance every 3000 ms once auto-scroll starts.
        viewPager.setInterval(3000L);
        viewPager.startAutoScroll();
        viewPager.addOnPageChangeListener(new AdvertisementPageListener(this, indexView));

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
