/*
 * Drives the address screens against the test server; AppTestBase resets the singletons and starts
 * the server before each test. Each test builds ChooseAddressActivity or CommonAddressActivity
 * with Robolectric, polls with waitUntil until the asynchronous search or list results appear,
 * clicks rows, and checks both the activity result and BookingManager's chosen address. Saved
 * addresses are kept by the server, so a screen built later sees changes made on an earlier one.
 */
package com.dalnonor.car;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.Places;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.views.activitys.ChooseAddressActivity;
import com.dalnonor.car.views.activitys.CommonAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Service addresses: choose by tip or by nearby place, save and delete, the empty search. */
public class AddressesTest extends AppTestBase {

    /** The home-visit tab has placed the map at the device location (武林广场); nobody is logged in. */
    @Before
    public void atTheDeviceLocation() {
        SessionManager.getInstance().setAccount(null);
        BookingManager.getInstance().selectPoi(Places.all().get(0));
    }

    @Test
    public void chooseByTip() throws Exception {
        ChooseAddressActivity choose = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
        ((EditText) choose.findViewById(R.id.search)).setText("大厦");
        ListView tips = choose.findViewById(R.id.tips_list);
        // Tips arrive asynchronously after typing, so the list is polled until exactly one tip is
        // shown.
        waitUntil(() -> visibleTexts(tips).toString().equals("[杭州大厦]"));
        tips.performItemClick(tips.getChildAt(0), 0, 0);
        // A tip returns code 200 with only the poi id, while a nearby place or saved address
        // returns 201 with address and coordinate, as assertResult checks.
        assertEquals(200, shadowOf(choose).getResultCode());
        assertEquals("B0STUB0002", shadowOf(choose).getResultIntent().getStringExtra("poiId"));
    }

    @Test
    public void chooseNearbyPlace() throws Exception {
        ChooseAddressActivity choose = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
        ListView nearby = choose.findViewById(R.id.nearby_list);
        waitUntil(() -> visibleTexts(nearby).toString().equals("[附近地址, 武林广场, 浙江展览馆, 杭州大厦, 杭州剧院]"));
        // Child 0 is the header row, so child 2 is the second place.
        nearby.getChildAt(2).performClick();
        assertResult(choose, "浙江展览馆", "120.1546,30.2753");
    }

    @Test
    public void saveTwoThenDeleteOneBySwiping() throws Exception {
        login("13900000081");
        ChooseAddressActivity choose = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
        ListView nearby = choose.findViewById(R.id.nearby_list);
        ListView saved = choose.findViewById(R.id.common_addr_list);
        // The header plus four places gives five rows.
        waitUntil(() -> nearby.getChildCount() == 5);
        // Rows 1 and 2 are the first two places; each save adds one row to the saved list, whose
        // own header row makes the expected count row + 1.
        for (int row = 1; row <= 2; row++) {
            nearby.getChildAt(row).findViewById(R.id.poi_add).performClick();
            ((View) ShadowDialog.getLatestDialog().findViewById(R.id.title).getParent()).performClick();
            // A fresh local is needed on each pass because the lambda can only capture an
            // effectively final value.
            int count = row + 1;
            waitUntil(() -> saved.getChildCount() == count);
        }
        assertEquals("[添加常用地址, 武林广场, 浙江展览馆]", visibleTexts(saved).toString());

        CommonAddressActivity common = Robolectric.buildActivity(CommonAddressActivity.class).setup().get();
        ListView list = common.findViewById(R.id.common_address_list_view);
        // Each saved address shows its title, its street and a delete label.
        assertEquals("[武林广场, 延安路与体育场路交叉口, 删除, 浙江展览馆, 武林广场2号, 删除]", visibleTexts(list).toString());
        // Only the first row's delete label is tapped, so only 武林广场 goes.
        tapText(list.getChildAt(0), "删除");
        waitUntil(() -> visibleTexts(list).toString().equals("[浙江展览馆, 武林广场2号, 删除]"));

        ChooseAddressActivity again = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
        ListView savedNow = again.findViewById(R.id.common_addr_list);
        // A new ChooseAddressActivity loads the saved list again, showing that the deletion
        // outlives the screen that made it.
        waitUntil(() -> visibleTexts(savedNow).toString().equals("[添加常用地址, 浙江展览馆]"));
        savedNow.getChildAt(1).performClick();
        assertResult(again, "浙江展览馆", "120.1546,30.2753");
    }

    @Test
    public void emptySearchShowsNoTips() throws Exception {
        ChooseAddressActivity choose = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
        EditText search = choose.findViewById(R.id.search);
        search.setText("武林");
        // Idling between the two edits lets the first text be handled before it is cleared, so the
        // test covers clearing a search that actually started.
        shadowOf(Looper.getMainLooper()).idle();
        search.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, choose.findViewById(R.id.tips_list).getVisibility());
        assertEquals(View.GONE, choose.findViewById(R.id.empty_tips_layout).getVisibility());
        assertEquals(View.VISIBLE, choose.findViewById(R.id.sv).getVisibility());
    }

    /** The main screen reads result 201 with "coordinate" as "lon,lat"; the order's address follows. */
    private static void assertResult(ChooseAddressActivity choose, String title, String coordinate) {
        Intent result = shadowOf(choose).getResultIntent();
        assertEquals(201, shadowOf(choose).getResultCode());
        // Title and coordinate are joined into one string so a failing assertion shows both
        // values.
        assertEquals(title + " " + coordinate, result.getStringExtra("address") + " " + result.getStringExtra("coordinate"));
        BookingManager booking = BookingManager.getInstance();
        assertEquals(title + " " + coordinate, booking.getAddressTitle() + " "
                + booking.getUserAddress().getLongitude() + "," + booking.getUserAddress().getLatitude());
    }

    /**
     * Clicks every TextView in the subtree whose text matches exactly, depth first; a match is not
     * searched further, and with no match nothing is clicked.
     */
    private static void tapText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tapText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
