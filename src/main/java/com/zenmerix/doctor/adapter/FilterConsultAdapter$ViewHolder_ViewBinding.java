/*
 * Connects the eleven views of a follow-up patient row to the fields of
 * FilterConsultAdapter.ViewHolder, and detaches them again. The constructor resolves each id
 * within the row's root view, including the round avatar image, the unread badge with its count,
 * and the follow-up button. ButterKnife.bind in the holder's constructor creates this object.
 * unbind nulls every field so the holder no longer references the row's views.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public class FilterConsultAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FilterConsultAdapter.ViewHolder target;

    @UiThread
    public FilterConsultAdapter$ViewHolder_ViewBinding(FilterConsultAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing from
        // the layout or the view is not of the requested type, so a layout change fails at bind
        // time rather than later.
        target.memberIcon = Utils.findRequiredViewAsType(source, R.id.member_icon, "field 'memberIcon'", CircleImageView.class);
        target.msgSuggNum = Utils.findRequiredViewAsType(source, R.id.msg_sugg_num, "field 'msgSuggNum'", TextView.class);
        target.msgSugg = Utils.findRequiredViewAsType(source, R.id.msg_sugg, "field 'msgSugg'", LinearLayout.class);
        target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
        target.txtAge = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'txtAge'", TextView.class);
        target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
        target.memberClick = Utils.findRequiredViewAsType(source, R.id.member_click, "field 'memberClick'", TextView.class);
        target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
        target.memberRemark = Utils.findRequiredViewAsType(source, R.id.member_remark, "field 'memberRemark'", TextView.class);
        target.memberDesc = Utils.findRequiredViewAsType(source, R.id.member_desc, "field 'memberDesc'", TextView.class);
        target.memberRemindText = Utils.findRequiredViewAsType(source, R.id.member_remind_text, "field 'memberRemindText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterConsultAdapter.ViewHolder target = this.target;
        // Because target is cleared just below, a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.memberIcon = null;
        target.msgSuggNum = null;
        target.msgSugg = null;
        target.imgSex = null;
        target.txtAge = null;
        target.layoutHead = null;
        target.memberClick = null;
        target.memberName = null;
        target.memberRemark = null;
        target.memberDesc = null;
        target.memberRemindText = null;
    }
}
