/*
 * Callback for tag operations made for a GetUserInfoHttpAction; its onMessage is empty, so neither
 * the flag nor the result is acted on.
 */
package com.dalnonor.car.httpaction;

import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

class UserInfoTagCallback implements TagManager.TCallBack {

	final GetUserInfoHttpAction userInfoAction;
	UserInfoTagCallback(GetUserInfoHttpAction userInfoAction) {
		this.userInfoAction = userInfoAction;
	}

	@Override
	public void onMessage(boolean b, ITagManager.Result result) {
	}
}
