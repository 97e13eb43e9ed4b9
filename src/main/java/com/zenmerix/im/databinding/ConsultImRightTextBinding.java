/*
 * Gives typed access to the views of the consult_im_right_text layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up six child views by ID in a fixed order and stores them, with the root, in final
 * fields. If a view is missing, binding stops with a NullPointerException that names its resource.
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

public final class ConsultImRightTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  /**
   * Stores the references without checking them; bind is the path that verifies each one exists
   * before calling this.
   */
  public ConsultImRightTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView errorIcon,
      @NonNull CircleImageView headRight, @NonNull LinearLayout layoutImg,
      @NonNull ImageView loadingIcon, @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.headRight = headRight;
    this.layoutImg = layoutImg;
    this.loadingIcon = loadingIcon;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.consult_im_right_text, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightTextBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw.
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

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ConsultImRightTextBinding((RelativeLayout) rootView, errorIcon, headRight,
          layoutImg, loadingIcon, text, time);
    }
    // For example, if error_icon is found but head_right is not, id is R.id.head_right, so the
    // message reports head_right even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
