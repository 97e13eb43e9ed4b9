/*
 * Downloads the whole blacklist page by page and copies it into the local topic store. Each page
 * that succeeds is counted, shown to the view if one is attached, and written through
 * TopicManager. While the running count is below the server's total, the success handler requests
 * the next page; once the total is reached, it tells TopicManager the sync is final. page and
 * fetchedCount are shared by these chained requests.
 */
package com.zenmerix.mvp.function.deFriend;

import android.content.Context;

import com.zenmerix.doctor.models.Blacklist;
import com.zenmerix.doctor.models.DoctorContactsModel;
import com.zenmerix.doctor.retrofit.base.BaseConsumer;
import com.zenmerix.doctor.retrofit.exception.RxException;
import com.zenmerix.mvp.db.TopicManager;
import com.zenmerix.mvp.function.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DeFriendPresenter extends BasePresenter {

    public IDeFriendView view;
    public DeFriendModel model;

    /**
     * Page of the request in flight; the success handler advances it before chaining the next
     * request.
     */
    public int page = 1;

    public DeFriendPresenter(Context context) {
        super(context);
        model = new DeFriendModel();
    }

    /**
     * Blacklist entries received so far in this run; reset when page 1 comes back.
     */
    public int fetchedCount;

    public void getDeFriendList(int page, final int size) {
        this.page = page;
        // Network work runs on the io scheduler and callbacks on the main thread, so the view and
        // the counters are only touched on the main thread.
        Disposable disposable = model.getDeFriendList(page, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseConsumer<Blacklist>(context) {
                @Override
                public void onHandleError(String code, String msg, Blacklist data) {
                    super.onHandleError(code, msg, data);
                }

                @Override
                public void onHandleSuccess(Blacklist blacklist) {
                    // 其实是递归啊啊啊.....
                    if (DeFriendPresenter.this.page == 1) {
                        fetchedCount = 0;
                    }
                    fetchedCount += blacklist.getDefriends().size();
                    if (view != null) {
                        view.successGetDeFriend(blacklist.getDefriends());
                    }
                    updateTopicDao(blacklist.getDefriends());
                    // Example: a total of 25 with size 10 fetches pages 1, 2 and 3 with counts 10,
                    // 20 and 25; at 25 the chain stops and the final update runs.
                    if (fetchedCount < blacklist.getDefriendNum()) {
                        DeFriendPresenter.this.page++;
                        getDeFriendList(DeFriendPresenter.this.page, size);
                    } else {
                        // 获取完所有這个
                        TopicManager.getInstance(DeFriendPresenter.this.context).updateDeFriendTopicFinal();
                    }
                }
            }, new RxException<Throwable>() {
                @Override
                public void onError(int code, String msg) {
                }
            });
        compositeDisposable.add(disposable);
    }

    /**
     * 更新数据库
     * @param patientsBeans 拉黑好友列表
     */
    public void updateTopicDao(List<DoctorContactsModel.DatasBean.PatientsBean> patientsBeans) {
        List<String> ids = new ArrayList<>();
        for (DoctorContactsModel.DatasBean.PatientsBean patientsBean : patientsBeans) {
            ids.add(patientsBean.getPatientId());
        }
        // The ids of the whole page are stored before each patient's topic is marked as
        // defriended.
        TopicManager.getInstance(context).setDeFriendIds(ids);
        for (DoctorContactsModel.DatasBean.PatientsBean patientsBean : patientsBeans) {
            TopicManager.getInstance(context).updateDeFriendTopic(patientsBean.getPatientId(), true);
        }
    }

    public DeFriendPresenter(Context context, IDeFriendView view) {
        super(context);
        this.view = view;
        model = new DeFriendModel();
    }
}
