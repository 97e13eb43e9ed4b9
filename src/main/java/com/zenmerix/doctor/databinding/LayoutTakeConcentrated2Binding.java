/*
 * Gives typed access to the views of layout_take_concentrated2: a ConstraintLayout root, three
 * FocusChangeEditText2 inputs, a LinearLayout, a RecyclerView and nine TextViews. Both inflate
 * overloads end in bind, which looks up every child by id in a fixed order and either builds the
 * binding or throws on the first one absent. Each field is final and set once in the constructor,
 * so one instance stays tied to one inflated view tree, reached as a whole through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText2;

public final class LayoutTakeConcentrated2Binding implements ViewBinding {
    /**
     * The three edit fields are typed FocusChangeEditText2, so the matching elements in the layout
     * must be that class or a subclass, or the casts in bind fail with ClassCastException.
     */
    @NonNull
    public final FocusChangeEditText2 editCourseNum;
    @NonNull
    public final FocusChangeEditText2 editDailyNum;
    @NonNull
    public final FocusChangeEditText2 editGramNum;
    @NonNull
    public final LinearLayout layoutMake;
    /**
     * Only the RecyclerView reference is held; no adapter or layout manager is set here, so the
     * caller has to attach them before it can show items.
     */
    @NonNull
    public final RecyclerView rcPackage;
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
    public final TextView tvOptionalTitle;
    @NonNull
    public final TextView tvTotalWeight;
    @NonNull
    public final TextView tvWater;

    /**
     * The root comes first and the children follow in the same order bind passes them; with
     * fifteen parameters of repeated types, swapping two TextView arguments would compile but wire
     * the wrong views.
     */
    public LayoutTakeConcentrated2Binding(@NonNull ConstraintLayout rootView, @NonNull FocusChangeEditText2 editCourseNum, @NonNull FocusChangeEditText2 editDailyNum, @NonNull FocusChangeEditText2 editGramNum, @NonNull LinearLayout layoutMake, @NonNull RecyclerView rcPackage, @NonNull TextView tvContentFive, @NonNull TextView tvContentFour, @NonNull TextView tvContentOne, @NonNull TextView tvContentThree, @NonNull TextView tvContentTwo, @NonNull TextView tvHoney, @NonNull TextView tvOptionalTitle, @NonNull TextView tvTotalWeight, @NonNull TextView tvWater) {
        this.rootView = rootView;
        this.editCourseNum = editCourseNum;
        this.editDailyNum = editDailyNum;
        this.editGramNum = editGramNum;
        this.layoutMake = layoutMake;
        this.rcPackage = rcPackage;
        this.tvContentFive = tvContentFive;
        this.tvContentFour = tvContentFour;
        this.tvContentOne = tvContentOne;
        this.tvContentThree = tvContentThree;
        this.tvContentTwo = tvContentTwo;
        this.tvHoney = tvHoney;
        this.tvOptionalTitle = tvOptionalTitle;
        this.tvTotalWeight = tvTotalWeight;
        this.tvWater = tvWater;
    }

    @NonNull
    public static LayoutTakeConcentrated2Binding bind(@NonNull View view) {
        // i is overwritten with each id just before its lookup, so when a lookup returns null the
        // exception reports that id; for example, if the first five views exist but
        // tv_content_five does not, i equals R.id.tv_content_five at the throw.
        int i = R.id.edit_courseNum;
        // findViewById searches the root and its descendants, so these views may sit at any depth
        // inside the layout.
        FocusChangeEditText2 editCourseNum = (FocusChangeEditText2) view.findViewById(R.id.edit_courseNum);
        if (editCourseNum != null) {
            i = R.id.edit_dailyNum;
            FocusChangeEditText2 editDailyNum = (FocusChangeEditText2) view.findViewById(R.id.edit_dailyNum);
            if (editDailyNum != null) {
                i = R.id.edit_gramNum;
                FocusChangeEditText2 editGramNum = (FocusChangeEditText2) view.findViewById(R.id.edit_gramNum);
                if (editGramNum != null) {
                    i = R.id.layout_make;
                    LinearLayout layoutMake = (LinearLayout) view.findViewById(R.id.layout_make);
                    if (layoutMake != null) {
                        i = R.id.rc_package;
                        RecyclerView rcPackage = (RecyclerView) view.findViewById(R.id.rc_package);
                        if (rcPackage != null) {
                            i = R.id.tv_content_five;
                            TextView tvContentFive = (TextView) view.findViewById(R.id.tv_content_five);
                            if (tvContentFive != null) {
                                // The id is spelled tv_content_Four with a capital F in R; the
                                // layout's id must match that exact spelling for this lookup to
                                // succeed.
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
                                                    i = R.id.tv_optional_title;
                                                    TextView tvOptionalTitle = (TextView) view.findViewById(R.id.tv_optional_title);
                                                    if (tvOptionalTitle != null) {
                                                        i = R.id.tv_total_weight;
                                                        TextView tvTotalWeight = (TextView) view.findViewById(R.id.tv_total_weight);
                                                        if (tvTotalWeight != null) {
                                                            i = R.id.tv_water;
                                                            TextView tvWater = (TextView) view.findViewById(R.id.tv_water);
                                                            if (tvWater != null) {
                                                                // The root is cast to ConstraintLayout only after
                                                                // every child is found, so a wrong root type
                                                                // surfaces as ClassCastException rather than the
                                                                // missing-view message.
                                                                return new LayoutTakeConcentrated2Binding((ConstraintLayout) view, editCourseNum, editDailyNum, editGramNum, layoutMake, rcPackage, tvContentFive, tvContentFour, tvContentOne, tvContentThree, tvContentTwo, tvHoney, tvOptionalTitle, tvTotalWeight, tvWater);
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
        // getResourceName turns the numeric id into its full resource name for the message, so the
        // report reads as a name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutTakeConcentrated2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTakeConcentrated2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the returned view is the layout root, which bind needs;
        // viewGroup, when given, only provides layout parameters.
        View inflate = layoutInflater.inflate(R.layout.layout_take_concentrated2, viewGroup, false);
        // With z true the root is attached after inflation, and viewGroup must then be non-null or
        // addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout passed to the constructor, typed narrower than the
        // interface's View.
        return this.rootView;
    }
}
