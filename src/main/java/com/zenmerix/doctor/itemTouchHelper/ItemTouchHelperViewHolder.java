/*
 * View holder hooks that run when an item is selected or cleared.
 */
package com.zenmerix.doctor.itemTouchHelper;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();

}
