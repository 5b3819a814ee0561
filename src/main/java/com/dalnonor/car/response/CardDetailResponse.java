/*
 * Builds one CardDetail from the flag, card_type_id and desc fields of the reply object, and
 * getCard returns it.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.CardDetail;

import org.json.JSONObject;

public class CardDetailResponse extends ServerReturnData {
    private CardDetail card;


    public CardDetail getCard() {
        return card;
    }

    @Override
    protected void parseData(JSONObject object) {
        // A null object leaves card as it was; missing keys become empty strings.
        if(object != null){
            String flag = object.optString("flag");
            String card_type_id = object.optString("card_type_id");
            String desc = object.optString("desc");
            card = new CardDetail(flag, card_type_id, desc);
        }

    }
}
