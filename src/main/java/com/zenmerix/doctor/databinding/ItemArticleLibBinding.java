/*
 * Holds typed references to the item_article_lib layout: a LinearLayout root with a
 * CircleImageView, a TagTextView and four TextViews. Callers either inflate the resource through
 * one of the two inflate methods or pass an existing root to bind. Both routes run the same six
 * lookups before the holder exists.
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
import com.zenmerix.mvp.widgets.TagTextView;

public final class ItemArticleLibBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * CircleImageView comes from the app's widgets package; bind requires the img_icon view to be
     * that class.
     */
    @NonNull
    public final CircleImageView imgIcon;

    /**
     * TagTextView comes from the mvp widgets package; the tagview ID must resolve to that class.
     */
    @NonNull
    public final TagTextView tagview;

    @NonNull
    public final TextView tvArticleDesc;

    @NonNull
    public final TextView tvArticleTitle;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvReadNum;

    public ItemArticleLibBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView imgIcon, @NonNull TagTextView tagview,
            @NonNull TextView tvArticleDesc, @NonNull TextView tvArticleTitle,
            @NonNull TextView tvAuthor, @NonNull TextView tvReadNum) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tagview = tagview;
        this.tvArticleDesc = tvArticleDesc;
        this.tvArticleTitle = tvArticleTitle;
        this.tvAuthor = tvAuthor;
        this.tvReadNum = tvReadNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root as a LinearLayout rather than the View type the interface
        // declares.
        return rootView;
    }

    @NonNull
    public static ItemArticleLibBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleLibBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets parent supply layout parameters and keeps the
        // result the item root, which bind expects. attachToParent true with a null parent fails
        // at addView with NullPointerException.
        View root = inflater.inflate(R.layout.item_article_lib, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleLibBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.img_icon;
            CircleImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            // A view with ID tagview that is not a TagTextView throws ClassCastException at this
            // assignment rather than being reported as missing.
            id = R.id.tagview;
            TagTextView tagview = rootView.findViewById(id);
            if (tagview == null) {
                break missingId;
            }

            id = R.id.tv_article_desc;
            TextView tvArticleDesc = rootView.findViewById(id);
            if (tvArticleDesc == null) {
                break missingId;
            }

            id = R.id.tv_article_title;
            TextView tvArticleTitle = rootView.findViewById(id);
            if (tvArticleTitle == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_read_num;
            TextView tvReadNum = rootView.findViewById(id);
            if (tvReadNum == null) {
                break missingId;
            }

            return new ItemArticleLibBinding((LinearLayout) rootView, imgIcon, tagview,
                    tvArticleDesc, tvArticleTitle, tvAuthor, tvReadNum);
        }
        // id still holds whichever ID failed; e.g. if tv_author is absent, the message names
        // tv_author and tv_read_num is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
