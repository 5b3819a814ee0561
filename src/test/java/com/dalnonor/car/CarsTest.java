/*
 * Runs the car screens end to end: ChooseCarActivity, AddNewCarActivity, CarModelActivity and
 * CommonCarActivity are built one after another with Robolectric. Each intent a screen starts, and
 * each result it returns, is handed on by hand, because Robolectric only records them. Cars are
 * stored on the test server under the account each test logs in with, so a list built later shows
 * what an earlier submit saved. The helpers fill, plate, submit and tapText reach into the add
 * screen's plate view, colour popup and type dialog. submit waits for the add screen to finish
 * before any list is checked.
 */
package com.dalnonor.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.httpaction.CreateCarHttpAction;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.views.activitys.AddNewCarActivity;
import com.dalnonor.car.views.activitys.CarModelActivity;
import com.dalnonor.car.views.activitys.ChooseCarActivity;
import com.dalnonor.car.views.activitys.CommonCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My cars: add (catalogue or typed model), edit, choose, delete; the refusal without a model; the letter index. */
public class CarsTest extends AppTestBase {

    @Test
    public void addFromCatalogueAndTypedThenSeeBothLists() throws Exception {
        login("13900000071");
        ChooseCarActivity choose = Robolectric.buildActivity(ChooseCarActivity.class).setup().get();
        choose.findViewById(R.id.add_car_layout).performClick();
        // The intent recorded by the choose screen is passed in, so the add screen starts just as
        // it would from that click.
        AddNewCarActivity add = Robolectric.buildActivity(AddNewCarActivity.class, nextStarted(choose)).setup().get();
        // The later list shows this car as 浙A12345, so the typed letters appear upper-case behind
        // the 浙 prefix.
        fill(add, "a12345", 0);
        add.findViewById(R.id.model_row).performClick();
        Intent asked = nextStarted(add);
        CarModelActivity models = Robolectric.buildActivity(CarModelActivity.class, asked).setup().get();
        ListView brands = models.findViewById(R.id.brand_list);
        brands.performItemClick(brands.getAdapter().getView(0, null, brands), 0, 0);
        // Idling lets the brand click's fragment be committed before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((ListView) ((ViewGroup) models.getSupportFragmentManager().findFragmentByTag("fragment").getView()).getChildAt(1)).performItemClick(null, 0, 0);
        // The model screen's result is fed back by hand to the add screen, as the system would do
        // on return.
        shadowOf(add).receiveResult(asked, shadowOf(models).getResultCode(), shadowOf(models).getResultIntent());
        // With checkrow toggled once, submit is not clickable; the second toggle makes it
        // clickable again before submitting.
        add.findViewById(R.id.checkrow).performClick();
        assertFalse(add.findViewById(R.id.submit_add_car).isClickable());
        add.findViewById(R.id.checkrow).performClick();
        submit(add);
        choose.findViewById(R.id.add_car_layout).performClick();
        add = Robolectric.buildActivity(AddNewCarActivity.class, nextStarted(choose)).setup().get();
        fill(add, "b67890", 1);
        // The title's right button opens the typed-model dialog instead of the catalogue.
        add.findViewById(R.id.right_title_button).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.custom_car_model_input)).setText("五菱宏光");
        dialog.findViewById(R.id.dialog_ensure_button).performClick();
        submit(add);
        ChooseCarActivity list = Robolectric.buildActivity(ChooseCarActivity.class).setup().get();
        // Each car shows its plate and then its model; the second car keeps the typed model.
        waitUntil(() -> visibleTexts(list.findViewById(R.id.car_list)).toString().equals("[浙A12345, 奥迪A4L, 浙B67890, 五菱宏光]"));
        CommonCarActivity common = Robolectric.buildActivity(CommonCarActivity.class).setup().get();
        String shown = visibleTexts(common.findViewById(R.id.common_car_list_view)).toString();
        // contains is used, so the order of the two cars in the common list is not checked here.
        assertTrue(shown, shown.contains("浙A12345 白色") && shown.contains("浙B67890 黑色"));
        View row = ((ListView) common.findViewById(R.id.common_car_list_view)).getChildAt(0);
        assertEquals("奥迪A4L 白色", ((TextView) row.findViewById(R.id.car_model)).getText() + " "
                + ((TextView) row.findViewById(R.id.car_color)).getText());
    }

    @Test
    public void editChooseAndDelete() throws Exception {
        // The car is created directly through the HTTP action with the session that login returns;
        // its type value 2 is what the edit screen later shows as SUV.
        HttpManager.getInstance().send(new CreateCarHttpAction(new ListCarModel(-1, "大众朗逸", "白色", 2, "浙C13579"), login("13900000072")));
        ChooseCarActivity choose = Robolectric.buildActivity(ChooseCarActivity.class).setup().get();
        ListView cars = choose.findViewById(R.id.car_list);
        // The send is not awaited, so the list is polled until the created car appears.
        waitUntil(() -> cars.getChildCount() == 1);
        cars.getChildAt(0).findViewById(R.id.valet_car_icon_edit).performClick();
        AddNewCarActivity edit = Robolectric.buildActivity(AddNewCarActivity.class, nextStarted(choose)).setup().get();
        // subList(2, 17) skips the first two texts and keeps the plate, shown one character per
        // cell, followed by the labels and values.
        assertEquals("[浙, C, 1, 3, 5, 7, 9, 新能源车牌（8位）, 品牌车型, 大众朗逸, 车身颜色, 白色, 车辆性质, SUV, 提交]",
                visibleTexts(edit.findViewById(R.id.contentLayout)).subList(2, 17).toString());
        // A delete key on the plate input removes the last character, so submit stays unclickable
        // and the click on it does nothing.
        plate(edit).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        edit.findViewById(R.id.submit_add_car).performClick();
        assertFalse(edit.findViewById(R.id.submit_add_car).isClickable());
        // Setting 8 completes the plate, which the list later shows as 浙C13578.
        plate(edit).setText("8");
        // An empty code keeps the plate, and colour 3 replaces white; the chosen car later reads
        // 银色 with seat type 1.
        fill(edit, "", 3);
        submit(edit);
        ChooseCarActivity again = Robolectric.buildActivity(ChooseCarActivity.class).setup().get();
        ListView list = again.findViewById(R.id.car_list);
        waitUntil(() -> visibleTexts(list).toString().equals("[浙C13578, 大众朗逸]"));
        // Clicking a car on the choose screen returns it with RESULT_OK as a Serializable extra.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        ListCarModel chosen = (ListCarModel) shadowOf(again).getResultIntent().getSerializableExtra("listCarModel");
        assertEquals("浙C13578 银色 1", chosen.getPlateNum() + " " + chosen.getColor() + " " + chosen.getSeatType());
        // The long-click listener is called directly; it opens a dialog whose 确定 button deletes
        // the car.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil(() -> list.getChildCount() == 0);
        CommonCarActivity common = Robolectric.buildActivity(CommonCarActivity.class).setup().get();
        // A new common list is loaded from the server, so the empty view shows that the deletion
        // was stored.
        assertEquals(View.VISIBLE, common.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void noModelIsRefused() throws Exception {
        login("13900000073");
        AddNewCarActivity add = Robolectric.buildActivity(AddNewCarActivity.class).setup().get();
        View submit = add.findViewById(R.id.submit_add_car);
        // Submit starts unclickable and stays so with a five-character code and no model.
        assertFalse(submit.isClickable());
        fill(add, "a1234", 0);
        assertFalse(submit.isClickable());
        // Adding 5 completes the plate, so only the model is still missing.
        plate(add).setText("5");
        add.findViewById(R.id.right_title_button).performClick();
        // Confirming the typed-model dialog with an empty input shows a toast and leaves the
        // dialog open.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure_button).performClick();
        assertEquals("请输入车型", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(submit.isClickable());
    }

    @Test
    public void letterIndexJumpsToTheLettersBrands() throws Exception {
        CarModelActivity models = Robolectric.buildActivity(CarModelActivity.class).setup().get();
        ListView brands = models.findViewById(R.id.brand_list);
        View index = models.findViewById(R.id.letter_index_view);
        for (String[] jump : new String[][]{{"X", "现代"}, {"F", "丰田"}, {"#", "奥迪"}}) {
            // The index is treated as 27 equal bands, A to Z then #, and the touch lands in the
            // middle of one; X is index 23, so y = 23.5 × height / 27.
            float y = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(jump[0]) + 0.5f) * index.getHeight() / 27;
            index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
            // The brand list is backed by a Cursor, so the selected row is read as a Cursor and
            // its brand column is compared.
            Cursor brand = (Cursor) brands.getItemAtPosition(brands.getSelectedItemPosition());
            assertEquals(jump[1], brand.getString(brand.getColumnIndex("brand")));
        }
    }

    private static EditText plate(AddNewCarActivity add) {
        return (EditText) ((ViewGroup) add.findViewById(R.id.plate_code_view)).getChildAt(1);
    }

    /** Types the plate code, picks the colour at the given place and the first type (轿车). */
    private static void fill(AddNewCarActivity add, String code, int colour) {
        plate(add).setText(code);
        add.findViewById(R.id.color_row).performClick();
        // The colour picker is a PopupWindow, reached through the application's shadow; the item
        // at the given place is selected and then confirmed.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((AbsListView) popup.findViewById(R.id.gv_colors_select)).performItemClick(null, colour, colour);
        popup.findViewById(R.id.tv_colors_select_confirm).performClick();
        add.findViewById(R.id.type_row).performClick();
        // The type dialog is confirmed as it opens, which picks the first type.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    private static void submit(AddNewCarActivity add) throws Exception {
        assertTrue(add.findViewById(R.id.submit_add_car).isClickable());
        add.findViewById(R.id.submit_add_car).performClick();
        // The add screen finishes only after the server answers, so lists built before that could
        // miss the new car.
        waitUntil(add::isFinishing);
    }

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
