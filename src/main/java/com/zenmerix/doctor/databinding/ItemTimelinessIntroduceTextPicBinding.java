/*
 * Wraps the item_timeliness_introduce_text_pic layout so callers can reach its SameWidthViewGroup
 * and its two TextViews through final fields instead of repeated lookups. Both inflate overloads
 * lead into bind. Bind resolves every required child under the root before it builds an instance,
 * so a returned binding never holds a null field.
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
import com.zenmerix.doctor.views.SameWidthViewGroup;

/**
 * 图文组件
 */
public final class ItemTimelinessIntroduceTextPicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SameWidthViewGroup groupPic;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references as given without checking them; bind is the path that confirms each
     * view exists before calling this.
     */
    public ItemTimelinessIntroduceTextPicBinding(@NonNull LinearLayout rootView,
                                                  @NonNull SameWidthViewGroup groupPic, @NonNull TextView tvContent,
                                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.groupPic = groupPic;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimelinessIntroduceTextPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimelinessIntroduceTextPicBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, and false keeps it
        // from attaching; attaching happens below only when asked, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_timeliness_introduce_text_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelinessIntroduceTextPicBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the first ID not
        // found; if group_pic is present but tv_content is absent, id is R.id.tv_content when the
        // block is left.
        missingId: {
            id = R.id.group_pic;
            SameWidthViewGroup groupPic = rootView.findViewById(id);
            if (groupPic == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ItemTimelinessIntroduceTextPicBinding((LinearLayout) rootView, groupPic, tvContent,
                    tvTitle);
        }
        // getResourceName turns the saved int ID into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
