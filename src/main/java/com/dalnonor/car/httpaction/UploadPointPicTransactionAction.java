/*
 * Uploads image files for a user to upload/uploadAddPointTransaction, sending a timestamp and a
 * signed token with them, and wraps the reply in an UploadPicResult.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.util.SignUtil;
import com.dalnonor.car.carbase.response.HttpResponse;
import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.net.result.UploadPicResult;
import com.dalnonor.car.model.UserInfo;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadPointPicTransactionAction extends AccountHttpAction {

	private List<File> files;

	public UploadPointPicTransactionAction(List<File> files,UserInfo user) {
		super("upload/uploadAddPointTransaction",user);
		this.files = files;
	}

	@Override
	protected void buildAccountParams() {
		// With a null list, no otime, token or files are added, so only the account base
		// parameters go out. An empty list still sends otime and token.
		if (files != null) {
			// One timestamp is both sent as otime and folded into the token, so the two always
			// match within a request.
			String otime = System.currentTimeMillis() + "";
			addParam("otime", otime);
			// token is signed from the API key followed by the timestamp
			String token = "YOUR_API_KEY" + otime;
			token = SignUtil.sign(token);
			addParam("token", token);
			int i = 0;
			if (files.size() > 0) {
				for (File file : files) {
					// The counter is raised before each add, so a list of two files gives the keys
					// file1 and file2.
					i++;
					addParam("file" + i, file);
				}
			}
		}
	}

	@Override
	protected HttpResponse parseResponse(JSONObject json) throws JSONException {
		UploadPicResult result = new UploadPicResult();
		result.parse(json);
		return result;
	}

}
