package com.zenmerix.doctor.CityWheelView;

/**
 * Wheel adapter.
 */

public interface WheelAdapter<T> {

    /**
     * Gets items count
     *
     */
    int getItemsCount();

    /**
     * Gets the item at the given index
     *
     */
    T getItem(int index);

    int indexOf(T var);

}
