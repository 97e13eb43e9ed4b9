/*
 * Connects the decoction view to DecoctionModel. The model's region listener passes a supported
 * region list to changeDecoction and a pharmacy to switch to to decoctionChangePharmacy.
 * getDecoctionRegion seeds earlier choices, requests the region tree, and opens the first area
 * dialog from the response.
 */
package com.zenmerix.mvp.function.prescribe.Decotion;

import android.content.Context;

import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.mvp.bean.prescribe.DecoctionRegionBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;
import com.zenmerix.mvp.interfaces.DecoctionRegionInterface;

import java.util.List;

public class DecoctionPresenter extends BasePresenter {

    public IDecoctionView view;
    public DecoctionModel model;

    public DecoctionPresenter(Context context, IDecoctionView view) {
        super(context);
        this.view = view;
        model = new DecoctionModel(context, new DecoctionRegionInterface() {
            @Override
            public void optionDecoctionNoSupport(PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pharmacy, List<DecoctionRegionBean> regions) {
                view.decoctionChangePharmacy(pharmacy, regions);
            }

            @Override
            public void optionDecoctionSupport(List<DecoctionRegionBean> regions, String nonsupportText) {
                view.changeDecoction(regions, nonsupportText);
            }
        });
    }

    public void getDecoctionRegion(String herbContent, String sceneId, String sceneType, List<DecoctionRegionBean> regions) {
        // Cached before the request so the first dialog's cells can show earlier choices as
        // selected; herbContent becomes the name in the area dialog tip.
        model.cacheRegions(regions);
        model.requestRegion(herbContent, sceneId, sceneType, new ApiInterface<Object>() {
            @Override
            public void success(Object o) {
                Gson gson = new Gson();
                JsonObject jsonObject  = gson.toJsonTree(o).getAsJsonObject();
                // The response must hold a region array. An empty list opens no dialog, and
                // scrollType 1 selects the same-width grid layout.
                JsonArray regionsArray = jsonObject.get("region").getAsJsonArray();
                List<DecoctionRegionBean> regionsList = gson.fromJson(regionsArray.toString(), new TypeToken<List<DecoctionRegionBean>>(){}.getType());
                if (regionsList != null && regionsList.size() > 0) {
                    model.showAreaDialog(regionsList, 1);
                }
            }
        });
    }

    public void clearDecoctionDialog() {
        // Closes every open decoction dialog and clears the model's chosen regions.
        model.clearDialog();
    }
}
