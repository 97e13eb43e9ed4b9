/*
 * Finds twelve views of DoctorIncomeActivity under a root view and stores them in the activity's
 * fields. It then resolves two colors, four drawables and one string through the root view's
 * context into further fields. unbind nulls the twelve view fields only and leaves the resource
 * fields set. unbind can run once.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zenmerix.doctor.R;

public class DoctorIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value marks the bindings as cleared.
   */
  public DoctorIncomeActivity target;

  @UiThread
  public DoctorIncomeActivity_ViewBinding(DoctorIncomeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorIncomeActivity_ViewBinding(DoctorIncomeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is of another class. The quoted
    // field name in the error identifies which binding failed.
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageButton.class);
    target.mIncomeEntryList = Utils.findRequiredViewAsType(source, R.id.income_list, "field 'mIncomeEntryList'", RecyclerView.class);
    target.tvTotalM = Utils.findRequiredViewAsType(source, R.id.tv_total_m, "field 'tvTotalM'", TextView.class);
    target.tvHideMoney = Utils.findRequiredViewAsType(source, R.id.tv_hide_money, "field 'tvHideMoney'", TextView.class);
    target.imgHide = Utils.findRequiredViewAsType(source, R.id.img_hide, "field 'imgHide'", ImageView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.applayout = Utils.findRequiredViewAsType(source, R.id.applayout, "field 'applayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvIncomeRank = Utils.findRequiredViewAsType(source, R.id.tv_income_rank, "field 'tvIncomeRank'", TextView.class);

    // Resources come from the root view's context, so they follow that context's theme and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves colors and drawables the same way on every supported API level.
    target.colorWhite = ContextCompat.getColor(context, R.color.white);
    target.slateGrey = ContextCompat.getColor(context, R.color.slate_grey);
    target.icLeft = ContextCompat.getDrawable(context, R.drawable.ic_left);
    target.icLeftWhite = ContextCompat.getDrawable(context, R.drawable.ic_left_white);
    target.drawableHide = ContextCompat.getDrawable(context, R.drawable.hide);
    target.drawableShow = ContextCompat.getDrawable(context, R.drawable.show_money);
    target.strHideNum = res.getString(R.string.hide_num);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorIncomeActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared here. The colors, drawables and string stay on the
    // activity.
    target.tvTitleRight = null;
    target.imgBack = null;
    target.mIncomeEntryList = null;
    target.tvTotalM = null;
    target.tvHideMoney = null;
    target.imgHide = null;
    target.layoutTitle = null;
    target.tvTitle = null;
    target.layoutTop = null;
    target.applayout = null;
    target.toolbar = null;
    target.tvIncomeRank = null;
  }
}
