/*
 * Callback contract that passes process data together with a PrescribePresenter to its
 * implementer.
 */
package com.zenmerix.mvp.function.prescribe.detailAndSend;

public interface IPrescribeCacheView {

    void transData(Object processData, PrescribePresenter presenter);
}
