package com.dalnonor.car.api.response;

import com.dalnonor.car.response.TipMsgResponse;

/** TipMsgResponse under the other version's getter names: type = is_tip, message = msg. */
public class ShowTipResponse extends TipMsgResponse {
    public int getType() {
        return getTipFlag();
    }

    public String getMessage() {
        return getMsg();
    }
}
