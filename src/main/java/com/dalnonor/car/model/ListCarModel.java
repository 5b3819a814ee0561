/*
 * Holds one car of a car list and, unlike the other models here, can be changed through setters.
 * showCar builds a one-line display text and toString a debug form.
 */
package com.dalnonor.car.model;

import java.io.Serializable;

public class ListCarModel implements Serializable {
    private long id;
    private String models;
    private String color;
    private int seatType;
    private String plateNum;

    public ListCarModel(long id, String models, String color, int seatType, String plateNum) {
        this.id = id;
        this.models = models;
        this.color = color;
        this.seatType = seatType;
        this.plateNum = plateNum;
    }

    public String getColor() {
        return color;
    }

    public long getId() {
        return id;
    }

    public String getModels() {
        return models;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public int getSeatType() {
        return seatType;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Takes an int that widens into the long id field, so ids above Integer.MAX_VALUE cannot be
     * set through this method.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setSeatType(int seatType) {
        this.seatType = seatType;
    }

    /**
     * Joins plateNum, models and color with tabs, for example "P1\tSedan\tWhite", and a null field
     * prints as "null". id and seatType are left out.
     */
    public String showCar(){
        return plateNum +"\t"+models +"\t"+color;
    }

    @Override
    public String toString() {
        return "ListCarModel{" +
                "id=" + id +
                ", models='" + models + '\'' +
                ", color='" + color + '\'' +
                ", seatType=" + seatType +
                ", plateNum='" + plateNum + '\'' +
                '}';
    }
}
