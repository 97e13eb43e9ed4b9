/*
 * Callback that asks the user whether to save a template.
 */
package com.zenmerix.doctor.interfaces;

public interface SaveTplListener {
    /**
     * 在保存处方药变正常药时，警告用户是否保存模板
     */
    void toSaveTpl();


}
