/*
 * Fetches a message's status from the server, using its msgId, and writes that status into the
 * "tag" field of the message's clientMetaNew JSON. The Message object is changed in place. The
 * view is told only when the tag actually changed or the caller forced an update. The model keeps
 * a single request alive, so calling this for a second message drops the first message's pending
 * answer.
 */
package com.zenmerix.mvp.function.im.diagnosisStatus;

import android.content.Context;
import android.text.TextUtils;

import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DiagnosisPresenter extends BasePresenter {
    public IDiagnosisStatusView view;
    public DiagnosisStatusModel model;

    public DiagnosisPresenter(Context context, IDiagnosisStatusView view) {
        super(context);
        this.view = view;
        model = new DiagnosisStatusModel(context);
    }

    /**
     *  获取诊断状态
     * @param forceUpdate 强制刷新标志
     * */
    public void getDiagnosisStatus(final Message message, final boolean forceUpdate) {
        Disposable subscribe = model.getDiagnosisStatus(message.getMsgId(), new ApiInterface<HashMap<String, String>>() {
            @Override
            public void success(HashMap<String, String> data) {
                String status = data.get("status");
                String clientMeta = message.getClientMetaNew();

                // Without clientMetaNew there is nothing to update, so the status is dropped and
                // the view is not called.
                if (TextUtils.isEmpty(clientMeta)) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(clientMeta);
                    String existTag = jsonObject.optString("tag");
                    jsonObject.put("tag", status);
                    message.setClientMetaNew(jsonObject.toString());
                    // Example: stored tag "A" and status "A" with forceUpdate false rewrites the
                    // JSON but sends no callback; status "B" does notify. A missing tag reads as
                    // "", which counts as a change.
                    if (forceUpdate || !existTag.equals(status)) {
                        view.successGetDiagnosisStatus(message, forceUpdate);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        compositeDisposable.add(subscribe);
    }
}
