// Stand-in for PickerView's OptionsPickerView (not served): a bottom dialog listing the items on a wheel.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Shows one NumberPicker wheel in a bottom dialog, under either the custom layout, whose listener
 * gets the inflated view, or a built-in bar whose second button also reports the choice; the SDK's
 * picker supports up to three linked wheels and its own styling.
 */
public class OptionsPickerView extends BasePickerView {
    private final Dialog dialog;
    private final LinearLayout root;
    private final NumberPicker wheel;
    private final OnOptionsSelectListener select;

    public OptionsPickerView(Context context, OnOptionsSelectListener select, int layoutRes, CustomListener custom) {
        this.select = select;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (layoutRes != 0) {
            View top = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(top);
            custom.customLayout(top);
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.addView(button(context, "取消", false), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(button(context, "确定", true));
            root.addView(bar);
        }
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        root.addView(wheel);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(Context context, String text, final boolean confirm) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setPadding(40, 30, 40, 30);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirm) {
                    returnData();
                }
                dismiss();
            }
        });
        return button;
    }

    public void setPicker(List items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = String.valueOf(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) {
            wheel.setDisplayedValues(labels);
        }
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }

    public void show() {
        dialog.show();
    }

    public void returnData() {
        // The second and third indices are always 0 here, since only one wheel exists.
        select.onOptionsSelect(wheel.getValue(), 0, 0, root);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
