/*
 * Gives typed access to the views of the item_cart layout. Its RelativeLayout root holds three
 * image views, a LinearLayout, a RoundRectLayout, an EditText and three text views. The inflate
 * overloads inflate the layout and call bind, which looks up the nine children by id in a fixed
 * order, stops at the first missing one and reports it, then casts the root and builds the
 * binding. All fields are final and set once by the constructor.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.RoundRectLayout;
import com.zenmerix.doctor.R;

public final class ItemCartBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgDecrease;

    @NonNull
    public final ImageView imgIncrease;

    @NonNull
    public final ImageView imgPortrait;

    @NonNull
    public final LinearLayout layoutBuy;

    /**
     * RoundRectLayout comes from the basemodule package. bind only casts the view with id
     * round_layout to it and keeps the reference.
     */
    @NonNull
    public final RoundRectLayout roundLayout;

    /**
     * Declared as EditText, so callers can edit its text. bind casts the view with id tv_buy_num
     * to EditText and throws ClassCastException if it is a plain TextView.
     */
    @NonNull
    public final EditText tvBuyNum;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvHotTag;

    @NonNull
    public final TextView tvPrice;

    /**
     * Stores the ten references as given, with no null or type checks; bind is the path that
     * checks them.
     */
    public ItemCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDecrease,
            @NonNull ImageView imgIncrease, @NonNull ImageView imgPortrait,
            @NonNull LinearLayout layoutBuy, @NonNull RoundRectLayout roundLayout,
            @NonNull EditText tvBuyNum, @NonNull TextView tvGoodsName, @NonNull TextView tvHotTag,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.imgDecrease = imgDecrease;
        this.imgIncrease = imgIncrease;
        this.imgPortrait = imgPortrait;
        this.layoutBuy = layoutBuy;
        this.roundLayout = roundLayout;
        this.tvBuyNum = tvBuyNum;
        this.tvGoodsName = tvGoodsName;
        this.tvHotTag = tvHotTag;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView attaches the root the same way, but keeps the
        // root as the value handed to bind, because inflating with true would return the parent. A
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it is the id that came back null. If only
        // tv_price is missing, for example, the eight earlier lookups succeed and the message ends
        // with the resource name for tv_price.
        int id;
        missingId: {
            id = R.id.img_decrease;
            ImageView imgDecrease = (ImageView) rootView.findViewById(id);
            if (imgDecrease == null) {
                break missingId;
            }

            id = R.id.img_increase;
            ImageView imgIncrease = (ImageView) rootView.findViewById(id);
            if (imgIncrease == null) {
                break missingId;
            }

            id = R.id.img_portrait;
            ImageView imgPortrait = (ImageView) rootView.findViewById(id);
            if (imgPortrait == null) {
                break missingId;
            }

            id = R.id.layout_buy;
            LinearLayout layoutBuy = (LinearLayout) rootView.findViewById(id);
            if (layoutBuy == null) {
                break missingId;
            }

            id = R.id.round_layout;
            RoundRectLayout roundLayout = (RoundRectLayout) rootView.findViewById(id);
            if (roundLayout == null) {
                break missingId;
            }

            id = R.id.tv_buy_num;
            EditText tvBuyNum = (EditText) rootView.findViewById(id);
            if (tvBuyNum == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = (TextView) rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_hot_tag;
            TextView tvHotTag = (TextView) rootView.findViewById(id);
            if (tvHotTag == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // Reached only when all nine lookups found views. The cast to RelativeLayout throws
            // ClassCastException for any other root type.
            return new ItemCartBinding((RelativeLayout) rootView, imgDecrease, imgIncrease,
                    imgPortrait, layoutBuy, roundLayout, tvBuyNum, tvGoodsName, tvHotTag, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
