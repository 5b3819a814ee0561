/*
 * Uploads a list of files to upload/uploadAddTransaction and returns the reply parsed into a
 * PhotoListResponse2. Each upload also carries a timestamp and an MD5 token computed from a fixed
 * prefix plus that timestamp.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.carbase.util.Md5Util;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.PhotoListResponse2;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadAddTransactionAction extends AccountHttpAction {
	private List files;

	public UploadAddTransactionAction(List files, UserSession account) {
		super("upload/uploadAddTransaction", account);
		this.files = files;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
		PhotoListResponse2 result = new PhotoListResponse2();
		result.parse(root);
		return result;
	}

	@Override
	protected void addExtraParams() {
		// A null list adds nothing, not even otime or token; an empty list adds those two but no
		// files.
		if(files!=null){
			String otime = System.currentTimeMillis()+"";
			putParam("otime", otime);
			String token = Md5Util.md5("YOUR_UPLOAD_SALT"+otime);
			putParam("token", token);
			int i=0;
			List<File> list=files;
			if(list.size()>0){
				// Files are numbered from 1, e.g. two files go as file1 and file2; every element
				// must be a File.
				for (File file : list) {
					i++;
					putFile("file"+i, file);
				}
			}
		}
	}
}
