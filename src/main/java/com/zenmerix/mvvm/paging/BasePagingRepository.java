/*
 * Abstract repository for paged lists: subclasses supply the request for a params map, the way to
 * pull the item list out of a page reply, and the way to read the next-page flag, which
 * BaseDataSource checks through hasNextPage().
 */
package com.zenmerix.mvvm.paging;

import android.content.Context;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvvm.base.BaseRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public abstract class BasePagingRepository<FatherValue, T> extends BaseRepository {
    public boolean hasNextPage;

    public BasePagingRepository(Context context) {
        super(context);
    }

    public abstract Observable<BaseEntity<FatherValue>> getRequest(Map<String, Object> params);

    public abstract List<T> dealData(FatherValue videoPageBean);

    public abstract void setHasNextPage(FatherValue videoPageBean);

    public boolean hasNextPage() {
        return hasNextPage;
    }
}
