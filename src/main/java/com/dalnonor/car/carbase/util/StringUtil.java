/*
 * String helpers for Base64 encoding, emptiness checks, full-width to half-width conversion and
 * dotted version comparison.
 */
package com.dalnonor.car.carbase.util;

import android.util.Base64;

public class StringUtil {

    /**
     * base64编码
     */
    public static String base64Encode(String strOri){
         // Uses the platform default charset and Base64.DEFAULT, so the output contains line
         // breaks.
         return  strOri == null ? null : Base64.encodeToString(strOri.getBytes(), Base64.DEFAULT);
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }

    /**
     * Maps the ideographic space U+3000 to an ASCII space and the full-width forms U+FF01 to
     * U+FF5E to ASCII 33 to 126. For example, 65281 minus 65248 gives 33, which is '!'.
     */
    public static String toHalfWidth(String source) {
        char[] c = source.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * Compares dot-separated numeric parts from the left and returns true when the first differing
     * part is larger in newVersion; "1.9" to "1.10" gives true, because 10 is greater than 9.
     * Non-numeric parts throw NumberFormatException.
     */
    public static boolean isNewerVersion(String oldVersion,String newVersion){
        //相等
        if(oldVersion.equals(newVersion))
            return false;
        String[] oldVersionArrayStrings=oldVersion.split("\\.");
        String[] newVersionArrayStrings=newVersion.split("\\.");
        int minCount=0;
        if(oldVersionArrayStrings.length<newVersionArrayStrings.length)
            minCount=oldVersionArrayStrings.length;
        else
            minCount=newVersionArrayStrings.length;
        for (int i=0;i<minCount;i++){
            if (Integer.parseInt(newVersionArrayStrings[i]) > Integer.parseInt(oldVersionArrayStrings[i])){
                return true;
            }

            if (Integer.parseInt(newVersionArrayStrings[i]) < Integer.parseInt(oldVersionArrayStrings[i])){
                return false;
            }
        }
        // Reached when all shared parts are equal but the strings differ, so both "1.2" to "1.2.1"
        // and "1.2.1" to "1.2" return true.
        return true;
    }

}
