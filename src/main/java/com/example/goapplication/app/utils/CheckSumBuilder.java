/*
 * Builds the checksum header for the remote API by hashing the secret, the nonce and the time
 * string, joined in that order, with SHA-1.
 */
package com.example.goapplication.app.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 优客接口的 CheckSum 请求头：SHA1(appSecret + nonce + curTime) 的小写十六进制
 */
public class CheckSumBuilder {

    public static String getCheckSum(String appSecret, String nonce, String curTime) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA1").digest((appSecret + nonce + curTime).getBytes())) {
                // %02x keeps the leading zero of each byte, so the 20-byte digest always becomes
                // 40 lowercase hex characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
