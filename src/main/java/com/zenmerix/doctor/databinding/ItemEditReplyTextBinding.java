/*
 * Wraps the item_edit_reply_text layout: a LinearLayout root with a delete ImageView and a
 * TextView. bind resolves both children in turn and throws, naming the first ID it cannot find.
 * Every inflate call ends in bind, so instances always come back fully populated.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemEditReplyTextBinding implements ViewBinding {
    @NonNull
    public final ImageView imgDeleteReply;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvReply;

    public ItemEditReplyTextBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.imgDeleteReply = imageView;
        this.tvReply = textView;
    }

    @NonNull
    public static ItemEditReplyTextBinding bind(@NonNull View view) {
        // i tracks the lookup in progress. If img_delete_reply is missing, the message names it.
        // If that view is present but tv_reply is missing, i has already moved on to
        // R.id.tv_reply.
        int i = R.id.img_delete_reply;
        ImageView imageView = (ImageView) view.findViewById(R.id.img_delete_reply);
        if (imageView != null) {
            i = R.id.tv_reply;
            TextView textView = (TextView) view.findViewById(R.id.tv_reply);
            if (textView != null) {
                return new ItemEditReplyTextBinding((LinearLayout) view, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemEditReplyTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEditReplyTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // adding the view. Only a true z adds it, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_edit_reply_text, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
