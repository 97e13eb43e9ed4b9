/*
 * Initialises and saves inquiries, and checks for send conflicts, through IInquiryApi. The first
 * two methods subscribe to the RxJava call themselves so they can shape error handling: the
 * request runs on the io scheduler and the handlers run on the main thread. The conflict check
 * uses the inherited requestApi with both flags false.
 */
package app.inquiry;

import android.content.Context;

import com.zenmerix.doctor.retrofit.base.BaseObserver;
import com.zenmerix.mvp.api.IInquiryApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InquiryModel extends BaseModel {

    public IInquiryApi inquiryApi;

    public InquiryModel(Context context) {
        super(context);
        inquiryApi = getApi(IInquiryApi.class);
    }

    public void initInquiry(String chatList, ApiInterface<Object> callback) {
        inquiryApi.inquiryInit(chatList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void onHandleSuccess(Object baseBean) {
                        callback.success(baseBean);
                    }

                    @Override
                    public void onHandleError(String code, String message, Object t) {
                        // Base error handling runs first. Then the callback gets error() with no
                        // arguments, so it learns only that the call failed, not the code or the
                        // message.
                        super.onHandleError(code, message, t);
                        callback.error();
                    }
                });
    }

    public void saveInquiry(String patient_id, String content, String doctor_info, String chat_list, boolean recommend_followup, ApiErrorCodeInterface<Object> callback) {
        inquiryApi.inquirySave(patient_id, content, doctor_info, chat_list, recommend_followup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void onHandleSuccess(Object baseBean) {
                        callback.success(baseBean);
                    }

                    @Override
                    public void onHandleError(String code, String message, Object t) {
                        // Only code "1059" reaches the callback, along with the payload, code and
                        // message, and it skips the base handling. Every other code gets only
                        // BaseObserver's handling and the callback is never called, so callers
                        // should not wait for an error callback.
                        switch (code) {
                            case "1059":
                                callback.error(t, code, message);
                                break;
                            default:
                                super.onHandleError(code, message, t);
                        }
                    }
                });
    }

    public void checkSendConflict(String patient_id, String doctor_id, ApiErrorCodeInterface<Object> callback) {
        requestApi(
                inquiryApi.inquirySendConflictCheck(patient_id, doctor_id),
                callback,
                false,
                false
        );
    }
}
