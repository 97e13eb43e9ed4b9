/*
 * Page-keyed paging source that fetches pages through a BasePagingRepository and reports each
 * outcome twice: list items to the paging callbacks and a StateBean to the LiveData set by
 * setLivaData. loadInitial sends the current params. loadAfter first writes the requested key into
 * params under pageNo. Both then run loadData, which subscribes on io and answers on the main
 * thread. setRepository and setLivaData must be called before the first load, because loadData
 * reads both.
 */
package com.zenmerix.mvvm.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvvm.base.StateBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class BaseDataSource<Value, FatherValue, R extends BasePagingRepository<FatherValue, Value>> extends PageKeyedDataSource<Integer, Value> {
    public MutableLiveData<StateBean> liveData;
    /**
     * Shared and mutated: loadAfter and resetPageNo write pageNo into it, so it must be a
     * modifiable map, and it holds the last page requested.
     */
    public Map<String, Object> params;
    public R repository;

    public BaseDataSource(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Value> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Value> callback) {
        this.params.put("pageNo", params.key);
        loadData(this.params, null, callback);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Value> callback) {
        loadData(this.params, callback, null);
    }

    public final void loadData(Map<String, Object> param, LoadInitialCallback<Integer, Value> initialCallback, LoadCallback<Integer, Value> callback) {
        // Later pages stop once the repository reports no next page; the initial load always runs,
        // so a refresh is not held back by a stale false.
        if (callback != null && !repository.hasNextPage()) {
            return;
        }
        Observable<BaseEntity<FatherValue>> request = repository.getRequest(param);
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity<FatherValue>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<FatherValue> fatherValueBaseEntity) {
                if (fatherValueBaseEntity.isSuccess()) {
                    if (initialCallback != null) {
                        // The first page gets position 0 and next key 2, which presumes the
                        // initial params asked for page 1. loadAfter then receives 2, stores it as
                        // pageNo and answers with key 3, and so on.
                        initialCallback.onResult(repository.dealData(fatherValueBaseEntity.datas), 0, 2);
                    } else if (callback != null) {
                        int pageNo = (Integer) param.get("pageNo");
                        callback.onResult(repository.dealData(fatherValueBaseEntity.datas), pageNo + 1);
                    }
                    // An empty first page posts EmptyState, while an empty later page still posts
                    // SuccessState, so only the first page can produce an empty screen.
                    if (initialCallback != null && repository.dealData(fatherValueBaseEntity.datas).size() == 0) {
                        liveData.postValue(new StateBean.EmptyState());
                    } else {
                        liveData.postValue(new StateBean.SuccessState<>(fatherValueBaseEntity.datas));
                    }
                    // Updated after the callbacks have run, so the check in the next loadAfter
                    // sees this page's flag.
                    repository.setHasNextPage(fatherValueBaseEntity.datas);
                } else {
                    // Only first-page server errors reach the LiveData; for later pages neither a
                    // callback nor the LiveData is notified.
                    if (initialCallback != null) {
                        if (liveData != null) {
                            liveData.postValue(new StateBean.ErrorState<>(fatherValueBaseEntity.code, fatherValueBaseEntity.message, fatherValueBaseEntity.datas));
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed first page posts an error state, as a server error does.
                if (initialCallback != null && liveData != null) {
                    liveData.postValue(new StateBean.ErrorState<>());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void setLivaData(MutableLiveData<StateBean> liveData) {
        this.liveData = liveData;
    }

    public void setRepository(R repository) {
        this.repository = repository;
    }

    /**
     * Sets the key back to 1 before BasePagingViewModel.refresh rebuilds the list, so the next
     * loadInitial asks for the first page.
     */
    public void resetPageNo() {
        params.put("pageNo", 1);
    }
}
