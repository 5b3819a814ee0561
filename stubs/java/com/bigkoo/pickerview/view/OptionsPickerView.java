// Stand-in for PickerView's OptionsPickerView (not served): the same picker under its real name.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.f.h;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView extends h {
    public OptionsPickerView(Context context, OnOptionsSelectListener select, int layoutRes, CustomListener custom) {
        super(context, select, layoutRes, custom);
    }

    public void setPicker(List items) {
        a(items);
    }
}
