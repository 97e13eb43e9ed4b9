/*
 * Builds a 32-character hex string from a random UUID by copying its 36-character canonical form
 * and skipping the hyphens at indexes 8, 13, 18 and 23. main prints 100 samples.
 */
package com.zenmerix.im.util;

import java.util.UUID;

public class UUIDUtil {

    /**
     * 生成去掉连字符的32位随机UUID字符串
     */
    public static String getUUID(){
        String uuid= UUID.randomUUID().toString();
        StringBuffer stringBuffer =new StringBuffer();
        for (int i = 0; i < 8; i++) {
            stringBuffer.append(uuid.charAt(i));
        }
        for (int i = 9; i < 13; i++) {
            stringBuffer.append(uuid.charAt(i));
        }
        for (int i = 14; i < 18; i++) {
            stringBuffer.append(uuid.charAt(i));
        }
        for (int i = 19; i < 23; i++) {
            stringBuffer.append(uuid.charAt(i));
        }
        // The last group runs from index 24 to 35, which gives its 12 characters and brings the
        // total to 8+4+4+4+12 = 32.
        for (int i = 24; i < uuid.length(); i++) {
            stringBuffer.append(uuid.charAt(i));
        }

        return  stringBuffer.toString();
    }

    public static void main(String[] args){
        for (int i = 0; i < 100; i++) {
            System.out.println(getUUID());
        }

    }
}
