/*
 * Holds the MaxRecyclerView and the name text of the item_serv_dialog layout. The inflate
 * overloads build the layout and hand its root to bind. bind finds rc and then tv_serv_name, and
 * returns the holder or throws naming the first missing ID.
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
import com.zenmerix.doctor.views.MaxRecyclerView;

public final class ItemServDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Assigned straight from the lookup to MaxRecyclerView, so a view of another class under rc
     * throws a ClassCastException in bind.
     */
    @NonNull
    public final MaxRecyclerView rc;

    @NonNull
    public final TextView tvServName;

    public ItemServDialogBinding(@NonNull LinearLayout rootView, @NonNull MaxRecyclerView rc,
            @NonNull TextView tvServName) {
        this.rootView = rootView;
        this.rc = rc;
        this.tvServName = tvServName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives it rather than parent; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_serv_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rc;
            MaxRecyclerView rc = rootView.findViewById(id);
            if (rc == null) {
                break missingId;
            }

            id = R.id.tv_serv_name;
            TextView tvServName = rootView.findViewById(id);
            if (tvServName == null) {
                break missingId;
            }

            return new ItemServDialogBinding((LinearLayout) rootView, rc, tvServName);
        }
        // id keeps the ID of the lookup that broke out. For example, it is R.id.rc when the list
        // is absent, in which case tv_serv_name is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
