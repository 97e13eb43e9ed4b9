package com.zenmerix.doctor.wheelview;

/**
 * Wheel adapter interface. Considers items as strings
 */
public interface WheelAdapter {

	/**
	 * Returns items count
	 * 
	 * @return the items count
	 */
	public int getItemsCount();

	/**
	 * Returns item value by with preset position
	 * 
	 * @param index
	 *            the item position
	 * @return the item value
	 */
	public String getItem(int index);

	/**
	 * Returns maximum item length. Needs for evaluate the maximum size of the wheel
	 * 
	 * @return the maximum item length
	 */
	public int getMaximumLength();
}
