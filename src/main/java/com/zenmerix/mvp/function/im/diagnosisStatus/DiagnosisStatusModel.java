/*
 * Requests the status for one diagCode through ImApi.diagnosisStatus. Before starting, it cancels
 * any earlier request that is still running, so at most one runs per model. The Disposable is both
 * stored here and returned, which lets the presenter also add it to its own compositeDisposable.
 */
package com.zenmerix.mvp.function.im.diagnosisStatus;

import android.content.Context;

import com.zenmerix.mvp.api.ImApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class DiagnosisStatusModel extends BaseModel {
    public DiagnosisStatusModel(Context c) {
        super(c);
    }

    public final ImApi api = getApi(ImApi.class);
    public Disposable disposable;

    public Disposable getDiagnosisStatus(String diagCode, ApiInterface<HashMap<String, String>> apiInterface) {
        try {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        disposable = requestApiConsumer(api.diagnosisStatus(diagCode), apiInterface, false, false);
        return disposable;
    }
}
