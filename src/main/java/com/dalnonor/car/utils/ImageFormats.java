package com.dalnonor.car.utils;

public class ImageFormats {
    /** Lower-case file endings accepted as pictures. */
    public static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".bmp", ".webp"};
}
