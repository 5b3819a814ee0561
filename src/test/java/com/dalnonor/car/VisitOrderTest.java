/*
 * Walks a home-visit wash order from the home screen through a note with a photo, a chosen staff
 * member, a time, payment and the order's later progress. Other cases leave the order unpaid, omit
 * the car or apply a voucher. openOrder logs in (or keeps the current session), optionally
 * registers a car, taps submit and stores the session in user for balance and order checks; place
 * then picks a time and returns the pay dialog. Each screen that main or a child starts is built
 * from the intent taken off the starting activity, and its result is handed back with
 * receiveResult in place of the system's result delivery.
 */
package com.dalnonor.car;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.httpaction.CreateCarHttpAction;
import com.dalnonor.car.httpaction.ExchangeVoucherAction;
import com.dalnonor.car.httpaction.GetAccountBalanceHttpAction;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.views.activitys.AddNoteActivity;
import com.dalnonor.car.views.activitys.ChooseStaffActivity;
import com.dalnonor.car.views.activitys.ChooseVoucherActivity;
import com.dalnonor.car.views.activitys.NewMainActivity;
import com.dalnonor.car.views.activitys.OrderProcessingActivity;
import com.dalnonor.car.views.activitys.RecordActivity;
import com.dalnonor.car.views.activitys.TransactionPicActivity;

import devicestub.CameraCaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Ordering a wash at the user's address from the home-visit tab, paying, and following it. */
public class VisitOrderTest extends AppTestBase {
    /**
     * Shared by openOrder and the tests. openOrder replaces it only when given a mobile number, so
     * a test can log in and act on the session first, as voucherLowersThePrice does.
     */
    private UserSession user;

    @Test
    @Config(qualifiers = "h2000dp")
    public void placeAndPayByBalanceThenFollow() throws Exception {
        NewMainActivity main = openOrder("13900000091", true);
        main.findViewById(R.id.order_time_layout).performClick();
        Dialog services = ShadowDialog.getLatestDialog();
        ((NumberPicker) ((ViewGroup) services.findViewById(R.id.optionspicker).getParent().getParent()).getChildAt(1)).setValue(1);
        services.findViewById(R.id.tv_finish).performClick();

        main.findViewById(R.id.order_add_note_layout).performClick();
        Intent ask = nextStarted(main);
        AddNoteActivity note = Robolectric.buildActivity(AddNoteActivity.class, ask).setup().get();
        ((EditText) note.findViewById(R.id.note_content)).setText("车在地下二层");
        GridView grid = note.findViewById(R.id.pic_grid);
        // Clicks the grid's last cell, whose position is count minus one.
        grid.performItemClick(null, grid.getCount() - 1, 0);
        // Granted before the camera option is clicked, because the next step expects the note
        // screen to have started an intent rather than asked for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_option).performClick();
        Intent camera = nextStarted(note);
        // Built from a copy of the camera intent; only its result code is passed back to the note
        // screen, with no data intent.
        Activity shot = Robolectric.buildActivity(CameraCaptureActivity.class, new Intent(camera)).setup().get();
        shadowOf(note).receiveResult(camera, shadowOf(shot).getResultCode(), null);
        note.findViewById(R.id.right_title_button).performClick();
        waitUntil(note::isFinishing);
        // Forwards the note screen's own result intent, so whatever it set on finishing reaches
        // the home screen.
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, shadowOf(note).getResultIntent());
        // By this point the session holds exactly one order.
        assertEquals(1, user.getOrders().size());

        main.findViewById(R.id.order_choose_staff_layout).performClick();
        ask = nextStarted(main);
        ChooseStaffActivity staff = Robolectric.buildActivity(ChooseStaffActivity.class, ask).setup().get();
        ((EditText) staff.findViewById(R.id.search_edit_text)).setText("李");
        staff.findViewById(R.id.search_button).performClick();
        ListView found = staff.findViewById(R.id.search_list_vew);
        waitUntil(() -> found.getAdapter().getCount() == 1);
        // The adapter builds the row view directly instead of it being taken from the list.
        // Clicking its staff_layout raises a confirmation dialog, which the next line accepts.
        found.getAdapter().getView(0, null, found).findViewById(R.id.staff_layout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> staff.findViewById(R.id.bottom_right_text).getVisibility() == View.VISIBLE);
        ListView liked = staff.findViewById(R.id.liked_staff_list_view);
        // The adapter's item id is passed so that the click listener sees the same id a real tap
        // would give.
        liked.performItemClick(null, 0, liked.getAdapter().getItemId(0));
        staff.findViewById(R.id.bottom_right_text).performClick();
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, shadowOf(staff).getResultIntent());
        // Both the wash price with the payable amount and the staff-chosen label must be visible
        // before the order is placed.
        waitUntil(() -> texts(main).contains("精致洗车（¥45）, 应付：35.00元") && texts(main).contains("已指定洗车员"));

        place(main).findViewById(R.id.tv_pay_charge).performClick();
        // The pay click starts the next screen later, so this waits until an intent is queued;
        // peek leaves the intent in place for nextStarted.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Kept as a controller so the screen can be destroyed when the test ends.
        ActivityController<OrderProcessingActivity> screen = Robolectric.buildActivity(OrderProcessingActivity.class,
                nextStarted(main)).setup();
        OrderProcessingActivity order = screen.get();
        waitUntil(() -> texts(order).contains("支付成功"));
        send(new GetAccountBalanceHttpAction(user));
        // 100 − 35 = 65: the balance that billingLeavesItUnpaid finds untouched, less the 35.00
        // payable shown before paying.
        assertEquals(65f, user.getBalance().getAmount(), 0.001);
        for (int i = 0; i < 3; i++) {
            // Three advances; a missing tId extra would send 0.
            server.advanceOrder(order.getIntent().getLongExtra("tId", 0));
        }
        // (?s) lets .* cross line breaks. The labels must appear in this exact order, newest
        // status first, followed by the staff name and the note text.
        waitUntil(() -> texts(order).matches("(?s).*待评价.*洗车完成.*开始洗车.*洗车员已接单.*支付成功.*订单已提交.*洗车员：李师傅.*车在地下二层.*"));
        ((ListView) order.findViewById(R.id.order_flow)).getChildAt(0).findViewById(R.id.order_flow_note).performClick();
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, nextStarted(order)).setup().get();
        ListView photos = record.findViewById(R.id.recordList);
        // The record list is used only once it holds two rows.
        waitUntil(() -> photos.getAdapter().getCount() == 2);
        photos.performItemClick(null, 0, 0);
        TransactionPicActivity pictures = Robolectric.buildActivity(TransactionPicActivity.class, nextStarted(record)).setup().get();
        // The pager holds two pages, matching the two rows in the record list.
        assertEquals(2, ((ViewPager) pictures.findViewById(R.id.pager)).getAdapter().getCount());
        screen.destroy();
    }

    @Test
    public void billingLeavesItUnpaid() throws Exception {
        Dialog pay = place(openOrder("13900000092", true));
        // A different pay option is chosen here. After the dialog closes, the balance must still
        // be the untouched 100.
        pay.findViewById(R.id.ll_pay_20).performClick();
        pay.findViewById(R.id.tv_pay_charge).performClick();
        waitUntil(() -> !pay.isShowing());
        send(new GetAccountBalanceHttpAction(user));
        assertEquals(100f, user.getBalance().getAmount(), 0.001);
    }

    @Test
    public void noCarChosen() throws Exception {
        openOrder("13900000093", false);
        // With no car registered, submitting shows a toast instead of the payable text.
        waitUntil(() -> "请选择车辆".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void voucherLowersThePrice() throws Exception {
        user = login("13900000094");
        // The voucher is exchanged before the home screen opens, and openOrder(null, ...) keeps
        // this same session.
        send(new ExchangeVoucherAction(user, "WASH2024"));
        NewMainActivity main = openOrder(null, true);
        main.findViewById(R.id.order_volume_layout).performClick();
        Intent ask = nextStarted(main);
        ChooseVoucherActivity vouchers = Robolectric.buildActivity(ChooseVoucherActivity.class, ask).setup().get();
        ListView list = vouchers.findViewById(android.R.id.list);
        waitUntil(() -> list.getAdapter().getCount() == 3);
        // Picks the third of the three listed vouchers.
        list.performItemClick(null, 2, 0);
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, shadowOf(vouchers).getResultIntent());
        // The discount line and the new payable amount must both show.
        waitUntil(() -> texts(main).contains("-¥15.0") && texts(main).contains("应付：10.00元"));
    }

    /** On the home-visit tab with a car (or none) at the located address, taps submit. */
    private NewMainActivity openOrder(String mobile, boolean car) throws Exception {
        // A null mobile keeps the session set earlier; with nothing set earlier, user stays null.
        user = mobile == null ? user : login(mobile);
        if (car) {
            // The plate 浙A12345 is the text the home screen is then awaited to show.
            send(new CreateCarHttpAction(new ListCarModel(0, "大众", "白色", 1, "浙A12345"), user));
        }
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // The home screen is used only once it shows the plate (or, without a car, the address)
        // and BookingManager reports service available with wash types loaded.
        waitUntil(() -> texts(main).contains(car ? "浙A12345" : "武林广场") && BookingManager.getInstance().isServiceAvailable()
                && !BookingManager.getInstance().getWashTypes().isEmpty());
        main.findViewById(R.id.btn_submitorder).performClick();
        // Without a car this condition is true at once. With a car, it waits for a payable amount
        // with two decimals, such as 应付：35.00元.
        waitUntil(() -> !car || texts(main).matches(".*应付：\\d+\\.\\d\\d元.*"));
        return main;
    }

    /** Picks the first offered time and places the order; returns the pay dialog. */
    private static Dialog place(Activity main) throws Exception {
        // Taken before the click so the wait can tell, by identity, that a new alert dialog has
        // appeared.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        main.findViewById(R.id.order_time_text).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        // The positive button accepts the time the dialog first offers.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ((TextView) main.findViewById(R.id.order_time_text)).length() > 0);
        main.findViewById(R.id.order_submit_text).performClick();
        // The pay dialog is recognised as the latest dialog that contains tv_pay_charge.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_charge) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String texts(Activity a) {
        return visibleTexts(a.getWindow().getDecorView()).toString();
    }
}
