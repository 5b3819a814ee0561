/*
 * Checks NewMainActivity against the test server. After setup, the map's own location and the
 * shown address come from the Places data, and the drawer lists the logged-in mobile. The point
 * and shop tabs swap the embedded fragment, and drawer items start other activities. A logged-out
 * route leads to LoginActivity, and an upgrade offered by the server starts UpgradeTipActivity
 * without any click.
 */
package com.dalnonor.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.amap.api.maps.MapView;
import com.amap.api.services.core.Places;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.views.activitys.FeedbackActivity;
import com.dalnonor.car.views.activitys.LoginActivity;
import com.dalnonor.car.views.activitys.NewMainActivity;
import com.dalnonor.car.views.activitys.UpgradeTipActivity;
import com.dalnonor.car.views.fragments.MainShopFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;

/** The main screen: map, address, service tabs, drawer routes and the upgrade prompt. */
public class MainScreenTest extends AppTestBase {

    @Test
    public void mainScreenLoggedIn() throws Exception {
        login("13900000061");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // The address text comes from an asynchronous search, so it is polled.
        waitUntil(() -> visibleTexts(root).contains("武林广场"));
        // Idling five seconds of main-looper time lets delayed location work run before the map's
        // location is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Location here = ((MapView) main.findViewById(R.id.map)).getMap().getMyLocation();
        assertEquals(Places.LAT, here.getLatitude(), 1e-6);
        assertEquals(Places.LON, here.getLongitude(), 1e-6);
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        waitUntil(() -> visibleTexts(main.findViewById(R.id.drawer_content)).contains("13900000061"));

        main.findViewById(R.id.point_service_tab).performClick();
        waitUntil(() -> main.findViewById(R.id.point_name_text) != null);
        // The city id turns positive only once the server's answer for the point tab has been
        // stored.
        waitUntil(() -> BookingManager.getInstance().getCityId() > 0);
        main.findViewById(R.id.shop_service_tab).performClick();
        waitUntil(() -> visibleTexts(root).contains("西湖汽车美容店"));
        // The shop fragment sits inside the main fragment, so that fragment's child fragment
        // manager is searched.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getChildFragmentManager()
                .findFragmentById(R.id.fragment) instanceof MainShopFragment);

        main.findViewById(R.id.feedback_item).performClick();
        assertEquals(FeedbackActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void pointsShownBeforeTheFirstLocationFix() {
        BookingManager.getInstance().setPointList(new ArrayList());
        // Only create runs, so no location has arrived yet; the check is that onShowList with an
        // empty point list does not throw.
        Robolectric.buildActivity(NewMainActivity.class).create().get().onShowList();
    }

    @Test
    public void loggedOutDrawerRouteAsksForLogin() throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        waitUntil(() -> visibleTexts(main.getWindow().getDecorView()).contains("武林广场"));
        main.findViewById(R.id.share_item1).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void newerVersionShowsUpgradePrompt() throws Exception {
        server.offerUpgrade(true);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        Intent[] started = new Intent[1];
        // The intent is kept through the assignment because getNextStartedActivity removes it from
        // the queue when it is read.
        waitUntil(() -> (started[0] = nextStarted(main)) != null);
        assertEquals(UpgradeTipActivity.class.getName(), started[0].getComponent().getClassName());
        UpgradeTipActivity tip = Robolectric.buildActivity(UpgradeTipActivity.class, started[0]).setup().get();
        assertTrue(visibleTexts(tip.getWindow().getDecorView()).contains("发现新版本9.0.0"));
    }
}
