/*
 * Produces a random UUID as 32 characters without hyphens. main prints 100 samples.
 */
package com.evrovan.zhongyibang.doctor.utils;

import java.util.UUID;

public class UUIDUtil {

    public static String getUUID() {
        String uuid = UUID.randomUUID().toString();
        StringBuffer stringBuffer = new StringBuffer();
        // The standard form is 36 characters with hyphens at 8, 13, 18 and 23. The loops copy 0-7,
        // 9-12, 14-17, 19-22 and 24-35, giving 8+4+4+4+12 = 32 characters.
        for(int i=0;i<8;i++){
            stringBuffer.append(uuid.charAt(i));
        }
        for(int i=9;i<13;i++){
            stringBuffer.append(uuid.charAt(i));
        }
        for(int i=14;i<18;i++){
            stringBuffer.append(uuid.charAt(i));
        }
        for(int i=19;i<23;i++){
            stringBuffer.append(uuid.charAt(i));
        }
        for(int i=24,j=uuid.length();i<j;i++){
            stringBuffer.append(uuid.charAt(i));
        }
        return stringBuffer.toString();
    }

    public static void main(String[] args) {
        for(int i=0;i<100;i++){
            System.out.println(UUIDUtil.getUUID());
        }
    }
}
