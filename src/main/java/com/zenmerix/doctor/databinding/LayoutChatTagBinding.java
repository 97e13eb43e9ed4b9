/*
 * Binds layout_chat_tag, whose LinearLayout root holds two TextViews and a CustomTriangleView,
 * into final fields. inflate builds the tree and calls bind, which finds the children by ID and
 * throws naming the first one missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CustomTriangleView;

public final class LayoutChatTagBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final CustomTriangleView viewTriangle;

    public LayoutChatTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout, @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull CustomTriangleView viewTriangle) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.viewTriangle = viewTriangle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false gives the root its layout params
        // without adding it. The view is added only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_chat_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatTagBinding bind(@NonNull View rootView) {
        // parentLayout is the root itself, not a child, so parentLayout and rootView always refer
        // to the same object. For any other root type this cast throws ClassCastException before
        // any lookup runs.
        LinearLayout parentLayout = (LinearLayout) rootView;

        int id;
        missingId: {
            // findViewById searches the root and all its descendants, so a match anywhere in the
            // tree satisfies each check.
            id = R.id.tv_left;
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft != null) {
                id = R.id.tv_right;
                TextView tvRight = rootView.findViewById(id);
                if (tvRight != null) {
                    id = R.id.view_triangle;
                    CustomTriangleView viewTriangle = rootView.findViewById(id);
                    if (viewTriangle != null) {
                        return new LayoutChatTagBinding((LinearLayout) rootView, parentLayout, tvLeft, tvRight, viewTriangle);
                    }
                    break missingId;
                }
            }
        }
        // Reached only when one of the three lookups returned null; id then holds that view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
