/*
 * Callback notified with an object when something is dismissed.
 */
package com.zenmerix.doctor.CityWheelView;

public interface OnDismissListener {
    public void onDismiss(Object o);
}
