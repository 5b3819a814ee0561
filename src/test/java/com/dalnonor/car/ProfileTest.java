/*
 * Checks profile editing against the server. nicknameAndSex saves through UserEditInfoActivity,
 * then reads the values back twice: from the server with a fresh session holding only the token,
 * and from local storage through a restarted session. The avatar test grants storage permissions,
 * returns a generated JPEG as the album pick result and fetches the avatar URL that results. The
 * overview test creates a car and an address, refreshes user info and reads UserSettingsActivity's
 * texts. All three tests use the one MOBILE number.
 */
package com.dalnonor.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.entity.AccountEntity;
import com.dalnonor.car.httpaction.AddAddressHttpAction;
import com.dalnonor.car.httpaction.CreateCarHttpAction;
import com.dalnonor.car.httpaction.GetUserInfoHttpAction;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.userinfo.UserEditInfoActivity;
import com.dalnonor.car.views.activitys.UserSettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/** The profile: nickname and sex, the avatar, and the overview with cars and addresses. */
public class ProfileTest extends AppTestBase {
    private static final String MOBILE = "13812345678";

    @Test
    public void nicknameAndSex() throws Exception {
        UserSession user = login(MOBILE);
        Activity edit = Robolectric.buildActivity(UserEditInfoActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.my_nickname_edit)).setText("小王");
        edit.findViewById(R.id.user_info_gender_lay).performClick();
        // The dialog's content holds one layout: child 0 is a button row whose second child
        // confirms, and child 1 is the NumberPicker.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) picker.getChildAt(1)).setValue(1);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(1).performClick();
        // Picker value 1 shows as 女.
        assertEquals("女", ((TextView) edit.findViewById(R.id.user_info_gender_txt)).getText().toString());
        edit.findViewById(R.id.edit_user_save).performClick();
        waitUntil(edit::isFinishing);

        // A new session with only the mobile and token proves the values come from the server, not
        // from the logged-in session.
        UserSession held = new UserSession(new AccountEntity(MOBILE, "0", user.getSso()));
        send(new GetUserInfoHttpAction(held));
        assertEquals("小王", held.getAccount().getName());
        // Picker value 1 is stored on the server as sex 2.
        assertEquals(2, held.getAccount().getSex());
        // A blank session given only the mobile loads the stored account, and installing it as
        // current makes the next screen read what was saved.
        UserSession restarted = new UserSession();
        restarted.getAccount().setMobileno(MOBILE);
        restarted.loadAccount();
        SessionManager.getInstance().setAccount(restarted);
        Activity again = Robolectric.buildActivity(UserEditInfoActivity.class).setup().get();
        assertEquals("小王", ((TextView) again.findViewById(R.id.my_nickname_edit)).getText().toString());
        assertEquals("女", ((TextView) again.findViewById(R.id.user_info_gender_txt)).getText().toString());
    }

    @Test
    public void avatarFromTheAlbumIsUploaded() throws Exception {
        login(MOBILE);
        // Storage permissions are granted before the album is opened from the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity edit = Robolectric.buildActivity(UserEditInfoActivity.class).setup().get();
        // The photo dialog is opened from this row; its gallery entry must start an ACTION_PICK
        // intent.
        edit.findViewById(R.id.user_info_nickname_lay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo_gallery).performClick();
        Intent pick = nextStarted(edit);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(edit.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 64×48 bitmap is written as a JPEG at quality 90, giving a real image file to
            // upload.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picked file is returned as RESULT_OK with a file URI, as the album would return it.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        UserSession user = SessionManager.getInstance().getAccount();
        // The avatar field of the current session is filled only after the upload answers.
        waitUntil(() -> !TextUtils.isEmpty(user.getAvatar()));
        HttpURLConnection served = (HttpURLConnection) new URL(user.getAvatar()).openConnection();
        // The stored avatar URL must be served with status 200 and a non-empty body.
        assertEquals(200, served.getResponseCode());
        assertTrue(served.getContentLength() > 0);
    }

    @Test
    public void overviewShowsCarsAndAddresses() throws Exception {
        UserSession user = login(MOBILE);
        send(new CreateCarHttpAction(new ListCarModel(0, "朗逸", "白色", 1, "浙A12345"), user));
        // The location is "longitude,latitude"; "公司" is the label expected on the overview.
        send(new AddAddressHttpAction(user, null, "120.155070,30.274085", "浙江省杭州市西湖区武林广场", "公司", "0571"));
        // Refreshing user info brings the new car and address into the session the overview reads.
        send(new GetUserInfoHttpAction(user));
        Activity overview = Robolectric.buildActivity(UserSettingsActivity.class).setup().get();
        List<String> texts = visibleTexts(overview.getWindow().getDecorView());
        assertTrue(texts.contains(MOBILE));
        assertTrue(texts.contains("公司"));
        // The car row joins plate, colour and model with three spaces.
        assertTrue(texts.contains("浙A12345   白色   朗逸"));
    }
}
