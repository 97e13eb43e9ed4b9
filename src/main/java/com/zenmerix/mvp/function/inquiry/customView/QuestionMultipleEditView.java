/*
 * Shows one single- or multiple-choice question in the editor. parseData stores the bean and
 * listener, takes the type from the bean, builds the number-and-type line, sets the title and
 * rebuilds the option rows inside the same-width group, one inflated item per option with a round
 * or square icon. Taps on move, edit and delete go to the QusOptionInterface unless the row is a
 * demo, which only shows a toast. parseData must run before any tap or number change.
 */
package com.zenmerix.mvp.function.inquiry.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.SameWidthViewGroup;
import com.zenmerix.mvp.bean.inquiry.QuestionMultipleBean;
import com.zenmerix.mvp.interfaces.QusOptionInterface;

import java.util.List;

import com.zenmerix.basemodule.utils.ToastUtil;

public class QuestionMultipleEditView extends QuestionEditBaseView {

    public Context context;

    @BindView(R.id.tv_num_type)
    public TextView tvNumType;

    @BindView(R.id.tv_qus_title)
    public TextView tvQusTitle;

    @BindView(R.id.same_group)
    public SameWidthViewGroup groupOptions;

    @BindView(R.id.tv_qus_move_up)
    public TextView tvQusMoveUp;

    @BindView(R.id.tv_qus_move_down)
    public TextView tvQusMoveDown;

    @BindView(R.id.tv_qus_edit)
    public TextView tvQusEdit;

    @BindView(R.id.tv_qus_delete)
    public TextView tvQusDelete;

    @BindView(R.id.tv_demo)
    public TextView tvDemo;
    /**
     * Set by parseData; updateNumAndType reads its number, so it must be set before setNumQus or
     * any label update.
     */
    public QuestionMultipleBean bean;

    @BindString(R.string.qusNumAndType)
    public String strNumAndType;
    @BindString(R.string.demoNoOption)
    public String strDemoNoOption;

    @BindString(R.string.qusRadio)
    public String strQusRadio;

    @BindString(R.string.qusMulti)
    public String strQusMulti;

    public QusOptionInterface optionListener;

    public QuestionMultipleEditView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    @Override
    public void changeQusNum() {
        updateNumAndType();
    }

    /**
     * Final, so subclasses cannot change the label built here. Type 1 uses the single-choice
     * string and type 2 the multiple-choice string; any other type, for example 3, leaves the type
     * part blank while the number still shows.
     */
    public final void updateNumAndType() {
        String quesType = "";
        switch (qusType) {
            case 1:
                quesType = strQusRadio;
                break;
            case 2:
                quesType = strQusMulti;
                break;
        }
        tvNumType.setText(String.format(strNumAndType, bean.getQusNum(), quesType));
    }

    public QuestionMultipleEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void init() {
        LayoutInflater.from(this.context).inflate(R.layout.question_multi_edit, this, true);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_qus_move_up, R.id.tv_qus_move_down, R.id.tv_qus_edit, R.id.tv_qus_delete})
    public void onClick(View view) {
        // A demo row answers every action tap with a centered toast and never calls the listener.
        if(isDemo){
            ToastUtil.showCenter(context.getApplicationContext(), strDemoNoOption);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_qus_move_up:
                optionListener.moveUp(this);
                break;
            case R.id.tv_qus_move_down:
                optionListener.moveDown(this);
                break;
            case R.id.tv_qus_edit:
                optionListener.qusEdit(this);
                break;
            case R.id.tv_qus_delete:
                optionListener.qusDelete(this);
                break;
        }

    }

    public void parseData(QuestionMultipleBean bean, QusOptionInterface quesOptionInterface) {
        isDemo = bean.isDemo();
        this.optionListener = quesOptionInterface;
        this.bean = bean;
        // The type comes from the bean here, so both the header text and the option icons depend
        // on it.
        this.qusType = bean.getType();

        this.setTag(bean);

        //改变问题题目文字
        updateNumAndType();


        tvQusTitle.setText(bean.getLabel());

        List<String> options = bean.getOptions();
        // Clearing first means a second parseData on the same view replaces the option rows
        // instead of adding to them; an empty options list leaves the group empty, and a null list
        // throws at size().
        groupOptions.removeAllViews();
        for (int i = 0; i < options.size(); i++) {
            // Inflated without a parent, so the item's root layout attributes from XML are ignored
            // and addView gives it the group's default layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.item_multi_select, null);
            TextView tvOption = view.findViewById(R.id.tv_option);
            ImageView imgIcon = view.findViewById(R.id.img_icon);

            tvOption.setText(options.get(i));

            // 1 单选用圆形图标，2 多选用方形图标
            switch (bean.getType()) {
                case 1:
                    ViewCompat.setBackground(imgIcon, context.getResources().getDrawable(R.drawable.icon_cirlce));
                    break;
                case 2:
                    ViewCompat.setBackground(imgIcon, context.getResources().getDrawable(R.drawable.icon_rectangle));
                    break;
                // Unknown types also get the round icon, so they look like single choice here
                // though the header shows no type name.
                default:
                    ViewCompat.setBackground(imgIcon, context.getResources().getDrawable(R.drawable.icon_cirlce));
            }

            groupOptions.addView(view);
        }
        // Same rule as the essay row: only a demo bean numbered 1 shows the hint.
        tvDemo.setVisibility(isDemo && bean.getQusNum() == 1 ? View.VISIBLE : View.GONE);//只显示首条
    }

}
