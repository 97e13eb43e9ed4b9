/*
 * Gathers twenty-four views from the numkeyboard layout under one RelativeLayout root into final
 * fields, so calling code reaches each view through a typed field. Both inflate overloads inflate
 * the layout and pass the root to bind. bind searches the tree once per view, in the same order
 * the fields are declared, and builds the binding only if every search succeeds. Otherwise bind
 * throws a NullPointerException that names the first ID it could not find. Nothing is cached
 * between calls, so each bind call repeats all twenty-four searches.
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

public final class NumkeyboardBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind casts it to RelativeLayout only after every
   * child has been found.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final ImageView imgGram;

  /**
   * key0 to key9 are ten separate RelativeLayouts, each with its own ID. The class exposes no
   * array or index over them, so code that treats them as a group must list each one.
   */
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

  /**
   * viewHint and viewNumkeyboard are looked up as plain View, so bind checks only that they exist,
   * and any subclass behavior needs a cast by the caller.
   */
  @NonNull
  public final View viewHint;

  @NonNull
  public final View viewNumkeyboard;

  public NumkeyboardBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout delete,
      @NonNull ImageView imgGram, @NonNull RelativeLayout key0, @NonNull RelativeLayout key1,
      @NonNull RelativeLayout key2, @NonNull RelativeLayout key3, @NonNull RelativeLayout key4,
      @NonNull RelativeLayout key5, @NonNull RelativeLayout key6, @NonNull RelativeLayout key7,
      @NonNull RelativeLayout key8, @NonNull RelativeLayout key9, @NonNull RelativeLayout keyboard,
      @NonNull RelativeLayout keypoint, @NonNull RelativeLayout layoutCommonHint,
      @NonNull LinearLayout numkeyboard1, @NonNull LinearLayout numkeyboard2,
      @NonNull LinearLayout numkeyboard3, @NonNull RecyclerView recyclerViewCommon,
      @NonNull LinearLayout rightBtns, @NonNull RelativeLayout submit,
      @NonNull TextView tvHintBag, @NonNull View viewHint, @NonNull View viewNumkeyboard) {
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
  public static NumkeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumkeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters matching
    // parent's type. With attachToParent true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.numkeyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumkeyboardBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so leaving the labeled block with break
    // lets the code after it report exactly which view was absent.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. If both key3 and submit were
      // absent, the message would name key3, since it is checked earlier.
      id = R.id.delete;
      RelativeLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img_gram;
      ImageView imgGram = rootView.findViewById(id);
      if (imgGram == null) {
        break missingId;
      }

      // Each key lookup casts its result to RelativeLayout through the generic findViewById. A
      // view with a key ID but a different class throws ClassCastException here instead of
      // reaching the missing-ID message.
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
      // The RecyclerView is only located here; bind attaches no adapter or layout manager to it.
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
      View viewHint = rootView.findViewById(id);
      if (viewHint == null) {
        break missingId;
      }

      id = R.id.view_numkeyboard;
      View viewNumkeyboard = rootView.findViewById(id);
      if (viewNumkeyboard == null) {
        break missingId;
      }

      // The root cast comes last, after all twenty-four children are found, so a root that is not
      // a RelativeLayout surfaces only once the layout is otherwise complete.
      return new NumkeyboardBinding((RelativeLayout) rootView, delete, imgGram, key0, key1, key2,
          key3, key4, key5, key6, key7, key8, key9, keyboard, keypoint, layoutCommonHint,
          numkeyboard1, numkeyboard2, numkeyboard3, recyclerViewCommon, rightBtns, submit, tvHintBag,
          viewHint, viewNumkeyboard);
    }
    // Converts the int ID into its full resource name so the exception text is readable. The
    // NullPointerException type is kept as the signal that a required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
