/*
 * Binds the numkeyboard_or layout to typed, final view references so callers can reach its keys,
 * delete and submit containers, hint views and RecyclerView without their own findViewById calls.
 * inflate builds the tree from R.layout.numkeyboard_or and passes its root to bind. bind looks up
 * every required child by id in a fixed order. It either returns a fully populated instance or
 * throws, naming the first id it could not find. No field changes after construction, and getRoot
 * returns the same RelativeLayout the tree was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the inflated tree through
 * getRoot.
 */
public final class NumkeyboardOrBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; bind throws ClassCastException before
   * construction if the layout's root is any other type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final ImageView imgGram;

  @NonNull
  public final RelativeLayout key0;

  @NonNull
  public final RelativeLayout key1;

  @NonNull
  public final RelativeLayout key2;

  @NonNull
  public final RelativeLayout key3;

  @NonNull
  public final RelativeLayout key4;

  @NonNull
  public final RelativeLayout key5;

  @NonNull
  public final RelativeLayout key6;

  @NonNull
  public final RelativeLayout key7;

  @NonNull
  public final RelativeLayout key8;

  @NonNull
  public final RelativeLayout key9;

  @NonNull
  public final RelativeLayout keyboard;

  @NonNull
  public final RelativeLayout keypoint;

  @NonNull
  public final RelativeLayout layoutCommonHint;

  @NonNull
  public final LinearLayout numkeyboard1;

  @NonNull
  public final LinearLayout numkeyboard2;

  @NonNull
  public final LinearLayout numkeyboard3;

  @NonNull
  public final RecyclerView recyclerViewCommon;

  @NonNull
  public final LinearLayout rightBtns;

  @NonNull
  public final RelativeLayout submit;

  @NonNull
  public final TextView tvHintBag;

  @NonNull
  public final View viewHint;

  @NonNull
  public final View viewNumkeyboard;

  public NumkeyboardOrBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout delete,
      @NonNull ImageView imgGram, @NonNull RelativeLayout key0, @NonNull RelativeLayout key1,
      @NonNull RelativeLayout key2, @NonNull RelativeLayout key3, @NonNull RelativeLayout key4,
      @NonNull RelativeLayout key5, @NonNull RelativeLayout key6, @NonNull RelativeLayout key7,
      @NonNull RelativeLayout key8, @NonNull RelativeLayout key9, @NonNull RelativeLayout keyboard,
      @NonNull RelativeLayout keypoint, @NonNull RelativeLayout layoutCommonHint,
      @NonNull LinearLayout numkeyboard1, @NonNull LinearLayout numkeyboard2,
      @NonNull LinearLayout numkeyboard3, @NonNull RecyclerView recyclerViewCommon,
      @NonNull LinearLayout rightBtns, @NonNull RelativeLayout submit, @NonNull TextView tvHintBag,
      @NonNull View viewHint, @NonNull View viewNumkeyboard) {
    this.rootView = rootView;
    this.delete = delete;
    this.imgGram = imgGram;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyboard = keyboard;
    this.keypoint = keypoint;
    this.layoutCommonHint = layoutCommonHint;
    this.numkeyboard1 = numkeyboard1;
    this.numkeyboard2 = numkeyboard2;
    this.numkeyboard3 = numkeyboard3;
    this.recyclerViewCommon = recyclerViewCommon;
    this.rightBtns = rightBtns;
    this.submit = submit;
    this.tvHintBag = tvHintBag;
    this.viewHint = viewHint;
    this.viewNumkeyboard = viewNumkeyboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumkeyboardOrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and gets layout parameters
    // only when the caller later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumkeyboardOrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to LayoutInflater only so it can build layout parameters that fit it;
    // attaching is always left to the addView below, so the inflated root, not parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.numkeyboard_or, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumkeyboardOrBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, once a lookup fails and control leaves the labelled
    // block, id still holds the missing view's id for the error message.
    int id;
    // Any break jumps past the return to the throw below; the label and the later local String can
    // both be named missingId because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.delete;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so a repeated id binds only the first view found in that search.
      RelativeLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img_gram;
      ImageView imgGram = rootView.findViewById(id);
      if (imgGram == null) {
        break missingId;
      }

      // Lookups stop at the first failure: if key3 is absent, id equals R.id.key3 at the break,
      // the message names key3, and key4 through viewNumkeyboard are never searched.
      id = R.id.key0;
      RelativeLayout key0 = rootView.findViewById(id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key1;
      RelativeLayout key1 = rootView.findViewById(id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key2;
      RelativeLayout key2 = rootView.findViewById(id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      RelativeLayout key3 = rootView.findViewById(id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      RelativeLayout key4 = rootView.findViewById(id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      RelativeLayout key5 = rootView.findViewById(id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      RelativeLayout key6 = rootView.findViewById(id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      RelativeLayout key7 = rootView.findViewById(id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      RelativeLayout key8 = rootView.findViewById(id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      RelativeLayout key9 = rootView.findViewById(id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.keyboard;
      RelativeLayout keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.keypoint;
      RelativeLayout keypoint = rootView.findViewById(id);
      if (keypoint == null) {
        break missingId;
      }

      id = R.id.layout_common_hint;
      RelativeLayout layoutCommonHint = rootView.findViewById(id);
      if (layoutCommonHint == null) {
        break missingId;
      }

      id = R.id.numkeyboard1;
      LinearLayout numkeyboard1 = rootView.findViewById(id);
      if (numkeyboard1 == null) {
        break missingId;
      }

      id = R.id.numkeyboard2;
      LinearLayout numkeyboard2 = rootView.findViewById(id);
      if (numkeyboard2 == null) {
        break missingId;
      }

      id = R.id.numkeyboard3;
      LinearLayout numkeyboard3 = rootView.findViewById(id);
      if (numkeyboard3 == null) {
        break missingId;
      }

      id = R.id.recycler_view_common;
      RecyclerView recyclerViewCommon = rootView.findViewById(id);
      if (recyclerViewCommon == null) {
        break missingId;
      }

      id = R.id.right_btns;
      LinearLayout rightBtns = rootView.findViewById(id);
      if (rightBtns == null) {
        break missingId;
      }

      id = R.id.submit;
      RelativeLayout submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_hint_bag;
      TextView tvHintBag = rootView.findViewById(id);
      if (tvHintBag == null) {
        break missingId;
      }

      id = R.id.view_hint;
      // Typed as plain View, so a view of any class with this id passes; for the narrower types
      // above, a view of another class fails with ClassCastException at the assignment instead of
      // reaching the null check.
      View viewHint = rootView.findViewById(id);
      if (viewHint == null) {
        break missingId;
      }

      id = R.id.view_numkeyboard;
      View viewNumkeyboard = rootView.findViewById(id);
      if (viewNumkeyboard == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; the root is passed first and becomes rootView.
      return new NumkeyboardOrBinding((RelativeLayout) rootView, delete, imgGram, key0, key1, key2,
          key3, key4, key5, key6, key7, key8, key9, keyboard, keypoint, layoutCommonHint,
          numkeyboard1, numkeyboard2, numkeyboard3, recyclerViewCommon, rightBtns, submit, tvHintBag,
          viewHint, viewNumkeyboard);
    }
    // getResourceName yields the full package:type/entry form, so the message names the missing id
    // rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
