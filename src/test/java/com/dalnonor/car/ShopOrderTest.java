/*
 * Walks the shop ordering path: login and a car, the main screen's shop tab, the shop's detail
 * with its service types, the confirm screen with car and voucher pickers, the pay dialog and the
 * order detail. pick handles each picker screen, which is built from the intent the confirm screen
 * started, tapped, and whose result is passed back by hand. orderingLoggedOutOpensLogin shows that
 * ordering without a session starts the login screen, and that after login the same shop screen
 * proceeds without being rebuilt.
 */
package com.dalnonor.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.httpaction.CreateCarHttpAction;
import com.dalnonor.car.httpaction.GetAccountBalanceHttpAction;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.views.activitys.CarShopConfirmOrderActivity;
import com.dalnonor.car.views.activitys.CarShopInfoActivity;
import com.dalnonor.car.views.activitys.CarShopOrderDetailActivity;
import com.dalnonor.car.views.activitys.ChooseCarActivity;
import com.dalnonor.car.views.activitys.ChooseShopVoucherActivity;
import com.dalnonor.car.views.activitys.LoginActivity;
import com.dalnonor.car.views.activitys.NewMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Ordering a wash at a shop from the shop tab. */
public class ShopOrderTest extends AppTestBase {

    @Test
    public void placeAndPayShopOrder() throws Exception {
        UserSession user = login("13900000020");
        HttpManager.getInstance().send(new CreateCarHttpAction(new ListCarModel(0, "大众", "白色", 1, "浙A12345"), user));
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // The shop tab is used only after a city id has been set, since the shop list needs it.
        waitUntil(() -> BookingManager.getInstance().getCityId() > 0);
        main.findViewById(R.id.shop_service_tab).performClick();
        waitUntil(() -> texts(main).contains("西湖汽车美容店"));
        ListView shops = (ListView) main.findViewById(android.R.id.list);
        // Row 1 is the second shop in the list.
        shops.performItemClick(shops.getChildAt(1), 1, 0);

        Activity shop = Robolectric.buildActivity(CarShopInfoActivity.class, nextStarted(main)).setup().get();
        // The shop's services and its 723m distance both appear once its data has loaded.
        waitUntil(() -> texts(shop).contains("精洗") && texts(shop).contains("723m"));
        shop.findViewById(R.id.call_button).performClick();
        // The call button starts a tel: intent with the shop's number.
        assertEquals("tel:0571-88000001", nextStarted(shop).getDataString());
        RecyclerView types = (RecyclerView) shop.findViewById(R.id.prices_type_recycler);
        // The second type tab filters the price list: 打蜡 appears and 精洗 disappears.
        types.getChildAt(1).findViewById(R.id.shop_service_type_text).performClick();
        waitUntil(() -> texts(shop).contains("打蜡") && !texts(shop).contains("精洗"));
        ((ListView) shop.findViewById(R.id.prices_listview)).getChildAt(0).findViewById(R.id.car_shop_order_service).performClick();

        Activity confirm = Robolectric.buildActivity(CarShopConfirmOrderActivity.class, nextStarted(shop)).setup().get();
        // The chosen service costs ¥70.00 before a voucher.
        waitUntil(() -> texts(confirm).contains("¥70.00"));
        confirm.findViewById(R.id.choose_car_layout).performClick();
        // Row 0 of the car list is taken.
        pick(confirm, ChooseCarActivity.class, R.id.car_list, 0);
        confirm.findViewById(R.id.choose_voucher_layout).performClick();
        // Row 1 of the voucher list is taken, and that same row of the returned picker is
        // inspected.
        View voucher = ((ListView) pick(confirm, ChooseShopVoucherActivity.class, android.R.id.list, 1).findViewById(android.R.id.list)).getChildAt(1);
        assertEquals("10", ((TextView) voucher.findViewById(R.id.sv_value)).getText().toString());
        assertTrue(((TextView) voucher.findViewById(R.id.sv_date)).getText().toString().startsWith("有效期："));
        // Back on the confirm screen, the chosen car and the ¥10 voucher must both show.
        waitUntil(() -> texts(confirm).contains("浙A12345") && texts(confirm).contains("¥10"));
        confirm.findViewById(R.id.confirm_button).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_charge) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_charge).performClick();
        // Peeking keeps the started intent queued for the nextStarted call below.
        waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        Activity detail = Robolectric.buildActivity(CarShopOrderDetailActivity.class, nextStarted(confirm)).setup().get();
        waitUntil(() -> texts(detail).contains("打蜡"));
        // The detail shows the −¥10.00 discount next to the ¥70.00 price.
        assertTrue(texts(detail), texts(detail).contains("-¥10.00") && texts(detail).contains("¥70.00"));
        HttpManager.getInstance().send(new GetAccountBalanceHttpAction(user));
        // The balance is fetched again after payment, and the test waits until it is 30.
        waitUntil(() -> user.getBalance().getAmount() == 30f);
    }

    @Test
    public void orderingLoggedOutOpensLogin() throws Exception {
        // Built directly from a shop id with no login.
        Activity shop = Robolectric.buildActivity(CarShopInfoActivity.class, new Intent().putExtra("shop_id", 1L)).setup().get();
        waitUntil(() -> texts(shop).contains("普通洗车"));
        ((ListView) shop.findViewById(R.id.prices_listview)).getChildAt(0).findViewById(R.id.car_shop_order_service).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(shop).getComponent().getClassName());
        // Without a session, the order button starts LoginActivity and toasts 请先登录.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Logging in while the shop screen stays open must be enough for the same button to reach
        // the confirm screen.
        login("13900000021");
        ((ListView) shop.findViewById(R.id.prices_listview)).getChildAt(0).findViewById(R.id.car_shop_order_service).performClick();
        assertEquals(CarShopConfirmOrderActivity.class.getName(), nextStarted(shop).getComponent().getClassName());
    }

    /** Opens the screen that the activity started for a result, taps a row, hands the result back and returns the screen. */
    private static Activity pick(Activity from, Class<? extends Activity> type, int listId, int position) throws Exception {
        // Takes the intent the calling screen started, so the picker is built with the extras it
        // was given.
        Intent intent = nextStarted(from);
        Activity picker = Robolectric.buildActivity(type, intent).setup().get();
        ListView list = (ListView) picker.findViewById(listId);
        // Waits until the list has drawn enough rows for the position to exist.
        waitUntil(() -> list.getChildCount() > position);
        list.performItemClick(list.getChildAt(position), position, 0);
        // The picker's result is handed to the caller by hand, since the two activities are built
        // separately.
        shadowOf(from).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    /**
     * The list is joined into one string so contains matches substrings such as prices.
     */
    private static String texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView()).toString();
    }
}
