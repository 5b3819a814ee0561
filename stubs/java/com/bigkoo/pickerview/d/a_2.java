// Stand-in for PickerView's CustomListener, obfuscated name (not served): given the inflated custom layout.
package com.bigkoo.pickerview.d;

import android.view.View;

public interface a_2 {
    void a(View v);
}
