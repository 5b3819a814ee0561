/*
 * Routes a tapped push notification by the numeric "type" extra. Type 1 opens the voucher screen,
 * type 3 opens the wallet, and types 2 and 4 open order processing for the order "id". When "type"
 * is absent, or is any other number, nothing happens. A non-numeric "type" or "id" makes the parse
 * call throw.
 */
package com.dalnonor.car.push;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

/**
 * 友盟推送消息点击处理
 */
public class PushClickHandler extends UmengNotificationClickHandler {

	@Override
	public void dealWithCustomAction(Context context, UMessage msg) {
		if (msg.extra.get("type") != null) {
			int type = Integer.parseInt(msg.extra.get("type"));
			if (type == 1) {
				Intent i = new Intent();
				i.setClassName(context, "com.dalnonor.car.views.activitys.VoucherActivity");
				// The context here is not guaranteed to be an Activity, and starting an activity
				// from a non-Activity context requires a new task.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			} else if (type == 2) {
				if (msg.extra.get("id") != null) {
					long tid = Long.parseLong(msg.extra.get("id"));
					Intent i = new Intent();
					i.setClassName(context, "com.dalnonor.car.views.activitys.OrderProcessingActivity");
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.putExtra("tId", tid);
					// Types 2 and 4 reach the same screen and differ only in this code: 0 for type
					// 2 and 1 for type 4.
					i.putExtra("fromCode", 0);
					context.startActivity(i);
				}
			} else if (type == 3) {
				Intent i = new Intent();
				i.setClassName(context, "com.dalnonor.car.views.activitys.WalletActivity");
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			} else if (type == 4) {
				if (msg.extra.get("id") != null) {
					long tid = Long.parseLong(msg.extra.get("id"));
					Intent i = new Intent();
					i.setClassName(context, "com.dalnonor.car.views.activitys.OrderProcessingActivity");
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.putExtra("tId", tid);
					i.putExtra("fromCode", 1);
					context.startActivity(i);
				}
			}
			
		}
	}
}
