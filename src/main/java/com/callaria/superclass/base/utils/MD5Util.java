/*
 * Hashes the bytes of a string, encoded in the named charset, with MD5 and returns the digest as
 * 32 lower-case hex characters.
 */
package com.callaria.superclass.base.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests as lower-case hex. */
public class MD5Util {
    public static String MD5Encode(String text, String charsetName) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName(charsetName)));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps the leading zero, so each of the 16 digest bytes gives exactly two
                // characters; byte 0x0a gives "0a", not "a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
