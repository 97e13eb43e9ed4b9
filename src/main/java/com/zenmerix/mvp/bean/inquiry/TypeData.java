/*
 * Wraps one String-to-String map, addition, stored and returned by reference; it is a separate
 * type from InquiryFatherBean's inner TypeData.
 */
package com.zenmerix.mvp.bean.inquiry;

import java.util.HashMap;

public class TypeData {
    private HashMap<String,String>addition;

    public HashMap<String, String> getAddition() {
        return addition;
    }

    public void setAddition(HashMap<String, String> addition) {
        this.addition = addition;
    }
}
