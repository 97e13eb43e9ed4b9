/*
 * A RecyclerView subclass that adds nothing: both constructors pass straight to the parent, so it
 * behaves as a plain RecyclerView.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPhoto extends RecyclerView {

    public RecyclerViewPhoto(Context context) {
        super(context);
    }

    public RecyclerViewPhoto(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
