/*
 * A callback for a click on a list item, given the clicked view and its adapter position.
 */
package com.zenmerix.basemodule.interfaces;

import android.view.View;

public interface RecyclerOnItemClickListener {
    void onItemClick(View v, int position);
}
