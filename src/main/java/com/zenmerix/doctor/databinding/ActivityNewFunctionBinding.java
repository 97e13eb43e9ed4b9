/*
 * Binds the activity_new_function layout: a RelativeLayout root with four children found by ID.
 * inflate builds the tree and calls bind, which looks up each child in order and builds the
 * binding only if all four exist. A missing child ends in a NullPointerException whose message
 * gives that child's resource name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenmerix.doctor.R;

public final class ActivityNewFunctionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvGotoFunction;

  @NonNull
  public final ViewPager viewPager;

  public ActivityNewFunctionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvGotoFunction,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.radioGroup = radioGroup;
    this.tvGotoFunction = tvGotoFunction;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than parent needs attach false here; the explicit addView below
    // handles attaching.
    View root = inflater.inflate(R.layout.activity_new_function, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFunctionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned ahead of each search, so breaking out leaves the ID that came back null.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_goto_function;
      TextView tvGotoFunction = (TextView) rootView.findViewById(id);
      if (tvGotoFunction == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached once all four children are found; the root must be a RelativeLayout for this
      // cast to pass.
      return new ActivityNewFunctionBinding((RelativeLayout) rootView, imgClose, radioGroup,
          tvGotoFunction, viewPager);
    }
    // If, say, radioGroup is the first missing view, the message names its resource rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
