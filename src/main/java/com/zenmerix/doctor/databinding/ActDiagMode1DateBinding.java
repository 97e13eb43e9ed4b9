/*
 * Holds direct references to the views of the act_diag_mode1_date layout, whose root is a
 * LinearLayout, so callers skip repeated lookups: ivBack, rcContent, rcMenu, tvNextStep and
 * tvTitleOne. There are two ways in: the inflate methods build the view tree and pass it to bind,
 * or bind takes a tree that is already inflated. bind finds every required child once and throws
 * if any is absent, so a returned binding never has a null field.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActDiagMode1DateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RecyclerView rcContent;

  @NonNull
  public final RecyclerView rcMenu;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvTitleOne;

  public ActDiagMode1DateBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack,
      @NonNull RecyclerView rcContent, @NonNull RecyclerView rcMenu,
      @NonNull TextView tvNextStep, @NonNull TextView tvTitleOne) {
    // Assigns without checking; bind is the path that makes sure each argument is non-null before
    // calling here.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rcContent = rcContent;
    this.rcMenu = rcMenu;
    this.tvNextStep = tvNextStep;
    this.tvTitleOne = tvTitleOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDiagMode1DateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflater has no parent from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDiagMode1DateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false. The parent is given only so the inflater can create the
    // root's layout params. Attaching is left to the explicit addView below, so a non-null parent
    // is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_diag_mode1_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDiagMode1DateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the first missing
    // view in this fixed order. For example, if iv_back is found but rc_content is not, id holds
    // R.id.rc_content and the later views are never searched.
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = (TextView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rc_content;
      RecyclerView rcContent = (RecyclerView) rootView.findViewById(id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rc_menu;
      RecyclerView rcMenu = (RecyclerView) rootView.findViewById(id);
      if (rcMenu == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = (TextView) rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = (TextView) rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActDiagMode1DateBinding((LinearLayout) rootView, ivBack, rcContent, rcMenu,
          tvNextStep, tvTitleOne);
    }
    // getResourceName turns the int id into readable package:id/entry text, so the message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
