/*
 * Receives tag-operation results on behalf of a GetUserInfoHttpAction; onMessage does nothing, so
 * the success flag and the result are discarded.
 */
package com.dalnonor.car.httpaction;

import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

class UserInfoAliasTagCallback implements TagManager.TCallBack {

	final GetUserInfoHttpAction userInfoAction;
	UserInfoAliasTagCallback(GetUserInfoHttpAction userInfoAction) {
		this.userInfoAction = userInfoAction;
	}

	@Override
	public void onMessage(boolean b, ITagManager.Result result) {
	}
}
