/*
 * Binds the notice-editing screen's views and strings to fields of an EditNoticeActivity, and
 * clears the view fields again on unbind. The one-argument constructor searches the activity's
 * window decor view. The two-argument constructor looks up each view by id and sets the fields. It
 * then reads six strings from the resources of that view's context. unbind() detaches the binding
 * and nulls each view field; it can succeed only once per binding.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.GridViewForScrollview;

public class EditNoticeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays non-null from construction until unbind() clears it.
   */
  public EditNoticeActivity target;

  @UiThread
  public EditNoticeActivity_ViewBinding(EditNoticeActivity target) {
    // Uses the whole window's decor view as the search root, so this must run after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNoticeActivity_ViewBinding(EditNoticeActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type, and the quoted field text names the culprit in that message.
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
    target.layoutBatchMsg = Utils.findRequiredViewAsType(source, R.id.layout_batch_msg, "field 'layoutBatchMsg'", RelativeLayout.class);
    target.layoutHint = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // The strings come from the source view's context, which here is the same context the views
    // were inflated in.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strCamera = res.getString(R.string.camera);
    target.strPhoto = res.getString(R.string.photo);
    target.strCancel = res.getString(R.string.cancel);
    target.strUploadPhotoSuccess = res.getString(R.string.uploadPhotoSuccess);
    target.strUploadPhotoFail = res.getString(R.string.uploadPhotoFail);
    target.strUploadingPhoto = res.getString(R.string.uploadingPhoto);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the null check so the fields can still be cleared after this.target
    // is set to null.
    EditNoticeActivity target = this.target;
    // A second unbind() call ends here with an exception rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the string fields set in the constructor keep their values.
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
  }
}
