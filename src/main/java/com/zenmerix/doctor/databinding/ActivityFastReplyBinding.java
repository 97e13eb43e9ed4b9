/*
 * Binds the activity_fast_reply layout: a LinearLayout root, a nested LinearLayout, two ListViews
 * and a TextView. inflate builds the tree and hands the root to bind. bind finds the four children
 * by id in order and returns a binding only when all exist; otherwise it throws a
 * NullPointerException naming the first missing id. The two ListViews have separate ids, lv_menu
 * and lv_reply_fast, and nothing here links them or sets their adapters.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityFastReplyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutReplyFast;

    @NonNull
    public final ListView lvMenu;

    @NonNull
    public final ListView lvReplyFast;

    @NonNull
    public final TextView tvAddReply;

    /**
     * Stores the views unchecked; bind supplies only views it actually found.
     */
    public ActivityFastReplyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutReplyFast, @NonNull ListView lvMenu,
            @NonNull ListView lvReplyFast, @NonNull TextView tvAddReply) {
        this.rootView = rootView;
        this.layoutReplyFast = layoutReplyFast;
        this.lvMenu = lvMenu;
        this.lvReplyFast = lvReplyFast;
        this.tvAddReply = tvAddReply;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFastReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFastReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params; addView attaches the view afterwards and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_fast_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFastReplyBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so on a break it names the view that was not found.
        missingId: {
            id = R.id.layout_reply_fast;
            LinearLayout layoutReplyFast = rootView.findViewById(id);
            if (layoutReplyFast == null) {
                break missingId;
            }

            id = R.id.lv_menu;
            ListView lvMenu = rootView.findViewById(id);
            if (lvMenu == null) {
                break missingId;
            }

            id = R.id.lv_reply_fast;
            ListView lvReplyFast = rootView.findViewById(id);
            if (lvReplyFast == null) {
                break missingId;
            }

            id = R.id.tv_add_reply;
            TextView tvAddReply = rootView.findViewById(id);
            if (tvAddReply == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all four lookups succeed.
            return new ActivityFastReplyBinding((LinearLayout) rootView, layoutReplyFast, lvMenu,
                    lvReplyFast, tvAddReply);
        }
        // Example: layout_reply_fast and lv_menu are found but lv_reply_fast is not. The message
        // then names lv_reply_fast, and tv_add_reply is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
