/*
 * Callbacks through which FormPresenter delivers provinces and inquiry replacement results.
 */
package com.zenmerix.mvp.function.consultation.form;

import java.util.List;

public interface IFormAreaView {

    void successGetArea(List<String> provinceList);

    void successChangeInquiry(boolean isSuc);
}
