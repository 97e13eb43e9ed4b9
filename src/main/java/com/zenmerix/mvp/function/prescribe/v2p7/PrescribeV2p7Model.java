/*
 * Builds prescription and template server requests for PrescribePresenterV2p7. The fee, send and
 * dose methods return the API's Observable without subscribing, so the caller chooses threads and
 * handlers. oralAndExternalChange, clearHerb, specialUseChange, checkTemplate2 and saveTemplate2
 * instead hand the request and the caller's callback to BaseModel.requestApi with two boolean
 * flags. The only state the model holds is the prescription API it obtains once.
 */
package com.zenmerix.mvp.function.prescribe.v2p7;

import android.content.Context;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.api.IPrescriptionApi;
import com.zenmerix.mvp.api.ITemplateApi;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.Observable;

import java.util.Map;

public class PrescribeV2p7Model extends BaseModel {

    /**
     * Field initializers run after BaseModel's constructor, so getApi is called once per model,
     * after the base has been set up. ITemplateApi, by contrast, is created on each template call.
     */
    public final IPrescriptionApi prescriptionApi = getApi(IPrescriptionApi.class);

    public PrescribeV2p7Model(Context context) {
        super(context);
    }

    /**
     * 内服和外用切换
     */
    public void oralAndExternalChange(Map<String, Object> param, ApiErrorCodeInterface<Object> apiInterface) {
        // The flags false, true match clearHerb and specialUseChange, while the two template calls
        // pass false, false.
        requestApi(prescriptionApi.oralAndExternalChange(param), apiInterface, false, true);
    }

    public Observable<BaseEntity<DiagnosisFeeBean>> getConsultFee() {
        // Returned as is; the presenter adds subscribeOn(io) and observeOn(main) when it
        // subscribes.
        return prescriptionApi.getConsultFee();
    }

    /**
     * 保存诊费
     */
    public Observable<BaseEntity<Object>> saveConsultFee(String diagnosisId, String treatDays, String diagnosisFee){
        return prescriptionApi.saveConsultFee(diagnosisId, treatDays, diagnosisFee);
    }

    /**
     * 获取处方费用
     */
    public Observable<BaseEntity<DiagnosisFeeBean>> getDiagnosisFeeMoney(String reqIdStatistic, String apiTypeStatistic, String diagnosisId,
                                                                         String medicineFee, String inquiryFee) {
        // reqIdStatistic and apiTypeStatistic come from ReportDataSingle in the presenter and are
        // forwarded ahead of the fee fields.
        return prescriptionApi.getDiagnosisFeeMoney(reqIdStatistic,apiTypeStatistic,diagnosisId,medicineFee,inquiryFee);
    }

    /**
     * 保存处方费用 (处方)
     */
    public Observable<BaseEntity<Object>> savePrescFee(String diagnosisId, String prescFee, String prescFreightFee, String treatDays) {
        // The presenter's updateFee argument arrives here as prescFreightFee.
        return prescriptionApi.savePrescFee(diagnosisId,prescFee,prescFreightFee,treatDays);
    }

    /**
     * 提交处方到后台
     */
    public Observable<BaseEntity<Object>> prescribeSend(Map<String, Object> param) {
        // By the time param arrives, the presenter has already added reqIdStatistic and
        // reqTypeStatistic to it.
        return prescriptionApi.prescribeSend(param);
    }

    public void checkTemplate2(Map<String, Object> param, ApiErrorCodeInterface<Object> apiInterface) {
        // Builds a fresh ITemplateApi service from the RetrofitManager singleton on every call and
        // passes false for both requestApi flags.
        requestApi(RetrofitManager.getInstance().createService(ITemplateApi.class).checkTemplate(param), apiInterface, false, false);
    }

    public void clearHerb(Map<String, Object> param, ApiInterface<Object> apiInterface) {
        requestApi(prescriptionApi.clearHerb(param), apiInterface, false, true);
    }

    public void saveTemplate2(Map<String, Object> param, ApiErrorCodeInterface<Object> apiInterface) {
        // Uses the same per-call service creation and flags as checkTemplate2.
        requestApi(RetrofitManager.getInstance().createService(ITemplateApi.class).saveTemplate(param), apiInterface, false, false);
    }


    /**
     * 处方统计的疗程天数和剂量总数
     */
    public Observable<BaseEntity<Object>> postTotalNum(String reqIdStatistic, String apiTypeStatistic,
                                                       String diagnosisId, String medicineFee, String lm,boolean isSign) {
        // lm is the inquiry fee, which the presenter has already replaced with "0" when it was
        // null or empty.
        return prescriptionApi.postTotalNum(reqIdStatistic,apiTypeStatistic,diagnosisId,medicineFee,lm,isSign);
    }

    /**
     * 获取剂量单位和疗程天数
     */
    public Observable<BaseEntity<Object>> postNumParam(String diagnosisId, String medicineFee, String inquiryFee, String totalNum, boolean prescribeType) {
        // The presenter passes its treatDays as totalNum and its isSign as prescribeType.
        return prescriptionApi.postNumParam(diagnosisId,medicineFee,inquiryFee,totalNum,prescribeType);

    }

    /**
     * 特殊用法改变时调用
     */
    public void specialUseChange(String type, String medicineIdList, String unit,
                                 String unitPrice, String isUnitPrice, boolean isHerb, String medicineList,
                                 String utilUse, boolean success, ApiInterface<Object> callback){
        // The presenter's save flag arrives here as success and is passed straight to the API.
        requestApi(prescriptionApi.specialUseChange(type, medicineIdList, unit, unitPrice, isUnitPrice, isHerb, medicineList, utilUse, success), callback, false, true);
    }
}
