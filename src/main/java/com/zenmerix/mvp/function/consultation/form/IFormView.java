/*
 * Callbacks through which FormPresenter delivers parsed form pages, submit result texts with the
 * topic, and error code with message.
 */
package com.zenmerix.mvp.function.consultation.form;

import com.zenmerix.mvp.bean.consultation.FormBean;
import com.zenmerix.mvp.bean.im.ImTopicBean;

import java.util.List;

public interface IFormView {

    /**
     * The list may contain null entries for page types that parseForms does not know.
     */
    void successGetForm(List<FormBean> formBeanList);

    void successSubmit(String headStr,String bodyStr,String footStr,String audioUrl,String noWeixinStr, ImTopicBean topicBean);

    void errorGetForm(String code,String msg);
}
