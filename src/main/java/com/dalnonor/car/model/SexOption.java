package com.dalnonor.car.model;

/**
 * A choice of the sex picker: the code sent to the server (1 male, 2 female) and its text.
 */
public class SexOption {
    private int sexCode;
    private String sexText;

    public SexOption(int sexCode, String sexText) {
        this.sexCode = sexCode;
        this.sexText = sexText;
    }

    public int getSexCode() {
        return sexCode;
    }

    public String getSexText() {
        return sexText;
    }
}
