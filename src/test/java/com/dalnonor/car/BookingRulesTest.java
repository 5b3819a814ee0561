package com.dalnonor.car;

import static org.junit.Assert.assertEquals;

import com.amap.api.services.core.Places;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.views.activitys.NewMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** BookingManager.submitOrder's refusals, each with its own message, on the main screen. */
public class BookingRulesTest extends AppTestBase {

    @Test
    public void submitRefusesUntilLoggedInLocatedAndServed() throws Exception {
        // The device is far outside every service area, so only a chosen address is served.
        System.setProperty("stub.location", "39.908700,116.397500");
        try {
            NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
            BookingManager booking = BookingManager.getInstance();
            booking.submitOrder();
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

            login("13900000301");
            booking.selectPoi(Places.all().get(0));
            waitUntil(booking::isServiceAvailable);
            // Back to the device's position: a new search starts, and the order waits for its address.
            main.findViewById(R.id.logo_icon).performClick();
            main.findViewById(R.id.btn_submitorder).performClick();
            assertEquals("正在获取地址，请稍候", ShadowToast.getTextOfLatestToast());

            waitUntil(() -> {
                booking.submitOrder();
                return "当前地址不在服务范围内".equals(ShadowToast.getTextOfLatestToast());
            });
            // A served address is chosen again; until the server answers, its area is loading.
            booking.selectPoi(Places.all().get(0));
            booking.submitOrder();
            assertEquals("正在获取服务区域，请稍候", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("stub.location");
        }
    }
}
