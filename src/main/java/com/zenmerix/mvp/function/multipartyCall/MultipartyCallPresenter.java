/*
 * Drives a multiparty call through MultipartyModel, covering start, loading call data, cancelling
 * and polling status, and forwards each result to the view. Untyped responses are turned into a
 * JSON tree with the shared Gson instance and read by field name. Only startCall reports failures
 * to the view; the other three methods override success alone and leave errors to ApiInterface's
 * default handling.
 */
package com.zenmerix.mvp.function.multipartyCall;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.mvp.bean.multipatryCall.MultipatryCallBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class MultipartyCallPresenter extends BasePresenter {
    public IMultipartyCallView view;
    public MultipartyModel model;
    /**
     * Reused by the callbacks to turn untyped responses into JSON trees.
     */
    public Gson gson = new Gson();

    public MultipartyCallPresenter(Context mContext, IMultipartyCallView view) {
        super(mContext);
        this.view = view;
        this.model = new MultipartyModel(mContext);
    }

    public void startCall(String doctorId, String patientId) {
        model.startCall(doctorId, patientId, new ApiInterface<Object>() {
            @Override
            public void success(Object response) {
                // The response must serialise to a JSON object holding conferenceId; for example,
                // {conferenceId: "c1"} yields "c1". If the field is absent, get returns null and
                // getAsString throws.
                JsonObject responseJson = gson.toJsonTree(response).getAsJsonObject();
                String conferenceId = responseJson.get("conferenceId").getAsString();
                view.successStartCall(conferenceId);
            }

            @Override
            public void error() {
                super.error();
                view.errorStartCall();
            }

            @Override
            public void fail() {
                super.fail();
                view.errorStartCall();
            }
        });
    }

    public void getCallData(String callId, String patientId) {
        model.getCallData(callId, patientId, new ApiInterface<MultipatryCallBean>() {
            @Override
            public void success(MultipatryCallBean response) {
                view.successGetCall(response);
            }
        });
    }

    public void cancelCall(String callId) {
        model.cancelCall(callId, new ApiInterface<Object>() {
            @Override
            public void success(Object response) {
                view.successCancelCall();
            }
        });
    }

    public void getCallStatus(String callId) {
        // This goes through getCallResult, which the model sends with requestApiConsumer rather
        // than requestApi.
        model.getCallResult(callId, new ApiInterface<Object>() {
            @Override
            public void success(Object response) {
                // Expects an object with an integer state and a string label; for example, {state:
                // 2, label: "x"} gives state 2 and label "x".
                JsonObject jsonObject = gson.toJsonTree(response).getAsJsonObject();
                int state = jsonObject.get("state").getAsInt();
                String label = jsonObject.get("label").getAsString();
                view.successGetCallStatus(state, label);
            }
        });
    }
}
