/*
 * Shows a bottom sheet with three map apps and a cancel row, and passes the destination to the
 * chosen app through that app's URI scheme. show() builds the sheet on the first call and reuses
 * it after that; onClick dismisses the sheet and then launches the app. The destination
 * coordinates and address come from the constructor. The Amap route also takes its start point
 * from BookingManager's current location. Launch failures are caught and reported with a toast
 * that names the map app.
 */
package com.dalnonor.car.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.custom.view.DensityUtils;

public class NavigationDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;

    private TextView cancelButton;
    private TextView amapButton;
    private TextView baiduButton;
    private TextView tencentButton;
    /**
     * Coordinates are inserted into the URIs as given; only the address is URI-encoded.
     */
    private String destLatitude;
    private String destLongitude;
    private String destAddress;
    /**
     * Source of the start point, used only by the Amap route.
     */
    private BookingManager locationProvider;
    private Window dialogWindow;
    private View dialogView;

    public NavigationDialog(Context context, String destLatitude, String destLongitude, String destAddress) {
        this.context = context;
        this.destLatitude = destLatitude;
        this.destLongitude = destLongitude;
        this.destAddress = destAddress;
        locationProvider = BookingManager.getInstance();
    }


    /**
     * Builds a route-plan URI with start (slat/slon/sname) and destination (dlat/dlon/dname)
     * parameters. Any exception ends in the toast, such as no app handling the scheme or a missing
     * current location.
     */
    private void openAmap() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            String undecoded = "&dlat=" + destLatitude + "&dlon=" + destLongitude + "&dname=" + Uri.encode(destAddress);
            String slocation = "&slat=" + locationProvider.getLocation().getLatitude() + "&slon="
                    + locationProvider.getLocation().getLongitude() + "&sname=" + Uri.encode(locationProvider.getLocation().getAddress());
            String uriString = "amapuri://route/plan/?" + slocation + undecoded + "&dev=0&t=0";
            intent.setData(Uri.parse(uriString));

            context.startActivity(intent);

        } catch (Exception e) {
            UiUtil.showToast("请检查高德地图是否正常安装", context);
        }
    }


    /**
     * Navigates straight to the destination coordinates, which are marked as GCJ-02.
     */
    private void openBaiduMap() {

        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/navi?location=" + destLatitude + "," + destLongitude + "&coord_type=gcj02"));

            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            UiUtil.showToast("请检查百度地图是否正常安装", context);

        }

    }

    /**
     * Plans a driving route from the device's current location to the destination coordinates.
     */
    private void openTencentMap() {

        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&from=" + Uri.encode(destAddress) + "&tocoord=" + destLatitude + "," + destLongitude + "&referer=YOUR_QQ_MAP_KEY"));
            context.startActivity(intent);
            Log.e("address", destAddress);
        } catch (Exception e) {
            e.printStackTrace();
            UiUtil.showToast("请检查腾讯地图是否正常安装", context);
        }

    }

    /**
     * Builds the dialog lazily, once; later calls show it again with the same views. The context
     * must be an Activity because of the cast for the screen-width lookup.
     */
    public void show() {

        if (dialog == null) {
            dialog = new Dialog(context, R.style.dialogStyle);
            int screenWidth = ScreenUtils.getScreenWidth((Activity) context);

            dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_map, null);
            tencentButton = (TextView) dialogView.findViewById(R.id.tencent_btn);
            amapButton = (TextView) dialogView.findViewById(R.id.amap_btn);
            baiduButton = (TextView) dialogView.findViewById(R.id.baidu_btn);

            tencentButton.setText("腾讯导航");
            amapButton.setText("高德导航");
            baiduButton.setText("百度导航");

            cancelButton = (TextView) dialogView.findViewById(R.id.cancel_btn);
            tencentButton.setOnClickListener(this);
            amapButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            baiduButton.setOnClickListener(this);

            dialog.setContentView(dialogView);
            dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Four 50 dp slots plus 20 dp, so 20 + 4 × 50 = 220 dp, converted to pixels.
            lp.height = DensityUtils.dpToPx(context, 20) + (4 * DensityUtils.dpToPx(context, 50.0f));
            lp.width = screenWidth;
            dialogWindow.setAttributes(lp);
        }

        dialog.show();

    }

    /**
     * Dismisses before launching, so the sheet is gone when the map app opens or the toast
     * appears; unknown ids do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                dialog.dismiss();
                break;
            case R.id.amap_btn:
                dialog.dismiss();
                openAmap();
                break;
            case R.id.baidu_btn:
                dialog.dismiss();
                openBaiduMap();
                break;
            case R.id.tencent_btn:
                dialog.dismiss();
                openTencentMap();
                break;
            default:
                break;
        }
    }
}
