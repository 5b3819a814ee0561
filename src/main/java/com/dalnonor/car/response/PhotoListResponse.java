/*
 * Collects the photo_list array of a reply as strings, which getPhotos returns and hasPhotos
 * tests.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取照片列表
 */
public class PhotoListResponse extends ServerReturnData {
    private List photos = new ArrayList();

    @Override
    protected void parseData(JSONObject object) {
        JSONArray array = object.optJSONArray("photo_list");
        // An empty or missing array leaves photos unchanged, so hasPhotos returns false on a fresh
        // instance.
        if (null != array && 0 < array.length()) {
            for (int i = 0; i < array.length(); i++) {
                // Each element is added in its string form.
                photos.add(array.optString(i));
            }
        }
    }

    public boolean hasPhotos() {
        return 0 < photos.size();
    }

    public List getPhotos() {
        return photos;
    }
}
