/*
 * Binds the consult_im_right_text layout: a RelativeLayout root with six required children, one of
 * them typed as TextViewBig under R.id.text. The inflate overloads defer to bind, which looks up
 * the children in a fixed order. bind returns an instance only when all are found and otherwise
 * throws with the first absent ID.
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
import com.zenmerix.mvp.view.TextViewBig;

public final class ConsultImRightTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final CircleImageView headRight;

    @NonNull
    public final LinearLayout layoutImg;

    @NonNull
    public final ImageView loadingIcon;

    @NonNull
    public final TextViewBig text;

    @NonNull
    public final TextView time;

    /**
     * Stores references without checks; only instances from bind have every field proven non-null.
     */
    public ConsultImRightTextBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView errorIcon, @NonNull CircleImageView headRight,
            @NonNull LinearLayout layoutImg, @NonNull ImageView loadingIcon,
            @NonNull TextViewBig text, @NonNull TextView time) {
        this.rootView = rootView;
        this.errorIcon = errorIcon;
        this.headRight = headRight;
        this.layoutImg = layoutImg;
        this.loadingIcon = loadingIcon;
        this.text = text;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsultImRightTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsultImRightTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view to parent only when attachToParent is
        // true. The returned binding's root is therefore the inflated view, never the parent, and
        // parent must be non-null when attaching.
        View root = inflater.inflate(R.layout.consult_im_right_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsultImRightTextBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the missing view. If both text and time are absent, text is
        // reported because it is searched first.
        missingId: {
            id = R.id.error_icon;
            ImageView errorIcon = rootView.findViewById(id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.head_right;
            CircleImageView headRight = rootView.findViewById(id);
            if (headRight == null) {
                break missingId;
            }

            id = R.id.layout_img;
            LinearLayout layoutImg = rootView.findViewById(id);
            if (layoutImg == null) {
                break missingId;
            }

            id = R.id.loading_icon;
            ImageView loadingIcon = rootView.findViewById(id);
            if (loadingIcon == null) {
                break missingId;
            }

            id = R.id.text;
            // The lookup result is assigned as TextViewBig, so a view of any other class under
            // R.id.text fails with ClassCastException instead of reaching the missing-ID branch.
            TextViewBig text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, throwing ClassCastException for any other root
            // type.
            return new ConsultImRightTextBinding((RelativeLayout) rootView, errorIcon, headRight,
                    layoutImg, loadingIcon, text, time);
        }
        // The message uses the package:type/entry resource name. getResourceName itself throws if
        // the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
