/*
 * Receives the result of setting the push alias at login and writes its message to the error log
 * under tag "ums"; the success flag is not examined.
 */
package com.dalnonor.car.httpaction;

import com.umeng.message.UTrack;

class LoginAliasCallback implements UTrack.ICallBack{
    final LoginHttpAction loginAction;
    LoginAliasCallback(LoginHttpAction loginAction){
        this.loginAction = loginAction;
    }

    @Override
    public void onMessage(boolean b, String s) {
		android.util.Log.e("ums", "ums=" + s);
    }
}
