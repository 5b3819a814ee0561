/*
 * Checks that a phone number has 11 digits, starting with 1 and then a digit from 3 to 8, such as
 * "13800000000".
 */
package com.dalnonor.car.carbase.util;

public class PhoneUtil {
    public static boolean isValidPhone(String phoneNumber) {
        // A null argument throws, because length() is called before matching.
        return phoneNumber.length() > 0 && phoneNumber.matches("^[1][3-8]\\d{9}$");
    }
}
