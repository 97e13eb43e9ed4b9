/*
 * Asks ChooseOrganModel to select an organ by its id and passes the raw response to the view on
 * success.
 */
package com.zenmerix.mvp.function.mp.chooseOrgan;

import android.content.Context;

import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class ChooseOrganPresenter extends BasePresenter {
    public IChooseOrganView view;
    public ChooseOrganModel model;

    public ChooseOrganPresenter(Context mContext, IChooseOrganView view) {
        this.view = view;
        model = new ChooseOrganModel(mContext);
    }

    /**
     * Only success is overridden, so failures are left to ApiInterface's default handling and the
     * view is only told on success.
     */
    public void selectOrgan(String organId) {
        model.selectOrgan(organId, new ApiInterface<Object>() {
            @Override
            public void success(Object response) {
                view.successChooseOrgan(response);
            }
        });
    }
}
