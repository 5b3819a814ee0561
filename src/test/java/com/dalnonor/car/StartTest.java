/*
 * Drives the app's start-up through its real screens under Robolectric, checking at each hop which
 * activity was started next and building that activity from the started intent. launch builds the
 * manifest's launcher screen and, when asked to, walks through the permission rationale dialog and
 * the permission request screen. open, show and tap move the flow forward, idling the main looper
 * after each click so posted work runs before the next check. The first test also draws the home
 * screen into a PNG file, which is why the class sets the native graphics mode.
 */
package com.dalnonor.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dalnonor.car.views.activitys.GuideActivity;
import com.dalnonor.car.views.activitys.LoadingActivity;
import com.dalnonor.car.views.activitys.NewMainActivity;
import com.yanzhenjie.permission.PermissionRequestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The program's start as its host runs it; the README's start command runs firstLaunchThenLaterLaunch. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {
    /**
     * Kept in the same order as the three result codes passed to onRequestPermissionsResult; the
     * same array is granted, sent as the request extra and echoed back in the result.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void firstLaunchThenLaterLaunch() throws Exception {
        Activity loading = launch(true);
        Activity guide = open(loading, GuideActivity.class);
        guide.findViewById(R.id.g_p_skip).performClick();
        NewMainActivity main = (NewMainActivity) open(guide, NewMainActivity.class);
        // The home screen is printed and drawn only once this address text is among its visible
        // texts.
        waitUntil(() -> visibleTexts(main.getWindow().getDecorView()).toString().contains("武林广场"));
        show(main);
        save(main, "start");

        // A later start grants nothing, and open then asserts that the loading screen goes
        // straight to the home screen with no guide in between.
        Activity later = launch(false);
        show(open(later, NewMainActivity.class));
    }

    @Test
    public void refusedPermissionsShowTheDialog() throws Exception {
        launch(false);
        // Built directly with the permissions extra, because launch(false) never tapped through
        // the rationale and so never started the request screen.
        PermissionRequestActivity request = Robolectric.buildActivity(PermissionRequestActivity.class,
                new Intent().putExtra("permissions", PERMISSIONS)).setup().get();
        // The untapped launch left the rationale as the latest dialog, so this taps its continue
        // button.
        tap(DialogInterface.BUTTON_POSITIVE);
        // -1 is PackageManager.PERMISSION_DENIED, so all three permissions are refused, and a
        // dialog whose positive button reads 设置 is then expected.
        request.onRequestPermissionsResult(1, PERMISSIONS, new int[]{-1, -1, -1});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("设置", ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    /** Starts the manifest's launcher; on a first start the user reads the rationale, taps continue and allows. */
    private Activity launch(boolean allow) {
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The test fails at once if the manifest's launcher entry points to any screen other than
        // LoadingActivity.
        assertEquals(LoadingActivity.class.getName(), start.getComponent().getClassName());
        Activity loading = Robolectric.buildActivity(LoadingActivity.class, start).setup().get();
        show(loading);
        if (allow) {
            tap(DialogInterface.BUTTON_POSITIVE);
            // getNextStartedActivity removes the intent from the shadow's queue, so a later
            // open(loading, ...) sees the screen started after the permission request.
            Intent asked = shadowOf(loading).getNextStartedActivity();
            PermissionRequestActivity request = Robolectric.buildActivity(PermissionRequestActivity.class, asked).setup().get();
            // Granted in the shadow application first, so checks of the permission state agree
            // with the granted results delivered next.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
            request.onRequestPermissionsResult(1, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED,
                    PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        }
        // Advances the main looper clock by 200 ms, so work the loading screen posted with a delay
        // inside that window runs before the caller looks for the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return loading;
    }

    private static void tap(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's texts are printed so that a failing run shows which dialog was tapped.
        System.out.println("-- dialog: " + visibleTexts(dialog.getWindow().getDecorView()));
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen that the given one started, as the host would. */
    private static Activity open(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the started intent rather than a new one keeps that intent's extras.
        Activity next = Robolectric.buildActivity(expected, intent).setup().get();
        show(next);
        return next;
    }

    private static void show(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + visibleTexts(activity.getWindow().getDecorView()));
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized from the decor view's laid-out width and height; Bitmap.createBitmap throws if
        // either is zero, so the activity must have been laid out first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs creates target/screens when it
        // is missing.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }
}
