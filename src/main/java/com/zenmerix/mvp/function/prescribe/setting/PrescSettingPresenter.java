/*
 * Loads prescription settings through PrescSettingModel and turns the untyped response, an array
 * of arrays, into groups of typed setting beans for an IPrescSettingView. The type field of each
 * element decides which bean class Gson decodes it into.
 */
package com.zenmerix.mvp.function.prescribe.setting;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.models.PrescSettingBaseBean;
import com.zenmerix.doctor.models.PrescSettingPickerBean;
import com.zenmerix.doctor.models.PrescSettingSwitchBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.ArrayList;

public class PrescSettingPresenter extends BasePresenter {

    public final PrescSettingModel model;
    public final IPrescSettingView view;

    public PrescSettingPresenter(Context context, IPrescSettingView view) {
        super(context);
        this.model = new PrescSettingModel(context);
        this.view = view;
    }

    public void getPrescSetting(){
        model.getPresenterSetting(new ApiInterface<Object>() {
            @Override
            public void success(Object o) {
                Gson gson = new Gson();
                ArrayList<ArrayList<PrescSettingBaseBean>> lists = new ArrayList<>();
                // The response must be a JSON array whose elements are arrays; getAsJsonArray
                // throws otherwise.
                JsonArray returnArray = gson.toJsonTree(o).getAsJsonArray();
                for (int i = 0; i < returnArray.size(); i++) {
                    JsonArray array = returnArray.get(i).getAsJsonArray();
                    ArrayList<PrescSettingBaseBean> list = new ArrayList<>();
                    for (int j = 0; j < array.size(); j++) {
                        JsonObject jsonObject = array.get(j).getAsJsonObject();
                        String type = jsonObject.get("type").getAsString();
                        // Only switch and picker entries are kept, and entries of other types are
                        // left out. Their group is still added, so [[switch, other], []] gives two
                        // groups of sizes one and zero, and group positions match the response.
                        if(type.equals("switch")){
                            list.add(gson.fromJson(jsonObject, PrescSettingSwitchBean.class));
                        } else if(type.equals("picker")) {
                            list.add(gson.fromJson(jsonObject, PrescSettingPickerBean.class));
                        }
                    }
                    lists.add(list);
                }
                view.successGetSetting(lists);
            }
        });
    }
}
