/*
 * Callbacks for a loaded secret-recipe list, its load failure, and a completed send.
 */
package function.prescribe.detailAndSend;

import com.zenmerix.mvp.bean.prescribe.SecretRecipePrescBean;

public interface ISecretSendView {
    void successGetSecretList(SecretRecipePrescBean secretRecipePrescBean);

    void successSendSecret();

    void errorGetSecretList();
}
