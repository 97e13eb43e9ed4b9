/*
 * Runs two server comparisons keyed by a company id, one for messages and one for topics. Each
 * kind keeps the Disposable of its latest request, and a new call disposes a still-running one of
 * the same kind before starting, so a new request replaces the previous one.
 */
package com.zenmerix.mvp.function.dbCompare;

import android.content.Context;

import com.zenmerix.mvp.api.ICompareApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class DBCompareModel extends BaseModel {

    public DBCompareModel(Context context) {
        super(context);
    }

    /**
     * Handle of the latest message comparison; null until compareMsg2 first runs.
     */
    public Disposable msgDisposable;
    public Disposable topicDisposable;

    public void compareMsg2(final String companyId, ApiErrorCodeInterface<HashMap<String, List<String>>> compareMsg) {
        try {
            // Exceptions from disposing are only printed, so the new request is still started.
            if (msgDisposable != null && !msgDisposable.isDisposed()) {
                msgDisposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        msgDisposable = requestApiConsumer(getApi(ICompareApi.class).compareMsg(companyId), compareMsg, false, false);
    }

    public void compareTopic2(String companyId, ApiErrorCodeInterface<HashMap<String, Object>> compareTopic) {
        try {
            if (topicDisposable != null && !topicDisposable.isDisposed()) {
                topicDisposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        topicDisposable = requestApiConsumer(getApi(ICompareApi.class).compareTopic(companyId), compareTopic, false, false);
    }
}
