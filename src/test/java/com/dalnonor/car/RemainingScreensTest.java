package com.dalnonor.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ListView;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.views.activitys.GuideActivity;
import com.dalnonor.car.views.activitys.MiddleActivity;
import com.dalnonor.car.views.test.TestLoginAction;
import com.dalnonor.car.views.test.TestSignActivity;
import com.yanzhenjie.permission.PermissionRequestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The screens that nothing in the program starts, and that do more than show their layout. */
public class RemainingScreensTest extends AppTestBase {
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void screensDoWhatTheirCodeSetsOut() throws Exception {
        // The second start screen asks for the permissions after 500 ms, then opens the guide on a first launch.
        MiddleActivity middle = Robolectric.buildActivity(MiddleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        PermissionRequestActivity request = Robolectric.buildActivity(PermissionRequestActivity.class,
                nextStarted(middle)).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        request.onRequestPermissionsResult(1, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent next = nextStarted(middle);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(middle.isFinishing());

        // The layout test screen lists its six items.
        TestXmlLayoutActivity list = Robolectric.buildActivity(TestXmlLayoutActivity.class).setup().get();
        assertEquals(6, ((ListView) list.findViewById(R.id.my_list)).getChildCount());

        // The sign test screen sends its login to the server replacement and gets the answer back.
        SignScreen sign = Robolectric.buildActivity(SignScreen.class).setup().get();
        sign.findViewById(R.id.button3).performClick();
        waitUntil(() -> sign.answered != null);
        assertTrue(sign.answered instanceof TestLoginAction);
    }

    /** TestSignActivity as it is, noting which request its (empty) result callback received. */
    public static class SignScreen extends TestSignActivity {
        AbsHttpAction answered;

        @Override
        public void onResult(Object status, AbsHttpAction caller) {
            answered = caller;
            super.onResult(status, caller);
        }
    }
}
