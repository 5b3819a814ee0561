// Stand-in for PickerView's IPickerViewData (not served): an item that gives its own picker label.
package com.contrarywind.b;

public interface a_2 {
    String a();
}
