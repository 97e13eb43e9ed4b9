/*
 * Wraps the tab_diag layout, a LinearLayout root holding three required TextViews, and exposes
 * them as final fields. Both inflate overloads end in bind, which casts the root, looks up the
 * children by ID and either builds the binding or throws with the first ID it could not find. root
 * and layoutTab end up as one and the same view.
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

public final class TabDiagBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout layoutTab;

    @NonNull
    public final TextView tabOnline;

    @NonNull
    public final TextView tabPhoto;

    @NonNull
    public final TextView tabSecret;

    public TabDiagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTab,
            @NonNull TextView tabOnline, @NonNull TextView tabPhoto, @NonNull TextView tabSecret) {
        this.root = rootView;
        this.layoutTab = layoutTab;
        this.tabOnline = tabOnline;
        this.tabPhoto = tabPhoto;
        this.tabSecret = tabSecret;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabDiagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabDiagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false, even when a parent is given, lets the parent supply layout
        // params while adding stays under attachToParent's control. A true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.tab_diag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabDiagBinding bind(@NonNull View rootView) {
        // The root view itself is the tab layout.
        LinearLayout layoutTab = (LinearLayout) rootView;
        // The cast above runs first, so a root that is not a LinearLayout throws
        // ClassCastException before any child is searched.
        int id;
        // id is set before every lookup, so a break leaves it on the missing view. With tab_photo
        // absent, tab_secret is never searched and the message names tab_photo.
        missingId: {
            id = R.id.tab_online;
            TextView tabOnline = rootView.findViewById(id);
            if (tabOnline == null) {
                break missingId;
            }
            id = R.id.tab_photo;
            TextView tabPhoto = rootView.findViewById(id);
            if (tabPhoto == null) {
                break missingId;
            }
            id = R.id.tab_secret;
            TextView tabSecret = rootView.findViewById(id);
            if (tabSecret == null) {
                break missingId;
            }
            return new TabDiagBinding(layoutTab, layoutTab, tabOnline, tabPhoto,
                    tabSecret);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
