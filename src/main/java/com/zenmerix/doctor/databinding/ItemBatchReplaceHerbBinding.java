/*
 * Wraps the item_batch_replace_herb layout in typed fields: a RelativeLayout root with a check
 * box, two LinearLayouts and two text views. The inflate overloads inflate the layout and call
 * bind, which resolves the five children by id in declaration order. It stops at the first absent
 * one with a NullPointerException naming it; otherwise it casts the root and builds the binding.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemBatchReplaceHerbBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as CheckBox, so callers reach its checked state and listeners without casting.
     */
    @NonNull
    public final CheckBox cbNoReplace;

    /**
     * Found by the id ll beneath the root, and always a separate object from rootView, because no
     * view can be both a LinearLayout and a RelativeLayout.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llContainerHerb;

    @NonNull
    public final TextView tvOriginHerbTitle;

    @NonNull
    public final TextView tvReplace;

    public ItemBatchReplaceHerbBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbNoReplace, @NonNull LinearLayout ll,
            @NonNull LinearLayout llContainerHerb, @NonNull TextView tvOriginHerbTitle,
            @NonNull TextView tvReplace) {
        this.rootView = rootView;
        this.cbNoReplace = cbNoReplace;
        this.ll = ll;
        this.llContainerHerb = llContainerHerb;
        this.tvOriginHerbTitle = tvOriginHerbTitle;
        this.tvReplace = tvReplace;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBatchReplaceHerbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBatchReplaceHerbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag leaves attaching to the explicit addView below. The parent, when
        // non-null, still supplies layout params, and it must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_batch_replace_herb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBatchReplaceHerbBinding bind(@NonNull View rootView) {
        // Always equals the id of the lookup just attempted, so after a break it names the missing
        // view. For example, it names ll_container_herb when cb_no_replace and ll were found but
        // that container was not.
        int id;
        missingId: {
            id = R.id.cb_no_replace;
            CheckBox cbNoReplace = (CheckBox) rootView.findViewById(id);
            if (cbNoReplace == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = (LinearLayout) rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_container_herb;
            LinearLayout llContainerHerb = (LinearLayout) rootView.findViewById(id);
            if (llContainerHerb == null) {
                break missingId;
            }

            id = R.id.tv_origin_herb_title;
            TextView tvOriginHerbTitle = (TextView) rootView.findViewById(id);
            if (tvOriginHerbTitle == null) {
                break missingId;
            }

            id = R.id.tv_replace;
            TextView tvReplace = (TextView) rootView.findViewById(id);
            if (tvReplace == null) {
                break missingId;
            }

            return new ItemBatchReplaceHerbBinding((RelativeLayout) rootView, cbNoReplace, ll,
                    llContainerHerb, tvOriginHerbTitle, tvReplace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
