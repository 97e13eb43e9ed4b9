/*
 * Exposes views of the item_top_hint layout as final fields on an object whose root is a
 * LinearLayout: two ImageViews, a nested LinearLayout, two TextViews and a plain View. Every
 * instance is created through bind, either on an existing view or after inflate. Bind checks all
 * six IDs before the constructor runs, so a partly bound object is never returned.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

// 顶部提醒样式
public final class ItemTopHintBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgCloseError;

    @NonNull
    public final ImageView imgRight;

    /**
     * A LinearLayout found inside the root; the root is also a LinearLayout but is reached through
     * rootView.
     */
    @NonNull
    public final LinearLayout layoutRightBtns;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvHintTitle;

    @NonNull
    public final View viewLineBr;

    /**
     * Only assigns references; it assumes the six children sit under rootView, which bind's
     * lookups confirm.
     */
    public ItemTopHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCloseError,
            @NonNull ImageView imgRight, @NonNull LinearLayout layoutRightBtns,
            @NonNull TextView tvError, @NonNull TextView tvHintTitle, @NonNull View viewLineBr) {
        this.rootView = rootView;
        this.imgCloseError = imgCloseError;
        this.imgRight = imgRight;
        this.layoutRightBtns = layoutRightBtns;
        this.tvError = tvError;
        this.tvHintTitle = tvHintTitle;
        this.viewLineBr = viewLineBr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true, addView puts the root at the
        // end of parent's children, and parent must not be null then.
        View root = inflater.inflate(R.layout.item_top_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopHintBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order img_close_error, img_right, layout_right_btns, tv_error,
        // tv_hint_title, view_line_br, so the message names the earliest missing view; with both
        // tv_error and view_line_br absent, it reports tv_error.
        missingId: {
            id = R.id.img_close_error;
            ImageView imgCloseError = rootView.findViewById(id);
            if (imgCloseError == null) {
                break missingId;
            }

            id = R.id.img_right;
            ImageView imgRight = rootView.findViewById(id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.layout_right_btns;
            LinearLayout layoutRightBtns = rootView.findViewById(id);
            if (layoutRightBtns == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = rootView.findViewById(id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_hint_title;
            TextView tvHintTitle = rootView.findViewById(id);
            if (tvHintTitle == null) {
                break missingId;
            }

            id = R.id.view_line_br;
            View viewLineBr = rootView.findViewById(id);
            if (viewLineBr == null) {
                break missingId;
            }

            // Every local is non-null here because each lookup above breaks out on null; the root
            // cast needs a LinearLayout.
            return new ItemTopHintBinding((LinearLayout) rootView, imgCloseError, imgRight,
                    layoutRightBtns, tvError, tvHintTitle, viewLineBr);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though it reports a view missing from
        // the layout rather than a dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
