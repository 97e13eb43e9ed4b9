/*
 * Loads picker options through PickerModel and converts the untyped response into nested string
 * lists for an IPickerView.
 */
package com.zenmerix.mvp.function.prescribe.picker;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.List;
import java.util.Map;

public class PickerPresenter extends BasePresenter {

    public final PickerModel model;
    public final IPickerView view;

    public PickerPresenter(Context context, IPickerView view) {
        super(context);
        this.model = new PickerModel(context);
        this.view = view;
    }

    public void getPicker(Map<String, Object> params){
        model.fetchPicker(params, new ApiInterface<Object>() {
            @Override
            public void success(Object o) {
                Gson gson = new Gson();
                // Re-serialises the response to a JSON tree, takes its list array and decodes it.
                // For example, {"list":[["a","b"],["c"]]} yields two columns holding two options
                // and one option. A response that is not an object, or that has no list field,
                // throws here.
                List<List<String>> list = gson.fromJson(gson.toJsonTree(o).getAsJsonObject().get("list").getAsJsonArray().toString(), new TypeToken<List<List<String>>>(){}.getType());
                view.successGetPicker(list);
            }
        });
    }
}
