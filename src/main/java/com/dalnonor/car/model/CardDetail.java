package com.dalnonor.car.model;

/**
 * The detail of a card pack on sale: its card type id and description.
 */
public class CardDetail {
    private String cardTypeId;
    private String desc;

    public CardDetail(String flag, String cardTypeId, String desc) {
        this.cardTypeId = cardTypeId;
        this.desc = desc;
    }

    public String getCardId() {
        return cardTypeId;
    }

    public String getMessage() {
        return desc;
    }
}
