package com.dalnonor.car.carbase.util;

public class SignUtil {
    /** The upload token: the MD5 hex of the text. */
    public static String sign(String text) {
        return Md5Util.md5(text);
    }
}
