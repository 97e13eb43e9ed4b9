/*
 * Wraps the views of the dialog_video_confirm layout: cancel and OK buttons, their container, a
 * close icon and a title. Either inflate overload inflates the layout and passes its root to bind,
 * which finds five child views by ID in a fixed order and builds the binding only if all are
 * present. All fields are final and set once, and getRoot returns the LinearLayout bind received.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogVideoConfirmBinding implements ViewBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LinearLayout layoutBtns;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvConfirmTitle;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public DialogVideoConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull ImageView imgClose, @NonNull LinearLayout layoutBtns, @NonNull TextView tvConfirmTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.imgClose = imgClose;
        this.layoutBtns = layoutBtns;
        this.tvConfirmTitle = tvConfirmTitle;
    }

    @NonNull
    public static DialogVideoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; parent, if any, only supplies layout parameters, and
        // attachToParent true requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.dialog_video_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoConfirmBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so the exception below names the first view that
        // returns null; e.g. with btn_cancel, btn_ok and img_close present but layout_btns absent,
        // the message is built from R.id.layout_btns.
        int id = R.id.btn_cancel;
        TextView btnCancel = (TextView) rootView.findViewById(R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_ok;
            TextView btnOk = (TextView) rootView.findViewById(R.id.btn_ok);
            if (btnOk != null) {
                id = R.id.img_close;
                ImageView imgClose = (ImageView) rootView.findViewById(R.id.img_close);
                if (imgClose != null) {
                    id = R.id.layout_btns;
                    LinearLayout layoutBtns = (LinearLayout) rootView.findViewById(R.id.layout_btns);
                    if (layoutBtns != null) {
                        id = R.id.tv_confirm_title;
                        TextView tvConfirmTitle = (TextView) rootView.findViewById(R.id.tv_confirm_title);
                        if (tvConfirmTitle != null) {
                            // Throws ClassCastException if the root passed in is not a
                            // LinearLayout, even when every child was found.
                            return new DialogVideoConfirmBinding((LinearLayout) rootView, btnCancel, btnOk, imgClose, layoutBtns, tvConfirmTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
