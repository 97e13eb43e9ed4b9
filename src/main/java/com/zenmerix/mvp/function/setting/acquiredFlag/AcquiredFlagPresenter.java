/*
 * Forwards pennant requests of a given type to AcquiredFlagModel and passes each successful
 * AcquiredFlagBean to an IAcquiredFlagView. Other outcomes are left to the model's request
 * handling.
 */
package com.zenmerix.mvp.function.setting.acquiredFlag;

import android.content.Context;

import com.zenmerix.mvp.bean.setting.acquiredFlag.AcquiredFlagBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class AcquiredFlagPresenter extends BasePresenter {

    public IAcquiredFlagView view;
    public AcquiredFlagModel model;

    public AcquiredFlagPresenter(Context context, IAcquiredFlagView view) {
        super(context);
        this.view = view;
        model = new AcquiredFlagModel(context);
    }

    public void getPennants(int type){
        model.getPennants(type, new ApiInterface<AcquiredFlagBean>() {
            @Override
            public void success(AcquiredFlagBean acquiredFlagBean) {
                view.successGetPennants(acquiredFlagBean);
            }
        });
    }

    @Override
    public void destroy() {
        // Runs the base teardown and then the model's own destroy, so the model is torn down
        // together with the presenter.
        super.destroy();
        model.destroy();
    }
}
