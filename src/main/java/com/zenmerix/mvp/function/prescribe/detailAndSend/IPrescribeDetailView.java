/*
 * Callback contract for a prescription detail screen, covering three flows: online prescriptions,
 * SecretRecipePrescBean records and TakePhotoModel prescriptions. Each flow has outcome hooks and
 * a navigation hook, and finishPage closes the screen.
 */
package com.zenmerix.mvp.function.prescribe.detailAndSend;

import com.zenmerix.doctor.models.TakePhotoModel;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean;
import com.zenmerix.mvp.bean.prescribe.SecretRecipePrescBean;

public interface IPrescribeDetailView {

    // 开在线处方相关
    //保存在线处方失败
    void errorSavePrescOnLine();
    //保存在线处方成功
    void successSavePrescOnLine();
    <T extends ConsultInfo> void gotoOnLine(String prescriptionId, PrescribeDetailBean<T> prescribeDetailBean);


    //获取处方详情失败
    void errorGetPrescDetail();

    // 秘方相关
    //保存秘方成功;跳转到秘方页面
    void successSaveSecret();
    void gotoSecret(SecretRecipePrescBean mSecretBean);

    // 外部处方
    //获取外部处方失败;保存拍照处方成功;跳转到拍照页面
    void errorGetPrescDirect();
    void successSavePrescPhoto();
    void gotoTakePhoto(TakePhotoModel takePhotoModel);

    //关闭页面
    void finishPage();

}
