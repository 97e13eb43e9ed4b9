/*
 * Produces a random UUID as 32 hex digits without dashes.
 */
package com.evrovan.zhongyibang.consultim.util;

import java.util.UUID;

public class UUIDUtil {

    /**
     * Each call draws a fresh random UUID, so successive ids are independent of each other.
     */
    public static String getUUID() {
        String s = UUID.randomUUID().toString();
        // 去掉“-”符号
        StringBuffer sb = new StringBuffer();
        // The standard UUID string has dashes at indexes 8, 13, 18 and 23; these loops copy every
        // other character, turning 36 characters into 32.
        for (int i = 0; i < 8; i++) {
            sb.append(s.charAt(i));
        }
        for (int i = 9; i < 13; i++) {
            sb.append(s.charAt(i));
        }
        for (int i = 14; i < 18; i++) {
            sb.append(s.charAt(i));
        }
        for (int i = 19; i < 23; i++) {
            sb.append(s.charAt(i));
        }
        for (int i = 24; i < s.length(); i++) {
            sb.append(s.charAt(i));
        }
        return sb.toString();
    }
    
    /**
     * 测试方法
     * @param args
     */
    public static void main(String[] args) {
        // 循环打印100个uuid
        for (int i = 0; i < 100; i++) {
            String uuid = UUIDUtil.getUUID();
            System.out.println(uuid);
        }
    }
}
