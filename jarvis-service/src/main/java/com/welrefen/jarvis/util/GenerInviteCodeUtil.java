/*
 * Builds random invite codes from 36 uppercase letters and digits using SecureRandom.
 */
package com.welrefen.jarvis.util;

import java.security.SecureRandom;

/** 邀请码生成 */
public class GenerInviteCodeUtil {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** n 位随机大写字母和数字 */
    public static String generateRandomStr(int n) {
        // An n of zero yields an empty string; a negative n throws from the capacity constructor.
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
