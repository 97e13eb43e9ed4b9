/*
 * Callback reporting a drag position as x and y coordinates.
 */
package com.zenmerix.doctor.views;

public interface PositionCallback {
	void dragPosition(int x, int y);
}
