/*
 * Deletes an order through DelOrderModel. On success it posts the deleted id on EventBus under
 * DEL_ORDER_ID and sends the response's prescribedTabs list to MsgCenter as UPDATE_TAB.
 */
package com.zenmerix.mvp.function.delOrder;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.models.PrescribedTab;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DelOrderPresenter extends BasePresenter {
    public Gson gson = new Gson();
    public DelOrderModel model;

    public DelOrderPresenter(Context context) {
        super(context);
        model = new DelOrderModel(context);
    }

    public void delOrder(String orderId) {
        model.requestDelOrder(orderId, new ApiInterface<Object>() {
            @Override
            public void success(Object data) {
                // Posted before the tabs are parsed, so listeners learn of the deletion even if
                // the response lacks prescribedTabs.
                EventBus.getDefault().post(new MessageEvent<>("DEL_ORDER_ID", orderId));

                // The untyped response is turned back into a JSON tree to reach prescribedTabs,
                // then parsed with a TypeToken because a generic list type cannot be given as a
                // plain class.
                JsonArray tabsArray = gson.toJsonTree(data).getAsJsonObject().get("prescribedTabs")
                        .getAsJsonArray();

                MsgCenter.fireNull("UPDATE_TAB",
                        (List<PrescribedTab>) gson.fromJson(tabsArray, new TypeToken< List<PrescribedTab>>() {
                        }.getType()));

            }

        });
    }


}
