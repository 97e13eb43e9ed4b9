/*
 * Shows one essay question in the editor. It inflates its layout, binds views and strings through
 * ButterKnife, fills the number-and-type line, title and placeholder text from a
 * QuestionEssayBean, and forwards move, edit and delete taps to a QusOptionInterface.
 */
package com.zenmerix.mvp.function.inquiry.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.inquiry.QuestionEssayBean;
import com.zenmerix.mvp.interfaces.QusOptionInterface;

import com.zenmerix.basemodule.utils.ToastUtil;

//问答题编辑
public class QuestionEssayEditView extends QuestionEditBaseView {

    public Context context;

    @BindView(R.id.tv_num_type)
    public TextView tvNumType;

    @BindView(R.id.tv_qus_title)
    public TextView tvQusTitle;

    @BindView(R.id.tv_question_describle)
    public TextView tvQuestionDescrible;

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
    public QusOptionInterface optionListener;

    @BindString(R.string.qusNumAndType)
    public String strNumAndType;
    @BindString(R.string.demoNoOption)
    public String strDemoNoOption;

    @BindString(R.string.qusEssay)
    public String strQusEssay;

    public QuestionEssayBean bean;

    public QuestionEssayEditView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    @Override
    public void changeQusNum() {
        // Reads bean.getQusNum(), not numQus, so setNumQus only changes the text if the bean's
        // number was updated first; bean itself is set by parseData.
        tvNumType.setText(String.format(strNumAndType, bean.getQusNum(), strQusEssay));
    }

    public QuestionEssayEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void init() {
        // Inflates into this view and only then binds, since ButterKnife looks the ids up among
        // the inflated children; both constructors go through here.
        LayoutInflater.from(this.context).inflate(R.layout.question_essay_edit, this, true);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_qus_move_up, R.id.tv_qus_move_down, R.id.tv_qus_edit, R.id.tv_qus_delete})
    public void onClick(View view) {
        // Demo rows take no action: each of the four taps shows a centered toast instead of
        // reaching the listener.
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

    /**
     * Must run before any tap or number change, because both use the listener and bean stored
     * here; it also fixes qusType at 3 for essay questions.
     */
    public void parseData(QuestionEssayBean bean, QusOptionInterface listener) {
        this.optionListener = listener;
        this.bean = bean;
        isDemo = bean.isDemo();

        //问答题类型
        qusType = 3;

        // Stores the bean as this view's tag, readable later through getTag().
        this.setTag(bean);

        //改变问题题目文字
        tvNumType.setText(String.format(strNumAndType, bean.getQusNum(), strQusEssay));

        tvQusTitle.setText(bean.getLabel());
        tvQuestionDescrible.setText(bean.getPlaceholder());

        // For example a demo bean with qusNum 1 shows the hint; a demo bean with qusNum 2, or any
        // non-demo bean, hides it.
        tvDemo.setVisibility(isDemo && bean.getQusNum() == 1 ? View.VISIBLE : View.GONE);//只显示首条
    }

}
