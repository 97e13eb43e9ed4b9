/*
 * Callback contract that pairs an already fetched list with the paging library's initial or after
 * callback, leaving the implementer to decide how each page is passed on.
 */
package com.zenmerix.mvvm.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

public interface PagingCallback<T> {
    void loadInitial(List<T> data, @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, T> callback);

    void loadAfter(List<T> data, @NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, T> callback);

}
