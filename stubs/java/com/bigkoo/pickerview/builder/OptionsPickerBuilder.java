// Stand-in for PickerView's OptionsPickerBuilder (not served): builds the real-named picker; style setters are accepted and ignored.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder a(int color) {
        return this;
    }

    public OptionsPickerBuilder b(int color) {
        return this;
    }

    public OptionsPickerBuilder j(int size) {
        return this;
    }

    public OptionsPickerBuilder l(int color) {
        return this;
    }

    public OptionsPickerBuilder m(int color) {
        return this;
    }

    public OptionsPickerBuilder a(float lineSpacing) {
        return this;
    }

    public OptionsPickerView a() {
        return new OptionsPickerView(context, listener, 0, null);
    }
}
