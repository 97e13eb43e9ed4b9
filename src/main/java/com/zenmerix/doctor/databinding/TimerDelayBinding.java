/*
 * Binds the timer_delay layout, a RelativeLayout root with two required TextViews, tv_delay and
 * tv_time. inflate always inflates unattached and then optionally adds the view to the parent.
 * bind looks up tv_delay, then tv_time, and builds the binding only when both are found.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class TimerDelayBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvDelay;

    @NonNull
    public final TextView tvTime;

    public TimerDelayBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDelay,
            @NonNull TextView tvTime) {
        this.root = rootView;
        this.tvDelay = tvDelay;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TimerDelayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimerDelayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.timer_delay, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // unguarded.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimerDelayBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it holding the missing view's ID. If
        // tv_delay is absent, tv_time is never searched.
        missingId: {
            id = R.id.tv_delay;
            TextView tvDelay = rootView.findViewById(id);
            if (tvDelay == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }
            // The RelativeLayout cast happens only after both lookups succeed, so a missing ID is
            // reported before a wrong root type.
            return new TimerDelayBinding((RelativeLayout) rootView, tvDelay, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
