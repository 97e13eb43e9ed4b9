/*
 * Gives typed access to the views of the consult_im_right_img layout. The inflate overloads build
 * the tree and pass its root to bind. bind resolves six child views by id and throws at the first
 * one missing. Only if all six resolve does it build a binding that keeps them in final fields.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ConsultImRightImgBinding implements ViewBinding {
  /**
   * Root view, obtained by casting bind's argument and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView time;

  /**
   * Keeps the views unchanged and checks nothing, so direct callers must supply non-null views of
   * one tree.
   */
  public ConsultImRightImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView errorIcon,
      @NonNull CircleImageView headRight, @NonNull ImageView image,
      @NonNull LinearLayout layoutImg, @NonNull ImageView loadingIcon, @NonNull TextView time) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.headRight = headRight;
    this.image = image;
    this.layoutImg = layoutImg;
    this.loadingIcon = loadingIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImRightImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; attaching follows from the flag
    // below.
    View root = inflater.inflate(R.layout.consult_im_right_img, parent, false);
    if (attachToParent) {
      // Uses parent directly, so true must come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightImgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // error_icon, image and loading_icon all resolve to ImageView and differ only by id, so the id
    // alone decides which field each view lands in. Lookup order decides which absent id is
    // reported first.
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.head_right;
      CircleImageView headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ImageView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ConsultImRightImgBinding((RelativeLayout) rootView, errorIcon, headRight, image,
          layoutImg, loadingIcon, time);
    }
    // id still holds the id of the view that broke out, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
