/*
 * One gender row for the picker. getPickerViewText supplies the shown label, and getCode supplies
 * the number that GenderPickerListener copies into the activity's sex field.
 */
package com.dalnonor.car.userinfo;

class GenderOption implements com.contrarywind.interfaces.IPickerViewData {
    String label;
    int code;

    final UserEditInfoActivity activity;

    public GenderOption(UserEditInfoActivity activity, int code,String label) {

        this.activity = activity;
        this.code = code;
        this.label = label;
    }

    @Override
    public String getPickerViewText() {
        return label;
    }

    public int getCode(){
        return code;
    }
}
