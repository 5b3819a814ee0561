package com.dalnonor.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.custom.view.ReviewActivity;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.views.activitys.GuideActivity;
import com.dalnonor.car.views.activitys.MiddleActivity;
import com.dalnonor.car.views.test.TestLoginAction;
import com.dalnonor.car.views.test.TestSignActivity;
import com.yanzhenjie.permission.PermissionRequestActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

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

        // The review screen rates a finished order with the chosen row and the typed text.
        UserSession user = login("13900000019");
        long car = post(user, "user/addCar", "plateNum=浙A12345&seatType=1").getLong("id");
        long tid = post(user, "transaction/addTransaction", "price_id=1&coordinate=120.155070,30.274085&car_id=" + car)
                .getJSONObject("transaction_data").getLong("tid");
        post(user, "transaction/createPay", "pay_type=60&tid=" + tid);
        for (int i = 0; i < 3; i++) {
            server.advanceOrder(tid);
        }
        ReviewActivity review = Robolectric.buildActivity(ReviewActivity.class, new Intent().putExtra("tid", (int) tid))
                .setup().get();
        review.findViewById(R.id.ll_first_option).performClick();
        ((EditText) review.findViewById(R.id.et_review_content)).setText("很干净");
        review.findViewById(R.id.btn_submit_review).performClick();
        waitUntil(review::isFinishing);
        assertEquals("1|很干净|很干净", server.review(tid));
    }

    /** A form POST with the user's token, as another client would send it; returns the reply's data. */
    private static JSONObject post(UserSession user, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.server_url)
                + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("username=" + user.getMobileno() + "&sso=" + user.getSso() + "&" + form).getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONObject("data");
        }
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
