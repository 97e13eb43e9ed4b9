/*
 * Template screen callbacks: typed prescription data or a shared error for create and detail
 * loads, plus save outcomes.
 */
package com.zenmerix.mvp.function.template;

public interface ITemplateView {

    <T> void successCreateTpl(String prescType, T data);

    void errorCreateOrDetail();

     void successSaveAsTpl(String templateId);

     void errorSaveAsTpl(String code,String msg, Object data);
}
