/*
 * Binds activity_filter_consults: a LinearLayout root holding an EmptyResultView from the base
 * module, a RelativeLayout, a ListView and a TextView. inflate builds the tree and passes its root
 * to bind. bind looks up the four ids in order and constructs the binding only if all are found;
 * the first missing one is named in a NullPointerException. Nothing here connects the ListView to
 * the EmptyResultView, so any such wiring is left to the caller.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class ActivityFilterConsultsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Stored as EmptyResultView, so the layout must declare that class or a subclass under
     * R.id.empty_view, or bind throws ClassCastException.
     */
    @NonNull
    public final EmptyResultView emptyView;

    @NonNull
    public final RelativeLayout layoutBack;

    @NonNull
    public final ListView listview;

    @NonNull
    public final TextView tvTitle;

    public ActivityFilterConsultsBinding(@NonNull LinearLayout rootView,
            @NonNull EmptyResultView emptyView, @NonNull RelativeLayout layoutBack,
            @NonNull ListView listview, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.layoutBack = layoutBack;
        this.listview = listview;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFilterConsultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilterConsultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; addView attaches the view and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_filter_consults, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilterConsultsBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search means a break leaves it holding the first id that was not
        // found.
        missingId: {
            id = R.id.empty_view;
            EmptyResultView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.layout_back;
            RelativeLayout layoutBack = rootView.findViewById(id);
            if (layoutBack == null) {
                break missingId;
            }

            id = R.id.listview;
            ListView listview = rootView.findViewById(id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast to LinearLayout throws if the
            // root has another type.
            return new ActivityFilterConsultsBinding((LinearLayout) rootView, emptyView,
                    layoutBack, listview, tvTitle);
        }
        // Example: empty_view is found but layout_back is not. The message names layout_back, and
        // listview and tv_title are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
