/*
 * Binds the layout whose LinearLayout root contains a view with R.id.layout_container, and exposes
 * that view through an AlbumStudiosDebugBinding rather than as a plain view. bind finds the
 * container, hands it to AlbumStudiosDebugBinding.bind and stores the result.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * Based on layout: res/layout/layout_down_material.xml
 */
public final class LayoutDownMaterialBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * A nested binding rather than a View, so the container's children are reached through this
     * object.
     */
    @NonNull
    public final AlbumStudiosDebugBinding layoutContainer;

    public LayoutDownMaterialBinding(@NonNull LinearLayout root,
            @NonNull AlbumStudiosDebugBinding layoutContainer) {
        this.root = root;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutDownMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDownMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; attaching is done below
        // only when asked, with a non-null parent.
        View root = inflater.inflate(R.layout.layout_down_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDownMaterialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_container;
            View layoutContainer = rootView.findViewById(id);
            if (layoutContainer == null) {
                break missingId;
            }
            // Only the container view is passed here, so the nested binding is built from that
            // subtree, not from the whole root.
            AlbumStudiosDebugBinding binding_layoutContainer = AlbumStudiosDebugBinding.bind(layoutContainer);

            return new LayoutDownMaterialBinding((LinearLayout) rootView, binding_layoutContainer);
        }
        // Reached only if R.id.layout_container was not found below the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
