/*
 * Marks an inquiry as the default by sending its id and a snapshot string through the inquiryApi
 * inherited from InquiryListModel. It subscribes to the RxJava call directly.
 */
package app.inquiry.list;

import android.content.Context;

import com.zenmerix.doctor.retrofit.base.BaseObserver;
import com.zenmerix.mvp.function.inquiry.BaseInquiryList.InquiryListModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InquiryDefaultModel extends InquiryListModel {

    public InquiryDefaultModel(Context context) {
        super(context);
    }

    public void setDefaultInquiry(int inquiry_id, String inquirySnapshot, ApiInterface<Object> callback) {
        // inquiryApi comes from InquiryListModel. Work runs on the io scheduler and the callback runs on
        // the main thread.
        inquiryApi.changeDefault(inquiry_id, inquirySnapshot)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void onHandleSuccess(Object baseBean) {
                        callback.success(baseBean);
                    }

                    @Override
                    public void onHandleError(String code, String message, Object t) {
                        // Errors go only to BaseObserver's own handling. The callback hears only
                        // of success, so a caller waiting on it gets no signal when the change
                        // fails.
                        super.onHandleError(code, message, t);
                    }
                });
    }

}
