/*
 * Holds the items container and the name text of the item_serv layout. bind finds layout_items and
 * then tv_serv_name under the given root, and either builds the holder or throws naming the first
 * ID not found. The inflate overloads produce that root from the layout first.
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

public final class ItemServBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutItems;

    @NonNull
    public final TextView tvServName;

    public ItemServBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItems,
            @NonNull TextView tvServName) {
        this.rootView = rootView;
        this.layoutItems = layoutItems;
        this.tvServName = tvServName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so the result is the inflated root; calling with
        // attachToParent true and a null parent makes the addView call throw.
        View root = inflater.inflate(R.layout.item_serv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_items;
            LinearLayout layoutItems = rootView.findViewById(id);
            if (layoutItems == null) {
                break missingId;
            }

            id = R.id.tv_serv_name;
            TextView tvServName = rootView.findViewById(id);
            if (tvServName == null) {
                break missingId;
            }

            // Built only after both lookups succeed; the cast requires the root view to be a
            // LinearLayout.
            return new ItemServBinding((LinearLayout) rootView, layoutItems, tvServName);
        }
        // Example: if layout_items is found but tv_serv_name is not, id is R.id.tv_serv_name and
        // its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
