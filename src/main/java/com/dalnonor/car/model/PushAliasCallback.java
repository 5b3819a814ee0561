/*
 * Callback for removing the push alias at logout; it holds the session but ignores the result.
 */
package com.dalnonor.car.model;

import com.umeng.message.UTrack;

class PushAliasCallback implements UTrack.ICallBack
{
	final UserSession session;

	PushAliasCallback(UserSession session)
	{
		this.session = session;
	}

	@Override
	public void onMessage(boolean isSuccess, String message) 
	{}
}
