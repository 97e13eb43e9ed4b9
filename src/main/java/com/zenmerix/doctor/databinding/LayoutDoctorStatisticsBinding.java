/*
 * Gives typed access to the three views of the doctor statistics layout, whose root is a
 * RelativeLayout. inflate creates the layout and calls bind. bind finds the head image, the
 * statistics image and the title text by id, and throws on the first one that is absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

/**
 * Based on layout: res/layout/layout_doctor_statistics.xml
 */
public final class LayoutDoctorStatisticsBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Must be a CircleImageView in the layout, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivStatistics;

    @NonNull
    public final TextView tvStatisticTitle;

    public LayoutDoctorStatisticsBinding(@NonNull RelativeLayout root,
            @NonNull CircleImageView ivHead, @NonNull ImageView ivStatistics,
            @NonNull TextView tvStatisticTitle) {
        this.root = root;
        this.ivHead = ivHead;
        this.ivStatistics = ivStatistics;
        this.tvStatisticTitle = tvStatisticTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutDoctorStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDoctorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root. Attaching is done
        // explicitly below and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_doctor_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDoctorStatisticsBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup, control breaks out here with id naming that view; the return inside
        // is reached only when all three are found.
        missingId: {
            id = R.id.iv_head;
            CircleImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_statistics;
            ImageView ivStatistics = rootView.findViewById(id);
            if (ivStatistics == null) {
                break missingId;
            }

            id = R.id.tv_statistic_title;
            TextView tvStatisticTitle = rootView.findViewById(id);
            if (tvStatisticTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new LayoutDoctorStatisticsBinding((RelativeLayout) rootView, ivHead,
                    ivStatistics, tvStatisticTitle);
        }
        // getResourceName gives the readable package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
