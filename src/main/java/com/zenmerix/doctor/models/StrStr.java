/*
 * Pairs two public, mutable strings that callers read and overwrite directly.
 */
package com.zenmerix.doctor.models;

public class StrStr {

    public String left;
    public String right;

    public StrStr(String left, String right) {
        this.left = left;
        this.right = right;
    }
}
