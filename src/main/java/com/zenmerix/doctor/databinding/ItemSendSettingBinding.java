/*
 * Holds the image and two text views of the item_send_setting layout. The inflate overloads build
 * the layout and pass its root to bind. bind looks up img_serv, tv_send_state and tv_serv_name in
 * that order and returns the holder only when all three exist; otherwise it throws with the first
 * missing ID's name.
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

public final class ItemSendSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgServ;

    @NonNull
    public final TextView tvSendState;

    @NonNull
    public final TextView tvServName;

    public ItemSendSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgServ,
            @NonNull TextView tvSendState, @NonNull TextView tvServName) {
        this.rootView = rootView;
        this.imgServ = imgServ;
        this.tvSendState = tvSendState;
        this.tvServName = tvServName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSendSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSendSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the LinearLayout root comes back rather than parent;
        // attaching by hand below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_send_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSendSettingBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the throw, with id still holding that
        // lookup's ID. For example, a missing tv_send_state stops the lookups before tv_serv_name
        // is searched.
        missingId: {
            id = R.id.img_serv;
            ImageView imgServ = rootView.findViewById(id);
            if (imgServ == null) {
                break missingId;
            }

            id = R.id.tv_send_state;
            TextView tvSendState = rootView.findViewById(id);
            if (tvSendState == null) {
                break missingId;
            }

            id = R.id.tv_serv_name;
            TextView tvServName = rootView.findViewById(id);
            if (tvServName == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemSendSettingBinding((LinearLayout) rootView, imgServ, tvSendState,
                    tvServName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
