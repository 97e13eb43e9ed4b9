/*
 * Android view model that builds its own JDRepository from the Application and forwards requests
 * to it. List results go to the shared jdLiveData, while each interest call posts to whatever
 * LiveData the caller passes. Because an Application is not an Activity, this repository never
 * shows a progress dialog.
 */
package com.zenmerix.mvvm.multipoint;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenmerix.mvvm.base.StateBean;

import java.util.Map;

public class JDViewModel extends AndroidViewModel {

    public JDRepository repository;
    /**
     * 其他机构列表
     */
    public MutableLiveData<StateBean> jdLiveData = new MutableLiveData<>();


    public JDViewModel(@NonNull Application application) {
        super(application);
        repository = new JDRepository(application);
    }

    public void getJDList(Map<String, Object> map){
        repository.getJDList(map, jdLiveData);
    }

    public MutableLiveData<StateBean> getJDLiveData() {
        return jdLiveData;
    }

    /**
     * 感兴趣: each call answers on its own data, so every reply belongs to the row that asked.
     */
    public void interest(Map<String, Object> map, MutableLiveData<StateBean> data){
        repository.interest(map, data);
    }
}
