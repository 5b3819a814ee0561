// Stand-in for Umeng's UmengNotificationClickHandler (outside service): base of notification click handlers; does nothing itself.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage message) {
    }
}
