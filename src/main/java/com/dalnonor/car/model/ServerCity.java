package com.dalnonor.car.model;

/**
 * The city the account is served in: its name and AMap city code.
 */
public class ServerCity {
    public String name;
    public String code;

    public ServerCity(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
