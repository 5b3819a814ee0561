/*
 * Runs the point-tab ordering path on NewMainActivity. pointTab logs in, adds a car and opens the
 * tab, and tapPoint turns a marker's position into a touch on the MapView. The submit button then
 * either starts PointCreateOrderActivity or shows an out-of-range toast. The order screen is
 * driven through its service picker dialog, the note screen (whose result is handed back with
 * receiveResult) and the pay dialog, and the path ends on OrderProcessingActivity.
 * unreachablePoint moves the location through the stub.location system property and clears it in
 * finally, so later tests see the default.
 */
package com.dalnonor.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.httpaction.CreateCarHttpAction;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.PointMapModel;
import com.dalnonor.car.views.activitys.AddPointNoteActivity;
import com.dalnonor.car.views.activitys.NewMainActivity;
import com.dalnonor.car.views.activitys.OrderProcessingActivity;
import com.dalnonor.car.views.activitys.PointCreateOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Ordering a wash at a station point from the point tab. */
public class PointOrderTest extends AppTestBase {

    @Test
    public void placeAndPayPointOrder() throws Exception {
        NewMainActivity main = pointTab("13900000010");
        tapPoint(main, "武林广场驻点");
        main.findViewById(R.id.submit_button).performClick();
        // Peeking leaves the intent queued, so the nextStarted call that follows can take it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        PointCreateOrderActivity order = Robolectric.buildActivity(PointCreateOrderActivity.class, nextStarted(main)).setup().get();
        // the first service and the first voucher (10 yuan) are taken
        waitUntil(() -> texts(order).contains("驻点标准洗车（¥18）") && texts(order).contains("应付：8.00元"));

        // The selector opens a dialog with a NumberPicker. Value 1 picks the second service, and
        // 38 minus the 10 yuan voucher gives 28.00.
        order.findViewById(R.id.priceSelector).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, NumberPicker.class)).setValue(1);
        picker.findViewById(R.id.tv_finish).performClick();
        waitUntil(() -> texts(order).contains("驻点精致洗车（¥38）") && texts(order).contains("应付：28.00元"));

        order.findViewById(R.id.noteLayout).performClick();
        Intent noteIntent = nextStarted(order);
        Activity note = Robolectric.buildActivity(AddPointNoteActivity.class, noteIntent).setup().get();
        ((EditText) note.findViewById(R.id.note_content)).setText("停在B2");
        note.findViewById(R.id.right_title_button).performClick();
        // Separately built activities are not linked, so the note screen's result is delivered to
        // the order screen by hand.
        shadowOf(order).receiveResult(noteIntent, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());

        order.findViewById(R.id.submitButton).performClick();
        // The pay dialog is the latest dialog once its balance-pay row exists.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_charge) != null);
        View pay = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(pay).contains("余额支付（100.0）"));
        pay.findViewById(R.id.tv_pay_charge).performClick();
        waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);

        Intent follow = nextStarted(order);
        // An order reached after payment is opened with fromCode 1.
        assertEquals(1, follow.getIntExtra("fromCode", 0));
        ActivityController<OrderProcessingActivity> screen = Robolectric.buildActivity(OrderProcessingActivity.class, follow).setup();
        waitUntil(() -> texts(screen.get()).contains("支付成功"));
        String shown = texts(screen.get());
        // The joined texts are the failure message, so a miss shows what the screen held.
        assertTrue(shown, shown.contains("驻点精致洗车") && shown.contains("停在B2") && shown.contains("¥28.00"));
        screen.destroy();
    }

    @Test
    public void unreachablePoint() throws Exception {
        // This property is "latitude,longitude", unlike the "longitude,latitude" strings sent with
        // orders; it places the user outside the named point's range.
        System.setProperty("stub.location", "30.268,120.133");
        try {
            NewMainActivity main = pointTab("13900000011");
            tapPoint(main, "西湖文化广场驻点");
            main.findViewById(R.id.submit_button).performClick();
            waitUntil(() -> "您不在该驻点的服务范围内".equals(ShadowToast.getTextOfLatestToast()));
            // No screen may be started when the point is out of range.
            assertEquals(null, nextStarted(main));
        } finally {
            System.clearProperty("stub.location");
        }
    }

    /** Logs in, adds a car, opens the main screen and its point tab, and waits for the points. */
    private NewMainActivity pointTab(String mobile) throws Exception {
        // A car must exist before the main screen loads, or no car gets selected.
        HttpManager.getInstance().send(new CreateCarHttpAction(new ListCarModel(0, "大众", "白色", 1, "浙A12345"), login(mobile)));
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // The point tab is switched only after a car is selected.
        waitUntil(() -> BookingManager.getInstance().getSelectedCar() != null);
        main.findViewById(R.id.point_service_tab).performClick();
        return main;
    }

    /** Touches the map where the named point's marker is drawn, and waits for its name below. */
    private static void tapPoint(NewMainActivity main, String name) throws Exception {
        MapView map = (MapView) main.findViewById(R.id.map);
        Marker[] marker = new Marker[1];
        waitUntil(() -> {
            for (Marker m : map.getMap().getMapScreenMarkers()) {
                // Every marker is scanned and the last one whose PointMapModel name matches is
                // kept; each marker's object is assumed to be a PointMapModel.
                marker[0] = name.equals(((PointMapModel) m.getObject()).getPoint_name()) ? m : marker[0];
            }
            return marker[0] != null;
        });
        // Projecting screen pixels (0,0) and (1,1) gives the degrees covered by one pixel on each
        // axis.
        LatLng a = map.getMap().fromScreen(0, 0), b = map.getMap().fromScreen(1, 1);
        // Pixel = (marker − origin) / degrees per pixel. For example, with origin 120.000 and
        // 0.001 degrees per pixel, a marker at 120.155 lands at x = 155.
        float x = (float) ((marker[0].getPosition().longitude - a.longitude) / (b.longitude - a.longitude));
        float y = (float) ((marker[0].getPosition().latitude - a.latitude) / (b.latitude - a.latitude));
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap on the marker.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitUntil(() -> texts(main).contains(name));
    }

    /**
     * The list is joined into one string so contains matches substrings such as prices inside
     * longer texts.
     */
    private static String texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView()).toString();
    }

    /**
     * Depth-first search that checks the view itself before its children, returns the first match
     * in child order, and returns null when none matches.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
