/*
 * Binds the dialog_one_picture layout to two ImageViews, closeIV and imageView. Its root is a
 * ConstraintLayout, not the LinearLayout of the other dialog layouts. inflate builds the tree, and
 * bind resolves the two ids, throwing a NullPointerException with the name of the first one
 * missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogOnePictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ImageView imageView;

  public DialogOnePictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIV,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root; addView below does any
    // attachment.
    View root = inflater.inflate(R.layout.dialog_one_picture, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnePictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // closeIV is checked first, so if both ids are missing the message names closeIV.
      id = R.id.closeIV;
      ImageView closeIV = rootView.findViewById(id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and getRoot returns it with that
      // type.
      return new DialogOnePictureBinding((ConstraintLayout) rootView, closeIV, imageView);
    }
    // Reached only after a break, with id holding whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
