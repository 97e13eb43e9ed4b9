/*
 * Binds layout_choose_way_send into final fields holding a LinearLayout root and four TextViews
 * found by ID. It has the same fields and lookup order as the pay-way binding but inflates a
 * different layout resource.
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

public final class LayoutChooseWaySendBinding implements ViewBinding {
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
     * No checks here; callers that bypass bind must pass non-null views themselves.
     */
    public LayoutChooseWaySendBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChooseWay, @NonNull TextView tvSendBuy, @NonNull TextView tvSendQrcode, @NonNull TextView tvSendWechat) {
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
    public static LayoutChooseWaySendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is neither attached
        // nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChooseWaySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with attachToRoot false so it returns the layout root, which bind
        // needs; attaching to the parent is a separate step.
        View root = inflater.inflate(R.layout.layout_choose_way_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChooseWaySendBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block without returning means a lookup came back null, and id holds that ID
        // because it is reassigned right before each findViewById. A lookup that finds a view of
        // another type throws ClassCastException instead.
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
                            return new LayoutChooseWaySendBinding((LinearLayout) rootView, tvChooseWay, tvSendBuy, tvSendQrcode, tvSendWechat);
                        }
                        break missingId;
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
