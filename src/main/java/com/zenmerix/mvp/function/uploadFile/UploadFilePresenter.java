/*
 * Starts a database file upload through UploadFileModel and passes the caller's progress listener
 * along.
 */
package com.zenmerix.mvp.function.uploadFile;

import android.content.Context;

import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class UploadFilePresenter extends BasePresenter {
    public UploadFileModel model;

    public UploadFilePresenter(Context context) {
        super(context);
        this.model = new UploadFileModel(context);
    }

    public void uploadDB(String filePath,UploadListener listener){
        // The success callback is empty, so this presenter does nothing with the result.
        model.uploadDB(filePath,listener,new ApiInterface<Object>() {
            @Override
            public void success(Object bean) {
            }
        });
    }
}
