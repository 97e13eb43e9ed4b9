/*
 * Wraps the views of the dialog_verification_code layout: a code input field, a close icon, three
 * text views and a title. Either inflate overload inflates the layout and passes its root to bind,
 * which looks up six child views by ID one after another and constructs the binding only when none
 * is null. The fields are final and fixed at construction, and getRoot returns the LinearLayout
 * given to bind.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogVerificationCodeBinding implements ViewBinding {
    @NonNull
    public final EditText editVerificationCode;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitleCode;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public DialogVerificationCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText editVerificationCode, @NonNull ImageView imgClose, @NonNull TextView tvGetCode, @NonNull TextView tvPhone, @NonNull TextView tvSure, @NonNull TextView tvTitleCode) {
        this.rootView = rootView;
        this.editVerificationCode = editVerificationCode;
        this.imgClose = imgClose;
        this.tvGetCode = tvGetCode;
        this.tvPhone = tvPhone;
        this.tvSure = tvSure;
        this.tvTitleCode = tvTitleCode;
    }

    @NonNull
    public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and carries no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters; when attachToParent is
        // true the root is added here instead, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_verification_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVerificationCodeBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so when a lookup fails the exception names it; e.g.
        // if edit_verification_code, img_close and tv_get_code are found but tv_phone is not, the
        // message uses R.id.tv_phone.
        int id = R.id.edit_verification_code;
        EditText editVerificationCode = (EditText) rootView.findViewById(R.id.edit_verification_code);
        if (editVerificationCode != null) {
            id = R.id.img_close;
            ImageView imgClose = (ImageView) rootView.findViewById(R.id.img_close);
            if (imgClose != null) {
                id = R.id.tv_get_code;
                TextView tvGetCode = (TextView) rootView.findViewById(R.id.tv_get_code);
                if (tvGetCode != null) {
                    id = R.id.tv_phone;
                    TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
                    if (tvPhone != null) {
                        id = R.id.tv_sure;
                        TextView tvSure = (TextView) rootView.findViewById(R.id.tv_sure);
                        if (tvSure != null) {
                            id = R.id.tv_title_code;
                            TextView tvTitleCode = (TextView) rootView.findViewById(R.id.tv_title_code);
                            if (tvTitleCode != null) {
                                // The root cast throws ClassCastException unless the view given to
                                // bind is a LinearLayout.
                                return new DialogVerificationCodeBinding((LinearLayout) rootView, editVerificationCode, imgClose, tvGetCode, tvPhone, tvSure, tvTitleCode);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
