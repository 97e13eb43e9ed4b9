/*
 * Supplies the list and interest requests on top of the paging base. getRequest, dealData and
 * setHasNextPage let BaseDataSource fetch pages, unwrap recruitList and track whether more pages
 * exist. getJDList and interest go through requestApi and post to the LiveData they are given. The
 * IMultiPointApi service is created once in the constructor and shared by both paths.
 */
package com.zenmerix.mvvm.multipoint;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.api.IMultiPointApi;
import com.zenmerix.mvvm.base.StateBean;
import com.zenmerix.mvvm.bean.multiPoint.JDBean;
import com.zenmerix.mvvm.bean.multiPoint.MultiOrganBean;
import com.zenmerix.mvvm.paging.BasePagingRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class JDRepository extends BasePagingRepository<MultiOrganBean, JDBean> {
    public final IMultiPointApi api;

    public JDRepository(Context context) {
        super(context);
        this.api = createApi(IMultiPointApi.class);
    }

    public void getJDList(Map<String, Object> params, MutableLiveData<StateBean> l){
        // No dialog and no toast: every server error is posted as ErrorState to l, and showing it
        // is left to that LiveData's observer.
        Builder builder = new Builder().setShowErrorMsg(false).setShowLoading(false);
        requestApi(api.getJDList(params), builder, l);
    }

    /**
     * 感兴趣
     *
     * @param params
     * @param data
     */
    public void interest(Map<String, Object> params, MutableLiveData<StateBean> data) {
        // Errors are toasted as code:message except code "1073", which is posted to data as
        // ErrorState instead; the loading dialog keeps its default of shown.
        Builder builder = new Builder().setShowErrorMsg(true).setSpecialErrorCodes("1073");
        requestApi(api.interest(params), builder, data);
    }

    @Override
    public Observable<BaseEntity<MultiOrganBean>> getRequest(Map<String, Object> map) {
        return api.getJDList(map);
    }

    @Override
    public List<JDBean> dealData(MultiOrganBean videoPageBean) {
        return videoPageBean.recruitList;
    }

    @Override
    public void setHasNextPage(MultiOrganBean videoPageBean) {
        // A null page leaves hasNextPage at its previous value, which is false in a new
        // repository.
        if (videoPageBean != null) {
            this.hasNextPage = videoPageBean.hasNextPage;
        }
    }
}
