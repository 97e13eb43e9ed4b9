/*
 * Binds an activity's views, colors and strings onto its public fields through ButterKnife's
 * Unbinder contract. The constructor looks up each view by id under a root view, then resolves two
 * colors and seven strings from that root's context, and unbind later clears the view references.
 * The one-argument form searches the window's decor view, so it can only succeed after the
 * activity's content view is set. Binding and unbinding run on the UI thread, and unbind may run
 * only once per binding.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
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
import com.zenmerix.doctor.widgets.GridViewForScrollview;

public class GroupMsgActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks this binding as cleared.
   */
  public GroupMsgActivity target;

  @UiThread
  public GroupMsgActivity_ViewBinding(GroupMsgActivity target) {
    // The decor view contains everything set by setContentView, so every id below is searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMsgActivity_ViewBinding(GroupMsgActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the layout or has another view type,
    // ButterKnife throws an exception whose message names the quoted field, so layout ids and
    // these fields must change together.
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.btnPreview = Utils.findRequiredViewAsType(source, R.id.btn_preview, "field 'btnPreview'", TextView.class);
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", LinearLayout.class);
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", LinearLayout.class);
    target.editChange = Utils.findRequiredViewAsType(source, R.id.edit_change, "field 'editChange'", EditText.class);
    target.gridviewPics = Utils.findRequiredViewAsType(source, R.id.gridview_pics, "field 'gridviewPics'", GridViewForScrollview.class);
    target.btnPaste = Utils.findRequiredViewAsType(source, R.id.btn_paste, "field 'btnPaste'", TextView.class);
    target.layoutUrl = Utils.findRequiredViewAsType(source, R.id.layout_url, "field 'layoutUrl'", LinearLayout.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'imgSelected'", ImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.layoutBatchMsg = Utils.findRequiredViewAsType(source, R.id.layout_batch_msg, "field 'layoutBatchMsg'", LinearLayout.class);
    target.layoutHint = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvSendToGroup = Utils.findRequiredViewAsType(source, R.id.tv_send_to_group, "field 'tvSendToGroup'", TextView.class);
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    target.layoutSendTo = Utils.findRequiredViewAsType(source, R.id.layout_send_to, "field 'layoutSendTo'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

    // Colors and strings come from the root view's context, so they follow its theme and locale;
    // being plain values, they are not reset in unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.coolGrey = ContextCompat.getColor(context, R.color.cool_grey);
    // The field named colorRed receives the main_color_orange resource.
    target.colorRed = ContextCompat.getColor(context, R.color.main_color_orange);
    target.strCamera = res.getString(R.string.camera);
    target.strPhoto = res.getString(R.string.photo);
    target.strCancel = res.getString(R.string.cancel);
    // strBackToEdit is loaded from the gotoModify string.
    target.strBackToEdit = res.getString(R.string.gotoModify);
    target.strUploadPhotoSuccess = res.getString(R.string.uploadPhotoSuccess);
    target.strUploadPhotoFail = res.getString(R.string.uploadPhotoFail);
    target.strUploadingPhoto = res.getString(R.string.uploadingPhoto);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMsgActivity target = this.target;
    // A second unbind fails here rather than clearing an activity this binding no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, then each view field is nulled so the activity stops holding
    // views of its layout.
    this.target = null;

    target.layoutBack = null;
    target.layoutTitle = null;
    target.btnPreview = null;
    target.layoutBtn = null;
    target.layoutEdit = null;
    target.editChange = null;
    target.gridviewPics = null;
    target.btnPaste = null;
    target.layoutUrl = null;
    target.imgSelected = null;
    target.tvLabel = null;
    target.tvBatch = null;
    target.layoutBatchMsg = null;
    target.layoutHint = null;
    target.tvSave = null;
    target.tvSendToGroup = null;
    target.tvNames = null;
    target.layoutSendTo = null;
    target.tvTitle = null;
  }
}
