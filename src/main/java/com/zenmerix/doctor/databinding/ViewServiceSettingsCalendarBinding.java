/*
 * Wraps the view_service_settings_calendar layout: a ConstraintLayout root holding fourteen named
 * children, namely three ImageViews, three LinearLayouts, a RelativeLayout, two MaxRecyclerView
 * instances, four TextViews and one plain View. inflate builds the tree from that layout and hands
 * it to bind, which can also be called on a tree inflated elsewhere. bind fetches each child by id
 * in a fixed sequence, stops at the first one that is absent, and throws a NullPointerException
 * carrying that id's resource name. Only when all fourteen are present does it cast the root and
 * build the object, whose final fields then stay bound to those exact views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.MaxRecyclerView;

public final class ViewServiceSettingsCalendarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgLeftClick;

    @NonNull
    public final ImageView imgRightClick;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final LinearLayout layoutCalendar;

    @NonNull
    public final RelativeLayout layoutCalendarTime;

    @NonNull
    public final LinearLayout llExpand;

    @NonNull
    public final LinearLayout llFold;

    @NonNull
    public final MaxRecyclerView rcLeft;

    @NonNull
    public final MaxRecyclerView rcRight;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvFold;

    @NonNull
    public final TextView tvMonthTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewSpace;

    /**
     * Takes the views in the same order bind finds them and stores them as they are. Nothing here
     * checks for null, so calling it directly bypasses the existence checks that bind makes.
     */
    public ViewServiceSettingsCalendarBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView imgLeftClick, @NonNull ImageView imgRightClick,
                                               @NonNull ImageView ivTip, @NonNull LinearLayout layoutCalendar,
                                               @NonNull RelativeLayout layoutCalendarTime, @NonNull LinearLayout llExpand,
                                               @NonNull LinearLayout llFold, @NonNull MaxRecyclerView rcLeft,
                                               @NonNull MaxRecyclerView rcRight, @NonNull TextView tvExpand,
                                               @NonNull TextView tvFold, @NonNull TextView tvMonthTitle, @NonNull TextView tvTitle,
                                               @NonNull View viewSpace) {
        this.rootView = rootView;
        this.imgLeftClick = imgLeftClick;
        this.imgRightClick = imgRightClick;
        this.ivTip = ivTip;
        this.layoutCalendar = layoutCalendar;
        this.layoutCalendarTime = layoutCalendarTime;
        this.llExpand = llExpand;
        this.llFold = llFold;
        this.rcLeft = rcLeft;
        this.rcRight = rcRight;
        this.tvExpand = tvExpand;
        this.tvFold = tvFold;
        this.tvMonthTitle = tvMonthTitle;
        this.tvTitle = tvTitle;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to the constructor; this is the view to attach to a parent or
        // set as content.
        return rootView;
    }

    @NonNull
    public static ViewServiceSettingsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewServiceSettingsCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while a non-null parent still lends its
        // layout params to the root.
        View root = inflater.inflate(R.layout.view_service_settings_calendar, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires a non-null parent or this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewServiceSettingsCalendarBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Each step sets id before searching, so after a break id names the view that failed. If
        // layout_calendar_time is missing, four lookups succeed and the fifth leaves id as
        // R.id.layout_calendar_time.
        missingId: {
            id = R.id.img_left_click;
            ImageView imgLeftClick = rootView.findViewById(id);
            if (imgLeftClick == null) {
                break missingId;
            }

            id = R.id.img_right_click;
            ImageView imgRightClick = rootView.findViewById(id);
            if (imgRightClick == null) {
                break missingId;
            }

            id = R.id.iv_tip;
            ImageView ivTip = rootView.findViewById(id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.layout_calendar;
            LinearLayout layoutCalendar = rootView.findViewById(id);
            if (layoutCalendar == null) {
                break missingId;
            }

            id = R.id.layout_calendar_time;
            // The declared type must match the view in the layout. If the view with this id is of
            // another class, the assignment from findViewById fails with a ClassCastException
            // rather than the missing-view error.
            RelativeLayout layoutCalendarTime = rootView.findViewById(id);
            if (layoutCalendarTime == null) {
                break missingId;
            }

            id = R.id.ll_expand;
            LinearLayout llExpand = rootView.findViewById(id);
            if (llExpand == null) {
                break missingId;
            }

            id = R.id.ll_fold;
            LinearLayout llFold = rootView.findViewById(id);
            if (llFold == null) {
                break missingId;
            }

            id = R.id.rc_left;
            MaxRecyclerView rcLeft = rootView.findViewById(id);
            if (rcLeft == null) {
                break missingId;
            }

            id = R.id.rc_right;
            MaxRecyclerView rcRight = rootView.findViewById(id);
            if (rcRight == null) {
                break missingId;
            }

            id = R.id.tv_expand;
            TextView tvExpand = rootView.findViewById(id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tv_fold;
            TextView tvFold = rootView.findViewById(id);
            if (tvFold == null) {
                break missingId;
            }

            id = R.id.tv_month_title;
            TextView tvMonthTitle = rootView.findViewById(id);
            if (tvMonthTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_space;
            View viewSpace = rootView.findViewById(id);
            if (viewSpace == null) {
                break missingId;
            }

            // The root is cast only here, after every child is found, so a wrong root type shows
            // up as a ClassCastException only for an otherwise complete tree.
            return new ViewServiceSettingsCalendarBinding((ConstraintLayout) rootView, imgLeftClick,
                    imgRightClick, ivTip, layoutCalendar, layoutCalendarTime, llExpand, llFold,
                    rcLeft, rcRight, tvExpand, tvFold, tvMonthTitle, tvTitle, viewSpace);
        }
        // Reached only through a break. The resource name has the form package:id/entry, ending in
        // id/layout_calendar_time in the case traced above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
