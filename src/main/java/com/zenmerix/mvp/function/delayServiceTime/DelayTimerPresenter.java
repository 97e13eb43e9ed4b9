/*
 * Asks the model to extend or read the service time and turns either response into the same
 * three-element int array for the view. Both paths share parseTimes, so the view gets no sign of
 * which request produced the values.
 */
package com.zenmerix.mvp.function.delayServiceTime;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import org.jetbrains.annotations.NotNull;

public class DelayTimerPresenter extends BasePresenter {

    public IDelayTimerView view;
    public DelayTimerModel model;

    public Gson gson = new Gson();

    public DelayTimerPresenter(Context context, IDelayTimerView view) {
        super(context);
        this.view = view;
        model = new DelayTimerModel(context);
    }

    public void delayTiming(String delayUrl) {
        model.requestDelayTiming(delayUrl, new ApiInterface<Object>() {
            @Override
            public void success(Object result) {
                int[] times = parseTimes(result);
                view.successGetDelay(times);
            }
        });
    }

    /**
     * countDown 到期时间
     * maxTimeInSeconds 最大剩余时间
     * incrStepInSecods 延长时间间隔
     */
    @NotNull
    public final int[] parseTimes(Object result) {
        // The result is an untyped Object, converted to a Gson tree so the fields can be read by
        // name.
        JsonObject jsonObject = gson.toJsonTree(result).getAsJsonObject();
        // Index 0 holds countDown, 1 maxTimeInSeconds and 2 incrStepInSecods; the last two default
        // to 0 when absent, while a missing countDown throws. For {countDown: 30} the result is
        // [30, 0, 0].
        int[] timeArray = new int[3];
        timeArray[0] = jsonObject.get("countDown").getAsInt();
        timeArray[1] = jsonObject.has("maxTimeInSeconds") ? jsonObject.get("maxTimeInSeconds").getAsInt() : 0;
        timeArray[2] = jsonObject.has("incrStepInSecods") ? jsonObject.get("incrStepInSecods").getAsInt() : 0;
        return timeArray;
    }

    public void getTiming(String delayTimerUrl) {
        model.requestTiming(delayTimerUrl, new ApiInterface<Object>() {
            @Override
            public void success(Object result) {
                int[] times = parseTimes(result);
                view.successGetDelay(times);
            }
        });
    }
}
