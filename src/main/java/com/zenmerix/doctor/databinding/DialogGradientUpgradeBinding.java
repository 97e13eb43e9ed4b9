/*
 * Exposes the views of the gradient-upgrade dialog layout, a close image and six text views in
 * current and next pairs, through final fields under a LinearLayout root. inflate builds the tree
 * from R.layout.dialog_gradient_upgrade and hands it to bind, or a caller passes an existing tree
 * to bind directly. bind resolves seven ids in a fixed order. It builds the binding only if all
 * are present and otherwise throws a NullPointerException naming the first absent id. The class
 * holds no state beyond these references.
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

/**
 * The six text fields form current and next pairs for level, preferential and tax rate.
 */
public final class DialogGradientUpgradeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgClose;
    /**
     * The ids here mix an underscore with camel case: tv_currentLevel loses the underscore and
     * capitalises the next letter to become tvCurrentLevel.
     */
    @NonNull
    public final TextView tvCurrentLevel;
    @NonNull
    public final TextView tvCurrentPreferential;
    @NonNull
    public final TextView tvCurrentTaxRate;
    @NonNull
    public final TextView tvNextLevel;
    @NonNull
    public final TextView tvNextPreferential;
    @NonNull
    public final TextView tvNextTaxRate;
    public DialogGradientUpgradeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgClose, @NonNull TextView tvCurrentLevel,
            @NonNull TextView tvCurrentPreferential, @NonNull TextView tvCurrentTaxRate,
            @NonNull TextView tvNextLevel, @NonNull TextView tvNextPreferential,
            @NonNull TextView tvNextTaxRate) {
        // Stores the references unchanged; only bind checks that each view exists.
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvCurrentLevel = tvCurrentLevel;
        this.tvCurrentPreferential = tvCurrentPreferential;
        this.tvCurrentTaxRate = tvCurrentTaxRate;
        this.tvNextLevel = tvNextLevel;
        this.tvNextPreferential = tvNextPreferential;
        this.tvNextTaxRate = tvNextTaxRate;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root handed to the constructor.
        return rootView;
    }
    @NonNull
    public static DialogGradientUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the caller places the root itself.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogGradientUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated layout root is returned for bind; passing parent
        // still lets layout params be built for it.
        View root = inflater.inflate(R.layout.dialog_gradient_upgrade, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogGradientUpgradeBinding bind(@NonNull View rootView) {
        // Holds the id being resolved; after a break it identifies the view that was not found.
        int id;
        // A break from any check skips the return and reaches the throw, so only the first absent
        // id is reported.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }
            // The lookup uses the id exactly as declared, tv_currentLevel, so renaming it in the
            // layout changes the R.id constant this line refers to.
            id = R.id.tv_currentLevel;
            TextView tvCurrentLevel = rootView.findViewById(id);
            if (tvCurrentLevel == null) {
                break missingId;
            }
            id = R.id.tv_currentPreferential;
            TextView tvCurrentPreferential = rootView.findViewById(id);
            if (tvCurrentPreferential == null) {
                break missingId;
            }
            id = R.id.tv_currentTaxRate;
            TextView tvCurrentTaxRate = rootView.findViewById(id);
            if (tvCurrentTaxRate == null) {
                break missingId;
            }
            id = R.id.tv_nextLevel;
            TextView tvNextLevel = rootView.findViewById(id);
            if (tvNextLevel == null) {
                break missingId;
            }
            id = R.id.tv_nextPreferential;
            TextView tvNextPreferential = rootView.findViewById(id);
            if (tvNextPreferential == null) {
                break missingId;
            }
            id = R.id.tv_nextTaxRate;
            TextView tvNextTaxRate = rootView.findViewById(id);
            if (tvNextTaxRate == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; the root must be a LinearLayout or
            // the cast throws ClassCastException.
            return new DialogGradientUpgradeBinding((LinearLayout) rootView, imgClose, tvCurrentLevel,
                    tvCurrentPreferential, tvCurrentTaxRate, tvNextLevel, tvNextPreferential,
                    tvNextTaxRate);
        }
        // Example: if img_close and tv_currentLevel resolve but tv_currentPreferential does not,
        // id stays R.id.tv_currentPreferential, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
