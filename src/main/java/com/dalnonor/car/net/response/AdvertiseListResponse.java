package com.dalnonor.car.net.response;

import com.dalnonor.car.response.AdvertResponse;

import java.util.List;

import org.json.JSONObject;

/**
 * AdvertResponse under the field names of the other version: titles = contentTitles,
 * advertisements = adverts (model.AdvertModel items).
 */
public class AdvertiseListResponse extends AdvertResponse {
    public List titles;
    public List advertisements = adverts;

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        titles = contentTitles;
    }
}
