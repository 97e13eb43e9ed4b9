/*
 * Connects each field of FilterHerbAdapter.ViewHolder to its view inside an inflated row, and
 * later lets go of them. The constructor looks up ten views by id within the source view and
 * assigns them to the holder. unbind first drops the stored holder and then sets every one of
 * those fields to null. It can succeed only once per binding.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public class FilterHerbAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FilterHerbAdapter.ViewHolder target;

  @UiThread
  public FilterHerbAdapter$ViewHolder_ViewBinding(FilterHerbAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only inside source and checks the view's class. The quoted text names
    // the field in the error ButterKnife raises when a required view is absent or has another
    // type, so a layout that loses one of these ids fails here, at bind time.
    target.memberIcon = Utils.findRequiredViewAsType(source, R.id.member_icon, "field 'memberIcon'", CircleImageView.class);
    target.msgSuggNum = Utils.findRequiredViewAsType(source, R.id.msg_sugg_num, "field 'msgSuggNum'", TextView.class);
    target.msgSugg = Utils.findRequiredViewAsType(source, R.id.msg_sugg, "field 'msgSugg'", LinearLayout.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
    target.txtAge = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'txtAge'", TextView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    target.memberRemark = Utils.findRequiredViewAsType(source, R.id.member_remark, "field 'memberRemark'", TextView.class);
    target.memberDesc = Utils.findRequiredViewAsType(source, R.id.member_desc, "field 'memberDesc'", TextView.class);
    target.memberClick = Utils.findRequiredViewAsType(source, R.id.member_click, "field 'memberClick'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterHerbAdapter.ViewHolder target = this.target;
    // A second unbind, or one after the target was already cleared, throws instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberIcon = null;
    target.msgSuggNum = null;
    target.msgSugg = null;
    target.imgSex = null;
    target.txtAge = null;
    target.memberName = null;
    target.memberRemark = null;
    target.memberDesc = null;
    target.memberClick = null;
    target.tvOrderType = null;
  }
}
