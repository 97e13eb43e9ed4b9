/*
 * Exposes the item_article_dialog layout as typed fields: a RelativeLayout root with an ImageView,
 * a LinearLayout, four TextViews and a plain View. Both inflate overloads inflate the same
 * resource and delegate to bind. bind resolves the seven children in a fixed order and constructs
 * the holder only after every lookup succeeds. The object keeps no state beyond these final
 * references.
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

public final class ItemArticleDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final TextView tvArticleDesc;

    @NonNull
    public final TextView tvArticleOption;

    @NonNull
    public final TextView tvArticleTime;

    @NonNull
    public final TextView tvArticleTitle;

    /**
     * Held as a plain View; callers needing a subtype must cast it.
     */
    @NonNull
    public final View viewSelected;

    /**
     * Copies each argument into its final field with no checks, so the annotations alone describe
     * the expected non-null input.
     */
    public ItemArticleDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
            @NonNull LinearLayout layoutInfo, @NonNull TextView tvArticleDesc,
            @NonNull TextView tvArticleOption, @NonNull TextView tvArticleTime,
            @NonNull TextView tvArticleTitle, @NonNull View viewSelected) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.layoutInfo = layoutInfo;
        this.tvArticleDesc = tvArticleDesc;
        this.tvArticleOption = tvArticleOption;
        this.tvArticleTime = tvArticleTime;
        this.tvArticleTitle = tvArticleTitle;
        this.viewSelected = viewSelected;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent supplies layout parameters, and the
        // root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand rather than passed to the inflater, so bind always
        // receives the item root itself; an attaching inflate call would return the parent
        // instead.
        View root = inflater.inflate(R.layout.item_article_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            // Seven lookups run top to bottom; a missing img_icon stops the search at once, so no
            // later ID is examined.
            id = R.id.img_icon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.layout_info;
            LinearLayout layoutInfo = rootView.findViewById(id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.tv_article_desc;
            TextView tvArticleDesc = rootView.findViewById(id);
            if (tvArticleDesc == null) {
                break missingId;
            }

            id = R.id.tv_article_option;
            TextView tvArticleOption = rootView.findViewById(id);
            if (tvArticleOption == null) {
                break missingId;
            }

            id = R.id.tv_article_time;
            TextView tvArticleTime = rootView.findViewById(id);
            if (tvArticleTime == null) {
                break missingId;
            }

            id = R.id.tv_article_title;
            TextView tvArticleTitle = rootView.findViewById(id);
            if (tvArticleTitle == null) {
                break missingId;
            }

            id = R.id.view_selected;
            View viewSelected = rootView.findViewById(id);
            if (viewSelected == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise the cast throws ClassCastException.
            return new ItemArticleDialogBinding((RelativeLayout) rootView, imgIcon, layoutInfo,
                    tvArticleDesc, tvArticleOption, tvArticleTime, tvArticleTitle, viewSelected);
        }
        // Example: with view_selected absent and the other six present, id equals
        // R.id.view_selected and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
