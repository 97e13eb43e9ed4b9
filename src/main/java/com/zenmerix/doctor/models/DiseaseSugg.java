/*
 * Holds an immutable pair of wd and sex, both set once by the constructor and only readable
 * afterwards.
 */
package com.zenmerix.doctor.models;

public class DiseaseSugg {

    private String wd;
    private String sex;

    public DiseaseSugg(String wd, String sex) {
        this.wd = wd;
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public String getWd() {
        return wd;
    }
}
