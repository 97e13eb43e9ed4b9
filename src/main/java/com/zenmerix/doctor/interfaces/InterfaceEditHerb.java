package com.zenmerix.doctor.interfaces;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.mvp.bean.editherb.InputHerb;

import com.zenmerix.doctor.widgets.BaseHerbLayout;

/**
 * 用于更改状态栏功能，更改键盘，使用气泡，移除中药，更改计量，更改入帐状态等
 */
public interface InterfaceEditHerb extends InterfaceBaseHerb {
    /**
     * 更改状态栏为移除状态
     */
    void removeHerb(View full);

    /**
     * 根据对应[中药名]，移除中药
     *
     * @param name 中药名
     */
    void removeHerb(String name);

    /**
     * 换入数字键盘布局
     */
    void showNumBoard(RelativeLayout full);

    void showNumBoard(BaseHerbLayout half);

    /**
     * 更改中药计量档位（下一级或者下滑）
     */
    void changeLevel(View full);


    /**
     * 更改确定按钮颜色
     */
    void setSureTVEnable();

    /**
     * 更新数据（如点击排药等引起布局变动）
     */
    void updateHerbCountAndWeight();


    /**
     * 使用气泡
     */
    void optionHint(View view);



    /**
     * 设置气泡
     */
    void showVerticalHintInfo(InputHerb inputHerb,TextView tv);


    /**
     * 医案页向编辑中药页传递中药对象时，显示中药状态的dialog
     * 例如，显示输入数字，数字超出xx倍常用剂量之类的dialog
     *
     * @param inputHerb
     */
    void showHerbStatus(InputHerb inputHerb,TextView tv);

    /**
     * 编辑页点击其他的中药或更改计量后调用（如果数字栏有数字了，就不能更改计量，也就走不到这，所以提示数字超出常用剂量是不需要的）
     *
     * @param inputHerb
     */
    void showHerbStatusAfterOption(InputHerb inputHerb,TextView tv);

    /**
     * 检测中药如果超出剂量，走替换的dialog
     *
     * @param inputHerb 输入的中药
     */
    void replaceHerbDialog(InputHerb inputHerb);

    /**
     * 检测数字输入是否超出常用剂量的x倍
     *
     * @param numInputET
     */
    EditText checkExcessMultiple(EditText numInputET);

    /**
     * 检测数字输入是否超出常用剂量的x倍
     *
     * @param inputHerb
     */
    InputHerb checkExcessMultiple(InputHerb inputHerb);

    /**
     * 判断是否由于edittext的输入引起了中药的改变,影响了中药的重量
     * 即用户分别输入了几个相同的中药
     */
    boolean isWeightChangedByEditable(String name, String weight);

    /**
     * 弹出一个dialog，给用户选择
     * 最初始 选择标准计量 或者 精确的输入计量
     * 之后可以选择 标准计量的整数倍 或者 精确的输入计量
     *
     */
    void showExcessMultipleDialog(EditText numInputET);

    void showExcessMultipleDialog(InputHerb inputHerb);

}
