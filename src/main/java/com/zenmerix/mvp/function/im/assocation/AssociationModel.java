/*
 * Requests associationList suggestions for a keyword and keeps only the newest request alive. Each
 * call first disposes the previous subscription held in disposable if it is still running, then
 * starts a new one through requestApiConsumer. When calls overlap, the older lookups are cancelled
 * and their results never reach their callbacks.
 */
package com.zenmerix.mvp.function.im.assocation;

import android.content.Context;

import com.zenmerix.mvp.api.ImApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AssociationModel extends BaseModel {

    public AssociationModel(Context c) {
        super(c);
    }

    public final ImApi api = getApi(ImApi.class);
    public Disposable disposable;

    public void getAssociationList(String keyword, ApiInterface<List<String>> apiInterface) {
        try {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        disposable = requestApiConsumer(api.associationList(keyword), apiInterface);
    }


}
