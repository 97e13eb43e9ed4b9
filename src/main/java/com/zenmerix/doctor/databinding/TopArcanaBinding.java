/*
 * Binds the top_arcana layout, a RelativeLayout root with eleven required children: four
 * FocusChangeEditText2 fields, three LinearLayout containers, two ListViewForScrollView lists and
 * two TextView titles. Callers get a binding from either inflate overload or by calling bind on an
 * already inflated view, and in each path bind does the work. bind resolves each child by ID in
 * declaration order. It constructs the binding only when all eleven are present; otherwise it
 * throws with the resource name of the first absent one.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.mvp.widgets.FocusChangeEditText2;

public final class TopArcanaBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FocusChangeEditText2 editBianbing;

    @NonNull
    public final FocusChangeEditText2 editEffect;

    @NonNull
    public final FocusChangeEditText2 editName;

    @NonNull
    public final FocusChangeEditText2 editPatientSymptom;

    @NonNull
    public final LinearLayout layoutBianbing;

    @NonNull
    public final LinearLayout layoutMiName;

    @NonNull
    public final LinearLayout layoutPresc;

    @NonNull
    public final ListViewForScrollView lvSuggestions;

    @NonNull
    public final ListViewForScrollView lvSuggestionsBianbing;

    @NonNull
    public final TextView tvPatientPrescTitle;

    @NonNull
    public final TextView tvPrescTitle;

    /**
     * Stores the views as given without runtime checks. bind is the path that ensures none is
     * null, so direct callers must supply all eleven views themselves.
     */
    public TopArcanaBinding(@NonNull RelativeLayout rootView,
            @NonNull FocusChangeEditText2 editBianbing, @NonNull FocusChangeEditText2 editEffect,
            @NonNull FocusChangeEditText2 editName,
            @NonNull FocusChangeEditText2 editPatientSymptom,
            @NonNull LinearLayout layoutBianbing, @NonNull LinearLayout layoutMiName,
            @NonNull LinearLayout layoutPresc, @NonNull ListViewForScrollView lvSuggestions,
            @NonNull ListViewForScrollView lvSuggestionsBianbing,
            @NonNull TextView tvPatientPrescTitle, @NonNull TextView tvPrescTitle) {
        this.root = rootView;
        this.editBianbing = editBianbing;
        this.editEffect = editEffect;
        this.editName = editName;
        this.editPatientSymptom = editPatientSymptom;
        this.layoutBianbing = layoutBianbing;
        this.layoutMiName = layoutMiName;
        this.layoutPresc = layoutPresc;
        this.lvSuggestions = lvSuggestions;
        this.lvSuggestionsBianbing = lvSuggestionsBianbing;
        this.tvPatientPrescTitle = tvPatientPrescTitle;
        this.tvPrescTitle = tvPrescTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TopArcanaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopArcanaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the parent only supplies layout params.
        // Attaching, when asked, is done by addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.top_arcana, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopArcanaBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID to id before findViewById, so a break leaves id on the failed
        // lookup. Example: if edit_name is absent, the lookups stop at the third, id holds
        // R.id.edit_name, and later views such as lv_suggestions are never searched even if they
        // are also missing.
        missingId: {
            id = R.id.edit_bianbing;
            // findViewById infers its type from the target variable. A view with this ID but of
            // another class therefore raises ClassCastException here instead of being reported as
            // missing.
            FocusChangeEditText2 editBianbing = rootView.findViewById(id);
            if (editBianbing == null) {
                break missingId;
            }
            id = R.id.edit_effect;
            FocusChangeEditText2 editEffect = rootView.findViewById(id);
            if (editEffect == null) {
                break missingId;
            }
            id = R.id.edit_name;
            FocusChangeEditText2 editName = rootView.findViewById(id);
            if (editName == null) {
                break missingId;
            }
            id = R.id.edit_patient_symptom;
            FocusChangeEditText2 editPatientSymptom = rootView.findViewById(id);
            if (editPatientSymptom == null) {
                break missingId;
            }
            id = R.id.layout_bianbing;
            LinearLayout layoutBianbing = rootView.findViewById(id);
            if (layoutBianbing == null) {
                break missingId;
            }
            id = R.id.layout_mi_name;
            LinearLayout layoutMiName = rootView.findViewById(id);
            if (layoutMiName == null) {
                break missingId;
            }
            id = R.id.layout_presc;
            LinearLayout layoutPresc = rootView.findViewById(id);
            if (layoutPresc == null) {
                break missingId;
            }
            id = R.id.lv_suggestions;
            ListViewForScrollView lvSuggestions = rootView.findViewById(id);
            if (lvSuggestions == null) {
                break missingId;
            }
            id = R.id.lv_suggestions_bianbing;
            ListViewForScrollView lvSuggestionsBianbing = rootView.findViewById(id);
            if (lvSuggestionsBianbing == null) {
                break missingId;
            }
            id = R.id.tv_patient_presc_title;
            TextView tvPatientPrescTitle = rootView.findViewById(id);
            if (tvPatientPrescTitle == null) {
                break missingId;
            }
            id = R.id.tv_presc_title;
            TextView tvPrescTitle = rootView.findViewById(id);
            if (tvPrescTitle == null) {
                break missingId;
            }
            // The root is cast only here, after all lookups, so a root that is not a
            // RelativeLayout fails with ClassCastException only once every child was found.
            return new TopArcanaBinding((RelativeLayout) rootView, editBianbing, editEffect,
                    editName, editPatientSymptom, layoutBianbing, layoutMiName, layoutPresc,
                    lvSuggestions, lvSuggestionsBianbing, tvPatientPrescTitle, tvPrescTitle);
        }
        // getResourceName turns the numeric ID into its full resource name for the message. The
        // local String reuses the label's name, which Java allows because labels have their own
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
