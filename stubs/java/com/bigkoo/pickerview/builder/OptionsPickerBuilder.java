// Stand-in for PickerView's OptionsPickerBuilder (not served): collects the select listener and custom layout, builds
// the picker; style setters are accepted and ignored. a(int), b(int), j(int), l(int) and m(int) are made-up names
// (AddBankCardActivity) whose real setters the calls don't show.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private int layoutRes;
    private CustomListener custom;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setSubCalSize(int size) {
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        return this;
    }

    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        this.layoutRes = layoutRes;
        this.custom = listener;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacing) {
        return this;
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

    public OptionsPickerView build() {
        return new OptionsPickerView(context, listener, layoutRes, custom);
    }
}
