/*
 * Data layer for the prescription screens: it wraps the prescription service obtained once in the
 * constructor and, for template calls, a template service created per call. Methods come in two
 * kinds: those returning the raw Observable for the presenter to schedule and subscribe, and those
 * taking a callback and handing the Observable to the inherited requestApi with two boolean flags.
 * The model adds no parsing or state of its own beyond the stored service.
 */
package function.prescribe.v2p7;

import android.content.Context;

import com.zenmerix.mvp.api.IPrescriptionApi;
import com.zenmerix.mvp.api.ITemplateApi;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.Observable;

import java.util.Map;

public class PrescribeV2p7Model extends BaseModel {
    /**
     * Obtained through the inherited getApi once per model instance and shared by every
     * prescription call below.
     */
    public final IPrescriptionApi prescriptionApi;

    public PrescribeV2p7Model(Context context) {
        super(context);
        prescriptionApi = getApi(IPrescriptionApi.class);
    }


    public Observable<BaseEntity<Object>> prescribeSend(Map<String, Object> params) {
        return prescriptionApi.prescribeSend(params);
    }

    /**
     * The presenter passes takeDays and levelId here as preTreatDays and beforeDays; they reach
     * the service unchanged and in this order.
     */
    public Observable<BaseEntity<Object>> postNumParam(String diagnosisId, String preTreatDays, String beforeDays, String title) {
        return prescriptionApi.postNumParam(diagnosisId, preTreatDays, beforeDays, title);
    }

    /**
     * reqId and reqType are the statistic tags the presenter creates; the fifth argument carries
     * the presenter's selfPick value under the name prescFee.
     */
    public Observable<BaseEntity<Object>> postTotalNum(String reqId, String reqType, String diagnosisId, String totalNum, String prescFee) {
        return prescriptionApi.postTotalNum(reqId, reqType, diagnosisId, totalNum, prescFee);
    }

    public void clearHerb(Map<String, Object> params, ApiInterface<Object> inter
    ) {
        Observable<BaseEntity<Object>> observable = prescriptionApi.clearHerb(params);
        // clearHerb, oralAndExternalChange and specialUseChange pass true as the last requestApi
        // flag, while the two template calls pass false; all five pass false as the first flag.
        requestApi(observable, inter, false, true);

    }

    public Observable<BaseEntity<DiagnosisFeeBean>> getConsultFee() {
        return prescriptionApi.getConsultFee();
    }

    public Observable<BaseEntity<Object>> saveConsultFee(String levelId, String name, String paidType) {
        return prescriptionApi.saveConsultFee(levelId, name, paidType);
    }

    public void checkTemplate2(Map<String, Object> map, ApiErrorCodeInterface<Object> iation) {
        // The template service is built from RetrofitManager on every call rather than held in a
        // field like prescriptionApi.
        ITemplateApi iTemplateApi = RetrofitManager.getInstance().createService(ITemplateApi.class);
        Observable<BaseEntity<Object>> baseEntityObservable = iTemplateApi.checkTemplate(map);
        requestApi(baseEntityObservable, iation, false, false);
    }

    public Observable<BaseEntity<Object>> savePrescFee(String diagnosisId, String prescFee, String modifyReason, String remark) {
        return prescriptionApi.savePrescFee(diagnosisId, prescFee, modifyReason, remark);
    }

    public void saveTemplate2(Map<String, Object> map, ApiErrorCodeInterface<Object> iation) {
        ITemplateApi iTemplateApi = RetrofitManager.getInstance().createService(ITemplateApi.class);
        Observable<BaseEntity<Object>> observable = iTemplateApi.saveTemplate(map);
        requestApi(observable, iation, false, false);
    }

    public void oralAndExternalChange(Map<String, Object> map, ApiErrorCodeInterface<Object> iation) {
        Observable<BaseEntity<Object>> observable = prescriptionApi.oralAndExternalChange(map);
        requestApi(observable, iation, false, true);
    }

    /**
     * reqId and reqType are the statistic tags generated by the presenter just before this call.
     */
    public Observable<BaseEntity<DiagnosisFeeBean>> getDiagnosisFeeMoney(String reqId, String reqType, String diagnosisId, String lineStatus, String chatSearchId) {
        return prescriptionApi.getDiagnosisFeeMoney(reqId, reqType, diagnosisId, lineStatus, chatSearchId);
    }


    /**
     * All nine values go to the service in the order received, and the untyped result is left for
     * the presenter's callback to convert.
     */
    public void specialUseChange(String doctorUUid, String id, String herbId, String tagId, String tagName, boolean isOral, String unit, String reason, boolean isSelectFromMap, ApiInterface<Object> inter) {
        Observable<BaseEntity<Object>> baseEntityObservable = prescriptionApi.specialUseChange(doctorUUid, id, herbId, tagId, tagName, isOral, unit, reason, isSelectFromMap);
        requestApi(baseEntityObservable, inter, false, true);
    }


}
