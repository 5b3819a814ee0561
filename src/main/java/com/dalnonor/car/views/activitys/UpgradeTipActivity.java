/*
 * Shows an upgrade prompt for the UpgradeInfo passed in the launching intent, then downloads and
 * installs the APK. onCreate sets up a transparent, untitled window, binds the views, gives both
 * buttons one shared click listener and fills in the version and description. startDownload either
 * installs a file that is already downloaded or starts UpgradeManager's download with this
 * activity as the DownloadListener. The download callbacks then update the progress, install the
 * file, or show a toast and close. For a forced upgrade, back presses are ignored and destroying
 * the activity calls the application's finishProgram.
 */
package com.dalnonor.car.views.activitys;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.carbase.http.DownloadListener;
import com.dalnonor.car.carbase.http.FileDownloadAction;
import com.dalnonor.car.carbase.util.StringUtil;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.model.UpgradeInfo;
import com.dalnonor.car.upgrade.UpgradeManager;

import java.io.File;
import java.util.List;

public class UpgradeTipActivity extends AppCompatActivity implements DownloadListener {

    /**
     * Read from the "upgrade_info" extra. Every use here null-checks it except startDownload,
     * which hands it to UpgradeManager as is.
     */
    UpgradeInfo upgradeInfo;
    TextView cancelButton;
    TextView confirmButton;
    private TextView progressText;
    private ProgressBar progressBar;
    private TextView versionText;
    private TextView descriptionText;
    private ProgressDialog progressDialog;

    /**
     * Grants read and write access on the uri to the package of every activity that can handle the
     * intent, so whichever installer resolves it can open the content uri.
     */
    private void grantIntentUriPermissions(Context context, Uri uri, Intent intent) {
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

    }

    private void installApk(final File file) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start as its own task; onSuccess finishes this activity
        // right after startActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            Uri apkUri = FileProvider.getUriForFile(UpgradeTipActivity.this, "com.dalnonor.car.fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            grantIntentUriPermissions(UpgradeTipActivity.this, apkUri, intent);
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    private void initViews() {
        cancelButton = (TextView) findViewById(R.id.cancelButton);
        confirmButton = (TextView) findViewById(R.id.confirmButton);
        versionText = (TextView) findViewById(R.id.versionText);
        descriptionText = (TextView) findViewById(R.id.descriptionText);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressText = (TextView) findViewById(R.id.progressText);
    }

    private void setClickListeners() {
        UpgradeTipClickListener listener = new UpgradeTipClickListener(this);
        cancelButton.setOnClickListener(listener);
        confirmButton.setOnClickListener(listener);
    }

    /**
     * A null intent shows the failure toast and closes the screen. A missing or empty version
     * leaves the title as the bare prefix. A null description falls back to a default prompt.
     */
    private void loadUpgradeInfo() {
        Intent intent = getIntent();

        if (intent != null) {
            upgradeInfo = (UpgradeInfo) intent.getSerializableExtra("upgrade_info");

            String version = "";
            if (upgradeInfo != null && !StringUtil.isEmpty(upgradeInfo.getVersion())) {
                version += upgradeInfo.getVersion();
            }

            versionText.setText("发现新版本" + version);

            if (upgradeInfo != null && upgradeInfo.getDescription() != null) {
                descriptionText.setText(upgradeInfo.getDescription());
            } else {
                descriptionText.setText("您有一个新的版本可以更新，是否立刻下载？");
            }

        } else {
            UiUtil.showToast("升级失败", this);
            finish();
        }
    }

    final void startDownload() {
        progressDialog = new ProgressDialog(UpgradeTipActivity.this);

        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍候...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The max is 100 because onProgress feeds whole percentages, not byte counts.
        progressDialog.setMax(100);

        UpgradeManager manager = new UpgradeManager(upgradeInfo);
        // An existing download goes straight to the installer with no progress UI. Otherwise both
        // buttons are hidden for the length of the download and the progress views take their
        // place.
        if (!manager.isDownloaded()) {
            cancelButton.setVisibility(View.GONE);
            confirmButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            progressDialog.show();
            manager.download(this);
        } else {
            installApk(manager.getFile());
        }
    }

    @Override
    public void onProgress(int progress, int max) {
        // Both values are widened to long so that progress * 100 cannot overflow an int. For
        // example, 30,000,000 of 60,000,000 bytes gives 3,000,000,000 / 60,000,000 = 50. A max of
        // 0 makes the division throw ArithmeticException.
        long the_progress = Long.parseLong("" + progress);
        long the_total = Long.parseLong("" + max);
        Log.e("进度", "进度=" + the_progress * 100 / the_total);


        progressText.setText("已下载" + the_progress * 100 / the_total + "%");

        progressBar.setProgress((int) ((the_progress * 100) / the_total));
        progressDialog.setProgress((int) ((the_progress * 100) / the_total));
    }

    @Override
    public void onSuccess(File file, FileDownloadAction action) {
        // Only reached after startDownload, which created progressDialog. After installing, finish
        // triggers onDestroy, which ends the program when the upgrade is forced.
        progressDialog.dismiss();

        installApk(file);
        finish();
    }

    @Override
    public void onFailure(Throwable error) {
        UiUtil.showToast("升级失败", UpgradeTipActivity.this);
        progressDialog.dismiss();
        finish();
    }

    @Override
    public void onBackPressed() {
        // A null info or an optional upgrade behaves normally; a forced upgrade swallows the back
        // press.
        if (upgradeInfo == null || !upgradeInfo.isForceUpgrade()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(R.style.Theme_NoActionBar_NoTitle_Transparent);
        // requestWindowFeature must run before setContentView, which is why the window setup comes
        // before the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(R.layout.activity_upgrade_tip);

        // The order matters: the buttons and text views must be found before listeners are
        // attached and loadUpgradeInfo writes into them.
        initViews();
        setClickListeners();
        loadUpgradeInfo();
    }

    @Override
    protected void onDestroy() {
        // When a forced upgrade closes, whether by install, failure or otherwise, the whole
        // program is shut down instead of returning to the app.
        if (upgradeInfo != null && upgradeInfo.isForceUpgrade()) {
            CarApplication.getInstance().finishProgram();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }
}
