/*
 * Binds GroupMsgPreviewActivity's thirteen views and two colors through ButterKnife's Unbinder.
 * The constructor looks up each view by id under a root, which by default is the window's decor
 * view, then reads the colors from that root's context. unbind clears the view fields and may run
 * only once.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class GroupMsgPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  public GroupMsgPreviewActivity target;

  @UiThread
  public GroupMsgPreviewActivity_ViewBinding(GroupMsgPreviewActivity target) {
    // The decor view holds the content view, so this only works after the activity's layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMsgPreviewActivity_ViewBinding(GroupMsgPreviewActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws an exception naming
    // the quoted field, so the layout must keep all these ids, including webview and layout_error.
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.btnPaste = Utils.findRequiredViewAsType(source, R.id.btn_paste, "field 'btnPaste'", TextView.class);
    target.layoutUrl = Utils.findRequiredViewAsType(source, R.id.layout_url, "field 'layoutUrl'", LinearLayout.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'imgSelected'", ImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.layoutBatchMsg = Utils.findRequiredViewAsType(source, R.id.layout_batch_msg, "field 'layoutBatchMsg'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvSendToGroup = Utils.findRequiredViewAsType(source, R.id.tv_send_to_group, "field 'tvSendToGroup'", TextView.class);
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    target.layoutSendTo = Utils.findRequiredViewAsType(source, R.id.layout_send_to, "field 'layoutSendTo'", RelativeLayout.class);

    Context context = source.getContext();
    // Colors are plain ints and are not cleared in unbind; colorRed receives the main_color_orange
    // resource.
    target.coolGrey = ContextCompat.getColor(context, R.color.cool_grey);
    target.colorRed = ContextCompat.getColor(context, R.color.main_color_orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMsgPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the view fields are nulled, which marks this
    // binding as used up.
    this.target = null;

    target.layoutBack = null;
    target.btnPaste = null;
    target.layoutUrl = null;
    target.imgSelected = null;
    target.tvLabel = null;
    target.tvBatch = null;
    target.layoutBatchMsg = null;
    target.webview = null;
    target.layoutError = null;
    target.tvSave = null;
    target.tvSendToGroup = null;
    target.tvNames = null;
    target.layoutSendTo = null;
  }
}
