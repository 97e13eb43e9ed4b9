/*
 * Binds layout_common_drugs, a LinearLayout root holding one RecyclerView found by ID, into final
 * fields.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutCommonDrugsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcDrug;

    public LayoutCommonDrugsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcDrug) {
        this.rootView = rootView;
        this.rcDrug = rcDrug;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonDrugsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root itself comes back. Attaching, when requested, is done
        // with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_common_drugs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonDrugsBinding bind(@NonNull View rootView) {
        // With a single required view there is no labeled block. One null check on rc_drug either
        // throws with its resource name or lets construction proceed.
        int id = R.id.rc_drug;
        RecyclerView rcDrug = rootView.findViewById(id);
        if (rcDrug == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The LinearLayout cast runs only after rc_drug is found, so a missing view is reported
        // before a wrong root type.
        return new LayoutCommonDrugsBinding((LinearLayout) rootView, rcDrug);
    }
}
