/*
 * Drives the message center, the main screen's unread mark and push-click routing through
 * Robolectric, against the server reached by AppTestBase's helpers. Each test logs in with its own
 * mobile number. It creates data through the app's HTTP actions (placeAndPayOrder), then builds
 * activities and waits on their visible texts before acting. messages builds the center and waits
 * for a title, open taps the matching row and returns the intent that the tap started, and push
 * feeds a JSON body to OtherPushActivity and returns the intent it starts.
 */
package com.dalnonor.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalnonor.car.carbase.model.IdResult;
import com.dalnonor.car.httpaction.AddTransactionHttpAction;
import com.dalnonor.car.httpaction.CreateCarHttpAction;
import com.dalnonor.car.httpaction.TransactionCreatePayAction;
import com.dalnonor.car.httpaction.TransactionResponse;
import com.dalnonor.car.model.CreateOrderModel;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.TimedRecord;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;
import com.dalnonor.car.push.PushClickHandler;
import com.dalnonor.car.views.activitys.MessageCenterActivity;
import com.dalnonor.car.views.activitys.NewMainActivity;
import com.dalnonor.car.views.activitys.OrderProcessingActivity;
import com.dalnonor.car.views.activitys.OtherPushActivity;
import com.dalnonor.car.views.activitys.VoucherActivity;

import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The message center, the main screen's unread mark and the routing of a tapped push. */
public class MessagesTest extends AppTestBase {

    @Test
    public void noticeListOpensEachByKind() throws Exception {
        // The paid order is what produces the 支付成功 notice, so it must exist before the center is
        // built.
        long tid = placeAndPayOrder(login("13900000071"));
        MessageCenterActivity center = messages(new Intent(), "支付成功");

        // Tapping the payment notice must open order processing with the order's own id as tId and
        // fromCode 0; an order opened from a push gets fromCode 1 instead.
        Intent order = open(center, "支付成功");
        assertEquals(OrderProcessingActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(tid, order.getLongExtra("tId", -1));
        assertEquals(0, order.getIntExtra("fromCode", -1));
        // The started intent is also used to build the screen, which proves the tId leads to a
        // loadable order in state 待接单.
        ActivityController<OrderProcessingActivity> shown = Robolectric.buildActivity(OrderProcessingActivity.class, order).setup();
        waitUntil(() -> visibleTexts(shown.get().getWindow().getDecorView()).toString().contains("待接单"));
        // Destroyed once checked, before the next notice in the same center is tapped.
        shown.destroy();
        // The voucher notice in the same list routes to VoucherActivity; if open found no such
        // title it returns null and this line fails with a NullPointerException.
        assertEquals(VoucherActivity.class.getName(), open(center, "获得抵用券").getComponent().getClassName());
    }

    @Test
    public void readingTheNoticesClearsTheUnreadMark() throws Exception {
        UserSession user = login("13900000072");
        // The voucher notice is already present right after login, so opening the center here
        // marks it read before any order exists.
        messages(new Intent(), "获得抵用券");
        Thread.sleep(1100); // notice times are in seconds: the order's notices come after the one read
        placeAndPayOrder(user);
        ActivityController<NewMainActivity> controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        ImageView mark = (ImageView) controller.get().findViewById(R.id.iv_status);
        // After the order, newer notices exist, so the main screen sets a drawable on the unread
        // mark.
        waitUntil(() -> mark.getDrawable() != null);

        // The message row starts the center; building it from that exact intent and waiting for
        // 支付成功 reads the order's notices.
        controller.get().findViewById(R.id.message_item).performClick();
        messages(nextStarted(controller.get()), "支付成功");
        // Pausing and resuming the main screen makes it check the mark again; the mark is cleared
        // only after this.
        controller.pause().resume();
        assertNull(mark.getDrawable());
    }

    @Test
    public void tappedPushRoutesByItsExtra() throws Exception {
        // A push whose extra has type "1" goes to VoucherActivity; one with only a title and no
        // extra falls back to the main screen.
        assertEquals(VoucherActivity.class.getName(), push("{\"extra\":{\"type\":\"1\"}}").getComponent().getClassName());
        assertEquals(NewMainActivity.class.getName(), push("{\"title\":\"活动\"}").getComponent().getClassName());
        // Type "4" with an id is handled by PushClickHandler directly on the application, so the
        // started intent is read from the application's shadow, not from an activity.
        new PushClickHandler().dealWithCustomAction(RuntimeEnvironment.getApplication(),
                new UMessage(new JSONObject("{\"extra\":{\"type\":\"4\",\"id\":\"1005\"}}")));
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The string id "1005" arrives as a long tId, and this route marks itself with fromCode 1.
        assertEquals(1005, order.getLongExtra("tId", -1));
        assertEquals(1, order.getIntExtra("fromCode", -1));
    }

    private static MessageCenterActivity messages(Intent intent, String title) throws Exception {
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup().get();
        waitUntil(() -> visibleTexts(center.getWindow().getDecorView()).contains(title));
        return center;
    }

    /**
     * OtherPushActivity takes the raw push JSON from the "body" extra; the helper returns whatever
     * it starts next.
     */
    private static Intent push(String body) {
        return nextStarted(Robolectric.buildActivity(OtherPushActivity.class, new Intent().putExtra("body", body)).setup().get());
    }

    /** Taps the notice with the given title and returns the screen it starts. */
    private static Intent open(MessageCenterActivity center, String title) {
        // The pull-to-refresh wrapper holds the real ListView; its adapter holds the records the
        // rows show.
        ListView list = ((PullToRefreshListView) center.findViewById(R.id.message_list)).getRefreshableView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Adapter items that are not TimedRecord are skipped. The first record whose title
            // matches wins.
            if (list.getAdapter().getItem(i) instanceof TimedRecord && ((TimedRecord) list.getAdapter().getItem(i)).getTitle().equals(title)) {
                // Only the position matters to the click handler here, so a null view and id 0 are
                // passed.
                list.performItemClick(null, i, 0);
                return nextStarted(center);
            }
        }
        // Null when no record has the title; callers then fail on getComponent.
        return null;
    }

    /** Places a visiting order with a new car and pays it from the balance, through the app's actions. */
    private long placeAndPayOrder(UserSession user) throws Exception {
        // The car is created first because the order refers to its id.
        long car = ((IdResult) send(new CreateCarHttpAction(new ListCarModel(0, "大众", "白色", 1, "浙A12345"), user))).resultId;
        // The location is a "longitude,latitude" string; the reply carries the new order's tid.
        long tid = ((TransactionResponse) send(new AddTransactionHttpAction(user, new CreateOrderModel(-1, "120.155070,30.274085",
                car, "武林广场", "", 1, "", ""), null, null))).getTid();
        // The pay action takes the id as an int, so the long tid is narrowed here.
        send(new TransactionCreatePayAction((int) tid, 60, user));
        return tid;
    }
}
