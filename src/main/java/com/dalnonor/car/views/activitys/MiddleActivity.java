/*
 * Acts as a launch step that sets no layout. After a short delay it asks for phone-state and
 * location permissions, then initializes the application and opens either the guide or the main
 * screen before finishing itself.
 */
package com.dalnonor.car.views.activitys;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.manager.UserManager;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class MiddleActivity extends AppCompatActivity {
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 延迟 500 毫秒后再申请权限
    DelayedExecutor.getInstance().postDelayed(new Runnable() {
      @Override
      public void run() {
        requestPermissions();
      }
    }, 500);
  }

  private void requestPermissions() {
    // Denied and granted take the same path, so the app starts whether or not the user allows the
    // permissions.
    AndPermission.with(this)
        .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION).onDenied(
        new Action() {
          @Override
          public void onAction(List<String> permissions) {
            CarApplication.getInstance().applicationInit();
            navigateToHome();
          }
        }).onGranted(new Action() {
      @Override
      public void onAction(List<String> permissions) {
        CarApplication.getInstance().applicationInit();
        navigateToHome();
      }
    }).start();
  }

  private void navigateToHome() {
    Intent intent;
    // On the first launch the user goes to GuideActivity; otherwise they go to NewMainActivity.
    boolean shouldForceLogin = UserManager.getInstance().getSettings().isFirstIn();
    // isFirstIn from the stored settings is the only input that picks the next screen.
    if (shouldForceLogin) {
      intent = new Intent(this, GuideActivity.class);
    } else {
      intent = new Intent(this, NewMainActivity.class);
    }
    startActivity(intent);
    // finish removes this screen, so Back from the next screen does not return here.
    finish();
  }

  //本activity不可通过back退出
  @Override
  public void onBackPressed() {
  }
}
