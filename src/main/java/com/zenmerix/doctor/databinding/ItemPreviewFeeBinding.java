/*
 * Holds typed references to the root RelativeLayout and the three TextViews of the
 * item_preview_fee layout, either by inflating that layout or by wrapping a view that is already
 * inflated. Each path ends in bind, which finds tv_fee, tv_left and tv_left_tip in that order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemPreviewFeeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftTip;

  public ItemPreviewFeeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFee,
      @NonNull TextView tvLeft, @NonNull TextView tvLeftTip) {
    this.rootView = rootView;
    this.tvFee = tvFee;
    this.tvLeft = tvLeft;
    this.tvLeftTip = tvLeftTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given. The parent only shapes layout parameters,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_preview_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewFeeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leads to the exception, which carries
    // whichever ID was set last.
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

      id = R.id.tv_left_tip;
      TextView tvLeftTip = rootView.findViewById(id);
      if (tvLeftTip == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast instead of reaching the error path
      // below.
      return new ItemPreviewFeeBinding((RelativeLayout) rootView, tvFee, tvLeft, tvLeftTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
