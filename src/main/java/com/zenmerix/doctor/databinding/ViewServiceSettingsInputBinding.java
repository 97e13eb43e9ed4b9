/*
 * Wraps one inflated settings-input layout and keeps typed references to its child views, so
 * callers reach them without further lookups. Both inflate overloads end in bind. bind checks
 * every required child and either builds the holder or throws, naming the first id it could not
 * find. The root must be a ConstraintLayout, and clInput is that same root object.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ViewServiceSettingsInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  public ViewServiceSettingsInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull EditText edit, @NonNull ImageView ivTip,
      @NonNull TextView tvNew, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.edit = edit;
    this.ivTip = ivTip;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceSettingsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceSettingsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflated root gets layout params that suit it, and always false so
    // attaching happens on the next lines. A true attachToParent needs a non-null parent, because
    // parent.addView is then called directly.
    View root = inflater.inflate(R.layout.view_service_settings_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceSettingsInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Casts the root itself: a root that is not a ConstraintLayout fails here with a
      // ClassCastException, before any child lookup.
      ConstraintLayout clInput = (ConstraintLayout) rootView;

      // id is set before each lookup so the break carries the failing one. Checks run in this
      // order, so with several views missing only the first, edit, is reported.
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewServiceSettingsInputBinding((ConstraintLayout) rootView, clInput, edit, ivTip,
          tvNew, tvTitle, viewLine);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
