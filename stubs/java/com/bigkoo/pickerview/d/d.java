// Stand-in for PickerView's OnOptionsSelectListener, obfuscated name (not served): told the picked indices.
package com.bigkoo.pickerview.d;

import android.view.View;

public interface d {
    void a(int options1, int options2, int options3, View v);
}
