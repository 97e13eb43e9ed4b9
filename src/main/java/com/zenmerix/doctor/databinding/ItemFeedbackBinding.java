/*
 * Holds the views of the item_feedback layout: a LinearLayout root and two TextViews. bind checks
 * both children in order and throws with the missing ID's name if either is absent. The inflate
 * overloads create the tree, optionally attach it, and then call bind.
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

public final class ItemFeedbackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFeedbackTime;

    public ItemFeedbackBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.tvContent = textView;
        this.tvFeedbackTime = textView2;
    }

    @NonNull
    public static ItemFeedbackBinding bind(@NonNull View view) {
        // The first lookup that returns null leaves its ID in i. For example, if tv_content exists
        // but tv_feedback_time does not, i is R.id.tv_feedback_time, so the message points at that
        // view.
        int i = R.id.tv_content;
        TextView textView = (TextView) view.findViewById(R.id.tv_content);
        if (textView != null) {
            i = R.id.tv_feedback_time;
            TextView textView2 = (TextView) view.findViewById(R.id.tv_feedback_time);
            if (textView2 != null) {
                return new ItemFeedbackBinding((LinearLayout) view, textView, textView2);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only lends layout parameters here. When z is true, the view is added
        // explicitly below, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_feedback, viewGroup, false);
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
