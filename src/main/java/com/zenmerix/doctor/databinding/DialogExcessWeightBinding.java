/*
 * Binds the four text views of the excess-weight dialog layout to final fields under a
 * LinearLayout root. inflate creates the view tree from R.layout.dialog_excess_weight and passes
 * it to bind. bind looks up tv_choose, tv_confirm, tv_excess_herb and tv_modify in that order and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class DialogExcessWeightBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvExcessHerb;
    @NonNull
    public final TextView tvModify;
    public DialogExcessWeightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChoose,
            @NonNull TextView tvConfirm, @NonNull TextView tvExcessHerb,
            @NonNull TextView tvModify) {
        // Takes the views as given; only bind checks that they exist.
        this.rootView = rootView;
        this.tvChoose = tvChoose;
        this.tvConfirm = tvConfirm;
        this.tvExcessHerb = tvExcessHerb;
        this.tvModify = tvModify;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogExcessWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogExcessWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root, not the parent, comes back for bind;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_excess_weight, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogExcessWeightBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so that the throw after the block can name it.
        int id;
        // Any break skips the return and leaves id at the id that was not found.
        missingId: {
            id = R.id.tv_choose;
            TextView tvChoose = rootView.findViewById(id);
            if (tvChoose == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tv_excess_herb;
            TextView tvExcessHerb = rootView.findViewById(id);
            if (tvExcessHerb == null) {
                break missingId;
            }
            id = R.id.tv_modify;
            TextView tvModify = rootView.findViewById(id);
            if (tvModify == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded; rootView must be a LinearLayout or the
            // cast throws.
            return new DialogExcessWeightBinding((LinearLayout) rootView, tvChoose, tvConfirm,
                    tvExcessHerb, tvModify);
        }
        // Example: if only tv_modify is absent, the first three checks pass, id ends as
        // R.id.tv_modify, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
