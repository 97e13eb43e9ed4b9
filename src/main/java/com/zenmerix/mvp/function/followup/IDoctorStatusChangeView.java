/*
 * Shared callback that carries a status message; the photo save's error path uses it.
 */
package com.zenmerix.mvp.function.followup;

public interface IDoctorStatusChangeView {
    void doctorStatusChange(String doctorStatus);
}
