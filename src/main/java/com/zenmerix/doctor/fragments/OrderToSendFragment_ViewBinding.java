/*
 * Fills the fragment's view fields from an inflated layout by resource id, then clears them again
 * on unbind. The constructor looks up each id with Utils.findRequiredViewAsType; the quoted field
 * name goes into the error raised when a view is missing or has the wrong type.
 * OrderToSendFragment gets one of these through ButterKnife.bind and keeps it as its Unbinder.
 */
package com.zenmerix.doctor.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class OrderToSendFragment_ViewBinding implements Unbinder {
    /**
     * A non-null value means the bindings are live; unbind sets it to null, which marks them as
     * cleared.
     */
    public OrderToSendFragment target;

    @UiThread
    public OrderToSendFragment_ViewBinding(OrderToSendFragment target, View source) {
        this.target = target;

        // Every lookup is required, so the layout must contain all eleven ids with matching widget
        // types, or construction fails.
        target.scrollViewContainer = Utils.findRequiredViewAsType(source, R.id.scroll_view_container, "field 'scrollViewContainer'", ScrollView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvSendWechat = Utils.findRequiredViewAsType(source, R.id.tv_send_wechat, "field 'tvSendWechat'", TextView.class);
        target.tvSendBuy = Utils.findRequiredViewAsType(source, R.id.tv_send_buy, "field 'tvSendBuy'", TextView.class);
        target.tvSendQrcode = Utils.findRequiredViewAsType(source, R.id.tv_send_qrcode, "field 'tvSendQrcode'", TextView.class);
        target.tvViewDetail = Utils.findRequiredViewAsType(source, R.id.tv_view_detail, "field 'tvViewDetail'", TextView.class);
        target.tvBottomDesc = Utils.findRequiredViewAsType(source, R.id.tv_bottom_desc, "field 'tvBottomDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderToSendFragment target = this.target;
        // A second unbind hits this check and throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a failure partway through still leaves this
        // binding marked as released.
        this.target = null;

        target.scrollViewContainer = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvAge = null;
        target.imgBack = null;
        target.tvRight = null;
        target.tvSendWechat = null;
        target.tvSendBuy = null;
        target.tvSendQrcode = null;
        target.tvViewDetail = null;
        target.tvBottomDesc = null;
    }
}
