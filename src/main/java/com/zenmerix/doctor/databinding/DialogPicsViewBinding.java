/*
 * Binds the dialog_pics_view layout, whose root is a RelativeLayout rather than a LinearLayout, to
 * an ImageView, a RadioGroup and a ViewPagerFixed. Inflate builds the tree detached and defers to
 * bind. Bind checks the three ids in order and builds the holder only when all of them exist.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.ViewPagerFixed;

public final class DialogPicsViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RadioGroup radioGroupPicture;

  @NonNull
  public final ViewPagerFixed viewPagerPicture;

  public DialogPicsViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RadioGroup radioGroupPicture, @NonNull ViewPagerFixed viewPagerPicture) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.radioGroupPicture = radioGroupPicture;
    this.viewPagerPicture = viewPagerPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows ViewBinding's getRoot to RelativeLayout, so callers can use
    // RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogPicsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pics_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.radioGroup_picture;
      RadioGroup radioGroupPicture = (RadioGroup) rootView.findViewById(id);
      if (radioGroupPicture == null) {
        break missingId;
      }

      id = R.id.viewPager_picture;
      // Because of this cast, the XML element under viewPager_picture must be a ViewPagerFixed or
      // a subclass of it. Any other type throws ClassCastException rather than the missing-view
      // error.
      ViewPagerFixed viewPagerPicture = (ViewPagerFixed) rootView.findViewById(id);
      if (viewPagerPicture == null) {
        break missingId;
      }

      // The root cast to RelativeLayout likewise throws if bind is given a view from a layout
      // whose root has a different type.
      return new DialogPicsViewBinding((RelativeLayout) rootView, imgClose, radioGroupPicture,
          viewPagerPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
