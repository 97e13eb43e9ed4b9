/*
 * Wraps a view tree built from the view_multi_prescription_price_detail layout and exposes ten of
 * its children, plus the ConstraintLayout root, as final fields. Both inflate methods end in bind,
 * and bind can also be called on a tree a caller already has. bind looks the children up by id in
 * a fixed order and builds the object only when every lookup succeeds. The first failed lookup
 * aborts with a NullPointerException naming that id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.MaxRecyclerView;

public final class ViewMultiPrescriptionPriceDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group group;

    @NonNull
    public final Group groupTotal;

    @NonNull
    public final MaxRecyclerView rv;

    @NonNull
    public final TextView spaceTotal;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalDesc;

    @NonNull
    public final View viewSpace;

    @NonNull
    public final View viewTip;

    /**
     * Stores the given views without checking them. bind is the path that makes sure each one
     * exists before calling this.
     */
    public ViewMultiPrescriptionPriceDetailBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull Group group, @NonNull Group groupTotal, @NonNull MaxRecyclerView rv,
                                                    @NonNull TextView spaceTotal, @NonNull TextView tvExpand, @NonNull TextView tvTitle,
                                                    @NonNull TextView tvTotal, @NonNull TextView tvTotalDesc, @NonNull View viewSpace,
                                                    @NonNull View viewTip) {
        this.rootView = rootView;
        this.group = group;
        this.groupTotal = groupTotal;
        this.rv = rv;
        this.spaceTotal = spaceTotal;
        this.tvExpand = tvExpand;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvTotalDesc = tvTotalDesc;
        this.viewSpace = viewSpace;
        this.viewTip = viewTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMultiPrescriptionPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMultiPrescriptionPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent still supplies the root's
        // layout params, and the addView step below does the attaching.
        View root = inflater.inflate(R.layout.view_multi_prescription_price_detail, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so in that case parent must be non-null or
            // this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the whole subtree under rootView. Any tree works as long as it holds
     * all ten ids and its root is a ConstraintLayout.
     */
    @NonNull
    public static ViewMultiPrescriptionPriceDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Each failed lookup breaks out of this block, which skips the return. For example, if
        // tv_total is absent, six lookups succeed and id still holds R.id.tv_total when control
        // reaches the throw below.
        missingId: {
            id = R.id.group;
            Group group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.group_total;
            Group groupTotal = rootView.findViewById(id);
            if (groupTotal == null) {
                break missingId;
            }

            id = R.id.rv;
            MaxRecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.space_total;
            TextView spaceTotal = rootView.findViewById(id);
            if (spaceTotal == null) {
                break missingId;
            }

            id = R.id.tv_expand;
            TextView tvExpand = rootView.findViewById(id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_total_desc;
            TextView tvTotalDesc = rootView.findViewById(id);
            if (tvTotalDesc == null) {
                break missingId;
            }

            id = R.id.view_space;
            View viewSpace = rootView.findViewById(id);
            if (viewSpace == null) {
                break missingId;
            }

            id = R.id.view_tip;
            View viewTip = rootView.findViewById(id);
            if (viewTip == null) {
                break missingId;
            }

            // The root is cast only after all ten lookups succeed. A complete tree whose root is
            // not a ConstraintLayout fails here with a ClassCastException, not with the
            // missing-view message.
            return new ViewMultiPrescriptionPriceDetailBinding((ConstraintLayout) rootView, group,
                    groupTotal, rv, spaceTotal, tvExpand, tvTitle, tvTotal, tvTotalDesc, viewSpace,
                    viewTip);
        }
        // Turns the integer id into a resource name of the form package:id/entry, such as one
        // ending in id/tv_total, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
