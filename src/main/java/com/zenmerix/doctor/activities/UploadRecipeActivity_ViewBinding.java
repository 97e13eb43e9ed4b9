/*
 * Wires UploadRecipeActivity's views: the constructor looks up each view by id in the given root
 * and stores it in the matching public field of the activity. It also attaches click listeners
 * that call back, refreshStatus and onClickIGetIt. The three clickable views are kept here so that
 * unbind can detach their listeners, and unbind nulls every field the constructor set. Binding
 * must happen after the activity's layout is set, because each lookup requires the view to exist.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.GridViewForScrollview;

public class UploadRecipeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how unbind detects a second call.
   */
  public UploadRecipeActivity activity;
  /**
   * Held only so that unbind can clear its listener.
   */
  public View backView;
  public View refreshView;
  public View iGetView;

  @UiThread
  public UploadRecipeActivity_ViewBinding(UploadRecipeActivity activity) {
    // Uses the window's decor view as the search root, which covers the whole content layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UploadRecipeActivity_ViewBinding(final UploadRecipeActivity activity, View source) {
    this.activity = activity;

    View view;
    // The description text is used in the error thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'back'");
    activity.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a fast double
    // tap does not run back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.back();
      }
    });
    // Views without click handlers are looked up and cast in a single call.
    activity.layoutScan = Utils.findRequiredViewAsType(source, R.id.layout_scan, "field 'layoutScan'", LinearLayout.class);
    activity.layoutHasFollow = Utils.findRequiredViewAsType(source, R.id.layout_has_follow, "field 'layoutHasFollow'", LinearLayout.class);
    activity.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
    activity.tvInviteScan = Utils.findRequiredViewAsType(source, R.id.tv_invite_scan, "field 'tvInviteScan'", TextView.class);
    activity.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'refreshStatus'");
    activity.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.refreshStatus();
      }
    });
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_i_get, "field 'tvIGet' and method 'onClickIGetIt'");
    activity.tvIGet = Utils.castView(view, R.id.tv_i_get, "field 'tvIGet'", TextView.class);
    iGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickIGetIt();
      }
    });
    activity.layoutIKnow = Utils.findRequiredViewAsType(source, R.id.layout_i_know, "field 'layoutIKnow'", LinearLayout.class);
    activity.gridviewPics = Utils.findRequiredViewAsType(source, R.id.gridview_pics, "field 'gridviewPics'", GridViewForScrollview.class);
    activity.tvTitleConfirm = Utils.findRequiredViewAsType(source, R.id.tv_title_confirm, "field 'tvTitleConfirm'", TextView.class);
    activity.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadRecipeActivity target = activity;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails the check above.
    activity = null;

    target.imgBack = null;
    target.layoutScan = null;
    target.layoutHasFollow = null;
    target.imgQrCode = null;
    target.tvInviteScan = null;
    target.tvScanTip = null;
    target.tvRefresh = null;
    target.tvTitle = null;
    target.tvIGet = null;
    target.layoutIKnow = null;
    target.gridviewPics = null;
    target.tvTitleConfirm = null;
    target.tvTip = null;

    // The listeners are removed so that the views no longer hold callbacks into the activity.
    backView.setOnClickListener(null);
    backView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    iGetView.setOnClickListener(null);
    iGetView = null;
  }
}
