/*
 * Gives typed access to the views of layout_take_concentrated: a ConstraintLayout root, four
 * FocusChangeEditText inputs, a LinearLayout and eleven TextViews. inflate builds the tree and
 * delegates to bind, which resolves each child by id in a fixed order and either returns a
 * complete binding or throws on the first missing one. Fields are final and assigned once in the
 * constructor, so an instance always refers to the one tree it was bound to.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public final class LayoutTakeConcentratedBinding implements ViewBinding {
    /**
     * These inputs are typed FocusChangeEditText, not the FocusChangeEditText2 used by the
     * concentrated2 binding, so the layout elements must be this class or a subclass for the casts
     * in bind to pass.
     */
    @NonNull
    public final FocusChangeEditText editCourseNum;
    @NonNull
    public final FocusChangeEditText editDailyNum;
    @NonNull
    public final FocusChangeEditText editGramNum;
    @NonNull
    public final FocusChangeEditText editPacking;
    @NonNull
    public final LinearLayout layoutMake;
    /**
     * rootView is the view handed to bind, cast to ConstraintLayout, and is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvContentFive;
    @NonNull
    public final TextView tvContentFour;
    @NonNull
    public final TextView tvContentOne;
    @NonNull
    public final TextView tvContentThree;
    @NonNull
    public final TextView tvContentTwo;
    @NonNull
    public final TextView tvHoney;
    @NonNull
    public final TextView tvStDose;
    @NonNull
    public final TextView tvStMakeMethod;
    @NonNull
    public final TextView tvStPacking;
    @NonNull
    public final TextView tvTotalWeight;
    @NonNull
    public final TextView tvWater;

    /**
     * Parameters follow the root-first order that bind uses when it calls this constructor; most
     * are TextViews, so an argument swap compiles silently and binds the wrong widget.
     */
    public LayoutTakeConcentratedBinding(@NonNull ConstraintLayout rootView, @NonNull FocusChangeEditText editCourseNum, @NonNull FocusChangeEditText editDailyNum, @NonNull FocusChangeEditText editGramNum, @NonNull FocusChangeEditText editPacking, @NonNull LinearLayout layoutMake, @NonNull TextView tvContentFive, @NonNull TextView tvContentFour, @NonNull TextView tvContentOne, @NonNull TextView tvContentThree, @NonNull TextView tvContentTwo, @NonNull TextView tvHoney, @NonNull TextView tvStDose, @NonNull TextView tvStMakeMethod, @NonNull TextView tvStPacking, @NonNull TextView tvTotalWeight, @NonNull TextView tvWater) {
        this.rootView = rootView;
        this.editCourseNum = editCourseNum;
        this.editDailyNum = editDailyNum;
        this.editGramNum = editGramNum;
        this.editPacking = editPacking;
        this.layoutMake = layoutMake;
        this.tvContentFive = tvContentFive;
        this.tvContentFour = tvContentFour;
        this.tvContentOne = tvContentOne;
        this.tvContentThree = tvContentThree;
        this.tvContentTwo = tvContentTwo;
        this.tvHoney = tvHoney;
        this.tvStDose = tvStDose;
        this.tvStMakeMethod = tvStMakeMethod;
        this.tvStPacking = tvStPacking;
        this.tvTotalWeight = tvTotalWeight;
        this.tvWater = tvWater;
    }

    @NonNull
    public static LayoutTakeConcentratedBinding bind(@NonNull View view) {
        // Before each lookup i is set to the id being sought, so the throw below names the first
        // absent view; e.g. with edit_courseNum through edit_gramNum present and edit_packing
        // missing, the message names edit_packing.
        int i = R.id.edit_courseNum;
        FocusChangeEditText editCourseNum = (FocusChangeEditText) view.findViewById(R.id.edit_courseNum);
        if (editCourseNum != null) {
            i = R.id.edit_dailyNum;
            FocusChangeEditText editDailyNum = (FocusChangeEditText) view.findViewById(R.id.edit_dailyNum);
            if (editDailyNum != null) {
                i = R.id.edit_gramNum;
                FocusChangeEditText editGramNum = (FocusChangeEditText) view.findViewById(R.id.edit_gramNum);
                if (editGramNum != null) {
                    // edit_packing is required here; a layout lacking it fails bind even though
                    // the other input fields are present.
                    i = R.id.edit_packing;
                    FocusChangeEditText editPacking = (FocusChangeEditText) view.findViewById(R.id.edit_packing);
                    if (editPacking != null) {
                        i = R.id.layout_make;
                        LinearLayout layoutMake = (LinearLayout) view.findViewById(R.id.layout_make);
                        if (layoutMake != null) {
                            i = R.id.tv_content_five;
                            TextView tvContentFive = (TextView) view.findViewById(R.id.tv_content_five);
                            if (tvContentFive != null) {
                                // Looks up tv_content_Four with a capital F exactly as R names it;
                                // a layout id spelled differently would not resolve.
                                i = R.id.tv_content_Four;
                                TextView tvContentFour = (TextView) view.findViewById(R.id.tv_content_Four);
                                if (tvContentFour != null) {
                                    i = R.id.tv_content_one;
                                    TextView tvContentOne = (TextView) view.findViewById(R.id.tv_content_one);
                                    if (tvContentOne != null) {
                                        i = R.id.tv_content_three;
                                        TextView tvContentThree = (TextView) view.findViewById(R.id.tv_content_three);
                                        if (tvContentThree != null) {
                                            i = R.id.tv_content_two;
                                            TextView tvContentTwo = (TextView) view.findViewById(R.id.tv_content_two);
                                            if (tvContentTwo != null) {
                                                i = R.id.tv_honey;
                                                TextView tvHoney = (TextView) view.findViewById(R.id.tv_honey);
                                                if (tvHoney != null) {
                                                    // The three tv_st views are checked after tv_honey
                                                    // and before tv_total_weight, so that order decides
                                                    // which id is reported when more than one is
                                                    // missing.
                                                    i = R.id.tv_st_dose;
                                                    TextView tvStDose = (TextView) view.findViewById(R.id.tv_st_dose);
                                                    if (tvStDose != null) {
                                                        i = R.id.tv_st_makeMethod;
                                                        TextView tvStMakeMethod = (TextView) view.findViewById(R.id.tv_st_makeMethod);
                                                        if (tvStMakeMethod != null) {
                                                            i = R.id.tv_st_packing;
                                                            TextView tvStPacking = (TextView) view.findViewById(R.id.tv_st_packing);
                                                            if (tvStPacking != null) {
                                                                i = R.id.tv_total_weight;
                                                                TextView tvTotalWeight = (TextView) view.findViewById(R.id.tv_total_weight);
                                                                if (tvTotalWeight != null) {
                                                                    i = R.id.tv_water;
                                                                    TextView tvWater = (TextView) view.findViewById(R.id.tv_water);
                                                                    if (tvWater != null) {
                                                                        // The root is cast only once all sixteen children
                                                                        // are found; a root that is not a ConstraintLayout
                                                                        // throws ClassCastException instead of the
                                                                        // missing-view exception.
                                                                        return new LayoutTakeConcentratedBinding((ConstraintLayout) view, editCourseNum, editDailyNum, editGramNum, editPacking, layoutMake, tvContentFive, tvContentFour, tvContentOne, tvContentThree, tvContentTwo, tvHoney, tvStDose, tvStMakeMethod, tvStPacking, tvTotalWeight, tvWater);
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
        // The id in i is converted by getResourceName to its package-qualified name and appended
        // to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutTakeConcentratedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment, so the root gets no parent layout
        // parameters.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTakeConcentratedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false gives the root the parent's layout parameters
        // while still returning the root itself for bind.
        View inflate = layoutInflater.inflate(R.layout.layout_take_concentrated, viewGroup, false);
        // When z is true the root is added to viewGroup, which must then be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the constructor's root, typed as ConstraintLayout.
        return this.rootView;
    }
}
