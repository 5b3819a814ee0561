// Stand-in for PickerView's OptionsPickerBuilder, obfuscated name (not served): collects the listeners and custom layout, builds the picker.
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class a_2 {
    private final Context context;
    private final OnOptionsSelectListener select;
    private int layoutRes;
    private CustomListener custom;

    public a_2(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.select = listener;
    }

    public a_2 a(int color) {
        return this;
    }

    public a_2 b(int color) {
        return this;
    }

    public a_2 c(int size) {
        return this;
    }

    public a_2 d(int size) {
        return this;
    }

    public a_2 a(int layoutRes, CustomListener listener) {
        this.layoutRes = layoutRes;
        this.custom = listener;
        return this;
    }

    public OptionsPickerView a() {
        return new OptionsPickerView(context, select, layoutRes, custom);
    }
}
