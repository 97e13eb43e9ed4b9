/*
 * Binds the activity_add_reply layout to typed references for its root LinearLayout and five
 * required child views. inflate builds the tree and calls bind, which checks each id in turn and
 * either builds the object or throws NullPointerException naming the first missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityAddReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editChange;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout layoutBatchMsg;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvLabel;

  /**
   * Stores the views unchecked; only bind ensures they are non-null.
   */
  public ActivityAddReplyBinding(@NonNull LinearLayout rootView, @NonNull EditText editChange,
      @NonNull ImageView imgSelected, @NonNull RelativeLayout layoutBatchMsg,
      @NonNull TextView tvBatch, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.editChange = editChange;
    this.imgSelected = imgSelected;
    this.layoutBatchMsg = layoutBatchMsg;
    this.tvBatch = tvBatch;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout params
    // while still returning the root itself, which bind needs. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReplyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    // Earlier ids take precedence when several are missing.
    missingId: {
      id = R.id.edit_change;
      EditText editChange = rootView.findViewById(id);
      if (editChange == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.layout_batch_msg;
      RelativeLayout layoutBatchMsg = rootView.findViewById(id);
      if (layoutBatchMsg == null) {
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

      // The cast fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityAddReplyBinding((LinearLayout) rootView, editChange, imgSelected,
          layoutBatchMsg, tvBatch, tvLabel);
    }
    // For example, a layout lacking tv_label clears the first four checks, breaks with id set to
    // R.id.tv_label, and the message ends with id/tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
