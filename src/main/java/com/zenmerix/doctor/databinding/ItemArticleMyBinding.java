/*
 * Maps the item_article_my layout onto typed fields: a LinearLayout root with a CircleImageView
 * and six TextViews. Inflation goes through the item_article_my resource and ends in bind. bind
 * checks the seven children in a fixed order and returns a holder only when each one is found;
 * otherwise it throws NullPointerException naming the first absent ID.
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
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ItemArticleMyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView imgIcon;

    @NonNull
    public final TextView tvArticleDesc;

    @NonNull
    public final TextView tvArticleOption;

    @NonNull
    public final TextView tvArticleStatus;

    @NonNull
    public final TextView tvArticleTime;

    @NonNull
    public final TextView tvArticleTitle;

    /**
     * The tv_audio view must be a TextView or subclass, like the other text fields.
     */
    @NonNull
    public final TextView tvAudio;

    /**
     * Stores references only; no lookup or null check happens here, so a holder built directly
     * holds whatever the caller passed.
     */
    public ItemArticleMyBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgIcon,
            @NonNull TextView tvArticleDesc, @NonNull TextView tvArticleOption,
            @NonNull TextView tvArticleStatus, @NonNull TextView tvArticleTime,
            @NonNull TextView tvArticleTitle, @NonNull TextView tvAudio) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvArticleDesc = tvArticleDesc;
        this.tvArticleOption = tvArticleOption;
        this.tvArticleStatus = tvArticleStatus;
        this.tvArticleTime = tvArticleTime;
        this.tvArticleTitle = tvArticleTitle;
        this.tvAudio = tvAudio;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no parent and no
        // layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the return value the item root; with attachToParent
        // true the root is then added as the parent's last child.
        View root = inflater.inflate(R.layout.item_article_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleMyBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.img_icon;
            CircleImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            // Each step reassigns id before its lookup, so at any break id matches the view that
            // was just not found.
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

            id = R.id.tv_article_status;
            TextView tvArticleStatus = rootView.findViewById(id);
            if (tvArticleStatus == null) {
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

            id = R.id.tv_audio;
            TextView tvAudio = rootView.findViewById(id);
            if (tvAudio == null) {
                break missingId;
            }

            // ClassCastException results here if the root view is not a LinearLayout, even after
            // all seven children have been found.
            return new ItemArticleMyBinding((LinearLayout) rootView, imgIcon, tvArticleDesc,
                    tvArticleOption, tvArticleStatus, tvArticleTime, tvArticleTitle, tvAudio);
        }
        // Example: a layout with every child but tv_audio reaches this line with id set to
        // R.id.tv_audio, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
