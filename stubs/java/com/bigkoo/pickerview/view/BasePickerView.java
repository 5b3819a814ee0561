// Stand-in for PickerView's BasePickerView (not served): base type of the pickers.
package com.bigkoo.pickerview.view;

public abstract class BasePickerView {
}
