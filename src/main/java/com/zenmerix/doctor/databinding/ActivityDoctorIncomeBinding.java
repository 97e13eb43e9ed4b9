/*
 * Holds direct references to the views of the activity_doctor_income layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up fifteen child views by id in a fixed order, checks each for null, and builds the
 * holder. The first missing id stops the scan and surfaces as a NullPointerException carrying that
 * id's resource name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zenmerix.doctor.R;

/**
 * Each public field is final and set once by the constructor, so a binding always points at the
 * views it was built with; inflating the layout again needs a new binding.
 */
public final class ActivityDoctorIncomeBinding implements ViewBinding {
    /**
     * bind casts the passed view to RelativeLayout, so a root of any other type fails there with a
     * ClassCastException before any field is set.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout applayout;

    @NonNull
    public final ImageButton imgBack;

    @NonNull
    public final ImageView imgHide;

    @NonNull
    public final RecyclerView incomeList;

    @NonNull
    public final LinearLayout layoutHideMoney;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final LinearLayout layoutTotalM;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvHideMoney;

    @NonNull
    public final TextView tvIncomeRank;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleRight;

    @NonNull
    public final TextView tvTotalM;

    @NonNull
    public final TextView tvWithdraw;

    /**
     * Stores the given views without checking them; bind is the path that guarantees none are
     * null, so calling this directly leaves that duty to the caller.
     */
    public ActivityDoctorIncomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout applayout,
            @NonNull ImageButton imgBack, @NonNull ImageView imgHide, @NonNull RecyclerView incomeList,
            @NonNull LinearLayout layoutHideMoney, @NonNull RelativeLayout layoutTitle,
            @NonNull RelativeLayout layoutTop, @NonNull LinearLayout layoutTotalM, @NonNull Toolbar toolbar,
            @NonNull TextView tvHideMoney, @NonNull TextView tvIncomeRank, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleRight, @NonNull TextView tvTotalM, @NonNull TextView tvWithdraw) {
        this.rootView = rootView;
        this.applayout = applayout;
        this.imgBack = imgBack;
        this.imgHide = imgHide;
        this.incomeList = incomeList;
        this.layoutHideMoney = layoutHideMoney;
        this.layoutTitle = layoutTitle;
        this.layoutTop = layoutTop;
        this.layoutTotalM = layoutTotalM;
        this.toolbar = toolbar;
        this.tvHideMoney = tvHideMoney;
        this.tvIncomeRank = tvIncomeRank;
        this.tvTitle = tvTitle;
        this.tvTitleRight = tvTitleRight;
        this.tvTotalM = tvTotalM;
        this.tvWithdraw = tvWithdraw;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached until the
     * caller attaches it.
     */
    @NonNull
    public static ActivityDoctorIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because the root is then added with
     * parent.addView.
     */
    @NonNull
    public static ActivityDoctorIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets LayoutInflater build the root's layout
        // params for that parent's type, while the add is left to the next step; bind therefore
        // always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_doctor_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants, and each result is cast to the type this
     * layout declares, so a view with the right id but another class fails with a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ActivityDoctorIncomeBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception naming its id.
        int id;
        // The labeled block replaces a flag: successful lookups fall through to the constructor
        // call, and a break jumps to the throw below with id still holding the id that failed. For
        // example, if img_hide is absent, applayout and img_back pass, id is left as
        // R.id.img_hide, and the message names that resource.
        missingId: {
            id = R.id.applayout;
            AppBarLayout applayout = (AppBarLayout) rootView.findViewById(id);
            if (applayout == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageButton imgBack = (ImageButton) rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_hide;
            ImageView imgHide = (ImageView) rootView.findViewById(id);
            if (imgHide == null) {
                break missingId;
            }

            id = R.id.income_list;
            RecyclerView incomeList = (RecyclerView) rootView.findViewById(id);
            if (incomeList == null) {
                break missingId;
            }

            id = R.id.layout_hide_money;
            LinearLayout layoutHideMoney = (LinearLayout) rootView.findViewById(id);
            if (layoutHideMoney == null) {
                break missingId;
            }

            id = R.id.layout_title;
            RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.layout_top;
            RelativeLayout layoutTop = (RelativeLayout) rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.layout_total_m;
            LinearLayout layoutTotalM = (LinearLayout) rootView.findViewById(id);
            if (layoutTotalM == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_hide_money;
            TextView tvHideMoney = (TextView) rootView.findViewById(id);
            if (tvHideMoney == null) {
                break missingId;
            }

            id = R.id.tv_income_rank;
            TextView tvIncomeRank = (TextView) rootView.findViewById(id);
            if (tvIncomeRank == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_right;
            TextView tvTitleRight = (TextView) rootView.findViewById(id);
            if (tvTitleRight == null) {
                break missingId;
            }

            id = R.id.tv_total_m;
            TextView tvTotalM = (TextView) rootView.findViewById(id);
            if (tvTotalM == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            TextView tvWithdraw = (TextView) rootView.findViewById(id);
            if (tvWithdraw == null) {
                break missingId;
            }

            return new ActivityDoctorIncomeBinding((RelativeLayout) rootView, applayout, imgBack,
                    imgHide, incomeList, layoutHideMoney, layoutTitle, layoutTop, layoutTotalM,
                    toolbar, tvHideMoney, tvIncomeRank, tvTitle, tvTitleRight, tvTotalM, tvWithdraw);
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // message; only a break reaches this line, so id is always one of the ids tried above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
