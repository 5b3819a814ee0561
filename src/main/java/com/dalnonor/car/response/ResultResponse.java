package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class ResultResponse extends ServerReturnData {
    /**
     * retCode and retMessage hold this response's own ret and msg fields.
     */
    public int retCode;
    public String retMessage;

    @Override
    protected void parseData(JSONObject object){
        retCode = object.optInt("ret",-1);//默认返回结果-1，为调用失败或不成功；
        // Empty string when msg is absent.
        retMessage = object.optString("msg");
    }
}
