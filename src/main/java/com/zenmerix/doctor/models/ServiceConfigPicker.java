/*
 * Picker-type service option with a list of option strings, an example image list and an int num.
 * Callers can replace num and the options through setters.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class ServiceConfigPicker extends ServiceConfigBase {
    

    private List<String> option;
    private int num;
    private List<String> imgList;  //示例图

    public List<String> getImgList() {
        return imgList;
    }

    public int getNum() {
        return num;
    }


    public List<String> getOption() {
        return option;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOption(List<String> option) {
        this.option = option;
    }
}
