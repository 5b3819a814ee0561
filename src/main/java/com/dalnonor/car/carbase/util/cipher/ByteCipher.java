/*
 * One operation: turns a byte array into its encrypted bytes.
 */
package com.dalnonor.car.carbase.util.cipher;

public interface ByteCipher {
    byte[] encrypt(byte[] data);
}
