/*
 * Holds the flow layout, arrow image and title text of the item_setting_common_flow layout. The
 * inflate overloads inflate the layout and give its root to bind. bind finds flow_type,
 * iv_arrow_type and tv_title in that order and returns the holder once all three exist. The first
 * ID not found ends the lookups and is named in the thrown exception.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.R;

public final class ItemSettingCommonFlowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind assigns the lookup result straight to FlowLayout, so a view of another class under
     * flow_type throws a ClassCastException there.
     */
    @NonNull
    public final FlowLayout flowType;

    @NonNull
    public final ImageView ivArrowType;

    @NonNull
    public final TextView tvTitle;

    public ItemSettingCommonFlowBinding(@NonNull ConstraintLayout rootView,
            @NonNull FlowLayout flowType, @NonNull ImageView ivArrowType, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flowType = flowType;
        this.ivArrowType = ivArrowType;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingCommonFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingCommonFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the item root; with attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_setting_common_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingCommonFlowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flow_type;
            FlowLayout flowType = rootView.findViewById(id);
            if (flowType == null) {
                break missingId;
            }

            id = R.id.iv_arrow_type;
            ImageView ivArrowType = rootView.findViewById(id);
            if (ivArrowType == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSettingCommonFlowBinding((ConstraintLayout) rootView, flowType,
                    ivArrowType, tvTitle);
        }
        // Example: with flow_type and iv_arrow_type present but tv_title absent, id is
        // R.id.tv_title and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
