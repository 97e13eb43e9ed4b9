/*
 * Callbacks for a multiparty call: results of start, fetch, cancel and status requests, plus a
 * single failure callback for starting.
 */
package com.zenmerix.mvp.function.multipartyCall;

import com.zenmerix.mvp.bean.multipatryCall.MultipatryCallBean;

public interface IMultipartyCallView {
    void successStartCall(String conferenceId);

    void successGetCall(MultipatryCallBean callBean);

    void successCancelCall();

    void successGetCallStatus(int state, String label);

    void errorStartCall();
}
