/*
 * Holds the views of the item_select_diag layout. bind looks up the delete image and the index
 * text by ID, reuses the root itself as the selection parent, and builds the holder, or throws
 * naming the first missing ID. The inflate overloads inflate the layout and feed its root into
 * bind.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemSelectDiagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgDelDiag;

    /**
     * When built through bind, this is always the same object as rootView, since bind passes the
     * root for both.
     */
    @NonNull
    public final ConstraintLayout layoutSelectParent;

    @NonNull
    public final TextView tvSelectIndex;

    public ItemSelectDiagBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgDelDiag, @NonNull ConstraintLayout layoutSelectParent,
            @NonNull TextView tvSelectIndex) {
        this.rootView = rootView;
        this.imgDelDiag = imgDelDiag;
        this.layoutSelectParent = layoutSelectParent;
        this.tvSelectIndex = tvSelectIndex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectDiagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectDiagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the item root rather than parent; when
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.item_select_diag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectDiagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_del_diag;
            ImageView imgDelDiag = rootView.findViewById(id);
            if (imgDelDiag == null) {
                break missingId;
            }

            // No lookup is done here because the root view itself serves as this layout, so it can
            // never be missing; the cast requires the root to be a ConstraintLayout.
            ConstraintLayout layoutSelectParent = (ConstraintLayout) rootView;

            id = R.id.tv_select_index;
            TextView tvSelectIndex = rootView.findViewById(id);
            if (tvSelectIndex == null) {
                break missingId;
            }

            return new ItemSelectDiagBinding((ConstraintLayout) rootView, imgDelDiag,
                    layoutSelectParent, tvSelectIndex);
        }
        // id holds the lookup that failed, for example R.id.tv_select_index when the image was
        // found but the text was not, and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
