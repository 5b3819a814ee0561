package com.dalnonor.car.userinfo;

class GenderOption implements com.contrarywind.b.a_2 {
    String label;
    int code;

    final UserEditInfoActivity activity;

    public GenderOption(UserEditInfoActivity activity, int code,String label) {

        this.activity = activity;
        this.code = code;
        this.label = label;
    }

    @Override
    public String a() {
        return label;
    }

    public int getCode(){
        return code;
    }
}
