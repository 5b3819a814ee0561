// Stand-in for the AMap SDK's TextOptions (outside service): a text label placed on the map.
package com.amap.api.maps.model;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Holds label settings for the map; align ignores both arguments and keeps nothing, and no getter
 * exposes the background colour.
 */
public class TextOptions {
    private String text;
    private LatLng position;
    private int fontSize = 20;
    private Typeface typeface = Typeface.DEFAULT;
    private int backgroundColor;
    private int fontColor = Color.BLACK;

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions fontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TextOptions typeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public TextOptions backgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public TextOptions fontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextOptions align(int alignX, int alignY) {
        return this;
    }

    public String getText() {
        return text;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getFontSize() {
        return fontSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getFontColor() {
        return fontColor;
    }
}
