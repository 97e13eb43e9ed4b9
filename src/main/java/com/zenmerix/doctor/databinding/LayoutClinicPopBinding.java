/*
 * Binds layout_clinic_pop, whose root is a ScrollView, into eighteen final view fields plus the
 * root. Those views are an EditText, an ImageView, four LinearLayouts, a plain View, ten TextViews
 * and a SingleLineZoomTextView. The inflate overloads build the tree and pass its root to bind.
 * bind checks each ID in a fixed order and either returns a fully populated holder or throws
 * naming the first missing view. The fields are final and set only in the constructor, so a holder
 * never changes which views it refers to.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;

public final class LayoutClinicPopBinding implements ViewBinding {
    /**
     * Typed as ScrollView rather than LinearLayout, so getRoot and the cast in bind depend on the
     * layout's outermost element being a ScrollView.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final EditText etClinicPrice;

    /**
     * This is an ImageView, while the blacklist binding types the same img_back ID as an
     * ImageButton. IDs are shared across layouts, but each binding fixes its own type.
     */
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout layoutGroup;

    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final LinearLayout layoutPopClinic;

    @NonNull
    public final LinearLayout layoutType;

    /**
     * Declared as plain View, so the line_1 lookup accepts a view of any class.
     */
    @NonNull
    public final View line1;

    /**
     * radio_no and radio_yes are bound as TextView, so the classes the layout uses for them must
     * be TextView or a subclass for the assignment to succeed.
     */
    @NonNull
    public final TextView radioNo;

    @NonNull
    public final TextView radioYes;

    @NonNull
    public final TextView tvAlwaysTime;

    @NonNull
    public final TextView tvClinicTimes;

    @NonNull
    public final TextView tvPresentTitle;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvRankTitle;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimesTitle;

    /**
     * The only field of a project widget type; the tv_title_fee lookup throws ClassCastException
     * if the view under that ID is of another class.
     */
    @NonNull
    public final SingleLineZoomTextView tvTitleFee;

    /**
     * Takes the nineteen views in the same order as the fields. It does no null checks, which bind
     * performs before calling it.
     */
    public LayoutClinicPopBinding(@NonNull ScrollView rootView, @NonNull EditText etClinicPrice, @NonNull ImageView imgBack, @NonNull LinearLayout layoutGroup, @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutPopClinic, @NonNull LinearLayout layoutType, @NonNull View line1, @NonNull TextView radioNo, @NonNull TextView radioYes, @NonNull TextView tvAlwaysTime, @NonNull TextView tvClinicTimes, @NonNull TextView tvPresentTitle, @NonNull TextView tvRank, @NonNull TextView tvRankTitle, @NonNull TextView tvSave, @NonNull TextView tvTime, @NonNull TextView tvTimesTitle, @NonNull SingleLineZoomTextView tvTitleFee) {
        this.rootView = rootView;
        this.etClinicPrice = etClinicPrice;
        this.imgBack = imgBack;
        this.layoutGroup = layoutGroup;
        this.layoutMain = layoutMain;
        this.layoutPopClinic = layoutPopClinic;
        this.layoutType = layoutType;
        this.line1 = line1;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.tvAlwaysTime = tvAlwaysTime;
        this.tvClinicTimes = tvClinicTimes;
        this.tvPresentTitle = tvPresentTitle;
        this.tvRank = tvRank;
        this.tvRankTitle = tvRankTitle;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
        this.tvTimesTitle = tvTimesTitle;
        this.tvTitleFee = tvTitleFee;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutClinicPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no container layout params and no
        // attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutClinicPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false so the returned view is the ScrollView root rather than the
        // parent; a given parent only shapes the root's layout params. The addView afterwards
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_clinic_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutClinicPopBinding bind(@NonNull View rootView) {
        int id;
        // Each of the eighteen lookups sets id first and continues to the next level only when the
        // view is found. On leaving this labeled block, id is the first missing ID in field order,
        // from et_clinic_price to tv_title_fee. For example, if img_back is absent,
        // et_clinic_price passes, id becomes img_back, that check fails, and nothing deeper runs.
        missingId: {
            id = R.id.et_clinic_price;
            // findViewById searches the whole tree under the root, including the root itself. Its
            // generic result is cast to the declared type on assignment.
            EditText etClinicPrice = rootView.findViewById(id);
            if (etClinicPrice != null) {
                id = R.id.img_back;
                ImageView imgBack = rootView.findViewById(id);
                if (imgBack != null) {
                    id = R.id.layout_group;
                    LinearLayout layoutGroup = rootView.findViewById(id);
                    if (layoutGroup != null) {
                        id = R.id.layout_main;
                        LinearLayout layoutMain = rootView.findViewById(id);
                        if (layoutMain != null) {
                            id = R.id.layout_pop_clinic;
                            LinearLayout layoutPopClinic = rootView.findViewById(id);
                            if (layoutPopClinic != null) {
                                id = R.id.layout_type;
                                LinearLayout layoutType = rootView.findViewById(id);
                                if (layoutType != null) {
                                    id = R.id.line_1;
                                    View line1 = rootView.findViewById(id);
                                    if (line1 != null) {
                                        id = R.id.radio_no;
                                        TextView radioNo = rootView.findViewById(id);
                                        if (radioNo != null) {
                                            id = R.id.radio_yes;
                                            TextView radioYes = rootView.findViewById(id);
                                            if (radioYes != null) {
                                                id = R.id.tv_always_time;
                                                TextView tvAlwaysTime = rootView.findViewById(id);
                                                if (tvAlwaysTime != null) {
                                                    id = R.id.tv_clinic_times;
                                                    TextView tvClinicTimes = rootView.findViewById(id);
                                                    if (tvClinicTimes != null) {
                                                        id = R.id.tv_present_title;
                                                        TextView tvPresentTitle = rootView.findViewById(id);
                                                        if (tvPresentTitle != null) {
                                                            id = R.id.tv_rank;
                                                            TextView tvRank = rootView.findViewById(id);
                                                            if (tvRank != null) {
                                                                id = R.id.tv_rank_title;
                                                                TextView tvRankTitle = rootView.findViewById(id);
                                                                if (tvRankTitle != null) {
                                                                    id = R.id.tv_save;
                                                                    TextView tvSave = rootView.findViewById(id);
                                                                    if (tvSave != null) {
                                                                        id = R.id.tv_time;
                                                                        TextView tvTime = rootView.findViewById(id);
                                                                        if (tvTime != null) {
                                                                            id = R.id.tv_times_title;
                                                                            // Constructor arguments are positional, so a new
                                                                            // view must be added to the fields, the constructor
                                                                            // and this chain in matching order.
                                                                            TextView tvTimesTitle =
                                                                                    rootView.findViewById(id);
                                                                            if (tvTimesTitle != null) {
                                                                                id = R.id.tv_title_fee;
                                                                                SingleLineZoomTextView tvTitleFee =
                                                                                        rootView.findViewById(id);
                                                                                if (tvTitleFee != null) {
                                                                                    // Reached only after all eighteen checks pass; the
                                                                                    // cast to ScrollView throws ClassCastException for a
                                                                                    // root of any other type.
                                                                                    return new LayoutClinicPopBinding(
                                                                                            (ScrollView) rootView,
                                                                                            etClinicPrice, imgBack,
                                                                                            layoutGroup, layoutMain,
                                                                                            layoutPopClinic, layoutType,
                                                                                            line1, radioNo, radioYes,
                                                                                            tvAlwaysTime, tvClinicTimes,
                                                                                            tvPresentTitle, tvRank,
                                                                                            tvRankTitle, tvSave, tvTime
                                                                                            , tvTimesTitle, tvTitleFee);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through the closing braces to here, and getResourceName renders
        // id as a package:type/name string for the message. The NullPointerException propagates to
        // the caller of bind or inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
