/*
 * Holds the five text views of the dialog_lly_fee layout together with its LinearLayout root.
 * inflate builds the layout and delegates to bind. bind looks up each text view by id in field
 * order and either returns a complete instance or throws, naming the first view it could not find.
 * Because every field is final and non-null, code holding an instance may use the views without
 * null checks.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogLlyFeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTip;

  public DialogLlyFeeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFee,
      @NonNull TextView tvLeft, @NonNull TextView tvName, @NonNull TextView tvRight,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvFee = tvFee;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLlyFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout standalone, with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLlyFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView call below. A caller asking for attachment
    // must therefore supply a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lly_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLlyFeeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks here with id set to the lookup just tried. For example, a tree
    // missing only tv_right passes tv_fee, tv_left and tv_name, then breaks with id equal to
    // R.id.tv_right.
    missingId: {
      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new DialogLlyFeeBinding((LinearLayout) rootView, tvFee, tvLeft, tvName, tvRight,
          tvTip);
    }
    // Builds the message from the resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
