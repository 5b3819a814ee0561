package com.dalnonor.car.httpaction;

/** The name GetUserInfoHttpAction uses for UserInfoTagCallback. */
class UserTagCallback extends UserInfoTagCallback {
	UserTagCallback(GetUserInfoHttpAction userInfoAction) {
		super(userInfoAction);
	}
}
