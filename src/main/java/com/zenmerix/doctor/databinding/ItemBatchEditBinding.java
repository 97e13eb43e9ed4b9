/*
 * Gives typed access to the views of the item_batch_edit layout, whose root is a ConstraintLayout.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves eleven child
 * views by id in a fixed order, stops at the first one absent and reports it, and only then casts
 * the root and builds the instance. The fields are final, so one binding stays tied to one
 * inflated tree.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemBatchEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The only EditText in this binding, so callers can read and change its text without a cast.
     */
    @NonNull
    public final EditText etGram;

    /**
     * A Guideline is a ConstraintLayout helper view; here it is found by id and kept like any
     * other child.
     */
    @NonNull
    public final Guideline guide;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final TextView tvChangeWeight;

    @NonNull
    public final TextView tvCriterion;

    @NonNull
    public final TextView tvCurWeight;

    @NonNull
    public final TextView tvGramBefore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPriceAfter;

    @NonNull
    public final TextView tvPriceBefore;

    @NonNull
    public final TextView tvUnit;

    /**
     * Takes every view ready-made and checks nothing, so a caller that bypasses bind must supply
     * views that belong to rootView.
     */
    public ItemBatchEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etGram,
            @NonNull Guideline guide, @NonNull LinearLayout llEdit,
            @NonNull TextView tvChangeWeight, @NonNull TextView tvCriterion,
            @NonNull TextView tvCurWeight, @NonNull TextView tvGramBefore,
            @NonNull TextView tvName, @NonNull TextView tvPriceAfter,
            @NonNull TextView tvPriceBefore, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.etGram = etGram;
        this.guide = guide;
        this.llEdit = llEdit;
        this.tvChangeWeight = tvChangeWeight;
        this.tvCriterion = tvCriterion;
        this.tvCurWeight = tvCurWeight;
        this.tvGramBefore = tvGramBefore;
        this.tvName = tvName;
        this.tvPriceAfter = tvPriceAfter;
        this.tvPriceBefore = tvPriceBefore;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBatchEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes have no container to build
        // params from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBatchEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. A non-null parent still turns
        // the root's layout attributes into params. The addView below attaches only on request,
        // and throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.item_batch_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBatchEditBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup; on break it is the id of the missing view, which is
        // turned into a resource name for the message. et_gram is checked first and tv_unit last,
        // so a layout missing both reports only et_gram. Each cast also throws ClassCastException
        // if a found view has another type.
        int id;
        missingId: {
            id = R.id.et_gram;
            EditText etGram = (EditText) rootView.findViewById(id);
            if (etGram == null) {
                break missingId;
            }

            id = R.id.guide;
            Guideline guide = (Guideline) rootView.findViewById(id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.ll_edit;
            LinearLayout llEdit = (LinearLayout) rootView.findViewById(id);
            if (llEdit == null) {
                break missingId;
            }

            id = R.id.tv_change_weight;
            TextView tvChangeWeight = (TextView) rootView.findViewById(id);
            if (tvChangeWeight == null) {
                break missingId;
            }

            id = R.id.tv_criterion;
            TextView tvCriterion = (TextView) rootView.findViewById(id);
            if (tvCriterion == null) {
                break missingId;
            }

            id = R.id.tv_cur_weight;
            TextView tvCurWeight = (TextView) rootView.findViewById(id);
            if (tvCurWeight == null) {
                break missingId;
            }

            id = R.id.tv_gram_before;
            TextView tvGramBefore = (TextView) rootView.findViewById(id);
            if (tvGramBefore == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price_after;
            TextView tvPriceAfter = (TextView) rootView.findViewById(id);
            if (tvPriceAfter == null) {
                break missingId;
            }

            id = R.id.tv_price_before;
            TextView tvPriceBefore = (TextView) rootView.findViewById(id);
            if (tvPriceBefore == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = (TextView) rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            // Reached only after all eleven lookups return non-null. A root of any type other than
            // ConstraintLayout fails here with ClassCastException, not with the
            // NullPointerException below.
            return new ItemBatchEditBinding((ConstraintLayout) rootView, etGram, guide, llEdit,
                    tvChangeWeight, tvCriterion, tvCurWeight, tvGramBefore, tvName, tvPriceAfter,
                    tvPriceBefore, tvUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
