/*
 * Wraps the decoction-pharmacy dialog layout in an object that holds typed, final references to
 * its views, with one nested binding for an included item layout. Callers either use inflate,
 * which inflates R.layout.dialog_decoction_pharmacy and passes the result to bind, or call bind on
 * a view tree they already hold. bind looks up each required id in a fixed order. It returns a
 * binding only when every lookup succeeds, and otherwise throws naming the first id it could not
 * find. The binding keeps no state beyond the references set in its constructor.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

/**
 * Each field is assigned once in the constructor and points into the same view tree whose top view
 * is rootView.
 */
public final class DialogDecoctionPharmacyBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts the view it receives to LinearLayout, so a root of any
     * other class fails there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgBack;
    /**
     * Unlike the other fields this is a nested binding, not a View; the views under
     * layout_current_pharmacy are reached through its own fields.
     */
    @NonNull
    public final ItemPharmacyDecotionBinding layoutCurrentPharmacy;
    @NonNull
    public final RelativeLayout layoutEmpty;
    @NonNull
    public final RelativeLayout layoutError;
    @NonNull
    public final LinearLayout layoutNormal;
    /**
     * Declared with the app's ListViewForScrollView class, so the layout must place that class, or
     * a subclass of it, under list_pharmacy.
     */
    @NonNull
    public final ListViewForScrollView listPharmacy;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvKnow;
    @NonNull
    public final TextView tvRight;
    /**
     * Stores the arguments unchanged and checks none of them; going through bind is what ensures
     * no field is null.
     */
    public DialogDecoctionPharmacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull ItemPharmacyDecotionBinding layoutCurrentPharmacy,
            @NonNull RelativeLayout layoutEmpty, @NonNull RelativeLayout layoutError,
            @NonNull LinearLayout layoutNormal, @NonNull ListViewForScrollView listPharmacy,
            @NonNull TextView tvArea, @NonNull TextView tvEmpty, @NonNull TextView tvKnow,
            @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.layoutCurrentPharmacy = layoutCurrentPharmacy;
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.layoutNormal = layoutNormal;
        this.listPharmacy = listPharmacy;
        this.tvArea = tvArea;
        this.tvEmpty = tvEmpty;
        this.tvKnow = tvKnow;
        this.tvRight = tvRight;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout passed to the constructor, which is the view a caller adds
        // to a container or window.
        return rootView;
    }
    @NonNull
    public static DialogDecoctionPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogDecoctionPharmacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because LayoutInflater returns the parent
        // rather than the layout root when it is true, and bind needs the root itself; passing
        // parent still lets the XML layout params be built for that container.
        View root = inflater.inflate(R.layout.dialog_decoction_pharmacy, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogDecoctionPharmacyBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; a failed lookup breaks out with id still set to
        // it, and the code after the block reports that id.
        int id;
        // Every break jumps past the return to the throw below, so only the first absent id in
        // lookup order is reported.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.layout_current_pharmacy;
            View layoutCurrentPharmacy = rootView.findViewById(id);
            if (layoutCurrentPharmacy == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root view is found, before the remaining
            // ids are checked.
            ItemPharmacyDecotionBinding binding_layoutCurrentPharmacy = ItemPharmacyDecotionBinding.bind(layoutCurrentPharmacy);
            id = R.id.layout_empty;
            RelativeLayout layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }
            id = R.id.layout_error;
            RelativeLayout layoutError = rootView.findViewById(id);
            if (layoutError == null) {
                break missingId;
            }
            id = R.id.layout_normal;
            LinearLayout layoutNormal = rootView.findViewById(id);
            if (layoutNormal == null) {
                break missingId;
            }
            id = R.id.list_pharmacy;
            // findViewById's result is cast to ListViewForScrollView on assignment, so a view of
            // another class under this id throws ClassCastException here instead of taking the
            // missing-id path.
            ListViewForScrollView listPharmacy = rootView.findViewById(id);
            if (listPharmacy == null) {
                break missingId;
            }
            id = R.id.tv_area;
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
                break missingId;
            }
            id = R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }
            id = R.id.tv_know;
            TextView tvKnow = rootView.findViewById(id);
            if (tvKnow == null) {
                break missingId;
            }
            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }
            // Reached only when all ten lookups returned non-null.
            return new DialogDecoctionPharmacyBinding((LinearLayout) rootView, imgBack,
                    binding_layoutCurrentPharmacy, layoutEmpty, layoutError, layoutNormal,
                    listPharmacy, tvArea, tvEmpty, tvKnow, tvRight);
        }
        // Example: if img_back is found but layout_current_pharmacy is not, id still holds
        // R.id.layout_current_pharmacy, and getResourceName turns it into its package-qualified
        // entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing, instead of returning a binding with null fields, is what keeps the @NonNull
        // promise on every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
