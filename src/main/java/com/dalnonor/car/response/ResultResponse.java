package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class ResultResponse extends ServerReturnData {
    /**
     * code2 and message2 hold this response's own ret and msg fields.
     */
    public int code2;
    public String message2;

    @Override
    protected void parseData(JSONObject object){
        code2 = object.optInt("ret",-1);//默认返回结果-1，为调用失败或不成功；
        // Empty string when msg is absent.
        message2 = object.optString("msg");
    }
}
