/*
 * Reports a save outcome, carrying processData and the isArcana flag either way.
 */
package com.zenmerix.mvp.function.prescribe.detailAndSend;

public interface ISaveArcanaView {
 void saveArcanaError(String errorCode, String errorMsg, Object processData, boolean isArcana);
 void saveArcanaSuccess(Object processData, boolean isArcana);
}
