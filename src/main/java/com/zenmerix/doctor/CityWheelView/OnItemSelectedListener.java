package com.zenmerix.doctor.CityWheelView;

/**
 * The simple Listener interface for listening for item selecting activity
 */

public interface OnItemSelectedListener {
    public void onItemSelected(int index);
}
