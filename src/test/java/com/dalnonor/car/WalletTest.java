/*
 * Checks the wallet screens after logging in a fresh mobile number: the balance and record texts,
 * buying a wash card with the balance, and a recharge that is left unpaid or fails. Each screen is
 * built with Robolectric and read through texts. texts idles the main looper before collecting
 * visible texts, so each repeated wait sees updates posted since its last check. buyCard selects
 * and confirms a card through the list and its popup; open checks only which screen was started
 * and then builds a fresh one.
 */
package com.dalnonor.car;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.custom.view.SimplePopup;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;
import com.dalnonor.car.views.activitys.NewBuyMealCardActivity;
import com.dalnonor.car.views.activitys.NewRechargeVoucherActivtiy;
import com.dalnonor.car.views.activitys.RechargeActivityNew;
import com.dalnonor.car.views.activitys.TransactionRecordActivity;
import com.dalnonor.car.views.activitys.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The wallet, its records, buying a wash card from the balance, and a recharge left unpaid or failed. */
public class WalletTest extends AppTestBase {

    @Test
    public void walletAndRecords() throws Exception {
        login("13900000131");
        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // ¥100.0 is the balance a freshly logged-in mobile shows on this screen.
        waitUntil(() -> texts(wallet).contains("洗车券礼包") && texts(wallet).contains("¥100.0"));

        wallet.findViewById(R.id.voucherLayout).performClick();
        Activity packs = open(wallet, NewRechargeVoucherActivtiy.class);
        waitUntil(() -> texts(packs).contains("驻点券礼包"));

        // The same wallet instance is reused; the earlier click's intent was already taken off its
        // queue by open.
        wallet.findViewById(R.id.transactionLayout).performClick();
        Activity records = open(wallet, TransactionRecordActivity.class);
        waitUntil(() -> texts(records).contains("100.0"));
    }

    @Test
    public void buyCardFromBalance() throws Exception {
        login("13900000132");
        // The card in row 1 takes the balance from ¥100.0 to ¥40.0, which the 60.0 record checked
        // below matches.
        NewBuyMealCardActivity buy = buyCard(1);
        waitUntil(buy::isFinishing);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());

        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitUntil(() -> texts(wallet).contains("¥40.0"));
        wallet.findViewById(R.id.transactionLayout).performClick();
        Activity records = open(wallet, TransactionRecordActivity.class);
        waitUntil(() -> texts(records).contains("60.0"));
    }

    @Test
    public void tooLittleBalanceOpensTheWallet() throws Exception {
        login("13900000133");
        // The card in row 2 costs more than the balance, so the screen shows the top-up toast and
        // starts the wallet.
        NewBuyMealCardActivity buy = buyCard(2);
        waitUntil(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(WalletActivity.class.getName(), nextStarted(buy).getComponent().getClassName());
    }

    @Test
    public void wechatRechargeStaysUnpaid() throws Exception {
        login("13900000134");
        PoiItem here = new PoiItem("1", new LatLonPoint(30.274085, 120.155070), "武林广场", "武林广场");
        here.setCityCode("0571");
        BookingManager.getInstance().selectPoi(here);
        // The recharge screen is built only after the chosen place resolves to a non-zero city id.
        waitUntil(() -> BookingManager.getInstance().getCityId() != 0);

        // Kept as a controller so the screen can be paused and resumed to make it reload.
        ActivityController<RechargeActivityNew> controller = Robolectric.buildActivity(RechargeActivityNew.class).setup();
        Activity recharge = controller.get();
        waitUntil(() -> texts(recharge).contains("充100送20"));
        recharge.findViewById(R.id.payButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.payOption2Layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        // The step is counted as done once a log entry exists under the tag 取消成功.
        waitUntil(() -> !ShadowLog.getLogsForTag("取消成功").isEmpty());

        controller.pause().resume();
        waitUntil(() -> texts(recharge).contains("100.0"));
        // With the server stopped, the next resume's reload cannot succeed, yet its loading dialog
        // still has to close.
        server.stop();
        controller.pause().resume();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // A recharge request that fails ends the payment, so its loading dialog closes.
        recharge.findViewById(R.id.payButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.payOption1Layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the wash-card screen, picks the card at the given row and confirms the purchase. */
    private NewBuyMealCardActivity buyCard(int row) throws Exception {
        NewBuyMealCardActivity buy = Robolectric.buildActivity(NewBuyMealCardActivity.class).setup().get();
        waitUntil(() -> texts(buy).contains("季卡"));
        ListView list = ((PullToRefreshListView) buy.findViewById(R.id.n_b_m_c_list)).getRefreshableView();
        // The same row number serves as the child index, the list position and the item id.
        list.performItemClick(list.getChildAt(row), row, row);
        buy.findViewById(R.id.n_b_m_c_buy).performClick();
        // The purchase confirmation is the application's latest popup window, which must be a
        // SimplePopup.
        SimplePopup popup = (SimplePopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.confirm_selected).performClick();
        return buy;
    }

    /**
     * Only the started class is compared. The screen is built from a new intent, so any extras in
     * the started intent are not delivered.
     */
    private static Activity open(Activity from, Class<? extends Activity> expected) {
        assertEquals(expected.getName(), nextStarted(from).getComponent().getClassName());
        return Robolectric.buildActivity(expected).setup().get();
    }

    private static String texts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return visibleTexts(activity.getWindow().getDecorView()).toString();
    }
}
