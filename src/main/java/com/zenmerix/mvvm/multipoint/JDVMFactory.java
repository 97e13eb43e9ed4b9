/*
 * Specialises PagingVMFactory with JDRepository as the repository type; the repository and data
 * source go to the superclass constructor, which keeps them in public fields.
 */
package com.zenmerix.mvvm.multipoint;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.zenmerix.mvvm.paging.BaseDataSource;
import com.zenmerix.mvvm.paging.PagingVMFactory;

public class JDVMFactory extends PagingVMFactory<JDRepository, BaseDataSource> {


    public JDVMFactory(JDRepository repository, BaseDataSource baseDataSource) {
        super(repository, baseDataSource);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return null;
    }
}
