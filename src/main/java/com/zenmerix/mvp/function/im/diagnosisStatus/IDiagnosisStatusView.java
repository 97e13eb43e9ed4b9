package com.zenmerix.mvp.function.im.diagnosisStatus;

import com.zenmerix.im.model.Message;

public interface IDiagnosisStatusView {

    /**
     * The message already carries the updated tag in its client meta when this is called.
     */
    void successGetDiagnosisStatus(Message message, boolean forceFresh);
}
