/*
 * Marks one message as got through ImGotItModel, naming it by message type, topic id and message
 * id. The view's successIknow runs when the request succeeds. Only the success callback is
 * overridden here.
 */
package com.zenmerix.mvp.function.im.ImCommon;

import android.content.Context;

import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import app.im.ImGotItModel;

public class IMCommonPresenter extends BasePresenter {
    public IIMCommonView view;
    public ImGotItModel model;

    public IMCommonPresenter(Context context, IIMCommonView view) {
        super(context);
        this.view = view;
        model = new ImGotItModel(context);
    }


    public void iGot(String msgType, String topicId, String msgId) {
        model.markIGotIt(msgType, topicId, msgId, new ApiInterface<Object>() {
            @Override
            public void success(Object bean) {
                view.successIknow();
            }
        });
    }
}
