/*
 * Profile screen for the signed-in user. It shows nickname, sex, phone and photo, and lets the
 * user change each of them. Each tappable row first calls dismissDialogs and then opens one picker
 * dialog (photo source, sex or nickname). The activity is the listener for every dialog and hides
 * the tv_background overlay when one closes. A photo chosen from the album or camera goes through
 * startCrop; onActivityResult then moves the first returned file into the external cache, uploads
 * it, and reloads the picture when the upload succeeds. Nickname and sex edits both go through
 * updateUserInfo. A pending sex change keeps the last confirmed value so that onHttpError can
 * restore it.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.ToastUtils;
import com.dalnonor.car.dialogs.NicknameDialog;
import com.dalnonor.car.dialogs.PhotoDialog;
import com.dalnonor.car.dialogs.SexDialog;
import com.dalnonor.car.httpaction.UpdateUserHttpAction;
import com.dalnonor.car.listener.NicknameListener;
import com.dalnonor.car.listener.PhotoSourceListener;
import com.dalnonor.car.listener.SexPickListener;
import com.dalnonor.car.manager.UserManager;
import com.dalnonor.car.model.SexOption;
import com.dalnonor.car.model.UserInfo;
import com.dalnonor.car.userinfo.UploadPhotoAction;
import com.dalnonor.car.userinfo.UploadPhotoResult;
import com.dalnonor.car.utils.CircleTransform;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.a_2;
import com.yanzhenjie.album.api.k;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.b_2;

import java.io.File;
import java.util.ArrayList;

public class UserEditInfoActivity extends BaseActivity implements AbsHttpAction.ActionCallback, PhotoSourceListener,//实现相册Dialog消息接口
        SexPickListener, NicknameListener {//性别Dialog监听器
    @Override
    protected int getLayoutId() {
        return R.layout.activity_editinfo;
    }

    @BindView(R.id.img_userphoto)
    ImageView img_userphoto;
    @BindView(R.id.ib_back)
    ImageView ib_back;
    @BindView(R.id.ed_username)
    TextView ed_username;
    @BindView(R.id.tv_background)
    TextView tv_background;
    /**
     * A non-null dialog field means that dialog was created and not yet closed through a callback.
     * onClick only creates one when its field is null.
     */
    private PhotoDialog photoDialog;
    private SexDialog sexDialog;
    private NicknameDialog nicknameDialog;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_change_sex)
    TextView tv_change_sex;
    @BindView(R.id.rela_change_photo)
    RelativeLayout rela_change_photo;
    @BindView(R.id.rela_car_manage)
    RelativeLayout rela_car_manage;
    @BindView(R.id.rela_chage_recod)
    RelativeLayout rela_chage_recod;
    private UserInfo userInfo;
    private String sexText;
    /**
     * Sent with every update, including nickname-only edits. It is read from the user detail only
     * when both nickname and sex text are present; otherwise it stays 0.
     */
    private int sexCode;
    //选项选择器
    private com.bigkoo.pickerview.view.BasePickerView pickerView;
    /**
     * Stays null if loadUserInfo skipped filling it, and a null value is then passed to the
     * nickname dialog and to the update request.
     */
    private String nickname;
    // Last confirmed sex while a sex change is awaiting the server; null when none is pending.
    private String savedSexText;
    /**
     * Only meaningful while savedSexText is non-null.
     */
    private int savedSexCode;

    @Override
    protected void initData() {
        super.initData();
        setTitleBarEnabled(false);
        loadUserInfo();
    }

    private void loadUserInfo() {
        userInfo = UserManager.getInstance().getUserInfo();
        // The text fields and nickname are filled only when both nickname and sex text are
        // non-null. Otherwise the views keep their layout defaults.
        if (userInfo.getNickname() != null && userInfo.getSexText() != null) {
            tv_sex.setText(userInfo.getSexText());
            ed_username.setText(userInfo.getNickname());
            tv_user_phone.setText(userInfo.getPhone());
            sexCode = userInfo.getUserDetail().getSex();
            nickname = userInfo.getNickname();
        }
        if (userInfo.getPhotoUrl() != null) {
            loadUserPhoto();
        }
    }

    private void loadUserPhoto() {
        // The same default icon is used while loading and on failure, and CircleTransform shapes
        // the loaded picture.
        Glide.with(this).load
                (userInfo.getPhotoUrl()).error(R.drawable.icon_user_photo)
                .placeholder(R.drawable.icon_user_photo).centerCrop()
                .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleTransform(this)}).into(img_userphoto);

    }

    private void uploadPhoto(File file) {
        // The request reports back to onHttpSuccess or onHttpError on this activity.
        UploadPhotoAction action = new UploadPhotoAction("2019", file, userInfo);
        action.setCallback(this);
        HttpManager.getInstance().execute(action);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("requestCode", "requestCode=" + requestCode);
        // Only request code 200 with RESULT_OK is handled. A cancelled result or any other code is
        // ignored.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            ArrayList<String> imagePathList = b_2.a(data);
            // Only the first path of the returned list is used, and an empty or null list means no
            // upload.
            if (imagePathList != null && !imagePathList.isEmpty()) {
                String imagePath = imagePathList.get(0);
                File srcFile = new File(imagePath);
                // The name includes the current milliseconds, for example user_photo_<millis>.png,
                // so each upload gets a new file in the external cache.
                File dstFile = new File(getExternalCacheDir().getPath() + File.separator + "user_photo_" + System.currentTimeMillis() + ".png");
                srcFile.renameTo(dstFile);
                uploadPhoto(dstFile);
            }
        }
    }

    @OnClick({R.id.ib_back, R.id.rela_car_manage, R.id.rela_chage_recod, R.id.rela_change_photo, R.id.tv_change_sex, R.id.ed_username})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.rela_car_manage://车辆管理
                // Every branch except back closes open dialogs before acting.
                dismissDialogs();
                Intent intent = new Intent(this, ChooseCarActivity.class);
                intent.putExtra("flag", false);
                startActivity(intent);
                break;
            case R.id.rela_chage_recod://常用地址管理
                dismissDialogs();
                startActivity(new Intent(UserEditInfoActivity.this, UsualAddressActivity.class));
                break;
            case R.id.rela_change_photo://修改头像
                dismissDialogs();
                // While photoDialog is non-null a repeat tap does nothing. The field is reset in
                // onAlbumSelected, onCameraSelected and onPhotoDialogCancel.
                if (photoDialog == null) {
                    photoDialog = new PhotoDialog(this);
                    photoDialog.setListener(this);
                    photoDialog.show();
                    tv_background.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_change_sex:
                /* 性别 */
                dismissDialogs();
                if (sexDialog == null) {
                    sexDialog = new SexDialog(UserEditInfoActivity.this);
                    sexDialog.setListener(this);
                    sexDialog.setSex(0);
                    tv_background.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ed_username:
                /* 昵称 */
                dismissDialogs();
                if (nicknameDialog == null) {
                    nicknameDialog = new NicknameDialog(UserEditInfoActivity.this);
                    nicknameDialog.setListener(this);
                    // Pre-fills the dialog with the nickname held here, which may be a locally
                    // changed value that the server has not yet accepted.
                    nicknameDialog.setNickname(nickname);
                }
                break;
        }
    }

    //调用相册的方法
    private void openAlbumPicker() {
        ((a_2) ((a_2) ((a_2) ((a_2) ((a_2) ((a_2) com.yanzhenjie.album.b_2.d(this).d()).c(2).a(1).a(false).b(1)
                .a(2147483647L)).b(2147483647L)).a(selectedAlbumFiles).a(Widget.a(this).a("选择头像").a()))
                .a(new com.yanzhenjie.album.a_2<ArrayList<AlbumFile>>() {
                    @Override
                    public void a(@NonNull ArrayList<AlbumFile> result) {
                        // The selection is kept for the next time the picker opens. An empty or
                        // null result stops here, and otherwise the first file (through its a())
                        // is passed to startCrop.
                        selectedAlbumFiles = result;
                        if (selectedAlbumFiles == null || selectedAlbumFiles.isEmpty()) {
                            return;
                        }
                        startCrop(selectedAlbumFiles.get(0).a());
                    }
                })).b(new com.yanzhenjie.album.a_2<String>() {
            @Override
            public void a(@NonNull String result) {
                Toast.makeText(UserEditInfoActivity.this, "取消选择图片", Toast.LENGTH_LONG).show();
            }
        })).a();
    }

    /**
     * Overwritten by each album result and passed back into the picker chain on the next open.
     */
    private ArrayList<AlbumFile> selectedAlbumFiles;

    //启动照相机
    private void openCamera() {
        ((k) ((k) com.yanzhenjie.album.b_2.a(this).d()).a(new com.yanzhenjie.album.a_2<String>() {
            @Override
            public void a(@NonNull String result) {
                // The camera's result string goes straight to startCrop, with no picker step in
                // between.
                startCrop(result);
            }
        })).b(new com.yanzhenjie.album.a_2<String>() {
            @Override
            public void a(@NonNull String result) {
                Toast.makeText(UserEditInfoActivity.this, "取消拍照", Toast.LENGTH_LONG).show();
            }
        }).a();
    }

    /**
     * Builds a one-element path array from mFile. The chain's numeric arguments include 200, the
     * same request code onActivityResult checks.
     */
    private void startCrop(String mFile) {
        b_2.a(this).a("编辑").a(ContextCompat.
                getColor(this, R.color.gray_front_color)).b(ContextCompat.getColor(this, R.color.gray_front_color))
                .c(ContextCompat.getColor(this, R.color.gray_front_color))
                .a(new String[]{mFile}).b(this.getExternalCacheDir().getPath()).a(500, 500).a(1.0f, 1.0f)
                .e(1).f(90).d(3).a(Controller.a().a(false).b(true).c(true)
                .d(true).e(true).a())
                .g(200).c();
    }

    //提交更新用户昵称和性别
    private void updateUserInfo() {
        // Nickname and sexCode are always sent together, so a sex change resubmits the current
        // nickname and a nickname change resubmits the current sex.
        UpdateUserHttpAction action = new UpdateUserHttpAction(userInfo, nickname, sexCode);
        action.setCallback(this);
        HttpManager.getInstance().execute(action);
    }

    @Override
    public void onHttpSuccess(Object data, AbsHttpAction action) {
        // Results are told apart by action type. An upload whose result data is null leaves the
        // old photo on screen.
        if (action instanceof UploadPhotoAction) {
            UploadPhotoResult result = (UploadPhotoResult) data;
            if (result.getData() != null) {
                loadUserPhoto();
            }
        } else if (action instanceof UpdateUserHttpAction) {
            dismissLoading();
            ed_username.setText(nickname);
            // The change is confirmed, so clearing the snapshot makes the next sex pick take a
            // fresh one.
            savedSexText = null;
            ToastUtils.show("资料保存成功", this);
            // The nickname dialog is closed only on success. The sex dialog field was already
            // cleared when the sex was picked.
            if (nicknameDialog != null) {
                nicknameDialog.dismiss();
                nicknameDialog = null;
            }
        }
    }

    @Override
    public void onHttpError(Object error, Throwable e) {
        // Errors from either request dismiss loading and restore a pending sex change. nickname keeps
        // its new local value and the nickname dialog stays referenced.
        dismissLoading();
        if (savedSexText != null) {
            tv_sex.setText(savedSexText);
            sexCode = savedSexCode;
            savedSexText = null;
        }
    }

    @Override
    public void onAlbumSelected() {
        // Clearing the reference first lets the next photo-row tap create a new dialog.
        photoDialog = null;
        openAlbumPicker();
        tv_background.setVisibility(View.GONE);
    }

    @Override
    public void onCameraSelected() {
        photoDialog = null;
        openCamera();
        tv_background.setVisibility(View.GONE);
    }

    @Override
    public void onNicknameChanged(String str) {
        // The new nickname is stored before the request so that updateUserInfo sends it, and
        // onHttpSuccess writes it into ed_username.
        nickname = str;
        updateUserInfo();
    }

    @Override
    public void onNicknameDialogCancel() {
        nicknameDialog = null;
        tv_background.setVisibility(View.GONE);
    }

    @Override
    public void onPhotoDialogCancel() {
        photoDialog = null;
        tv_background.setVisibility(View.GONE);
    }

    @Override
    public void onSexSelected(Object data) {
        SexOption opt = (SexOption) data;
        // The snapshot is taken only when no change is pending. Example: confirmed A, the user
        // picks B, then picks C before any reply. savedSexText stays A, and an error restores A
        // and its code.
        if (savedSexText == null) {
            savedSexText = tv_sex.getText().toString();
            savedSexCode = sexCode;
        }
        sexText = opt.getSexText();
        tv_sex.setText(sexText);
        sexCode = opt.getSexCode();
        updateUserInfo();
        // The sex dialog reference is dropped right after the pick, without waiting for the server
        // reply.
        sexDialog = null;
        tv_background.setVisibility(View.GONE);
    }

    @Override
    public void onSexDialogCancel() {
        sexDialog = null;
        tv_background.setVisibility(View.GONE);
    }
}
