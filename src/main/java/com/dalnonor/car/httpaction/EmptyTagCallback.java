package com.dalnonor.car.httpaction;

/** The name GetUserInfoHttpAction uses for UserInfoAliasTagCallback. */
class EmptyTagCallback extends UserInfoAliasTagCallback {
	EmptyTagCallback(GetUserInfoHttpAction userInfoAction) {
		super(userInfoAction);
	}
}
