/*
 * Callback interface with a single no-argument onDismiss method.
 */
package com.zenmerix.doctor.interfaces;

public interface OnDismissCallback {
    void onDismiss();
}
