/*
 * Computes the MD5 digest of a string's UTF-8 bytes as a lower-case hex string of 32 characters.
 * It returns null only if the MD5 algorithm is unavailable.
 */
package com.dalnonor.car.carbase.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
	
	public static final String md5(final String s) {
		final String MD5 = "MD5";
		try {
			// Create MD5 Hash
			MessageDigest digest = java.security.MessageDigest.getInstance(MD5);
			try {
				digest.update(s.getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e) {
				// Falls back to the platform default charset if UTF-8 cannot be used.
				digest.update(s.getBytes());
			}
			byte messageDigest[] = digest.digest();

			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				// Masking with 0xff turns a negative byte into 0–255; a value below 16, such as
				// 10, would give one hex digit, so "0" is added first to make "0a".
				int m = messageDigest[i]&0xff;//不够两位十六进制需要手动补零
				if(m < 16){
					hexString.append("0");
				}
				hexString.append(Integer.toHexString(m));
			}
			return hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}

}
