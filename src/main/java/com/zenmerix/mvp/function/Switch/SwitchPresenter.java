/*
 * Connects a switch screen to SwitchModel. A request for a config and status goes to the model,
 * and its outcome comes back to the view tagged with the same config string.
 */
package com.zenmerix.mvp.function.Switch;

import android.content.Context;

import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class SwitchPresenter extends BasePresenter {
    private ISwitchView view;
    private SwitchModel model;

    public SwitchPresenter(Context context, ISwitchView view) {
        super(context);
        this.view = view;
        model = new SwitchModel(context);
    }

    /**
     * The view learns only which config the result is for, not the status or the response data.
     */
    public void switchConfig(final String config,int status){
        model.switchConfig(config,status, new ApiInterface<Object>() {
            @Override
            public void success(Object o) {
                view.successSwitchConfig(config);
            }

            @Override
            public void error() {
                view.errorSwitchConfig(config);
            }
        });
    }

}
