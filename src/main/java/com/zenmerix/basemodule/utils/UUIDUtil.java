/*
 * Returns a random UUID as 32 hex characters. It copies the five groups of
 * UUID.randomUUID().toString() and skips indexes 8, 13, 18 and 23, where the dashes sit.
 */
package com.zenmerix.basemodule.utils;

import java.util.UUID;

/**
 * @desc: 生成唯一的 UUID
 */
public class UUIDUtil {
    // 8-4-4-4-12 (36 chars); the dashes are dropped
    public static String getUUID() {
        String uuid = UUID.randomUUID().toString();

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < 8; i++) {
            buffer.append(uuid.charAt(i));
        }
        for (int i = 9; i < 13; i++) {
            buffer.append(uuid.charAt(i));
        }
        for (int i = 14; i < 18; i++) {
            buffer.append(uuid.charAt(i));
        }

        for (int i = 19; i < 23; i++) {
            buffer.append(uuid.charAt(i));
        }
        for (int i = 24; i < uuid.length(); i++) {
            buffer.append(uuid.charAt(i));
        }
        uuid = buffer.toString();
        return uuid;
    }

    /**
     * Prints 100 sample values to standard output.
     */
    public static void main(String[] args) {
        for (int i = 0; i < 100; i++) {
            System.out.println(getUUID());
        }
    }

}
