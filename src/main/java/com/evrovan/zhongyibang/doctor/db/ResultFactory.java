/*
 * Turns a read cursor into the callback's result before the cursor closes.
 */
package com.evrovan.zhongyibang.doctor.db;

import android.database.Cursor;

public interface ResultFactory {
    public Object getResult(Cursor cursor);
}
