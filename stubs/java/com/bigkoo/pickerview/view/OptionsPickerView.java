// Stand-in for PickerView's OptionsPickerView (not served): the same picker under its real name.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.f.h;

import java.util.List;

public class OptionsPickerView extends h {
    public OptionsPickerView(Context context, Object select, int layoutRes, Object custom) {
        super(context, select, layoutRes, custom);
    }

    public void setPicker(List items) {
        a(items);
    }
}
