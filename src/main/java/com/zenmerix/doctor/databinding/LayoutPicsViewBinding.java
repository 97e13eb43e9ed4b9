/*
 * Gives typed access to the layout_pics_view layout: a RelativeLayout root containing a RadioGroup
 * and a ViewPagerFixed. inflate creates the tree, attaches it only when asked, and delegates to
 * bind. bind finds both children by id and throws naming the first one that is absent. The binding
 * is built only when both children are found.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.ViewPagerFixed;

public final class LayoutPicsViewBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadioGroup radioGroupPicture;

  @NonNull
  public final ViewPagerFixed viewPagerPicture;

  public LayoutPicsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup radioGroupPicture, @NonNull ViewPagerFixed viewPagerPicture) {
    this.rootView = rootView;
    this.radioGroupPicture = radioGroupPicture;
    this.viewPagerPicture = viewPagerPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation; attaching happens through addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pics_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so the labeled break leaves it naming the missing view.
    // RadioGroup is checked first, so if both are absent only its id is reported.
    missingId: {
      id = R.id.radioGroup_picture;
      RadioGroup radioGroupPicture = rootView.findViewById(id);
      if (radioGroupPicture == null) {
        break missingId;
      }

      id = R.id.viewPager_picture;
      // The assignment casts the found view, so the view with this id must be a ViewPagerFixed or
      // subclass.
      ViewPagerFixed viewPagerPicture = rootView.findViewById(id);
      if (viewPagerPicture == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new LayoutPicsViewBinding((RelativeLayout) rootView, radioGroupPicture,
          viewPagerPicture);
    }
    // getResourceName gives the name package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
