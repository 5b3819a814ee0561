/*
 * Screen for editing the signed-in user's profile: nickname, gender and avatar, with links to the
 * record and car screens. initViews binds the session account and views, and onClick routes every
 * tap. An avatar change goes through the photo dialog, then a permission request handled by helper
 * listeners, then the camera (request 2) or picker (request 1), then onActivityResult. That step
 * compresses the image toward 960×960 via ImageSaver and sends UploadPhotoAction. Save sends
 * UpdateUserHttpAction. Its result dismisses the loading dialog and finishes the screen, and any
 * error also dismisses that dialog.
 */
package com.dalnonor.car.userinfo;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.UpdateUserHttpAction;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.utils.CircleCrop;
import com.dalnonor.car.utils.ImageFormats;
import com.dalnonor.car.utils.permission.PermissionRationale;
import com.dalnonor.car.utils.permission.PermissionSettingDialog;
import com.dalnonor.car.views.activitys.BaseActivity;
import com.dalnonor.car.views.activitys.ChooseCarActivity;
import com.dalnonor.car.views.activitys.TransactionRecordActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserEditInfoActivity extends BaseActivity implements View.OnClickListener, ActionListener {
    private TextView cameraText;
    private TextView albumText;
    private TextView cancelText;

    private ImageButton backButton;
    private ImageView avatarView, avatarImage;
    private TextView titleView, phoneText;
    /**
     * Package-visible so GenderPickerListener can write the chosen label into it.
     */
    TextView genderText;
    private EditText nicknameEdit;
    private TextView saveView;
    private RelativeLayout recordLayout, carLayout,nicknameLayout;

    private LinearLayout genderLayout;

    /**
     * The compressed copy most recently sent for upload.
     */
    private File pickedFile;
    /**
     * The file the camera app is told to write. It is set in openCamera and then read and deleted
     * in the request-2 branch of onActivityResult.
     */
    private File cameraFile;

    private UserSession user;
    private Dialog photoDialog;

    /**
     * The label last chosen in the gender picker.
     */
    String gender;

    /**
     * The sex code sent by saveUserInfo. It comes from the account or from the picker (1 or 2),
     * and stays 0 if neither sets it.
     */
    int sex;

    /**
     * Rebuilt on every showGenderPicker call.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView genderPicker;

    /**
     * Package-visible because CameraPermissionDeniedListener calls showDeniedDialog on it.
     */
    PermissionSettingDialog photoPicker;

    /**
     * The rationale is attached to the camera request only; the gallery request has none.
     */
    private Rationale permissionHelper;

    private void initViews() {
        // Every handler reads user, so initViews must run before any click or result arrives.
        user = SessionManager.getInstance().getAccount();
        // The view bound to edit_user_back is stored as avatarView; tapping it closes the screen.
        avatarView = (ImageView) findViewById(R.id.edit_user_back);
        titleView = (TextView) findViewById(R.id.user_info_txt);
        saveView= (TextView) findViewById(R.id.edit_user_save);
        genderText= (TextView) findViewById(R.id.user_info_gender_txt);
        genderLayout= (LinearLayout) findViewById(R.id.user_info_gender_lay);
        nicknameEdit= (EditText) findViewById(R.id.my_nickname_edit);
        phoneText= (TextView) findViewById(R.id.user_info_phone_txt);
        avatarImage= (ImageView) findViewById(R.id.edit_user_avatar);
        nicknameLayout= (RelativeLayout) findViewById(R.id.user_info_nickname_lay);
        backButton= (ImageButton) findViewById(R.id.back_button);
        recordLayout= (RelativeLayout) findViewById(R.id.my_record);
        carLayout= (RelativeLayout) findViewById(R.id.ensure_my_car);

        // The cursor stays hidden until the nickname field itself is tapped, and the gender and
        // nickname rows hide it again.
        nicknameEdit.setCursorVisible(false);
        nicknameEdit.setOnClickListener(this);
        recordLayout.setOnClickListener(this);
        carLayout.setOnClickListener(this);

        // The shared back button is hidden; edit_user_back takes its role.
        backButton.setVisibility(View.GONE);

        avatarView.setOnClickListener(this);
        saveView.setOnClickListener(this);

        titleView.setText("个人信息");
        saveView.setText("保存");
        saveView.setTextColor(ContextCompat.getColor(this,R.color.color_theme));

        genderLayout.setOnClickListener(this);
        nicknameLayout.setOnClickListener(this);

        // Profile fields are filled only when both nickname and sex text exist; otherwise the
        // layout defaults stay and sex stays 0.
        if(user.getShowUsername()!=null&&user.getSexText()!=null){
            genderText.setText(user.getSexText());
            nicknameEdit.setText(user.getShowUsername());
            phoneText.setText(user.getMobileno());
            // The sex-based image is shown first, and Glide replaces it below when an avatar URL
            // exists.
            avatarImage.setImageResource(user.getSexImage());
            sex = user.getAccount().getSex();
        }

        // Both null and empty URLs skip loading. A failed load shows the same drawable as the
        // placeholder.
        if(user.getAvatar() != null && !user.getAvatar().equals("")){
            Glide.with(this).load(user.getAvatar()).error(R.drawable.home_personal_center_head_bg3).placeholder(R.drawable.home_personal_center_head_bg3)
                    .centerCrop()
                    .transform(new CircleCrop(this)).into(avatarImage);
        }

        // These must exist before any permission request, because the request builders and the
        // denied listener use them.
        permissionHelper = new PermissionRationale();
        photoPicker = new PermissionSettingDialog(this);

    }

    /**
     * 申请相机权限
     */
    private void requestCameraPermission() {
        // A grant goes to StorageCheckListener, which checks storage before openCamera; a denial
        // goes to CameraPermissionDeniedListener.
        AndPermission.with(this)
                .permission("android.permission.CAMERA")
                .rationale(permissionHelper)
                .onGranted(new StorageCheckListener(this))
                .onDenied(new CameraPermissionDeniedListener(this))
                .start();
    }

    /**
     * 申请图库权限
     */
    private void requestGalleryPermission() {
        // A grant starts the picker with request code 1; a denial only shows a toast.
        AndPermission.with(this)
                .permission(Permission.Group.STORAGE)
                .onGranted(new GalleryPermissionGrantedListener(this))
                .onDenied(new GalleryPermissionDeniedListener(this))
                .start();
    }

    private void saveUserInfo() {
        // Surrounding spaces are dropped, so "  abc " is sent as "abc".
        String username = nicknameEdit.getText().toString().trim();
        UpdateUserHttpAction action = new UpdateUserHttpAction(user, username, sex);
        // With this listener set, the reply reaches onResult's UpdateUserHttpAction branch or
        // onError.
        action.setListener(this);
        HttpManager.getInstance().send(action);
    }

    private void showPhotoDialog() {
        // A new dialog is built on each call, and its three buttons are routed to onClick's
        // take_photo cases.
        photoDialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.take_photo_dialog_view, null);

        cameraText = (TextView) view.findViewById(R.id.take_photo_camera);
        albumText = (TextView) view.findViewById(R.id.take_photo_gallery);
        cancelText = (TextView) view.findViewById(R.id.take_photo_cancel);
        cameraText.setOnClickListener(this);
        albumText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        photoDialog.setContentView(view);
        Window window = photoDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        // Outside taps do not close the dialog; each of its three buttons dismisses it in onClick.
        photoDialog.setCanceledOnTouchOutside(false);
        photoDialog.show();
    }


    private void showGenderPicker(){
        // Two fixed options: index 0 is male with code 1, and index 1 is female with code 2.
        final List<GenderOption> genders = new ArrayList<>();
        genders.add(new GenderOption(this,1,"男"));
        genders.add(new GenderOption(this,2,"女"));
        genderPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new GenderPickerListener(this, genders))
                .setSubmitColor(ContextCompat.getColor(this,R.color.color_theme))
                .setCancelColor(ContextCompat.getColor(this,R.color.text_primary))
                .setContentTextSize(20).build();
        genderPicker.setPicker(genders);
        genderPicker.show();



    }
    @Override
    public void onResult(Object response, AbsHttpAction action) {
        // Replies are told apart by the action type that produced them.
        if (action instanceof UploadPhotoAction) {
            // The cast relies on UploadPhotoAction.parseResponse returning a UserAvatarResponse. A
            // null URL keeps the current image.
            if(((UserAvatarResponse) response).getAvatarUrl()!=null) {
                Glide.with(this).load(((UserAvatarResponse) response).getAvatarUrl()).error(R.drawable.home_personal_center_head_bg3).placeholder(R.drawable.home_personal_center_head_bg3)
                        .centerCrop()
                        .transform(new CircleCrop(this)).into(avatarImage);
            }
        } else if (action instanceof UpdateUserHttpAction) {
            // Only the save path shows the loading dialog, so only it dismisses the dialog here
            // before finishing.
            dismissLoadingDialog();
            UiUtil.showToast("资料保存成功", this);
            finish();
        }
    }

    @Override
    public void onError(Object response, Throwable throwable) {
        // Runs for a failure of either action; no message is shown.
        dismissLoadingDialog();
    }

    /**
     * 打开摄像头
     */
    public void openCamera() {
        Date date = new Date();
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss").format(date);
        String imageFileName = "record_temp_" + time + ".jpg";
        // The file goes in the app-specific external Pictures directory with a per-second name.
        cameraFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageFileName);
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Log.e("if", "if");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri =  FileProvider.getUriForFile(this, "com.dalnonor.car" +
                        ".fileprovider", cameraFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
            } else {
                Log.e("else", "else");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
            }
            // Request code 2 selects the camera branch in onActivityResult.
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            // If building or starting the first intent throws, one retry is made with a plain file
            // Uri; if that also fails, a toast is shown.
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                startActivityForResult(intent, 2);
            } catch (Exception ex) {
                ex.printStackTrace();
                UiUtil.showToastResId(R.string.record_upload_request_fail, this);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("requestCode", "requestCode=" + requestCode);
        // Request code 1 is the gallery result started by GalleryPermissionGrantedListener.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                //相册
                if (data != null) {
                    try {
                        Uri uri = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        // The DATA column is queried to turn the returned content Uri into a file
                        // path.
                        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null,
                                null);
                        String path;
                        if (cursor == null) {
                            // With no cursor, the Uri's own path is used as the file path.
                            path = uri.getPath();
                        } else {
                            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            cursor.moveToFirst();
                            path = cursor.getString(column_index);
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                        // This is a case-insensitive suffix match against
                        // ImageFormats.IMAGE_EXTENSIONS, so a path ending ".JPG" matches when the
                        // list holds the lower-case form.
                        Boolean isValid = false;
                        for (String extension : ImageFormats.IMAGE_EXTENSIONS) {
                            if (path.toLowerCase().endsWith(extension)) {
                                isValid = true;
                                break;
                            }
                        }
                        if (!isValid) {
                            UiUtil.showToast("请选择图片", this);
                            return;
                        }
                        // ImageSaver writes a shrunk copy, so the upload sends that copy rather
                        // than the original file.
                        String saveName = ImageSaver.saveCompressedImage(new File(path), 960, 960);
                        if (saveName != null) {
                            pickedFile = new File(saveName);
                            // The literal "2017" is the time string, and it feeds both otime and
                            // the token.
                            UploadPhotoAction action = new UploadPhotoAction("2017",pickedFile, user);
                            action.setListener(this);
                            HttpManager.getInstance().send(action);
                        }
                    } catch (Exception e) {
                        // Any failure in this branch, including a null path, ends here with one
                        // toast.
                        UiUtil.showToast("选择图片失败", this);
                    }
                }
            }
        }
        // Request code 2 is the photo written to cameraFile by openCamera.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                //摄像头
                try {
                    String saveName = ImageSaver.saveCompressedImage(cameraFile, 960, 960);
                    // The upload runs only when ImageSaver returned a path that exists as a
                    // regular file.
                    if(saveName != null && new File(saveName).isFile()) {
                        pickedFile = new File(saveName);
                        UploadPhotoAction action = new UploadPhotoAction("2017",pickedFile, user);
                        action.setListener(this);
                        HttpManager.getInstance().send(action);
                    }
                    // The full-size capture is deleted whether or not the save succeeded. If the
                    // file is absent, forceDelete throws and the toast below appears.
                    org.apache.commons.io.FileUtils.forceDelete(cameraFile); //清除原始图片
                } catch (IOException e) {
                    e.printStackTrace();
                    UiUtil.showToast("读取照片失败", this);
                }
            }
        }
        // Request code 3 only logs the data.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                Log.e("data", "data=" + data);
            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, whose findViewById calls depend on it.
        setContentView(R.layout.edit_user_info);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // This id belongs to the view stored as avatarView.
            case R.id.edit_user_back:
                finish();
                break;
            case R.id.edit_user_save:
                // The request is sent before the loading dialog is shown; onResult or onError
                // dismisses it.
                saveUserInfo();
                showLoadingDialog();
                break;
            case R.id.user_info_gender_lay:  //性别选择
                nicknameEdit.setCursorVisible(false);
                hideKeyboard();
                showGenderPicker();
                break;
            case R.id.user_info_nickname_lay:
                nicknameEdit.setCursorVisible(false);
                // The nickname row opens the photo-source dialog; the nickname text is edited
                // through my_nickname_edit.
                showPhotoDialog();
                break;
            case R.id.my_nickname_edit:  //昵称输入
                nicknameEdit.setCursorVisible(true);
                break;
            /**
             * 从相机中选择照片
             */
            case R.id.take_photo_camera:
                // photoDialog is null until showPhotoDialog first runs.
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }
                requestCameraPermission();
                break;
            /**
             * 从相册中选择照片
             */
            case R.id.take_photo_gallery:
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }
                requestGalleryPermission();
                break;
            /**
             * 取消选择照片
             */
            case R.id.take_photo_cancel:
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }
                break;
            case R.id.my_record: //点击我的记录
                Intent intent = new Intent(this, TransactionRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.ensure_my_car:  //点击我的车辆
                Intent carIntent = new Intent(this, ChooseCarActivity.class);
                // Passes flag=false to ChooseCarActivity.
                carIntent.putExtra("flag", false);
                startActivity(carIntent);
                break;
            default:
                break;
        }
    }
}
