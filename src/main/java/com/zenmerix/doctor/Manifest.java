/*
 * Holds the app's custom permission name as a string constant that code can refer to.
 */
package com.zenmerix.doctor;

public final class Manifest {


    public static final class permission {
        public static final String 	JPUSH_MESSAGE="com.zenmerix.doctor.permission.JPUSH_MESSAGE";
    }
}
