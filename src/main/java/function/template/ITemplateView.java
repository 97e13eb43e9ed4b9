/*
 * Callbacks a template presenter uses to return parsed templates, save results and failures.
 */
package function.template;

public interface ITemplateView {
    <T> void successCreateTpl(String prescType,T bean);
    void errorCreateOrDetail();
    void successSaveAsTpl(String templateId);
    void errorSaveAsTpl(String status,String errorMsg,Object result);
}
