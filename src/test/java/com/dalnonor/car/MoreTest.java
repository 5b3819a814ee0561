/*
 * Exercises settings rows through openRow, which builds MoreActivity, taps one row and builds
 * whatever activity that row starts. The About screen's check either starts UpgradeTipActivity,
 * when the server was told to offer an upgrade, or shows a toast. The tip screen then downloads
 * the apk and starts a view intent on it. The feedback row needs a logged-in user, and the sent
 * text is read back from the server by mobile number.
 */
package com.dalnonor.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalnonor.car.views.activitys.AboutActivity;
import com.dalnonor.car.views.activitys.FeedbackActivity;
import com.dalnonor.car.views.activitys.MoreActivity;
import com.dalnonor.car.views.activitys.UpgradeTipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

/** Settings: About with the version and the update check, the download of a newer version, feedback. */
public class MoreTest extends AppTestBase {

    @Test
    public void updateFoundAndDownloaded() throws Exception {
        // Must be set before the check button is pressed, since the check reads it from the
        // server.
        server.offerUpgrade(true);
        AboutActivity about = (AboutActivity) openRow(R.id.m_p_account_item);
        about.findViewById(R.id.menu_item_one).performClick();
        // A one-element array lets the waiting lambda store the intent it finds for the asserts
        // that follow.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted(about)) != null);
        assertEquals(UpgradeTipActivity.class.getName(), started[0].getComponent().getClassName());

        UpgradeTipActivity tip = Robolectric.buildActivity(UpgradeTipActivity.class, started[0]).setup().get();
        assertTrue(visibleTexts(tip.getWindow().getDecorView()).contains("发现新版本9.0.0"));
        tip.findViewById(R.id.confirmButton).performClick();
        waitUntil(() -> (started[0] = nextStarted(tip)) != null);
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        // The apk is offered through a content URI of the app's file provider, under the
        // touhaowashcar folder of the external files directory.
        assertEquals("content://com.dalnonor.car.fileprovider/external_files/touhaowashcar/touhaowashcar_9.0.0.apk",
                started[0].getData().toString());
        assertTrue(visibleTexts(tip.getWindow().getDecorView()).contains("已下载100%"));
        File apk = new File(tip.getExternalFilesDir("touhaowashcar"), "touhaowashcar_9.0.0.apk");
        // The downloaded file must be exactly 32 KiB (32768 bytes), as served by the server.
        assertEquals(32 * 1024, apk.length());
        // The tip screen finishes itself once it has handed the apk on.
        assertTrue(tip.isFinishing());
    }

    @Test
    public void noUpdate() throws Exception {
        AboutActivity about = (AboutActivity) openRow(R.id.m_p_account_item);
        // Without an offered upgrade, the About screen shows version 1.0.0 and the check only
        // toasts.
        assertTrue(visibleTexts(about.getWindow().getDecorView()).contains("1.0.0"));
        about.findViewById(R.id.menu_item_one).performClick();
        waitUntil(() -> "已经是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, nextStarted(about));
    }

    @Test
    public void feedbackSent() throws Exception {
        login("13900000018");
        FeedbackActivity feedback = (FeedbackActivity) openRow(R.id.m_p_about_item);
        feedback.findViewById(R.id.bottom_right_text).performClick();
        // Empty content is rejected with a toast before anything is sent.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.content_input_text)).setText("洗得很干净");
        feedback.findViewById(R.id.bottom_right_text).performClick();
        // The screen finishes only after the submission has completed, so this wait orders the
        // server check after it.
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Exactly one entry is stored for the user, with the typed text.
        assertEquals(Collections.singletonList("洗得很干净"), server.feedback("13900000018"));
    }

    /** Opens the settings screen, taps a row and opens the screen it starts. */
    private static Activity openRow(int row) throws Exception {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(row).performClick();
        Intent intent = nextStarted(more);
        // The started class is loaded by name; asSubclass throws if the row started something that
        // is not an Activity.
        Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // Prints the opened screen's texts so a failing run shows what was on it.
        System.out.println("== " + next.getClass().getSimpleName() + ": " + visibleTexts(next.getWindow().getDecorView()));
        return next;
    }
}
