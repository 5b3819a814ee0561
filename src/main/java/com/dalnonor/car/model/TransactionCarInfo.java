/*
 * Holds a car's description as four mutable strings set through setters, and joins them into one
 * line for display.
 */
package com.dalnonor.car.model;

import java.io.Serializable;

public class TransactionCarInfo implements Serializable {
    private String color;
    private String models;
    private String plate_num;
    private String seat;

    public String getColor() {
        return color;
    }

    public String getModels() {
        return models;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public String getSeat() {
        return seat;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    /**
     * Joins models, plate_num, color and seat with tabs, in that order; a field never set appears
     * as "null". Example: models "A", plate_num "B", color "C" and seat "5" give "A\tB\tC\t5".
     */
    public String showCar() {
        return models + "\t" + plate_num + "\t" + color + "\t" + seat;
    }
}
