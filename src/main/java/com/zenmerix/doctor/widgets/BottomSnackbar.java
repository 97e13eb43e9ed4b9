package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenmerix.doctor.databinding.DesignLayoutSnackbarIncludeBinding;

/**
 * The bottom message bar of the app's own snackbar layout.
 */
public final class BottomSnackbar {

    private BottomSnackbar() {
    }

    /**
     * The bar itself: the message text and its action button side by side.
     */
    public static class SnackbarLayout extends LinearLayout {
        public SnackbarLayout(Context context) {
            this(context, null);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /** Fills the bar with its text and button unless its layout already holds them. */
        @Override
        protected void onFinishInflate() {
            super.onFinishInflate();
            if (getChildCount() == 0) {
                DesignLayoutSnackbarIncludeBinding.inflate(LayoutInflater.from(getContext()), this);
            }
        }
    }
}
