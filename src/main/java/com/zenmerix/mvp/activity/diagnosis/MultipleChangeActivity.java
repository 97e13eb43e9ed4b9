/*
 * Lets the user scale every herb weight in a prescription by one multiple, typed on an in-page
 * numeric keypad. onCreate reads the unit and the dosage bean from the launching intent and sums
 * the herb weights for the current-total label. It then wires a text watcher that shows total ×
 * multiple after each key press. appendKey and deleteKey are the only paths that change the
 * multiple field, and the watcher keeps the submit key selected only while that field is
 * non-empty. On submit, applyMultiple rewrites each herb's weights in place, and the changed list
 * plus the multiple string go back to the caller as the activity result.
 */
package com.zenmerix.mvp.activity.diagnosis;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.doctor.models.Constants;
import com.zenmerix.mvp.bean.editherb.InputHerb;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.utils.DoubleUtil;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.db.DBHerbMultiple;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

import java.io.Serializable;
import java.util.List;

import com.zenmerix.basemodule.utils.StatusBarUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 设置倍数页面
 */
public class MultipleChangeActivity extends ToolbarBaseActivity {
    /**
     * Extra keys: the first two are read in parseIntent, and the third carries the updated herb
     * list back in the result Intent.
     */
    public static final String INTENT_MULTIPLE_BEAN = "multipleBean";
    public static final String INTENT_HERB_UNIT = "herbUnit";
    public static final String INTENT_HERB_LIST = "herbList";

    /**
     * Largest multiple appendKey accepts; a keystroke that would push the value above 99 is
     * dropped without a message.
     */
    public static final double DEFAULT_MULTIPLE_MAX = 99d;
    /**
     * Number of digits allowed after the decimal point, also the argument formatted into
     * strMaxDecimalCount.
     */
    public static final int DEFAULT_MULTIPLE_POINT = 1;

    /**
     * 服药计量，克或贴
     */
    public String unit;
    /**
     * 剂量规格数据
     */
    public DBHerbMultiple multipleBean;
    /**
     * 药方列表
     */
    public List<InputHerb> herbList;

    @BindColor(R.color.light_faded_red_start) public int orangeTwo;
    @BindDrawable(R.drawable.gradient_red2) public Drawable drawableGradient;

    @BindString(R.string.resetMultiple) public String strResetMultiple;
    @BindString(R.string.rightFormat) public String strRightFormat;
    @BindString(R.string.maxDecimalCount) public String strMaxDecimalCount;

    @BindView(R.id.ed_multiple) public FocusChangeEditText edMultiple;
    @BindView(R.id.tv_weight_current) public TextView tvWeightCurrent;
    @BindView(R.id.tv_weight_modify) public TextView tvWeightModify;
    @BindView(R.id.layout_multiple) public LinearLayout layoutMultiple;

    @BindView(R.id.view_numkeyboard) public View viewNumkeyboard;
    @BindView(R.id.numkeyboard1) public LinearLayout numkeyboard1;
    @BindView(R.id.numkeyboard2) public LinearLayout numkeyboard2;
    @BindView(R.id.numkeyboard3) public LinearLayout numkeyboard3;
    @BindView(R.id.keypoint) public RelativeLayout keypoint;
    @BindView(R.id.keyboard) public RelativeLayout keyboard;

    @BindView(R.id.delete) public RelativeLayout delete;
    @BindView(R.id.submit) public RelativeLayout submit;
    @BindView(R.id.key1) public RelativeLayout key1;
    @BindView(R.id.key2) public RelativeLayout key2;
    @BindView(R.id.key3) public RelativeLayout key3;
    @BindView(R.id.key4) public RelativeLayout key4;
    @BindView(R.id.key5) public RelativeLayout key5;
    @BindView(R.id.key6) public RelativeLayout key6;
    @BindView(R.id.key7) public RelativeLayout key7;
    @BindView(R.id.key8) public RelativeLayout key8;
    @BindView(R.id.key9) public RelativeLayout key9;
    @BindView(R.id.key0) public RelativeLayout key0;

    /**
     * 跳转activity
     */
    public static void jumpIntent(Context context, String herbUnit, DBHerbMultiple multipleBean) {
        // The context is cast to Activity below, so callers must pass an Activity; the result
        // comes back under Constants.REQUEST_MULTIPLE_CHANGE.
        Intent intent = new Intent(context, MultipleChangeActivity.class);
        intent.putExtra(INTENT_HERB_UNIT, herbUnit);
        intent.putExtra(INTENT_MULTIPLE_BEAN, multipleBean);
        ((Activity)context).startActivityForResult(intent, Constants.REQUEST_MULTIPLE_CHANGE);
    }

    /**
     * 获取总重量  当前倍数的重量
     */
    public static String getTotalWeight(MultipleChangeActivity mActivity) {
        // Recomputes the sum over herbList on every call rather than caching it, so it always
        // reflects the current list.
        return mActivity.calculateTotalWeight();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_multiple_change;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseIntent must run before init: init sets the field text from multipleBean, and that
        // triggers the watcher, which reads herbList.
        parseIntent();
        init();
        setStatusBar();
    }

    /**
     * 获取数据
     */
    public final void parseIntent() {
        Intent intent = getIntent();
        unit = intent.getStringExtra(INTENT_HERB_UNIT);
        // Precondition: the caller supplied the bean extra, as jumpIntent does, because herbList
        // is taken from it on the next line.
        multipleBean = (DBHerbMultiple)intent.getSerializableExtra(INTENT_MULTIPLE_BEAN);
        herbList = multipleBean.getHerbList();
        // 计算总重量
        String weightTotal = calculateTotalWeight();
        tvWeightCurrent.setText(weightTotal.concat(" g"));
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setStatusBar() {
        // mutate() gives this drawable its own state, so setting alpha 0 here does not change
        // other uses of the same resource.
        drawableGradient.mutate().setAlpha(0);
        StatusBarUtil.setDrawable(MultipleChangeActivity.this, drawableGradient);
    }

    /**
     * 计算重量之和
     */
    public final String calculateTotalWeight() {
        // Example: herbs with gram weights "10" and "12.5" sum to 22.5; an herb whose weight
        // cannot be parsed adds 0.
        double totalWeight = 0D;
        for (InputHerb herb : herbList) {
            totalWeight += getHerbWeight(herb);
        }
        return DoubleUtil.subZeroAndDot(totalWeight);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void init() {
        // 文本弹入动画
        Animation bounceAnimation = AnimationUtils.loadAnimation(MultipleChangeActivity.this, R.anim.in_bounce_interpolator);
        layoutMultiple.startAnimation(bounceAnimation);

        // 初始化EditText
        edMultiple.setSelection(edMultiple.getText().toString().length());
        // Returning true consumes every touch, so the field is not edited by tapping; its text
        // changes only through appendKey and deleteKey.
        edMultiple.setOnTouchListener((v, event) -> true);
        edMultiple.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field counts as multiple 0, so the modified total reads 0 g after the
                // last digit is deleted.
                String multiple = TextUtils.isEmpty(s.toString()) ? "0" : s.toString();
                // Example: multiple "1.5" with a current total of 20 gives 30, shown as the
                // modified weight.
                double countWeight = DoubleUtil.multiply(multiple, getTotalWeight(MultipleChangeActivity.this));
                tvWeightModify.setText(DoubleUtil.subZeroAndDot(Double.valueOf(countWeight)).concat(" g"));
                // Keeps the cursor at the end after each programmatic setText.
                edMultiple.setSelection(s.toString().length());
                // Submit's selected state serves as its enabled flag; submit() returns early while
                // it is not selected.
                submit.setSelected(!TextUtils.isEmpty(s.toString()) ? true : false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Set after the watcher is attached so the initial multiple immediately fills the
        // modified-weight label and the submit state.
        edMultiple.setText(multipleBean.getMultiple());
        // 绑定数字输入框事件
        bindKeyboardListeners();
    }

    /**
     * 数字键盘监听
     */
    public final void bindKeyboardListeners() {
        // All keypad buttons share this listener; delete and submit get their own handlers through
        // the binding class.
        View.OnClickListener listener = (v) -> appendKey(v);
        int childCount1 = numkeyboard1.getChildCount();
        for (int i = 0; i < childCount1; i++) {
            numkeyboard1.getChildAt(i).setOnClickListener(listener);
        }
        int childCount2 = numkeyboard2.getChildCount();
        for (int i = 0; i < childCount2; i++) {
            numkeyboard2.getChildAt(i).setOnClickListener(listener);
        }
        int childCount3 = numkeyboard3.getChildCount();
        for (int i = 0; i < childCount3; i++) {
            numkeyboard3.getChildAt(i).setOnClickListener(listener);
        }
        keypoint.setOnClickListener(listener);
        key0.setOnClickListener(listener);
        // Initial submit state, matching the rule the watcher applies on each change.
        submit.setSelected(!TextUtils.isEmpty(edMultiple.getText().toString()));
    }

    private void appendKey(View v){
        // Only RelativeLayout keys are handled; the label is read from the key's first child,
        // which must be a TextView.
        if (v instanceof RelativeLayout){
            String content = ((TextView)((RelativeLayout)v).getChildAt(0)).getText().toString();
            // The candidate is the current text plus the pressed key, and it is validated before
            // being written back.
            String multipleStr = edMultiple.getText().toString().concat(content);
            // Example: pressing "." on an empty field gives ".", which is rejected with the format
            // message.
            if (multipleStr.startsWith(".")) {
                ToastUtil.show(getApplicationContext(), strRightFormat);
                return;
            }
            if(multipleStr.contains(".")) {
                // Limit 2 keeps any further dots in split[1]: "1.." yields split[1] ".", which the
                // check just below catches.
                String[] split = multipleStr.split("\\.", 2);
                if (split[1].contains(".")) {
                    ToastUtil.showCenter(getApplicationContext(), strRightFormat);
                    return;
                }
                // Example: "1.5" plus "3" gives the fractional part "53", two digits, over the
                // one-digit limit.
                if (split[1].length() > DEFAULT_MULTIPLE_POINT) {
                    ToastUtil.showCenter(getApplicationContext(),
                            String.format(strMaxDecimalCount, DEFAULT_MULTIPLE_POINT));
                    return;
                }
            }
            // Example: "99" plus "5" gives 995, over the maximum, so the key is ignored without a
            // toast.
            if (Double.parseDouble(multipleStr) > DEFAULT_MULTIPLE_MAX) return;
            edMultiple.setText(multipleStr);
        }
    }

    /**
     * 删除监听
     */
    @OnClick(R.id.delete)
    public void deleteKey() {
        String multiple = edMultiple.getText().toString();
        if (!TextUtils.isEmpty(multiple)) {
            // Drops the last character, e.g. "12.5" becomes "12."; the watcher then recomputes the
            // modified weight.
            multiple = multiple.substring(0, multiple.length() - 1);
            edMultiple.setText(multiple);
        }
    }

    /**
     * 获取剂量重量
     */
    public final double getHerbWeight(InputHerb herb) {
        double weight = 0D;
        try {
            // Uses gramWeight when it is non-empty and falls back to weight otherwise.
            if (!TextUtils.isEmpty(herb.getGramWeight())) {
                weight = DoubleUtil.add(weight, Double.parseDouble(herb.getGramWeight()));
            } else {
                weight = DoubleUtil.add(weight, Double.parseDouble(herb.getWeight()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return weight;
    }

    /**
     * 设置倍数
     */
    @OnClick(R.id.submit)
    public void submit(View v) {
        if (!v.isSelected()) {
            return;
        }
        String multiple = edMultiple.getText().toString();
        // Rejects any value equal to zero, such as "0" or "0.0", with the reset message.
        if (Double.parseDouble(multiple) == 0) {
            ToastUtil.showCenter(getApplicationContext(), strResetMultiple);
            return;
        }
        // 更新剂量信息
        applyMultiple(multiple);
        Intent intent = new Intent();
        intent.putExtra(INTENT_HERB_LIST, (Serializable)herbList);
        // The multiple string goes back as entered, under a literal key.
        intent.putExtra("herbMultiple", multiple);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 更新剂量
     */
    public final void applyMultiple(String multiple) {
        for (InputHerb herb : herbList) {
            // New gram weight = gramWeight × multiple, e.g. "10" × "1.5" = 15.
            double weight = DoubleUtil.multiply(herb.getGramWeight(), multiple);
            // For "bag" the weight is converted back through unitToGram, e.g. 15 / 5 = 3; for
            // "gram" it equals the gram weight; for any other unit the weight is left as it was.
            if (unit.equals("bag")) {
                herb.setWeight(DoubleUtil.subZeroAndDot(DoubleUtil.divide(weight, herb.getUnitToGram())));
            } else if (unit.equals("gram")) {
                herb.setWeight(DoubleUtil.subZeroAndDot(weight));
            }
            // The gram weight is updated for every herb, whatever the unit.
            herb.setGramWeight(DoubleUtil.subZeroAndDot(weight));
        }
    }

    @OnClick(R.id.img_close)
    public void close() {
        // Closes without setting a result.
        finish();
    }

}
