/*
 * Base row view for one herb in a prescription editor. init or setHerb stores the InputHerb and
 * calls parseHerb, which fills the name, unit and weight views, tags views, and attaches a
 * TextWatcher to the weight field plus click listeners to the increase, decrease and replace
 * buttons. Subclasses must assign the view fields before init, because parseHerb uses them
 * unchecked except tvChangeLevel. Typed or stepped weights go through the watcher into gramWeight,
 * and through afterOptionWeight into the herb's weight and the InterfaceEditHerb callbacks for
 * limits, warnings and totals.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenmerix.mvp.bean.editherb.InputHerb;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.interfaces.InterfaceEditHerb;
import com.zenmerix.doctor.utils.DoubleUtil;
import com.zenmerix.doctor.views.HorizontalHerbLayout;
import com.zenmerix.doctor.views.VerticalHerbLayout;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

/**
 * 处方目录基础类
 *
 */

public class BaseHerbLayout extends RelativeLayout {
    public Context context;
    public SingleLineZoomTextView tvHerbName;                               // 处方药名
    public TextView tvInfo;                                                 // 可用状况
    public TextView tvHerbHint;                                             // 限额提示
    public TextView tvReplaceHerb;                                          // 替换按钮
    public TextView tvChangeLevel;                                          // 改配精材标签，有levelId的药显示
    public EditText editWeight;                                             // 编辑克重
    public TextView tvUnit;                                                 // 单位
    public ImageView imgDelete;                                             // 删除
    public ImageView imgInsert;
    public TextView tvIncrease;                                             // 增加
    public TextView tvDecrease;                                             // 减少

    /**
     * afterOptionWeight and changeHerbUnit write into this field, while parseHerb's listeners
     * write into the object they were created with; through init and setHerb both are the same
     * object.
     */
    public InputHerb herb;                                                  // 处方对象
    /**
     * Compared as "bag" or "gram" in every switch and equals check. Any other value leaves the
     * unit label unchanged and makes the watcher skip gramWeight updates, and null throws in the
     * switches.
     */
    public String herbUnit;                                                 // 单位： bag / gram
    public String prescType;
    public boolean hintEditable;
    public int index = 0;

    /**
     * Amount added or removed per button tap when prescType is "herbalPastePresc".
     */
    public final static int PASTE_OPTION_UNIT = 10;                         // 膏方的调整单位

    public InterfaceEditHerb  interfaceEditHerb;                            // 接口对象

    /**
     * 初始化
     */
    public void init(InputHerb herb, String prescType, String herbUnit,boolean hintEditable,
                     InterfaceEditHerb iInterface,int index) {
        this.herb = herb;
        this.prescType = prescType;
        this.herbUnit = herbUnit;
        this.hintEditable = hintEditable;
        interfaceEditHerb = iInterface;
        this.index = index;
        // Runs after the fields are set, since parseHerb's unit switch reads herbUnit and its
        // listeners read herbUnit and prescType when they fire.
        parseHerb(herb);
    }

    public BaseHerbLayout(Context context) {
        super(context);
        this.context = context;
    }

    public BaseHerbLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    // 根据处方单位转换数量
    public void changeHerbUnit(String unit, LinkedHashMap<String, InputHerb> inputHerbMap, LinkedHashMap<String, InputHerb> changeHerbMap, LinkedHashMap<String, InputHerb> copyInputHerbMap) {
        herbUnit = unit;
        // Converts the number in the field when the unit changes: for "bag" it is multiplied by
        // unitToGram, for "gram" divided by it. With unitToGram 10 and text "3", "bag" gives
        // "30.00" and "gram" gives "0.30" before DoubleUtil.subZeroAndDot.
        double unitToGram = herb.getUnitToGram();
        String wtStr = editWeight.getText().toString();
        wtStr = TextUtils.isEmpty(wtStr)?"0":wtStr;
        double gramWt = 0;

        // Any other unit leaves gramWt at 0, so the weight resets to zero. A unitToGram of 0 in
        // the "gram" case gives infinity or NaN, which formatTosepara rejects with
        // NumberFormatException.
        switch (herbUnit) {
            case "bag":
                if (!TextUtils.isEmpty(wtStr))
                    gramWt = Double.parseDouble(wtStr)*unitToGram;
                setBagUnit(herb.getUnit());
                break;
            case "gram":
                if (!TextUtils.isEmpty(wtStr))
                    gramWt = Double.parseDouble(wtStr)/unitToGram;
                applyUnitText(herb.getBulkUnit(), tvUnit);
                break;
            default:
                break;
        }
        interfaceEditHerb.showVerticalHintInfo(herb, tvHerbHint);                // 显示限额

        // 重设数据
        String gramWtStr = formatTosepara(gramWt);
        herb.setWeight(DoubleUtil.subZeroAndDot(gramWtStr));
        // setText also fires the TextWatcher added by parseHerb, which then updates gramWeight
        // from the new text.
        editWeight.setText(DoubleUtil.subZeroAndDot(gramWtStr));
        if (this instanceof VerticalHerbLayout || (this instanceof HorizontalHerbLayout && ((HorizontalHerbLayout) this).getState() == 0))
            interfaceEditHerb.showHerbStatus(herb, tvInfo);
    }

    // 按传入的药同步数量
    public void changeHerbMultiple(InputHerb herb) {
        // Only weight and gramWeight are copied into the bound herb; the passed object, not
        // this.herb, is what the status and limit callbacks receive.
        this.herb.setWeight(herb.getWeight()); // 页面展示使用weight字段
        this.herb.setGramWeight(herb.getGramWeight()); // 存储使用gramWeight字段
        // This setText fires the weight watcher, so in "bag" mode gramWeight is overwritten with
        // the shown weight, and in "gram" mode it may be recomputed from it.
        editWeight.setText(herb.getWeight());// 数据回显

        // 查看是否需要更新下列提示
        if (this instanceof VerticalHerbLayout || (this instanceof HorizontalHerbLayout && ((HorizontalHerbLayout) this).getState() == 0))
            interfaceEditHerb.showHerbStatus(herb, tvInfo);                      // 可用性标签
        interfaceEditHerb.showVerticalHintInfo(herb, tvHerbHint);                // 限额标签
    }

    /**
     * Text改变
     */
    public TextWatcher textWatcher;
    public void parseHerb(final InputHerb herbinfo) {
        // The old watcher goes first so a rebound row stops writing into the previous herb. The
        // new one is added only after the stored weight is in the field, so that setText triggers
        // no watcher.
        if (textWatcher != null) editWeight.removeTextChangedListener(textWatcher);                                   // 取消输入框的旧监听

        // 无库存且有可替换药时显示替换按钮
        tvReplaceHerb.setVisibility(!herbinfo.isHasStock() && herbinfo.getReplaceableHerbList() != null && herbinfo.getReplaceableHerbList().size() > 0 ? View.VISIBLE : View.GONE);
        interfaceEditHerb.showHerbStatus(herbinfo, tvInfo);                          // 设置药的提示文字

        tvHerbName.setText(herbinfo.getTitle());
        if (tvChangeLevel != null)
            tvChangeLevel.setVisibility(TextUtils.isEmpty(herbinfo.getLevelId()) ? View.GONE : View.VISIBLE);     // 精材标签
        // Re-enabled on each bind because the watcher disables it at 9999 and the view may be
        // reused.
        tvIncrease.setEnabled(true);

        // 设置数据
        tvHerbName.setTag(herbinfo);
        imgDelete.setTag(herbinfo.getHerbId());
        tvIncrease.setTag(herbinfo.getHerbId());
        tvDecrease.setTag(herbinfo.getHerbId());
        editWeight.setTag(herbinfo);
        setTag(herbinfo);

        // In horizontal rows, the name's selected state marks a herb without stock.
        if (this instanceof HorizontalHerbLayout)
            tvHerbName.setSelected(!herbinfo.isHasStock());

        switch (herbUnit) {
            case "bag":                                         // 按剂
                setBagUnit(herbinfo.getUnit());
                break;
            case "gram":                                        // 按克
                applyUnitText(herbinfo.getBulkUnit(), tvUnit);
                break;
        }

        // 绑定数据
        if (!TextUtils.isEmpty(herbinfo.getWeight())) {
            // A positive weight is shown and enables decrease; zero or a negative value empties
            // the field and disables decrease. A non-numeric weight throws NumberFormatException.
            if (Double.valueOf(herbinfo.getWeight()) > 0) {
                editWeight.setText(String.valueOf(herbinfo.getWeight()));
                tvDecrease.setEnabled(true);
            }
            else {
                editWeight.setText("");
                tvDecrease.setEnabled(false);
            }
        } else editWeight.setText("");                                                                                                  // 设置元数据

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Button states follow the typed number: empty or below 1 disables decrease, and
                // 9999 or more disables increase. "0.5" leaves only increase enabled; the cursor
                // then moves to the end.
                String value = s.toString();
                if (TextUtils.isEmpty(value))
                    tvDecrease.setEnabled(false);
                else {
                    Double weight = Double.valueOf(value);
                    tvDecrease.setEnabled(1 <= weight);                              // 启用减剂数按钮
                    tvIncrease.setEnabled(weight < 9999);
                    editWeight.setSelection(value.length());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // In "bag" mode the raw text becomes gramWeight. In "gram" mode the text is
                // converted only when isWeightChangedByEditable reports a change for this herb id.
                // "2" with unitToGram 15 gives 30, stored as "30.00", and the limit hint is
                // refreshed; empty text counts as 0.
                if (herbUnit.equals("bag")) {
                    herbinfo.setGramWeight(s.toString());
                } else if (herbUnit.equals("gram")) {
                    if (interfaceEditHerb.isWeightChangedByEditable(herbinfo.getHerbId(), s.toString())) {    // 上次输入的剂数不一样
                        String value = s.toString();
                        value = TextUtils.isEmpty(value) ? "0" : value;
                        double weight = Double.parseDouble(value) * herbinfo.getUnitToGram();
                        herbinfo.setGramWeight(formatTosepara(weight));
                        interfaceEditHerb.showVerticalHintInfo(herbinfo, tvHerbHint);                // 检测克重是否超限,由editText触发
                    }
                }
            }
        };
        editWeight.addTextChangedListener(textWatcher);

        tvIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!v.isEnabled()) return;                                     // 禁用状态
                String wt = editWeight.getText().toString();
                wt = TextUtils.isEmpty(wt) ? "0" : wt;
                String unit = wt;

                // A null prescType throws here; any value other than "herbalPastePresc" steps by
                // one.
                switch (prescType) {
                    case "herbalPastePresc":
                        // Adds 10, rounds to two places and caps at 9999.00: "9995" gives
                        // 10005.00, replaced by "9999.00".
                        unit = new BigDecimal(wt).add(new BigDecimal(PASTE_OPTION_UNIT)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                        if (Double.parseDouble(unit) > 9999.0) unit = "9999.00";
                        break;
                    default:
                        // With minUnit 1 in "bag" mode the fraction is dropped before adding 1, so
                        // "2.6" becomes "3.00"; otherwise "2.6" becomes "3.60". This branch has no
                        // cap, and non-numeric text throws NumberFormatException.
                        if (herbinfo.getMinUnit() == 1 && herbUnit.equals("bag"))
                            unit = new BigDecimal((int) Double.parseDouble(wt)).add(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                        else
                            unit = new BigDecimal(wt).add(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                        break;
                }
                editWeight.setText(DoubleUtil.subZeroAndDot(unit));
                afterOptionWeight();
            }

        });

        tvDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!v.isEnabled()) return;                                     // 禁用状态
                String wt = editWeight.getText().toString();
                wt = TextUtils.isEmpty(wt) ? "0" : wt;
                String unit;
                switch (prescType) {
                    case "herbalPastePresc":
                        // Subtracts 10, with a floor of 1.00: "5" gives -5.00, replaced by "1.00".
                        unit = new BigDecimal(wt).subtract(new BigDecimal(PASTE_OPTION_UNIT)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                        if (Double.parseDouble(unit) < 1.0) unit = "1.00";
                        break;
                    default:
                        // With minUnit 1 in "bag" mode the value is rounded up before subtracting
                        // 1, so "2.3" becomes "2.00"; otherwise "2.3" becomes "1.30". This branch
                        // has no floor.
                        if (herbinfo.getMinUnit() == 1 && herbUnit.equals("bag"))
                            unit = new BigDecimal((int) Math.ceil(Double.parseDouble(wt))).subtract(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                        else
                            unit = new BigDecimal(wt).subtract(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                        break;
                }
                editWeight.setText(DoubleUtil.subZeroAndDot(unit));
                afterOptionWeight();
            }

        });

        tvReplaceHerb.setOnClickListener(new View.OnClickListener() {                           // 点击更换药材
            @Override
            public void onClick(View v) {
                interfaceEditHerb.replaceHerbDialog(herbinfo);
            }

        });
    }

    // 确定调整剂量后的处理方法
    public void afterOptionWeight() {
        String count = editWeight.getText().toString();
        // The trimmed length never exceeds the text length, so the selection index stays in range.
        editWeight.setSelection(count.trim().length());                             // 光标定位到末尾

        herb.setWeight(count);                                                      // 设置数量
        // Totals are updated before the choice. A non-null result from checkExcessMultiple then
        // shows the warning dialog instead of the limit hint.
        EditText editText = interfaceEditHerb.checkExcessMultiple(editWeight);                       // 检测倍量
        interfaceEditHerb.updateHerbCountAndWeight();
        if (editText != null) {
            interfaceEditHerb.showExcessMultipleDialog(editText);                              // 弹出警告
        } else {
            interfaceEditHerb.showVerticalHintInfo(herb, tvHerbHint);                    // 显示限额
        }

        interfaceEditHerb.setSureTVEnable();
    }

    /**
     * 设置单位字样
     * @param currentUnit 当前单位
     */
    private void setBagUnit(String currentUnit){
        // "g" is shown as 克; other units are shown as given. A null unit throws in a String
        // switch.
        switch (currentUnit) {
            case "g"://默认转换为克
                tvUnit.setText("克");
                break;
            default:
                tvUnit.setText(currentUnit);
                break;
        }
        // Bag units always use cool_grey, whereas applyUnitText uses slate_grey for units other
        // than "g".
        tvUnit.setTextColor(ContextCompat.getColor(context, R.color.cool_grey));
    }

    /**
     * 设置单位，字样颜色
     * @param currentUint 单位
     * @param textView 文本控件
     */
    public final void applyUnitText(String currentUint, TextView textView) {
        // A null unit makes equals throw NullPointerException.
        if (currentUint.equals("g")) {
            textView.setText("克");
            textView.setTextColor(ContextCompat.getColor(context, R.color.cool_grey));
        } else {
            textView.setText(currentUint);
            textView.setTextColor(ContextCompat.getColor(context, R.color.slate_grey));
        }
    }

    /**
     * 精度转换
     * @param num   数量
     * @return 保留两位小数的字符串
     */
    public static String formatTosepara(double num) {
        // new BigDecimal(double) takes the exact binary value before HALF_UP rounding to two
        // places. 30 gives "30.00", but 2.675 is stored just below 2.675 and gives "2.67"; NaN or
        // infinity throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(num);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 显示数字键盘
     * @param view 药材布局
     */
    public void showNumKeyBoard(BaseHerbLayout view){
        // Does nothing until init has set the callback.
        if (interfaceEditHerb != null)
            interfaceEditHerb.showNumBoard(view);
    }

    /**
     * 隐藏替换按钮
     */
    public void hideReplaceView(){
        if (tvReplaceHerb !=null) {
            tvReplaceHerb.setVisibility(GONE);
        }
    }

    /**
     * 获取当前编辑控件
     * @return 克重输入框
     */
    public EditText getEditText() {
        return editWeight;
    }

    public void setHerb(InputHerb herb) {
        this.herb = herb;
        // Rebinding uses the herbUnit and prescType already stored, so init must have set them
        // first.
        parseHerb(herb);
    }

    public InputHerb getHerb() {
        return herb;
    }
}
