/*
 * Holds final references to the RelativeLayout root and six children of the layout
 * consult_im_right_img, among them the image view at id image. Building an instance always goes
 * through bind, either directly on an existing root or after an inflate overload creates the views
 * from the resource. bind looks up each id once and then calls the constructor. getRoot and the
 * fields keep returning the same views afterwards.
 */
package com.zenmerix.doctor.databinding;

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

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ConsultImRightImgBinding implements ViewBinding {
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
    // Returns a detached root with no parent layout parameters; the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. The attachToParent flag only controls the addView below,
    // and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.consult_im_right_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightImgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the search with its id.
    int id;
    // A break leaves id set to the lookup that returned null. Example: if layout_img is missing,
    // error_icon, head_right and image are found first, and id stays at R.id.layout_img.
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = (ImageView) rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.head_right;
      CircleImageView headRight = (CircleImageView) rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = (LinearLayout) rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ImageView loadingIcon = (ImageView) rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Runs only when all six views exist. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ConsultImRightImgBinding((RelativeLayout) rootView, errorIcon, headRight, image,
          layoutImg, loadingIcon, time);
    }
    // The failing id is converted to its resource name, so the NullPointerException message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
