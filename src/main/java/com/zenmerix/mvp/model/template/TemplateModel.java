/*
 * Every method passes its arguments unchanged to the ITemplateApi method of the same purpose and
 * returns that Observable as it is, with no mapping or error handling here. All of them share one
 * service, built from the RetrofitManager singleton when a TemplateModel is constructed.
 */
package com.zenmerix.mvp.model.template;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.api.ITemplateApi;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 处方模板接口：返回未订阅的请求，由 TemplatePresenter 安排线程并订阅
 */
public class TemplateModel {

    public final ITemplateApi templateApi = RetrofitManager.getInstance().createService(ITemplateApi.class);

    public Observable<BaseEntity<Object>> getTemplateDetail(String templateId, String prescType) {
        return templateApi.getTemplateDetail(templateId, prescType);
    }

    /**
     * The params map goes out as given; nothing here checks it or adds keys.
     */
    public Observable<BaseEntity<Object>> createTemplate(Map<String, Object> params) {
        return templateApi.createTemplate(params);
    }

    public Observable<BaseEntity<Object>> saveTemplate(Map<String, Object> params) {
        return templateApi.saveTemplate(params);
    }

    /**
     * 切换药房/剂型，reqId 与 apiType 作为统计参数随请求发送
     */
    public Observable<BaseEntity<Object>> changePharmacyTemplate(String reqId, String apiType, Map<String, Object> params) {
        return templateApi.changePharmacyTpl(reqId, apiType, params);
    }
}
