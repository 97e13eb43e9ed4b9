/*
 * Screen callbacks for a QR fetch: success, coded error, or failure.
 */
package com.zenmerix.mvp.function.arcanaPreview;

public interface IArcanaPreView {
  void successGetQr(Object o);

  void errorGetQr(Object o, String errorCode, String errorMessage);

  void failGetQr();
}
