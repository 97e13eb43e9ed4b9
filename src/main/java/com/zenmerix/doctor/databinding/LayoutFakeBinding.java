/*
 * Binds the layout_fake layout, whose RelativeLayout root holds a LinearLayout with
 * R.id.layout_album_container. inflate builds the tree and calls bind, which finds that one view
 * and wraps it together with the root.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * Based on layout: res/layout/layout_fake.xml
 */
public final class LayoutFakeBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Found by id anywhere below the root. It must be a LinearLayout, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final LinearLayout layoutAlbumContainer;

    public LayoutFakeBinding(@NonNull RelativeLayout root,
            @NonNull LinearLayout layoutAlbumContainer) {
        this.root = root;
        this.layoutAlbumContainer = layoutAlbumContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutFakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFakeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. A non-null parent is
        // required when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_fake, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFakeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_album_container;
            LinearLayout layoutAlbumContainer = rootView.findViewById(id);
            if (layoutAlbumContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout.
            return new LayoutFakeBinding((RelativeLayout) rootView, layoutAlbumContainer);
        }
        // Only one lookup exists, so the name here is always that of R.id.layout_album_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
