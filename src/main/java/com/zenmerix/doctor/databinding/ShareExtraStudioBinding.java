/*
 * Binds the share_extra_studio layout and exposes its root LinearLayout plus three NumTextView
 * children as final fields. inflate builds the tree and passes it to bind, and bind resolves the
 * three IDs in order. It returns an immutable binding when all exist and throws a
 * NullPointerException naming the first absent ID otherwise.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.NumTextView;

public final class ShareExtraStudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumTextView tvAddress;

  @NonNull
  public final NumTextView tvFee;

  @NonNull
  public final NumTextView tvName;

  /**
   * No checks happen here; bind is what guarantees all three views came from the layout and are
   * non-null.
   */
  public ShareExtraStudioBinding(@NonNull LinearLayout rootView, @NonNull NumTextView tvAddress,
      @NonNull NumTextView tvFee, @NonNull NumTextView tvName) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvFee = tvFee;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareExtraStudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareExtraStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.share_extra_studio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareExtraStudioBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that failed. If
    // tv_fee and tv_name were both missing, only tv_fee is reported.
    missingId: {
      id = R.id.tv_address;
      // Each view must be a NumTextView; a plain TextView under one of these IDs fails the cast
      // with ClassCastException.
      NumTextView tvAddress = (NumTextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      NumTextView tvFee = (NumTextView) rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NumTextView tvName = (NumTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though every child was found.
      return new ShareExtraStudioBinding((LinearLayout) rootView, tvAddress, tvFee, tvName);
    }
    // Turns the failed numeric ID into its resource name so the message identifies the ID in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
