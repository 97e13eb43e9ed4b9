/*
 * Passes a keyword to AssociationModel and forwards the suggestion strings it returns to
 * IAssociationView.successGetAssociation. The model cancels any earlier lookup that is still
 * pending. So when calls overlap, only the latest keyword's list reaches the view.
 */
package com.zenmerix.mvp.function.im.assocation;

import android.content.Context;

import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.List;

public class AssociationPresenter extends BasePresenter {

    public AssociationModel model;
    public IAssociationView view;

    public AssociationPresenter(Context context, IAssociationView view) {
        super(context);
        this.view = view;
        model = new AssociationModel(context);
    }

    /**
     * 获取联想词
     */
    public void getAssociationList(String keyword) {
        model.getAssociationList(keyword, new ApiInterface<List<String>>() {
            @Override
            public void success(List<String> data) {
                view.successGetAssociation(data);
            }
        });
    }
}
