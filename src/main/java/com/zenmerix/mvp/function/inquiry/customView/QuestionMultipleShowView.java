/*
 * Shows one read-only question: a numbered title with its label and a single- or multiple-choice
 * tag, then one row per option inside a same-width group. Each constructor stores the context
 * before calling init, which inflates the layout into this view and binds the two child fields, so
 * both are ready before parseData runs. parseData fills the title and appends the option rows, and
 * the two counter methods rewrite only the number on the left of the title.
 */
package com.zenmerix.mvp.function.inquiry.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.SameWidthViewGroup;
import com.zenmerix.mvp.bean.inquiry.QuestionMultipleBean;
import com.zenmerix.mvp.widgets.NumTextView;

import java.util.List;

public class QuestionMultipleShowView extends LinearLayout {
    @BindView(R.id.tv_question_title)
    public NumTextView tvQuestionTitle;
    @BindView(R.id.same_group)
    public SameWidthViewGroup groupOptions;
    /**
     * Kept for inflating the option rows in parseData; it is set before init because init inflates
     * with it.
     */
    public Context context;
    /**
     * 当前问题序号
     */
    public int questionNumber;

    public QuestionMultipleShowView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public QuestionMultipleShowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void decreaseQusNum() {
        //序号递减
        tvQuestionTitle.changeLeftText(String.valueOf(questionNumber--).concat("."));
    }

    public void increaseQusNum() {
        //序号递增
        tvQuestionTitle.changeLeftText(String.valueOf(questionNumber++).concat("."));
    }

    /**
     * Attaches the layout directly to this view, with attachToRoot true, and then binds the
     * annotated fields. Calling it again would inflate a second copy into the view.
     */
    public void init() {
        LayoutInflater.from(context).inflate(R.layout.question_multi_show, this, true);
        ButterKnife.bind(this);
    }

    /**
     * 解析数据
     *
     * @param data
     */
    public void parseData(QuestionMultipleBean data, int qusNum) {
        //1代表单选，2代表多选
        String type = "";
        // Type 1 adds the single-choice tag and type 2 the multiple-choice tag; any other value
        // leaves the tag empty, so the title shows just the number and the label.
        switch (data.getType()) {
            case 1:
                type = "（单选）";
                break;
            case 2:
                type = "（多选）";
                break;
        }
        // The number is only displayed here: qusNum 3 becomes the left text "3.", and the
        // questionNumber field is left unchanged.
        tvQuestionTitle.setText(String.valueOf(qusNum).concat("."), data.getLabel(), type);
        List<String> options = data.getOptions();
        // Rows are appended to whatever the group already holds, so calling this a second time
        // adds a second set of options.
        for (int i = 0; i < options.size(); i++) {
            // The row is inflated with no parent, so any layout attributes on its root are dropped
            // and addView gives it default layout parameters.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_multi_select, null);
            TextView optionView = itemView.findViewById(R.id.tv_option);
            ImageView icon = itemView.findViewById(R.id.img_icon);
            optionView.setText(options.get(i));

            // The icon shape marks the choice type: a circle for single choice and for any unknown
            // type, a rectangle for multiple choice.
            switch (data.getType()) {
                case 1:
                    ViewCompat.setBackground(icon, context.getResources().getDrawable(R.drawable.icon_cirlce));
                    break;
                case 2:
                    ViewCompat.setBackground(icon, context.getResources().getDrawable(R.drawable.icon_rectangle));
                    break;
                default:
                    ViewCompat.setBackground(icon, context.getResources().getDrawable(R.drawable.icon_cirlce));
                    break;
            }
            groupOptions.addView(itemView);
        }
    }
}
