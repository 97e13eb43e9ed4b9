/*
 * Binds the item_cal layout, a LinearLayout root holding a MeetCal view and a text view, to typed
 * fields. The inflate overloads inflate the layout and hand the root to bind. bind resolves both
 * children by id, throws on the first one absent, and casts the root last.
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
import com.zenmerix.doctor.widgets.MeetCal;

public final class ItemCalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MeetCal meetCal;

    @NonNull
    public final TextView tvOutNum;

    public ItemCalBinding(@NonNull LinearLayout rootView, @NonNull MeetCal meetCal,
            @NonNull TextView tvOutNum) {
        this.rootView = rootView;
        this.meetCal = meetCal;
        this.tvOutNum = tvOutNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. With attachToParent true the parent must be non-null, since addView
        // below is called on it.
        View root = inflater.inflate(R.layout.item_cal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalBinding bind(@NonNull View rootView) {
        // Holds the id being resolved, so the message names meet_cal or tv_out_num, whichever is
        // missing first.
        int id;
        missingId: {
            id = R.id.meet_cal;
            // The view with id meet_cal must be a MeetCal or a subclass; any other class throws
            // ClassCastException before the null check runs.
            MeetCal meetCal = (MeetCal) rootView.findViewById(id);
            if (meetCal == null) {
                break missingId;
            }

            id = R.id.tv_out_num;
            TextView tvOutNum = (TextView) rootView.findViewById(id);
            if (tvOutNum == null) {
                break missingId;
            }

            return new ItemCalBinding((LinearLayout) rootView, meetCal, tvOutNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
