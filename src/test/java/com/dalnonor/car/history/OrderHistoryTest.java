/*
 * Drives the order history screen end to end: each test places orders by posting forms straight to
 * the server, as another client would, then opens OrderHistoryActivity under Robolectric and
 * compares the texts its tab lists show. logIn runs before every test and registers the car that
 * all orders here name by car_id. open builds the activity on its first call and reuses it for
 * later tabs in the same test, waiting each time until the wanted text appears, since lists fill
 * from the server asynchronously. server, login, waitUntil and visibleTexts are inherited from
 * AppTestBase.
 */
package com.dalnonor.car.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnonor.car.AppTestBase;
import com.dalnonor.car.R;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.views.activitys.OrderHistoryActivity;
import com.dalnonor.car.views.fragments.PointHistoryFragment;
import com.dalnonor.car.views.fragments.ShopHistoryFragment;
import com.dalnonor.car.views.fragments.VisitingHistoryFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/** Order history: orders are made through the server's API, then handled on the app's screens. */
public class OrderHistoryTest extends AppTestBase {
    /**
     * Set in logIn; post sends its mobile number and sso token with every request.
     */
    private UserSession user;
    /**
     * Server id of the car added in logIn, used as car_id by every order here.
     */
    private long car;
    /**
     * Null until open first runs; JUnit 4 builds a new test object for each test method, so each
     * test starts its own screen.
     */
    private OrderHistoryActivity activity;

    @Before
    public void logIn() throws Exception {
        user = login("13900012000");
        // The reply's data object carries the new car's id; an error reply already fails inside
        // post before getLong runs.
        car = post("user/addCar", "plateNum", "浙A12345", "color", "白", "models", "大众", "seatType", "1").getLong("id");
    }

    @Test
    public void eachTabListsItsKind() throws Exception {
        // One order of each kind, one for each tab.
        visit();
        post("point/addTransaction", "point_id", "1", "point_platform_price_id", "11", "car_id", "" + car);
        post("shop/addShopTransaction", "shop_id", "1", "shop_price_id", "101", "car_id", "" + car);
        // Each open waits for a text that only its own row carries, so the list has loaded before
        // its texts are read.
        View visits = open(R.id.oh_tab1_layout, VisitingHistoryFragment.class, "标准洗车");
        View points = open(R.id.oh_tab2_layout, PointHistoryFragment.class, "武林广场驻点");
        View shops = open(R.id.oh_tab3_layout, ShopHistoryFragment.class, "西湖汽车美容店");
        // The replaceAll drops every entry of the form ", yyyy-MM-dd HH:mm", so the remaining time
        // text is just the slot built from the start and end that visit sends.
        assertEquals("[06-01 10:00-11:00, 待支付, 标准洗车, 武林广场, ¥25.00, 去支付, 取消订单]",
                visibleTexts(visits).toString().replaceAll(", \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d", ""));
        assertEquals("[武林广场驻点, ¥18.00, 待支付, 驻点标准洗车, 去支付, 取消订单]", visibleTexts(points).toString());
        assertEquals("[西湖汽车美容店, ¥20.00, 待支付, 普通洗车, 去支付, 取消订单]", visibleTexts(shops).toString());
    }

    @Test
    public void cancelAPaidOrderRefundsIt() throws Exception {
        long tid = visit();
        // Paying on the server first gives the row the 待接单 state that open then waits for.
        post("transaction/createPay", "tid", "" + tid, "pay_type", "60");
        View visits = open(R.id.oh_tab1_layout, VisitingHistoryFragment.class, "待接单");
        // Cancel asks for confirmation in a popup window, so its confirm button is clicked next.
        find(visits, "取消订单").performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.confirm_selected).performClick();
        // Cancelling goes through the server, so the row's new state is awaited rather than read
        // at once.
        waitUntil(() -> visibleTexts(visits).contains("已取消"));
        // The refund is checked on the server through the user's balance, with a small tolerance
        // for the double.
        assertEquals(100, post("user/getBalance").getDouble("balance"), 0.001);
    }

    @Test
    public void reviewWithTagsAndComment() throws Exception {
        long tid = visit();
        post("transaction/createPay", "tid", "" + tid, "pay_type", "60");
        // Three server-side advances take the paid order to the state the list shows as 待评价, which
        // open waits for.
        for (int i = 0; i < 3; i++) {
            server.advanceOrder(tid);
        }
        View visits = open(R.id.oh_tab1_layout, VisitingHistoryFragment.class, "待评价");
        find(visits, "评价").performClick();
        // The review dialog opened by the 评价 click.
        Dialog review = ShadowDialog.getLatestDialog();
        ((ViewGroup) review.findViewById(R.id.user_review_strar)).getChildAt(3).performClick();
        // Runs what the star click posted to the main looper before the tags are searched for.
        shadowOf(Looper.getMainLooper()).idle();
        // Tags live in the dialog's own window, so they are found from its decor view rather than
        // from the list.
        find(review.getWindow().getDecorView(), "认真负责").performClick();
        find(review.getWindow().getDecorView(), "快速准时").performClick();
        ((TextView) review.findViewById(R.id.user_review_views)).setText("很干净");
        review.findViewById(R.id.user_review_submit).performClick();
        waitUntil(() -> visibleTexts(visits).contains("已完成"));
        // The stored review reads score, then each tag followed by ";", then the comment,
        // separated by "|", so a missed tag or wrong star shows here.
        assertEquals("4|认真负责;快速准时;|很干净", server.review(tid));
        // Submitting must also close the dialog.
        assertFalse(review.isShowing());
    }

    @Test
    public void aRowWithoutActionsOffersNone() throws Exception {
        // A shop order alone, its tid taken straight from the creation reply's transaction_data.
        long tid = post("shop/addShopTransaction", "shop_id", "1", "shop_price_id", "101", "car_id", "" + car)
                .getJSONObject("transaction_data").getLong("tid");
        // Cancelled on the server before the screen opens, so the first load already shows 已取消.
        post("shop/cancelTransaction", "tid", "" + tid);
        View shops = open(R.id.oh_tab3_layout, ShopHistoryFragment.class, "已取消");
        // The expected list holds no 去支付 or 取消订单, so a cancelled row must show no action buttons.
        assertEquals("[西湖汽车美容店, ¥20.00, 已取消, 普通洗车]", visibleTexts(shops).toString());
    }

    /**
     * Places a visit order for the test's car and returns its tid; the start and end times here
     * become the slot text checked in eachTabListsItsKind.
     */
    private long visit() throws Exception {
        return post("transaction/addTransaction", "coordinate", "120.155070,30.274085", "price_id", "1", "car_id", "" + car, "address",
                "武林广场", "appointment_time_start", "2025-06-01 10:00:00", "appointment_time_end", "2025-06-01 11:00:00")
                .getJSONObject("transaction_data").getLong("tid");
    }

    /** Taps the tab and returns its list once it shows the text; the screen is started on the first call. */
    private View open(int tab, Class<? extends Fragment> kind, String text) throws Exception {
        // Built once per test; later calls only switch tabs on the same activity.
        if (activity == null) {
            activity = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        }
        activity.findViewById(tab).performClick();
        // Lets the fragment change caused by the tab click run before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The first attached fragment of the wanted class is used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                // Waits because rows arrive from the server after the fragment is shown.
                waitUntil(() -> find(f.getView(), text) != null);
                return f.getView();
            }
        }
        // Reached when no fragment of that class is attached; the message names the class.
        throw new AssertionError(kind);
    }

    /** The shown text view with this text, or null. */
    private static View find(View view, String text) {
        // A view matches when it is a TextView whose text equals the given text exactly.
        View found = view instanceof TextView && text.equals(((TextView) view).getText().toString()) ? view : null;
        // Depth-first through the children, stopping at the first match.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        // Each level returns null when its own view is not VISIBLE, so a match under any hidden or
        // gone ancestor is dropped too.
        return view.getVisibility() == View.VISIBLE ? found : null;
    }

    /** What another program would do: a form POST to the server with the user's token. */
    private JSONObject post(String path, String... kv) throws Exception {
        // Credentials go first, then each key with its URL-encoded value; kv must hold key and
        // value pairs, since an odd count throws when kv[i + 1] is read.
        StringBuilder body = new StringBuilder("username=" + user.getMobileno() + "&sso=" + user.getSso());
        for (int i = 0; i < kv.length; i += 2) {
            body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        // The base comes from the app's server_url resource, so the test talks to the same server
        // the app uses.
        HttpURLConnection c = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.server_url) + path).openConnection();
        // Writing a body makes HttpURLConnection send a POST.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream()) {
            // The \A delimiter makes the Scanner return the whole reply as one token.
            JSONObject reply = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            // Any ret other than 0 fails the test, with the whole reply as the message.
            assertEquals(reply.toString(), 0, reply.getInt("ret"));
            // Callers get only the data object; a reply without one throws JSONException.
            return reply.getJSONObject("data");
        }
    }
}
