/*
 * Wraps the views of the activity_group_msg_preview layout, a LinearLayout root with fourteen
 * required children that include a WebView, in typed final fields. Both inflate overloads inflate
 * the layout without attaching it during inflation, then pass the root to bind. bind resolves
 * every id in order and calls the constructor only if all are found. Several id names and field
 * types match those bound for activity_group_msg, but each binding searches only the view tree it
 * is given.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityGroupMsgPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText btnPaste;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final LinearLayout layoutBatchMsg;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final RelativeLayout layoutSendTo;

  @NonNull
  public final LinearLayout layoutUrl;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSendToGroup;

  @NonNull
  public final WebView webview;

  /**
   * Stores the views exactly as passed, without checks. A direct caller takes over the non-null
   * promise that bind otherwise keeps.
   */
  public ActivityGroupMsgPreviewBinding(@NonNull LinearLayout rootView, @NonNull EditText btnPaste,
      @NonNull ImageView imgSelected, @NonNull RelativeLayout layoutBack,
      @NonNull LinearLayout layoutBatchMsg, @NonNull LinearLayout layoutError,
      @NonNull RelativeLayout layoutSendTo, @NonNull LinearLayout layoutUrl,
      @NonNull TextView tvBatch, @NonNull TextView tvLabel, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvNames, @NonNull TextView tvSave, @NonNull TextView tvSendToGroup,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnPaste = btnPaste;
    this.imgSelected = imgSelected;
    this.layoutBack = layoutBack;
    this.layoutBatchMsg = layoutBatchMsg;
    this.layoutError = layoutError;
    this.layoutSendTo = layoutSendTo;
    this.layoutUrl = layoutUrl;
    this.tvBatch = tvBatch;
    this.tvLabel = tvLabel;
    this.tvLeftTitle = tvLeftTitle;
    this.tvNames = tvNames;
    this.tvSave = tvSave;
    this.tvSendToGroup = tvSendToGroup;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMsgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes give no LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMsgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below rather than by the inflater, because inflating with
    // attachment returns the parent and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_group_msg_preview, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMsgPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this block leaves id set to the lookup that returned null, and the code after
    // the block turns it into an exception.
    missingId: {
      id = R.id.btn_paste;
      EditText btnPaste = rootView.findViewById(id);
      if (btnPaste == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_batch_msg;
      LinearLayout layoutBatchMsg = rootView.findViewById(id);
      if (layoutBatchMsg == null) {
        break missingId;
      }

      // layout_error is the fifth lookup. If it is missing, only the four views before it have
      // been resolved, and those are dropped along with it.
      id = R.id.layout_error;
      LinearLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_send_to;
      RelativeLayout layoutSendTo = rootView.findViewById(id);
      if (layoutSendTo == null) {
        break missingId;
      }

      id = R.id.layout_url;
      LinearLayout layoutUrl = rootView.findViewById(id);
      if (layoutUrl == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_names;
      TextView tvNames = rootView.findViewById(id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_send_to_group;
      TextView tvSendToGroup = rootView.findViewById(id);
      if (tvSendToGroup == null) {
        break missingId;
      }

      // webview is checked last, so it is reported only when all thirteen earlier ids resolve.
      // When it is missing along with an earlier view, the earlier one is named.
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // bind requires the given root itself to be a LinearLayout. Another class fails this cast
      // with ClassCastException, not with the missing-view message.
      return new ActivityGroupMsgPreviewBinding((LinearLayout) rootView, btnPaste, imgSelected,
          layoutBack, layoutBatchMsg, layoutError, layoutSendTo, layoutUrl, tvBatch, tvLabel,
          tvLeftTitle, tvNames, tvSave, tvSendToGroup, webview);
    }
    // The resource name is built only on failure, so a successful bind makes no resource-name
    // lookup. The text names the entry, for example one ending in id/layout_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
