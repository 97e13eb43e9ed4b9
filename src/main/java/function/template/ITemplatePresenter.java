/*
 * Template operations a template screen asks of its presenter: create, load detail and save.
 */
package function.template;

import java.util.HashMap;

public interface ITemplatePresenter {
    void createTemplate(HashMap<String,Object> params);

    void getTemplateDetail(String prescType, String templateType);

    void saveTemplate(HashMap<String,Object> params);

}
