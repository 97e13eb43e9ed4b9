/*
 * Attaches the nine views of one notice row to a NoticeAdapter.ViewHolder and detaches them. The
 * constructor finds each view by id in the inflated row and checks its type, which is one of
 * TextView, LinearLayout, FastHorizontalScrollView or ImageView. unbind drops its holder reference
 * and nulls the same nine fields.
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
import com.zenmerix.im.view.FastHorizontalScrollView;

public class NoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NoticeAdapter.ViewHolder target;

  @UiThread
  public NoticeAdapter$ViewHolder_ViewBinding(NoticeAdapter.ViewHolder target, View source) {
    this.target = target;

    // If the view at this id is not a TextView, or there is no view at all, the lookup throws and
    // its message names the field.
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'layoutAds'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShareUrl = Utils.findRequiredViewAsType(source, R.id.tv_share_url, "field 'tvShareUrl'", TextView.class);
    // The layout must declare FastHorizontalScrollView or a subclass at this id, or the type check
    // throws.
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'horizontalScrollView'", FastHorizontalScrollView.class);
    target.tvNoticeStatus = Utils.findRequiredViewAsType(source, R.id.tv_notice_status, "field 'tvNoticeStatus'", TextView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTime = null;
    target.tvNoticeContent = null;
    target.layoutAds = null;
    target.tvTime = null;
    target.tvShareUrl = null;
    target.horizontalScrollView = null;
    target.tvNoticeStatus = null;
    target.imgEdit = null;
    target.imgDelete = null;
  }
}
