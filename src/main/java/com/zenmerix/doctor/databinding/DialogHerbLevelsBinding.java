/*
 * Keeps direct references to the views of the dialog_herb_levels layout, so callers need no
 * lookups of their own. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by id, stops at the first absent one, and otherwise wraps them all with the
 * root in a new instance. The fields are final and set only in the constructor, so an instance
 * stays tied to the one tree it was built from; a fresh tree needs a fresh inflate or bind.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogHerbLevelsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ListView lvLevel;

  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final TextView rbtnAlways;

  @NonNull
  public final TextView rbtnCheap;

  @NonNull
  public final TextView rbtnExpensive;

  @NonNull
  public final TextView tvLvTitle;

  public DialogHerbLevelsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView imgClose, @NonNull ImageView imgExpand, @NonNull ListView lvLevel,
      @NonNull LinearLayout radioGroup, @NonNull TextView rbtnAlways, @NonNull TextView rbtnCheap,
      @NonNull TextView rbtnExpensive, @NonNull TextView tvLvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.imgExpand = imgExpand;
    this.lvLevel = lvLevel;
    this.radioGroup = radioGroup;
    this.rbtnAlways = rbtnAlways;
    this.rbtnCheap = rbtnCheap;
    this.rbtnExpensive = rbtnExpensive;
    this.tvLvTitle = tvLvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the layout type without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHerbLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHerbLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent's type without attaching yet. Passing attachToParent true with a null parent fails at
    // addView, so that case needs a parent.
    View root = inflater.inflate(R.layout.dialog_herb_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHerbLevelsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its findViewById, so when a check breaks out of this labelled
    // block, id still holds the absent view's id for the message below. Views are checked in the
    // order written, so only the first absent one is reported.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.lv_level;
      ListView lvLevel = rootView.findViewById(id);
      if (lvLevel == null) {
        break missingId;
      }

      id = R.id.radio_group;
      LinearLayout radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbtn_always;
      TextView rbtnAlways = rootView.findViewById(id);
      if (rbtnAlways == null) {
        break missingId;
      }

      id = R.id.rbtn_cheap;
      TextView rbtnCheap = rootView.findViewById(id);
      if (rbtnCheap == null) {
        break missingId;
      }

      id = R.id.rbtn_expensive;
      TextView rbtnExpensive = rootView.findViewById(id);
      if (rbtnExpensive == null) {
        break missingId;
      }

      id = R.id.tv_lv_title;
      TextView tvLvTitle = rootView.findViewById(id);
      if (tvLvTitle == null) {
        break missingId;
      }

      // The cast means a root of any type other than LinearLayout throws ClassCastException here,
      // even when every child was found.
      return new DialogHerbLevelsBinding((LinearLayout) rootView, btnOk, imgClose, imgExpand,
          lvLevel, radioGroup, rbtnAlways, rbtnCheap, rbtnExpensive, tvLvTitle);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
