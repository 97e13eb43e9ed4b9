/*
 * View model that turns a repository and a data source into a LiveData of PagedList. The
 * constructor points the source at its own liveData, then buildPagedList wraps both in a
 * BaseDataSourceFactory. refresh resets pageNo to 1 and replaces pagedList with a new object, so
 * observers must read getListLiveData again afterwards.
 */
package com.zenmerix.mvvm.paging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.zenmerix.mvvm.base.StateBean;

public class BasePagingViewModel<Value, R extends BasePagingRepository, Source extends BaseDataSource> extends ViewModel {

    public MutableLiveData<StateBean> liveData = new MutableLiveData<>();
    public LiveData<PagedList<Value>> pagedList;

    public Source source;
    public R repository;


    public BasePagingViewModel(R repository, Source source) {
        this.source = source;
        this.repository = repository;
        source.setLivaData(liveData);
        buildPagedList();
    }


    public final void buildPagedList() {
        BaseDataSourceFactory<Value, R, Source> factory = new BaseDataSourceFactory<>(source, repository);
        // Pages of 20, with the first load also asking for 20; the next page is requested once the
        // user is within 5 items of the end of loaded data.
        LivePagedListBuilder<Integer, Value> builder = new LivePagedListBuilder<>(factory, new PagedList.Config.Builder()
                .setPageSize(20)
                .setInitialLoadSizeHint(20)
                .setPrefetchDistance(5)
                .setEnablePlaceholders(true)
                .build());
        pagedList = builder.build();
    }


    public LiveData<PagedList<Value>> getListLiveData() {
        return pagedList;
    }

    public MutableLiveData<StateBean> getLivaData() {
        return liveData;
    }

    public void refresh() {
        source.resetPageNo();
        buildPagedList();
    }
}
