/*
 * Paging factory that returns the single source instance it was given, wiring the repository into
 * that source at construction; each create also posts the source to dataSource for observers.
 */
package com.zenmerix.mvvm.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class BaseDataSourceFactory<Value, R extends BasePagingRepository, Source extends BaseDataSource> extends DataSource.Factory<Integer, Value> {

    public Source source;

    public MutableLiveData<Source> dataSource = new MutableLiveData<>();

    public BaseDataSourceFactory(Source source, R repository) {
        this.source = source;
        source.setRepository(repository);
    }

    @Override
    public DataSource<Integer, Value> create() {
        dataSource.postValue(source);
        return source;
    }
}
