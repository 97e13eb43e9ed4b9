/*
 * Gives typed access to the item_edit_reply_audio layout: a LinearLayout root holding an
 * ImageView, three TextViews and a RelativeLayout. bind looks up the five children one at a time
 * and builds the holder only after every one is found, so no field of an instance is ever null.
 * inflate routes through bind as well, and getRoot returns the root with its concrete LinearLayout
 * type.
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

public final class ItemEditReplyAudioBinding implements ViewBinding {
    @NonNull
    public final ImageView imgDeleteReply;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final RelativeLayout viewAudio;

    /**
     * Parameters after the root follow the lookup order in bind, not the order in which the fields
     * are declared. textView, textView2 and textView3 become tvDuration, tvReply and tvSend.
     */
    public ItemEditReplyAudioBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.imgDeleteReply = imageView;
        this.tvDuration = textView;
        this.tvReply = textView2;
        this.tvSend = textView3;
        this.viewAudio = relativeLayout;
    }

    @NonNull
    public static ItemEditReplyAudioBinding bind(@NonNull View view) {
        // i is set to each ID just before its lookup, so when a lookup returns null, control
        // leaves the nested ifs with that ID still in i. For example, if img_delete_reply is found
        // but tv_duration is not, i equals R.id.tv_duration and the message names that view.
        // Lookups after the first missing one never run.
        int i = R.id.img_delete_reply;
        ImageView imageView = (ImageView) view.findViewById(R.id.img_delete_reply);
        if (imageView != null) {
            i = R.id.tv_duration;
            TextView textView = (TextView) view.findViewById(R.id.tv_duration);
            if (textView != null) {
                i = R.id.tv_reply;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_reply);
                if (textView2 != null) {
                    i = R.id.tv_send;
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_send);
                    if (textView3 != null) {
                        i = R.id.view_audio;
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.view_audio);
                        if (relativeLayout != null) {
                            // The root is cast only after all five children are found. A root of
                            // any type other than LinearLayout throws a ClassCastException here.
                            return new ItemEditReplyAudioBinding((LinearLayout) view, imageView, textView, textView2, textView3, relativeLayout);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemEditReplyAudioBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEditReplyAudioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_edit_reply_audio, viewGroup, false);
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
