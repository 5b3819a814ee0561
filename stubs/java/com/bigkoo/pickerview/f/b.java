// Stand-in for PickerView's BasePickerView, obfuscated name (not served): base type of the pickers.
package com.bigkoo.pickerview.f;

public abstract class b {
}
