/*
 * Click callbacks to edit, delete, or move a question up or down, each given the clicked view.
 */
package com.zenmerix.mvp.interfaces;

import android.view.View;

public interface QusOptionInterface {
    void qusEdit(View v);
    void qusDelete(View v);
    void moveUp(View v);
    void moveDown(View v);
}
