/*
 * Holds typed references to the views of the activity_notice_preview layout, so callers reach them
 * without doing their own lookups. Both inflate overloads load the layout and pass its root to
 * bind. bind looks up the ten required child views by ID in a fixed order. It either builds an
 * instance holding all of them or throws NullPointerException naming the first one that is absent.
 * Every field is final and set once, so an instance stays tied to the view tree it was bound from.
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

public final class ActivityNoticePreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText btnPaste;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutBatchMsg;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutUrl;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final WebView webview;

  public ActivityNoticePreviewBinding(@NonNull LinearLayout rootView, @NonNull EditText btnPaste,
      @NonNull ImageView imgSelected, @NonNull RelativeLayout layoutBack,
      @NonNull RelativeLayout layoutBatchMsg, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutUrl, @NonNull TextView tvBatch, @NonNull TextView tvLabel,
      @NonNull TextView tvSave, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnPaste = btnPaste;
    this.imgSelected = imgSelected;
    this.layoutBack = layoutBack;
    this.layoutBatchMsg = layoutBatchMsg;
    this.layoutError = layoutError;
    this.layoutUrl = layoutUrl;
    this.tvBatch = tvBatch;
    this.tvLabel = tvLabel;
    this.tvSave = tvSave;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the root to it. The addView below attaches the root only when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_notice_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the code after the block reports that view. Lookups run in this order, so if both
    // btn_paste and webview are missing, only btn_paste is named.
    missingId: {
      id = R.id.btn_paste;
      // findViewById searches rootView and its descendants and is generic. Assigning its result to
      // EditText adds a cast, so a view of another class under this ID throws ClassCastException
      // here instead of returning null.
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
      RelativeLayout layoutBatchMsg = rootView.findViewById(id);
      if (layoutBatchMsg == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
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

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The cast needs the layout's outermost
      // element to be a LinearLayout, or it throws ClassCastException.
      return new ActivityNoticePreviewBinding((LinearLayout) rootView, btnPaste, imgSelected,
          layoutBack, layoutBatchMsg, layoutError, layoutUrl, tvBatch, tvLabel, tvSave, webview);
    }
    // Turns the numeric ID of the failed lookup into its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
