/*
 * Abstract LinearLayout base for editor rows of a question, holding its type, sequence number and
 * demo flag. setNumQus stores the number and then calls the subclass's changeQusNum so the row can
 * redraw its label; the essay and choice subclasses build that label from their bean's number, not
 * from numQus.
 */
package com.zenmerix.mvp.function.inquiry.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

//问题编辑基础view
abstract public class QuestionEditBaseView extends LinearLayout {

    //问题类型
    public int qusType;

    //问题序号
    public int numQus;

    //用于展示模板Demo
    public boolean isDemo;

    public int getNumQus() {
        return numQus;
    }

    abstract public void changeQusNum();

    public QuestionEditBaseView(Context context) {
        super(context);
    }

    public QuestionEditBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionEditBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNumQus(int numQus) {
        this.numQus = numQus;
        changeQusNum();
    }

    public int getQusType() {
        return qusType;
    }

    public void setQusType(int qusType) {
        this.qusType = qusType;
    }

    public boolean isDemo() {
        return isDemo;
    }

    public void setDemo(boolean demo) {
        isDemo = demo;
    }


}
