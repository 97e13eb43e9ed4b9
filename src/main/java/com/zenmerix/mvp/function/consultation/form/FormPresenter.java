/*
 * Drives the consultation form screens: each request method calls the matching FormModel method,
 * turns the untyped response back into a Gson JSON tree, reads fields by name and passes typed
 * results to a view. A presenter is built for either IFormView or IFormAreaView, and only that
 * field is set, so getFormContent and submitForm need the IFormView constructor, while getFormArea
 * and replaceInquiry need the IFormAreaView one. parseForms maps each page by its "pid" to a
 * FormBean with a matching content type, using parseBaseForm for pages that list subjects.
 */
package com.zenmerix.mvp.function.consultation.form;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.mvp.bean.consultation.BaseFormContentBean;
import com.zenmerix.mvp.bean.consultation.FormBean;
import com.zenmerix.mvp.bean.consultation.FormContentInquiryBean;
import com.zenmerix.mvp.bean.consultation.FormContentPhotoBean;
import com.zenmerix.mvp.bean.consultation.FormContentUsualBean;
import com.zenmerix.mvp.bean.consultation.FormSpecialBean;
import com.zenmerix.mvp.bean.im.ImTopicBean;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FormPresenter {

    public FormModel model;
    public IFormView view;
    public IFormAreaView areaView;

    public FormPresenter(Context context, IFormView iFormView) {
        this.view = iFormView;
        model = new FormModel(context);
    }

    public FormPresenter(Context context, IFormAreaView iFormAreaView) {
        this.areaView = iFormAreaView;
        model = new FormModel(context);
    }

    //解析返回的form字符串,并转换成List
    public final List<FormBean> parseForms(JsonArray pagesJsonArray) {
        // Keeps one entry per page, in the same order, so positions line up with the pages array.
        List<FormBean> formBeanArrayList = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < pagesJsonArray.size(); i++) {
            JsonObject pageJsonObject = pagesJsonArray.get(i).getAsJsonObject();
            // Every page needs a string "pid"; JsonObject.get returns null for a missing key, and
            // getAsString would then throw.
            String formPid = pageJsonObject.get("pid").getAsString();
            FormBean baseFormBean;
            switch (formPid) {
                case "preliminary":
                case "patientInfo":
                    baseFormBean = parseBaseForm(pageJsonObject);
                    break;
                // The four photo pages fall through to a single decode that uses
                // FormContentPhotoBean as the content type.
                case "takeTonguePictures":
                    //舌象拍照
                case "takeFacePictures":
                    //面象拍照
                case "takeTongueBasePictures":
                    //舌底拍照
                case "takeCertificatePictures":
                    //证件拍照
                    Type typePhoto = new TypeToken<FormBean<FormContentPhotoBean>>() {
                    }.getType();
                    // The anonymous TypeToken keeps the generic argument at runtime, so Gson
                    // builds content beans of the named class.
                    baseFormBean = gson.fromJson(pageJsonObject.toString(), typePhoto);
                    break;
                case "phoneNumber":
                    //电话号码
                case "patientAllergicHistory":
                    //患者过敏史
                case "patientSymptom":
                    //患者症状/主观叙述
                    Type typeSymptom = new TypeToken<FormBean<FormContentUsualBean>>() {
                    }.getType();
                    baseFormBean = gson.fromJson(pageJsonObject.toString(), typeSymptom);
                    break;
                case "inquiry":
                    //问诊
                    Type typeOwn = new TypeToken<FormBean<FormContentInquiryBean>>() {
                    }.getType();
                    baseFormBean = gson.fromJson(pageJsonObject.toString(), typeOwn);
                    break;
                default:
                    //未知
                    baseFormBean = null;
                    break;
            }
            formBeanArrayList.add(baseFormBean);
        }
        return formBeanArrayList;
    }

    //带有subjects的Form
    public final FormBean parseBaseForm(JsonObject pageJsonObject) {
        Gson gson = new Gson();
        // head, remindTip, pid, audioUrl and subjects must all be present; a missing key throws.
        String head = pageJsonObject.get("head").getAsString();
        String remindTip = pageJsonObject.get("remindTip").getAsString();
        String pid = pageJsonObject.get("pid").getAsString();
        String audioUrl = pageJsonObject.get("audioUrl").getAsString();
        JsonArray subjectsJsonArray = pageJsonObject.get("subjects").getAsJsonArray();
        List<BaseFormContentBean> contents = new ArrayList<>();
        for (int j = 0; j < subjectsJsonArray.size(); j++) {
            //获取单条的subjects配置
            JsonObject subjectJsonObject = subjectsJsonArray.get(j).getAsJsonObject();
            // Subjects are sorted by "field": specialPhase becomes FormSpecialBean, otherInfo
            // becomes FormContentPhotoBean, and any other value, for example "age", becomes
            // FormContentUsualBean.
            switch (subjectJsonObject.get("field").getAsString()) {
                case "specialPhase":
                    contents.add(gson.fromJson(subjectJsonObject.toString(), FormSpecialBean.class));
                    break;
                case "otherInfo":
                    //其他信息
                    contents.add(gson.fromJson(subjectJsonObject.toString(), FormContentPhotoBean.class));
                    break;
                default:
                    contents.add(gson.fromJson(subjectJsonObject.toString(), FormContentUsualBean.class));
                    break;
            }
        }
        // Built by hand rather than by Gson because one list holds several content classes.
        FormBean baseFormBean = new FormBean();
        baseFormBean.setData(head, remindTip, pid, audioUrl, contents);
        return baseFormBean;
    }

    public void getFormArea(){
        model.getFormArea(new ApiInterface<Object>() {
            @Override
            public void success(Object object) {
                Gson gson = new Gson();
                // Turns the untyped response object back into a JSON tree so its fields can be
                // read by name.
                JsonElement jsonElement = gson.toJsonTree(object);
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                // Expects a "provinces" array of strings.
                JsonArray jsonArray = jsonObject.get("provinces").getAsJsonArray();
                String provinceJson = jsonArray.toString();
                List<String> list=gson.fromJson(provinceJson, new TypeToken<List<String>>() {}.getType());
                // areaView is set only by the IFormAreaView constructor.
                areaView.successGetArea(list);
            }
        });
    }


    public void getFormContent(String orderId,String inquiryId){
        // The inquiryId is passed on as the model's inquiryType argument.
        model.getFormContent(orderId,inquiryId,new ApiErrorCodeInterface<Object>() {
            @Override
            public void error(Object o, String s, String s1) {
                // BaseModel passes the error code second and the message third, so s is the code
                // and s1 the message.
                view.errorGetForm(s,s1);
            }

            @Override
            public void success(Object object) {
                Gson gson = new Gson();
                JsonElement jsonElement = gson.toJsonTree(object);
                JsonObject dataJsonObject = jsonElement.getAsJsonObject();
                // The response must hold a "pages" array; each element is turned into one
                // FormBean.
                JsonArray pagesJsonArray = dataJsonObject.get("pages").getAsJsonArray();
                List<FormBean> formBeans =parseForms(pagesJsonArray);
                view.successGetForm(formBeans);
            }
        });
    }

    public void replaceInquiry(String formId,String oldInquiryId,String newInquiryId){
        model.replaceInquiry(formId,oldInquiryId,newInquiryId, new ApiInterface<Object>() {
            @Override
            public void success(Object object) {
                Gson gson=new Gson();
                JsonElement jsonElement=gson.toJsonTree(object);
                JsonObject dataJsonObject=jsonElement.getAsJsonObject();
                // Reads "changeInquiryId" as a boolean; it is unboxed when passed to
                // successChangeInquiry.
                Boolean isSuc=dataJsonObject.get("changeInquiryId").getAsBoolean();
                areaView.successChangeInquiry(isSuc);
            }
        });
    }


    public void submitForm(LinkedHashMap<String,Object> map){
        model.submitForm(map, new ApiInterface<Object>() {
            @Override
            public void success(Object object) {
                Gson gson = new Gson();
                JsonElement jsonElement = gson.toJsonTree(object);
                JsonObject dataJsonObject = jsonElement.getAsJsonObject();
                // All five string fields and "topicItem" must be present, or reading them throws.
                String headStr=dataJsonObject.get("headStr").getAsString();
                String bodyStr=dataJsonObject.get("bodyStr").getAsString();
                String footStr=dataJsonObject.get("footStr").getAsString();
                String audioUrl=dataJsonObject.get("audioUrl").getAsString();
                String noWeixinStr=dataJsonObject.get("noWeixinStr").getAsString();
                JsonObject topicJsonObject= dataJsonObject.get("topicItem").getAsJsonObject();
                // The topic object is decoded on its own into ImTopicBean.
                ImTopicBean topicBean=gson.fromJson(topicJsonObject.toString(),ImTopicBean.class);
                view.successSubmit(headStr,bodyStr,footStr,audioUrl,noWeixinStr,topicBean);
            }
        });
    }

}
