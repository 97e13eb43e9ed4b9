/*
 * Binds layout_choose_way_pay into final fields: a LinearLayout root and four TextViews located by
 * ID under it. The inflate overloads create the tree and delegate to bind, so all three entry
 * points share the same checks.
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

public final class LayoutChooseWayPayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvChooseWay;

    @NonNull
    public final TextView tvSendBuy;

    @NonNull
    public final TextView tvSendQrcode;

    @NonNull
    public final TextView tvSendWechat;

    /**
     * Stores the views as given without checking them; bind is the path that guarantees none is
     * null.
     */
    public LayoutChooseWayPayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChooseWay, @NonNull TextView tvSendBuy, @NonNull TextView tvSendQrcode, @NonNull TextView tvSendWechat) {
        this.rootView = rootView;
        this.tvChooseWay = tvChooseWay;
        this.tvSendBuy = tvSendBuy;
        this.tvSendQrcode = tvSendQrcode;
        this.tvSendWechat = tvSendWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChooseWayPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChooseWayPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached so that bind receives the layout root. When
        // attachToParent is true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.layout_choose_way_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChooseWayPayBinding bind(@NonNull View rootView) {
        int id;
        // The nested checks run tv_choose_way, tv_send_buy, tv_send_qrcode and tv_send_wechat in
        // that order. For example, if tv_send_qrcode and tv_send_wechat are both absent, id still
        // equals tv_send_qrcode on exit, so that is the one reported.
        missingId: {
            id = R.id.tv_choose_way;
            TextView tvChooseWay = rootView.findViewById(id);
            if (tvChooseWay != null) {
                id = R.id.tv_send_buy;
                TextView tvSendBuy = rootView.findViewById(id);
                if (tvSendBuy != null) {
                    id = R.id.tv_send_qrcode;
                    TextView tvSendQrcode = rootView.findViewById(id);
                    if (tvSendQrcode != null) {
                        id = R.id.tv_send_wechat;
                        TextView tvSendWechat = rootView.findViewById(id);
                        if (tvSendWechat != null) {
                            // A root that is not a LinearLayout throws ClassCastException here,
                            // only after all four views were found.
                            return new LayoutChooseWayPayBinding((LinearLayout) rootView, tvChooseWay, tvSendBuy, tvSendQrcode, tvSendWechat);
                        }
                        break missingId;
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
