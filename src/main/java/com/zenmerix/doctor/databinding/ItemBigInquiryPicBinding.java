/*
 * Binds the item_big_inquiry_pic layout, a LinearLayout root with two image views, to typed
 * fields. Either inflate overload inflates the layout and passes the root to bind. bind finds
 * img_more and then img_pic by id and throws NullPointerException naming the first one absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemBigInquiryPicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView imgPic;

    public ItemBigInquiryPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMore,
            @NonNull ImageView imgPic) {
        this.rootView = rootView;
        this.imgMore = imgMore;
        this.imgPic = imgPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBigInquiryPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and false, so the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBigInquiryPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; it is done below with addView, which needs a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.item_big_inquiry_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBigInquiryPicBinding bind(@NonNull View rootView) {
        // Keeps the id of the latest lookup for the error message. If img_more is missing, img_pic
        // is never looked up.
        int id;
        missingId: {
            id = R.id.img_more;
            ImageView imgMore = (ImageView) rootView.findViewById(id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.img_pic;
            ImageView imgPic = (ImageView) rootView.findViewById(id);
            if (imgPic == null) {
                break missingId;
            }

            return new ItemBigInquiryPicBinding((LinearLayout) rootView, imgMore, imgPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
