/*
 * Holds direct references to the seven child views of the activity_edit_group layout plus its
 * RelativeLayout root. Both inflate methods funnel into bind, which looks the children up by id in
 * a fixed order. The first absent one stops the scan with a NullPointerException naming it;
 * otherwise bind passes the views to the constructor, which just stores them.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.NoEmojiEditText;
import com.zenmerix.mvp.widgets.XLToolbar;

/**
 * Two of the fields are custom widget classes, NoEmojiEditText and XLToolbar; their behaviour
 * lives outside this class, and the binding only casts to them.
 */
public final class ActivityEditGroupBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NoEmojiEditText editGroupName;

    @NonNull
    public final LinearLayout linearAddPatient;

    @NonNull
    public final LinearLayout linearGroupName;

    @NonNull
    public final ListView listPatient;

    @NonNull
    public final XLToolbar toolbar;

    @NonNull
    public final TextView tvAddedPatient;

    @NonNull
    public final TextView tvComplete;

    public ActivityEditGroupBinding(@NonNull RelativeLayout rootView,
            @NonNull NoEmojiEditText editGroupName, @NonNull LinearLayout linearAddPatient,
            @NonNull LinearLayout linearGroupName, @NonNull ListView listPatient,
            @NonNull XLToolbar toolbar, @NonNull TextView tvAddedPatient,
            @NonNull TextView tvComplete) {
        this.rootView = rootView;
        this.editGroupName = editGroupName;
        this.linearAddPatient = linearAddPatient;
        this.linearGroupName = linearGroupName;
        this.listPatient = listPatient;
        this.toolbar = toolbar;
        this.tvAddedPatient = tvAddedPatient;
        this.tvComplete = tvComplete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent only decides whether parent.addView runs afterwards, so parent must be
     * non-null when it is true; passing parent to inflate with attachToRoot false still gives the
     * root layout params suited to that parent.
     */
    @NonNull
    public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first missing id in lookup order is the one reported, even if later ids are missing too.
     * The ListView and XLToolbar casts throw ClassCastException if the layout declares those ids
     * with other classes.
     */
    @NonNull
    public static ActivityEditGroupBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception naming its id.
        int id;
        missingId: {
            id = R.id.edit_group_name;
            NoEmojiEditText editGroupName = (NoEmojiEditText) rootView.findViewById(id);
            if (editGroupName == null) {
                break missingId;
            }

            id = R.id.linear_add_patient;
            LinearLayout linearAddPatient = (LinearLayout) rootView.findViewById(id);
            if (linearAddPatient == null) {
                break missingId;
            }

            id = R.id.linear_group_name;
            LinearLayout linearGroupName = (LinearLayout) rootView.findViewById(id);
            if (linearGroupName == null) {
                break missingId;
            }

            id = R.id.list_patient;
            ListView listPatient = (ListView) rootView.findViewById(id);
            if (listPatient == null) {
                break missingId;
            }

            // The same toolbar id resolves to different widget types in other layouts, but here it
            // must be an XLToolbar; the cast ties this binding to that type.
            id = R.id.toolbar;
            XLToolbar toolbar = (XLToolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_added_patient;
            TextView tvAddedPatient = (TextView) rootView.findViewById(id);
            if (tvAddedPatient == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = (TextView) rootView.findViewById(id);
            if (tvComplete == null) {
                break missingId;
            }

            return new ActivityEditGroupBinding((RelativeLayout) rootView, editGroupName,
                    linearAddPatient, linearGroupName, listPatient, toolbar, tvAddedPatient,
                    tvComplete);
        }
        // Reached only through a break, so id holds the failing lookup; for example, a missing
        // tv_complete leaves id at R.id.tv_complete after the six earlier checks have passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
