package com.dalnonor.car.model;

/**
 * A meal card type on sale; its value is the original price it is worth.
 */
public class CardTypeModel {
    private String id;
    private String name;
    private String originalPrice;

    public CardTypeModel(String id, String name, String validTime, String originalPrice,
                         String payPrice, String desc, String range) {
        this.id = id;
        this.name = name;
        this.originalPrice = originalPrice;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return originalPrice;
    }
}
