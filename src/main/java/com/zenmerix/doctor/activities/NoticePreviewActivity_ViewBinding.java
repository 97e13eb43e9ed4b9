/*
 * ButterKnife binding for NoticePreviewActivity. The constructor looks up each bound view in the
 * given root and assigns it to the activity's field, and unbind clears the fields again. Every
 * lookup is required, so a missing id or a wrong view type fails at bind time.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class NoticePreviewActivity_ViewBinding implements Unbinder {
  public NoticePreviewActivity target;

  @UiThread
  public NoticePreviewActivity_ViewBinding(NoticePreviewActivity target) {
    // Uses the window's decor view as the root, so any view of the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticePreviewActivity_ViewBinding(NoticePreviewActivity target, View source) {
    this.target = target;

    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.btnPaste = Utils.findRequiredViewAsType(source, R.id.btn_paste, "field 'btnPaste'", TextView.class);
    target.layoutUrl = Utils.findRequiredViewAsType(source, R.id.layout_url, "field 'layoutUrl'", LinearLayout.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'imgSelected'", ImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.layoutBatchMsg = Utils.findRequiredViewAsType(source, R.id.layout_batch_msg, "field 'layoutBatchMsg'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticePreviewActivity target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's view references; the activity must not touch these
    // views afterwards.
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
  }
}
