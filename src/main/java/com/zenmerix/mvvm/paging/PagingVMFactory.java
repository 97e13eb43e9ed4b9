/*
 * Base view-model factory that stores a paging repository and data source for subclasses; its own
 * create defers to NewInstanceFactory, which instantiates the class through its no-argument
 * constructor.
 */
package com.zenmerix.mvvm.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class PagingVMFactory<R extends BasePagingRepository, Source extends BaseDataSource> extends  ViewModelProvider.NewInstanceFactory {

    public R repository;
    public Source source;

    public PagingVMFactory(R repository, Source source) {
        this.repository = repository;
        this.source = source;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return super.create(modelClass);
    }
}
