/*
 * Inflates the activity_doctor_card layout and exposes its views as typed, final fields, so
 * callers avoid repeated lookups. Both inflate overloads lead into bind, which looks up each
 * required view by id in a fixed order and passes them all to the constructor. The nested card
 * area is wrapped in its own LayoutDoctorCardBinding. If a required view is absent, bind throws a
 * NullPointerException naming that id instead of returning a partly filled object.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

/**
 * Holds one reference per required view. Each field is assigned once in the constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ActivityDoctorCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton back;

    @NonNull
    public final ImageView cardCode;

    @NonNull
    public final CircleImageView doctorHead;

    @NonNull
    public final TextView doctorName;

    @NonNull
    public final TextView doctorOrg;

    @NonNull
    public final TextView doctorTitle;

    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * A nested binding rather than a raw View, so the included card's inner views are reached
     * through layoutCard's own fields.
     */
    @NonNull
    public final LayoutDoctorCardBinding layoutCard;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final TextView tvAlwaysBottom;

    @NonNull
    public final TextView tvCardBottom;

    @NonNull
    public final TextView tvCardTop;

    @NonNull
    public final TextView tvShareCard;

    /**
     * Stores the given views without checking them; bind is the path that ensures each one was
     * found.
     */
    public ActivityDoctorCardBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
            @NonNull ImageView cardCode, @NonNull CircleImageView doctorHead,
            @NonNull TextView doctorName, @NonNull TextView doctorOrg,
            @NonNull TextView doctorTitle, @NonNull LinearLayout layoutBottom,
            @NonNull LayoutDoctorCardBinding layoutCard, @NonNull TextView title,
            @NonNull TextView titleRight, @NonNull TextView tvAlwaysBottom,
            @NonNull TextView tvCardBottom, @NonNull TextView tvCardTop,
            @NonNull TextView tvShareCard) {
        this.rootView = rootView;
        this.back = back;
        this.cardCode = cardCode;
        this.doctorHead = doctorHead;
        this.doctorName = doctorName;
        this.doctorOrg = doctorOrg;
        this.doctorTitle = doctorTitle;
        this.layoutBottom = layoutBottom;
        this.layoutCard = layoutCard;
        this.title = title;
        this.titleRight = titleRight;
        this.tvAlwaysBottom = tvAlwaysBottom;
        this.tvCardBottom = tvCardBottom;
        this.tvCardTop = tvCardTop;
        this.tvShareCard = tvShareCard;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, the type that bind casts the root
     * to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static ActivityDoctorCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from it, while false
        // keeps inflate from attaching. Attaching is done by hand below, so bind always gets the
        // inflated root and not the parent. A true attachToParent therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_doctor_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorCardBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the labeled block is left early it still holds the
        // id of the view that was not found.
        int id;
        // Lookups stop at the first miss, so only one missing id is reported even when several are
        // absent.
        missingId: {
            id = R.id.back;
            ImageButton back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.card_code;
            ImageView cardCode = rootView.findViewById(id);
            if (cardCode == null) {
                break missingId;
            }

            id = R.id.doctor_head;
            CircleImageView doctorHead = rootView.findViewById(id);
            if (doctorHead == null) {
                break missingId;
            }

            id = R.id.doctor_name;
            TextView doctorName = rootView.findViewById(id);
            if (doctorName == null) {
                break missingId;
            }

            id = R.id.doctor_org;
            TextView doctorOrg = rootView.findViewById(id);
            if (doctorOrg == null) {
                break missingId;
            }

            id = R.id.doctor_title;
            TextView doctorTitle = rootView.findViewById(id);
            if (doctorTitle == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_card;
            // Found as a plain View because it is handed to LayoutDoctorCardBinding.bind; any
            // exception from that call propagates out of this method.
            View layoutCard = rootView.findViewById(id);
            if (layoutCard == null) {
                break missingId;
            }
            LayoutDoctorCardBinding binding_layoutCard = LayoutDoctorCardBinding.bind(layoutCard);

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_right;
            TextView titleRight = rootView.findViewById(id);
            if (titleRight == null) {
                break missingId;
            }

            id = R.id.tv_always_bottom;
            TextView tvAlwaysBottom = rootView.findViewById(id);
            if (tvAlwaysBottom == null) {
                break missingId;
            }

            id = R.id.tv_card_bottom;
            TextView tvCardBottom = rootView.findViewById(id);
            if (tvCardBottom == null) {
                break missingId;
            }

            id = R.id.tv_card_top;
            TextView tvCardTop = rootView.findViewById(id);
            if (tvCardTop == null) {
                break missingId;
            }

            id = R.id.tv_share_card;
            TextView tvShareCard = rootView.findViewById(id);
            if (tvShareCard == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // supplied root is not a LinearLayout.
            return new ActivityDoctorCardBinding((LinearLayout) rootView, back, cardCode,
                    doctorHead, doctorName, doctorOrg, doctorTitle, layoutBottom,
                    binding_layoutCard, title, titleRight, tvAlwaysBottom, tvCardBottom,
                    tvCardTop, tvShareCard);
        }
        // Turns the numeric id into its package-qualified resource name. For example, a missing
        // card_code yields a message ending in the name of R.id.card_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
