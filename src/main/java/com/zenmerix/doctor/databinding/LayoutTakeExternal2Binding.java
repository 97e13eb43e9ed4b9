/*
 * Gives typed access to the views of layout_take_external2: a LinearLayout root, three
 * FocusChangeEditText2 inputs and ten TextViews. inflate builds the tree and hands it to bind,
 * which finds each child by id, stops at the first one absent with a NullPointerException naming
 * it, and otherwise builds the binding. Fields are final and set once by the constructor, and
 * getRoot returns the LinearLayout.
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
import com.zenmerix.mvp.widgets.FocusChangeEditText2;

public final class LayoutTakeExternal2Binding implements ViewBinding {
    @NonNull
    public final FocusChangeEditText2 editDailyNum;
    @NonNull
    public final FocusChangeEditText2 editTime;
    @NonNull
    public final FocusChangeEditText2 editTotalNum;
    /**
     * Unlike the concentrated bindings, the root here is a LinearLayout, so the layout's top
     * element must be one for the cast in bind to succeed.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvContentFive;
    @NonNull
    public final TextView tvContentFour;
    @NonNull
    public final TextView tvContentThree;
    @NonNull
    public final TextView tvContentTwo;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvIn;
    @NonNull
    public final TextView tvOptionalTitle;
    @NonNull
    public final TextView tvOut;
    @NonNull
    public final TextView tvSpecialPrompt;
    @NonNull
    public final TextView tvSpecialUsage;

    /**
     * Arguments arrive root first, then children in bind's lookup order; since most are TextViews,
     * swapped arguments compile yet mis-wire fields.
     */
    public LayoutTakeExternal2Binding(@NonNull LinearLayout rootView, @NonNull FocusChangeEditText2 editDailyNum, @NonNull FocusChangeEditText2 editTime, @NonNull FocusChangeEditText2 editTotalNum, @NonNull TextView tvContentFive, @NonNull TextView tvContentFour, @NonNull TextView tvContentThree, @NonNull TextView tvContentTwo, @NonNull TextView tvFirst, @NonNull TextView tvIn, @NonNull TextView tvOptionalTitle, @NonNull TextView tvOut, @NonNull TextView tvSpecialPrompt, @NonNull TextView tvSpecialUsage) {
        this.rootView = rootView;
        this.editDailyNum = editDailyNum;
        this.editTime = editTime;
        this.editTotalNum = editTotalNum;
        this.tvContentFive = tvContentFive;
        this.tvContentFour = tvContentFour;
        this.tvContentThree = tvContentThree;
        this.tvContentTwo = tvContentTwo;
        this.tvFirst = tvFirst;
        this.tvIn = tvIn;
        this.tvOptionalTitle = tvOptionalTitle;
        this.tvOut = tvOut;
        this.tvSpecialPrompt = tvSpecialPrompt;
        this.tvSpecialUsage = tvSpecialUsage;
    }

    @NonNull
    public static LayoutTakeExternal2Binding bind(@NonNull View view) {
        // i tracks the id of the current lookup, so the exception names the first missing view in
        // this order; for example, if edit_dailyNum and edit_time exist but edit_totalNum does
        // not, i is R.id.edit_totalNum at the throw.
        int i = R.id.edit_dailyNum;
        FocusChangeEditText2 editDailyNum = (FocusChangeEditText2) view.findViewById(R.id.edit_dailyNum);
        if (editDailyNum != null) {
            i = R.id.edit_time;
            FocusChangeEditText2 editTime = (FocusChangeEditText2) view.findViewById(R.id.edit_time);
            if (editTime != null) {
                i = R.id.edit_totalNum;
                FocusChangeEditText2 editTotalNum = (FocusChangeEditText2) view.findViewById(R.id.edit_totalNum);
                if (editTotalNum != null) {
                    i = R.id.tv_content_five;
                    TextView tvContentFive = (TextView) view.findViewById(R.id.tv_content_five);
                    if (tvContentFive != null) {
                        // This lookup uses tv_content_four in lower case, as R names it; the
                        // layout id must match that spelling exactly.
                        i = R.id.tv_content_four;
                        TextView tvContentFour = (TextView) view.findViewById(R.id.tv_content_four);
                        if (tvContentFour != null) {
                            i = R.id.tv_content_three;
                            TextView tvContentThree = (TextView) view.findViewById(R.id.tv_content_three);
                            if (tvContentThree != null) {
                                i = R.id.tv_content_two;
                                TextView tvContentTwo = (TextView) view.findViewById(R.id.tv_content_two);
                                if (tvContentTwo != null) {
                                    // tv_first, tv_in and tv_out are each required; a layout
                                    // missing any of them fails bind as a whole.
                                    i = R.id.tv_first;
                                    TextView tvFirst = (TextView) view.findViewById(R.id.tv_first);
                                    if (tvFirst != null) {
                                        i = R.id.tv_in;
                                        TextView tvIn = (TextView) view.findViewById(R.id.tv_in);
                                        if (tvIn != null) {
                                            i = R.id.tv_optional_title;
                                            TextView tvOptionalTitle = (TextView) view.findViewById(R.id.tv_optional_title);
                                            if (tvOptionalTitle != null) {
                                                i = R.id.tv_out;
                                                TextView tvOut = (TextView) view.findViewById(R.id.tv_out);
                                                if (tvOut != null) {
                                                    i = R.id.tv_special_prompt;
                                                    TextView tvSpecialPrompt = (TextView) view.findViewById(R.id.tv_special_prompt);
                                                    if (tvSpecialPrompt != null) {
                                                        i = R.id.tv_special_usage;
                                                        TextView tvSpecialUsage = (TextView) view.findViewById(R.id.tv_special_usage);
                                                        if (tvSpecialUsage != null) {
                                                            // The LinearLayout cast of the root runs only after
                                                            // all thirteen children resolve, so a wrong root
                                                            // type raises ClassCastException rather than the
                                                            // missing-view message.
                                                            return new LayoutTakeExternal2Binding((LinearLayout) view, editDailyNum, editTime, editTotalNum, tvContentFive, tvContentFour, tvContentThree, tvContentTwo, tvFirst, tvIn, tvOptionalTitle, tvOut, tvSpecialPrompt, tvSpecialUsage);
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
        // getResourceName turns the numeric id in i into its resource name for the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutTakeExternal2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root is inflated without parent layout parameters and left
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTakeExternal2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the inflated root, not the parent, is returned and passed to
        // bind; viewGroup only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.layout_take_external2, viewGroup, false);
        // With z true the root is added to viewGroup, which must be non-null then.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout stored by the constructor.
        return this.rootView;
    }
}
