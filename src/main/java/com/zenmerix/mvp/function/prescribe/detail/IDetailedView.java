/*
 * Callbacks that receive a loaded detail bean or a notice that loading failed.
 */
package com.zenmerix.mvp.function.prescribe.detail;

import com.zenmerix.mvp.bean.prescribe.DetailedBean;

public interface IDetailedView {
    void successGetDetail(DetailedBean data);
    void errorGetDetail();
}
