package com.zenmerix.mvp.bean.inquiry;

import java.util.ArrayList;

/**
 * A question answered by picking options: type 1 one option, type 2 several.
 */
public class QuestionMultipleBean extends BaseQuestion {

    private ArrayList<String> options;

    public ArrayList<String> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }
}
