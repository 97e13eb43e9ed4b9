/*
 * Adapter hooks for moving and dismissing items and for drag start and release.
 */
package com.zenmerix.doctor.itemTouchHelper;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    public void onDrag();

    public void onRelease();
}
