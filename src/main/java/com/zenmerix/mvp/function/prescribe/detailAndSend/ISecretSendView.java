/*
 * Callbacks for loading a SecretRecipePrescBean, reporting a failed load, and confirming a
 * successful send.
 */
package com.zenmerix.mvp.function.prescribe.detailAndSend;

import com.zenmerix.mvp.bean.prescribe.SecretRecipePrescBean;

public interface ISecretSendView {

  void errorGetSecretList();
  void successGetSecretList(SecretRecipePrescBean mSecretBean);
  void successSendSecret();
}
