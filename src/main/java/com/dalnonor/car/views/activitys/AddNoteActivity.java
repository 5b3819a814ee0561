/*
 * A note editor with attached pictures. It restores earlier pictures and URLs from the user
 * session and adds new ones from the camera or gallery after permission requests; each new picture
 * is scaled through ImageSaver within 960×960 and added to both the grid adapter and picFiles. On
 * save, any files are uploaded with UploadAddTransactionAction, and the returned photo list
 * replaces picUrls. saveResult then writes the files and URLs back to the session and returns the
 * note, files and URLs to the caller. Permission outcomes are handled by separate listener classes
 * that receive this activity; launchCamera and getCameraFile are public.
 */
package com.dalnonor.car.views.activitys;

import android.Manifest;
import android.app.Activity;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.NotePicAdapter;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.custom.view.DensityUtils;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.UploadAddTransactionAction;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.PhotoListResponse2;
import com.dalnonor.car.utils.ImageSaver;
import com.dalnonor.car.utils.permission.PermissionRationale;
import com.dalnonor.car.utils.permission.PermissionSettingDialog;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 添加备注
 * 添加图片
 */
public class AddNoteActivity extends BaseActivity implements TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener, ActionListener {

    private ImageView imageView;
    private TextView titleView, saveButton;
    private EditText noteInput;
    /**
     * Raw list of picture URLs, filled from the session's orders or from the upload response, and
     * returned under "listPicUrl".
     */
    private List picUrls; //图片的网络地址
    private GridView picGrid;
    private NotePicAdapter picAdapter;
    /**
     * Target file chosen in launchCamera and read back when the REQUEST_CAMERA result arrives.
     */
    private File cameraFile;
    private View pickMenuView;

    private TextView cameraOption, albumOption, cancelOption;
    private Dialog pickMenuDialog;

    /**
     * Width and height bounds passed to ImageSaver.saveScaledImage for both gallery and camera
     * pictures.
     */
    public final int MAX_PIC_SIZE = 960;
    public final int MAX_PIC_SIZE_H = 960;

    /**
     * Files to upload and return. The save button replaces it with the adapter's current file
     * list.
     */
    private List picFiles;
    //图片路径保存
    private UserSession userSession;

    /**
     * Puts the cursor at the end of any note passed in under "note_content".
     */
    private void initData() {
        String note = getIntent().getStringExtra("note_content");
        if (note != null && note.length() > 0) {
            noteInput.setText(note);
            noteInput.setSelection(note.length());
        }
    }

    PermissionSettingDialog picMenuHelper;
    private com.yanzhenjie.permission.Rationale permissionRequest;

    private void initViews() {
        // The session must be read before the restore steps below use it.
        userSession = SessionManager.getInstance().getAccount();

        imageView = (ImageView) findViewById(R.id.back_button);
        titleView = (TextView) findViewById(R.id.title_view);
        saveButton = (TextView) findViewById(R.id.right_title_button);
        noteInput = (EditText) findViewById(R.id.note_content);

        titleView.setText("备注");
        saveButton.setText("保存");
        saveButton.setTextColor(ContextCompat.getColor(this, R.color.saveTextColor));
        saveButton.setTextSize(16);

        imageView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        noteInput.addTextChangedListener(this);

        picFiles = new ArrayList();
        picUrls = new ArrayList();



        picGrid = (GridView) findViewById(R.id.pic_grid);
        picAdapter = new NotePicAdapter(this);
        picGrid.setAdapter(picAdapter);
        picGrid.setOnItemClickListener(this);

        permissionRequest = new PermissionRationale();

        picMenuHelper = new PermissionSettingDialog ( this );


        // Each reservation is cast to File for the grid. A failed cast only skips that entry in
        // the adapter, while picFiles.addAll still takes the whole list.
        if (userSession.getReservations () != null) {
            for (int i=0; i<userSession.getReservations ().size (); i++) {
                try {
                    File file = (File) userSession.getReservations ().get ( i );
                    String path = file.getPath ().toString ();
                    picAdapter.addPicRecord ( path );
                }catch (Exception e) {
                    e.printStackTrace ();
                }
            }
            picAdapter.notifyDataSetChanged ();
            picFiles.addAll ( userSession.getReservations () );
        }

        // URLs saved from an earlier visit replace the empty list, so they are returned again if
        // no new upload happens.
        if(userSession.getOrders () != null && picUrls != null) {
            picUrls.clear ();
            picUrls.addAll ( userSession.getOrders () );
        }

    }

    /**
     * The lists go back into the session first, so reopening the screen restores them. The result
     * intent carries "note", "listFilePath" and "listPicUrl", with the lists cast to Serializable
     * for putExtra.
     */
    private void saveResult() {

        if(userSession != null) {
            userSession.setOrders ( picUrls );
            userSession.setReservations ( picFiles );
        }

        // 备注的信息
        String content = noteInput.getText().toString().trim();
        Intent data = new Intent();
        data.putExtra("note", content);
        data.putExtra("listFilePath", (Serializable) picFiles);
        data.putExtra( "listPicUrl",  (Serializable) picUrls);
        setResult(RESULT_OK, data);
    }


    /**
     * With files, finishing waits for onResult after the upload. Without files, the note is saved
     * and the screen closes at once.
     */
    private void uploadThenFinish() {
        if (picFiles.size() > 0) {
            showLoadingDialog();
            UploadAddTransactionAction action = new UploadAddTransactionAction(picFiles, userSession);
            action.setListener(this);
            HttpManager.getInstance().send(action);
        } else {
            saveResult();
            exitActivity();
        }
    }

    private void exitActivity() {
        finish();
        overridePendingTransition(0, R.anim.slide_down_close);
    }

    /**
     * A null response dismisses the loading dialog but neither saves nor closes. A non-null one
     * replaces picUrls with the returned photos before saving.
     */
    @Override
    public void onResult(Object result, AbsHttpAction action) {
        dismissLoadingDialog();
        if (action instanceof UploadAddTransactionAction) {
            PhotoListResponse2 response = (PhotoListResponse2) result;
            if (response != null) {
                picUrls.clear();
                picUrls.addAll(response.getPhotos());  //传过来的图片地址
                saveResult();
                exitActivity();
            }
        }
    }

    /**
     * An upload failure keeps the screen open; nothing is written to the session or the result.
     */
    @Override
    public void onError(Object result, Throwable throwable) {
        dismissLoadingDialog();
    }

    /**
     * This callback and the two below do nothing; the note is read only when saving.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    // 照相机权限获取
    private void requestCameraPermission() {
        // Denial goes to AddNoteCameraPermissionListener and a grant to
        // AddNoteSdcardPermissionListener, each given this activity; permissionRequest supplies
        // the rationale.
        AndPermission.with(this)
                .permission(Manifest.permission.CAMERA)
                .rationale(permissionRequest)
                .onGranted(new AddNoteSdcardPermissionListener(this))
                .onDenied(new AddNoteCameraPermissionListener(this))
                .start();
    }

    /**
     * 本地相册所需权限申请
     */
    private void requestStoragePermission() {
        // No rationale is set for storage. The outcome goes to AddNoteGalleryPermissionListener or
        // AddNotePickDeniedListener.
        AndPermission.with(this)
                .permission(com.yanzhenjie.permission.Permission.Group.STORAGE)
                .onGranted(new AddNoteGalleryPermissionListener(this))
                .onDenied(new AddNotePickDeniedListener(this))
                .start();
    }

    /**
     * 弹出拍照/相册选择菜单
     */
    private void showPickMenu() {
        // 弹出选择框
        pickMenuDialog = new Dialog(AddNoteActivity.this, R.style.style_car_brand_dialog);
        // The menu spans the full display width and sits at the bottom of the screen.
        int deviceWidth = getWindowManager().getDefaultDisplay().getWidth();
        pickMenuView = LayoutInflater.from(this).inflate(R.layout.layout_alert_dialog_item, null);

        cameraOption = (TextView) pickMenuView.findViewById(R.id.camera_option);

        albumOption = (TextView) pickMenuView.findViewById(R.id.local_option);

        cancelOption = (TextView) pickMenuView.findViewById(R.id.cancel_button);

        cameraOption.setOnClickListener(this);
        albumOption.setOnClickListener(this);
        cancelOption.setOnClickListener(this);

        pickMenuDialog.setContentView(pickMenuView);
        Window mWindow = pickMenuDialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        // Three 50dp rows plus 20dp. For example, if dp2px turns 50dp into 100px and 20dp into
        // 40px, the height is 100×3+40 = 340px.
        int menuHeight = DensityUtils.dp2px(this, 50.0F) * 3 + DensityUtils.dp2px(this, 20.0F);
        attributes.height = menuHeight;
        attributes.width = deviceWidth;
        mWindow.setAttributes(attributes);
        pickMenuDialog.show();
    }

    public void launchCamera() {
        Date date = new Date();
        // The name is "record_temp_" plus the current time in yyyyMMdd_HHmmss form and ".jpg",
        // placed in the app's external pictures directory.
        String fileName = "record_temp_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(date);
        fileName += ".jpg";

        cameraFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);

        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri picUri = FileProvider.getUriForFile (
                        AddNoteActivity.this,
                        "com.dalnonor.car.fileprovider",
                        cameraFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
            }else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
            }
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
            // 退回到直接写入拍照文件的方式
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                startActivityForResult(intent, REQUEST_CAMERA);
            } catch (Exception e2) {
                e2.printStackTrace();
                UiUtil.showToastResId(R.string.fail_to_open_camera, this);
            }
        }
    }

    /**
     * Used by onActivityResult to find the photo written by the camera app.
     */
    public File getCameraFile() {
        return cameraFile;
    }

    /**
     * Request codes that onActivityResult uses to tell gallery results from camera results.
     */
    public final int REQUEST_PICK = 1;
    public final int REQUEST_CAMERA = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick is resolved to a file path through the media DATA column; when the query
        // returns no cursor, the URI's own path is used.
        if (requestCode == REQUEST_PICK) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        Uri uri = data.getData();
                        Cursor cursor = null;
                        // 取得所选图片的路径
                        String path = null;

                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                        if (cursor == null) {
                            path = uri.getPath();
                        } else {
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            cursor.moveToFirst();
                            path = cursor.getString(columnIndex);
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                        // The path must end with one of ImageSaver.IMAGE_EXTENSIONS after
                        // lower-casing; otherwise a toast asks for a photo and nothing is added.
                        Boolean flag = false;
                        for (String name : ImageSaver.IMAGE_EXTENSIONS) {
                            if (path.toLowerCase().endsWith(name)) {
                                flag = true;
                                break;
                            }
                        }
                        if (!flag) {
                            UiUtil.showToast("请选择照片", this);
                            return;
                        }
                        // Only the scaled copy is recorded; the chosen gallery file is left in
                        // place. Any exception in this block shows a failure toast.
                        String newFile = ImageSaver.saveScaledImage(new File(path), MAX_PIC_SIZE, MAX_PIC_SIZE_H);
                        if (newFile != null) {
                            picAdapter.addPicRecord(newFile);
                            picAdapter.notifyDataSetChanged();
                            picFiles.add(new File(newFile));
                        }
                    } catch (Exception e) {
                        UiUtil.showToast("图片选择失败", this);
                        return;
                    }
                }
            }
        }
        // Reads the file chosen in launchCamera. A null scaled result adds nothing; any other
        // failure is only logged.
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    File imageFile = getCameraFile();
                    String newFile = ImageSaver.saveScaledImage(imageFile, MAX_PIC_SIZE, MAX_PIC_SIZE_H);
                    if (newFile != null) {
                        // The full-size camera file is deleted only after a scaled copy exists;
                        // the copy is what gets shown and uploaded.
                        org.apache.commons.io.FileUtils.forceDelete(imageFile);
                        picAdapter.addPicRecord(newFile);
                        picAdapter.notifyDataSetChanged();
                        picFiles.add(new File(newFile));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * No result is set, so the caller gets RESULT_CANCELED and the session lists are not updated.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before initData, which writes into noteInput.
        setContentView(LayoutInflater.from(this).inflate(R.layout.activity_add_note_with_pic, null));
        initViews();
        initData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the last grid position opens the pick menu; clicks on other positions do nothing
        // here.
        if (position == picAdapter.getCount() - 1) {
            showPickMenu();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                exitActivity();
                break;
            case R.id.right_title_button:
                String noteContent = noteInput.getText().toString().trim();
                // Saving needs a non-blank note or at least one picture in the adapter.
                if (noteContent.equals("") && picAdapter.getFileList().size() <= 0)
                    UiUtil.showToast("请输入备注或添加图片", this);
                else {
                    picFiles = picAdapter.getFileList();
                    uploadThenFinish();
                }
                break;
            case R.id.camera_option:
                // The menu is closed before the permission request, whose listeners continue the
                // flow.
                pickMenuDialog.dismiss();
                requestCameraPermission();
                break;
            case R.id.local_option:
                pickMenuDialog.dismiss();
                requestStoragePermission();
                break;
            case R.id.cancel_button:
                pickMenuDialog.dismiss();
                break;
        }
    }
}
