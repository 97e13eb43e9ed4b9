/*
 * Read-only display of an essay question: inflates its layout, binds a NumTextView title and a
 * description TextView, and in parseData writes the number with a period, the label and a fixed
 * essay tag into the title's three parts.
 */
package com.zenmerix.mvp.function.inquiry.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.inquiry.QuestionEssayBean;
import com.zenmerix.mvp.widgets.NumTextView;

//问答题展示，使用了NumTextView 分明标题与问题详情文字
public class QuestionEssayShowView extends LinearLayout {

    public Context context;


    @BindView(R.id.tv_question_title)
    public NumTextView tvQuestionTitle;

    @BindView(R.id.tv_question_describle)
    public TextView tvQuestionDescrible;

    /**
     * Not set by parseData, which takes the number as a parameter; only the increase and decrease
     * methods change it.
     */
    public int qusNum;


    public QuestionEssayShowView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public QuestionEssayShowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void init() {
        LayoutInflater.from(this.context).inflate(R.layout.question_essay_show, this, true);
        ButterKnife.bind(this);
    }

    public void parseData(QuestionEssayBean bean, int numQus) {
        tvQuestionTitle.setText(String.valueOf(numQus).concat("."), bean.getLabel(), "（问答题）");
        tvQuestionDescrible.setText(bean.getPlaceholder());
    }

    public void increaseQusNum() {
        // Post-increment: with qusNum 3 the title shows "3." and the field becomes 4;
        // decreaseQusNum likewise shows the old value before lowering it.
        tvQuestionTitle.changeLeftText(String.valueOf(qusNum++).concat("."));
    }

    public void decreaseQusNum() {
        tvQuestionTitle.changeLeftText(String.valueOf(qusNum--).concat("."));
    }
}
