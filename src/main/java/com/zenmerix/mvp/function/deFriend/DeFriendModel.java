/*
 * Builds the request for one page of the blacklist through the RetrofitManager service and returns
 * the Observable for the caller to subscribe to and schedule.
 */
package com.zenmerix.mvp.function.deFriend;

import com.zenmerix.doctor.models.Blacklist;
import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.api.IDeFriendApi;

import io.reactivex.Observable;

public class DeFriendModel  {

    // 获取拉黑好友列表
    public Observable<BaseEntity<Blacklist>> getDeFriendList(int page, int size) {
        return RetrofitManager.getInstance().createService(IDeFriendApi.class).getDeFriendList(page, size);
    }
}
