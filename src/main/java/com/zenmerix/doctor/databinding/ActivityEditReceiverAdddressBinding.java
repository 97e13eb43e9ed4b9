/*
 * Binds the activity_edit_receiver_adddress layout: a LinearLayout root that is also exposed under
 * a second field, plus three EditText fields and one TextView. inflate builds the tree and passes
 * its root to bind. bind casts the root first, then looks up the four child ids in order and
 * throws a NullPointerException naming the first one that is missing. Because the root fills both
 * fields, rootView and activityAddPatientAdddress always refer to the same object.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityEditReceiverAdddressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView. It has no id lookup of its own, so it can never be the view
     * reported missing.
     */
    @NonNull
    public final LinearLayout activityAddPatientAdddress;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editReceiverAddress;

    @NonNull
    public final EditText editReceiverTel;

    @NonNull
    public final TextView tvReceiverArea;

    /**
     * bind passes the cast root for both rootView and activityAddPatientAdddress.
     */
    public ActivityEditReceiverAdddressBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityAddPatientAdddress, @NonNull EditText editName,
            @NonNull EditText editReceiverAddress, @NonNull EditText editReceiverTel,
            @NonNull TextView tvReceiverArea) {
        this.rootView = rootView;
        this.activityAddPatientAdddress = activityAddPatientAdddress;
        this.editName = editName;
        this.editReceiverAddress = editReceiverAddress;
        this.editReceiverTel = editReceiverTel;
        this.tvReceiverArea = tvReceiverArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditReceiverAdddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditReceiverAdddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; addView attaches the view and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_receiver_adddress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditReceiverAdddressBinding bind(@NonNull View rootView) {
        int id;
        // The cast of the root runs before any lookup, so a root that is not a LinearLayout fails
        // with ClassCastException before any missing child can be reported. Each later step sets
        // id before searching, so a break leaves id naming the absent view.
        missingId: {
            // The root view itself is the activity_add_patient_adddress layout
            LinearLayout activityAddPatientAdddress = (LinearLayout) rootView;

            id = R.id.edit_name;
            EditText editName = rootView.findViewById(id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.edit_receiverAddress;
            EditText editReceiverAddress = rootView.findViewById(id);
            if (editReceiverAddress == null) {
                break missingId;
            }

            id = R.id.edit_receiverTel;
            EditText editReceiverTel = rootView.findViewById(id);
            if (editReceiverTel == null) {
                break missingId;
            }

            id = R.id.tv_receiverArea;
            TextView tvReceiverArea = rootView.findViewById(id);
            if (tvReceiverArea == null) {
                break missingId;
            }

            return new ActivityEditReceiverAdddressBinding((LinearLayout) rootView,
                    activityAddPatientAdddress, editName, editReceiverAddress, editReceiverTel,
                    tvReceiverArea);
        }
        // Example: edit_name is found but edit_receiverAddress is not. id holds
        // R.id.edit_receiverAddress, the exception names it, and edit_receiverTel and
        // tv_receiverArea are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
