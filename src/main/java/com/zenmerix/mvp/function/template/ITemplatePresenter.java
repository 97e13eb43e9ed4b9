/*
 * Template actions a screen asks of its presenter: load detail for a pharmacy, save, or create.
 */
package com.zenmerix.mvp.function.template;

import java.util.HashMap;

public interface ITemplatePresenter {

    void getTemplateDetail(String templateId, String pharmacyId);

    void saveTemplate(HashMap<String, Object> maps);

    void createTemplate(HashMap<String, Object> maps);
}
