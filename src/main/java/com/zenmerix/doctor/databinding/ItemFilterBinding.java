/*
 * Gives typed access to the item_filter layout: a RelativeLayout root holding an ImageView, an
 * inner RelativeLayout, a CircleImageView, a LinearLayout and seven TextViews. bind resolves the
 * eleven children one after another and builds the holder only when every lookup succeeds. If a
 * lookup fails, it throws a NullPointerException whose message names the first ID not found.
 * inflate creates the view tree, optionally attaches it, and then delegates to bind, so both entry
 * points apply the same check.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ItemFilterBinding implements ViewBinding {
    @NonNull
    public final ImageView imgSex;
    @NonNull
    public final RelativeLayout layoutHead;
    @NonNull
    public final TextView memberClick;
    @NonNull
    public final TextView memberDesc;
    /**
     * The view with ID member_icon must be a CircleImageView or a subclass of it, otherwise the
     * cast in bind throws a ClassCastException.
     */
    @NonNull
    public final CircleImageView memberIcon;
    @NonNull
    public final TextView memberName;
    @NonNull
    public final TextView memberRemark;
    @NonNull
    public final LinearLayout msgSugg;
    @NonNull
    public final TextView msgSuggNum;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvOrderType;
    @NonNull
    public final TextView txtAge;

    /**
     * Arguments after the root arrive in lookup order. imageView is imgSex and relativeLayout2 is
     * layoutHead. textView and textView2 are memberClick and memberDesc, and textView3 and
     * textView4 are memberName and memberRemark. linearLayout is msgSugg, and textView5 through
     * textView7 are msgSuggNum, tvOrderType and txtAge.
     */
    public ItemFilterBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull CircleImageView circleImageView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull LinearLayout linearLayout, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = relativeLayout;
        this.imgSex = imageView;
        this.layoutHead = relativeLayout2;
        this.memberClick = textView;
        this.memberDesc = textView2;
        this.memberIcon = circleImageView;
        this.memberName = textView3;
        this.memberRemark = textView4;
        this.msgSugg = linearLayout;
        this.msgSuggNum = textView5;
        this.tvOrderType = textView6;
        this.txtAge = textView7;
    }

    @NonNull
    public static ItemFilterBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup under way, so a null result drops out of the nested
        // ifs with that ID intact. If the first seven children are found but msg_sugg is missing,
        // i is R.id.msg_sugg when the message is built. msg_sugg_num, tv_order_type and txt_age
        // are then never looked up.
        int i = R.id.img_sex;
        ImageView imageView = (ImageView) view.findViewById(R.id.img_sex);
        if (imageView != null) {
            i = R.id.layout_head;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.layout_head);
            if (relativeLayout != null) {
                i = R.id.member_click;
                TextView textView = (TextView) view.findViewById(R.id.member_click);
                if (textView != null) {
                    i = R.id.member_desc;
                    TextView textView2 = (TextView) view.findViewById(R.id.member_desc);
                    if (textView2 != null) {
                        i = R.id.member_icon;
                        CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.member_icon);
                        if (circleImageView != null) {
                            i = R.id.member_name;
                            TextView textView3 = (TextView) view.findViewById(R.id.member_name);
                            if (textView3 != null) {
                                i = R.id.member_remark;
                                TextView textView4 = (TextView) view.findViewById(R.id.member_remark);
                                if (textView4 != null) {
                                    i = R.id.msg_sugg;
                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.msg_sugg);
                                    if (linearLayout != null) {
                                        i = R.id.msg_sugg_num;
                                        TextView textView5 = (TextView) view.findViewById(R.id.msg_sugg_num);
                                        if (textView5 != null) {
                                            i = R.id.tv_order_type;
                                            TextView textView6 = (TextView) view.findViewById(R.id.tv_order_type);
                                            if (textView6 != null) {
                                                i = R.id.txt_age;
                                                TextView textView7 = (TextView) view.findViewById(R.id.txt_age);
                                                if (textView7 != null) {
                                                    // This line is reached only after all eleven lookups
                                                    // return non-null. If the root is not a
                                                    // RelativeLayout, the cast throws a
                                                    // ClassCastException.
                                                    return new ItemFilterBinding((RelativeLayout) view, imageView, relativeLayout, textView, textView2, circleImageView, textView3, textView4, linearLayout, textView5, textView6, textView7);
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
        // The numeric ID is turned into its resource name only on this failure path, so the text
        // shows a readable ID.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only provides layout parameters. addView runs when
        // z is true, and a null viewGroup in that case throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.item_filter, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
