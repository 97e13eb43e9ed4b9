/*
 * Screen callbacks for sending a poster: success, coded error, or failure.
 */
package com.zenmerix.mvp.function.arcanaPreview;

public interface IPosterSendView {
  void successPost(Object o);

  void errorPost(Object o, String errorCode, String errorMessage);

  void failPost();
}
