/*
 * Binds the numkeyboard_sim layout to typed, final view references in the same way as
 * NumkeyboardOrBinding. Here divide2 and multiply2 are among the required children, there is no
 * tvHintBag, and there is an extra rl field. inflate builds the tree from R.layout.numkeyboard_sim
 * and hands the root to bind. bind checks 25 ids in a fixed order and either returns a complete
 * instance or throws, naming the first missing one. Nothing changes after construction, and
 * getRoot returns the bound RelativeLayout.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class NumkeyboardSimBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final RelativeLayout divide2;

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
  public final RelativeLayout multiply2;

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

  /**
   * Always the same object as rootView: bind sets it from the cast root instead of from a lookup,
   * so it can never be the id reported as missing.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout submit;

  @NonNull
  public final View viewHint;

  @NonNull
  public final View viewNumkeyboard;

  /**
   * Performs no checks; the non-null fields and the rl/rootView identity hold only for instances
   * built by bind, so a direct caller must keep both itself.
   */
  public NumkeyboardSimBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout delete,
      @NonNull RelativeLayout divide2, @NonNull ImageView imgGram, @NonNull RelativeLayout key0,
      @NonNull RelativeLayout key1, @NonNull RelativeLayout key2, @NonNull RelativeLayout key3,
      @NonNull RelativeLayout key4, @NonNull RelativeLayout key5, @NonNull RelativeLayout key6,
      @NonNull RelativeLayout key7, @NonNull RelativeLayout key8, @NonNull RelativeLayout key9,
      @NonNull RelativeLayout keyboard, @NonNull RelativeLayout keypoint,
      @NonNull RelativeLayout layoutCommonHint, @NonNull RelativeLayout multiply2,
      @NonNull LinearLayout numkeyboard1, @NonNull LinearLayout numkeyboard2,
      @NonNull LinearLayout numkeyboard3, @NonNull RecyclerView recyclerViewCommon,
      @NonNull LinearLayout rightBtns, @NonNull RelativeLayout rl, @NonNull RelativeLayout submit,
      @NonNull View viewHint, @NonNull View viewNumkeyboard) {
    this.rootView = rootView;
    this.delete = delete;
    this.divide2 = divide2;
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
    this.multiply2 = multiply2;
    this.numkeyboard1 = numkeyboard1;
    this.numkeyboard2 = numkeyboard2;
    this.numkeyboard3 = numkeyboard3;
    this.recyclerViewCommon = recyclerViewCommon;
    this.rightBtns = rightBtns;
    this.rl = rl;
    this.submit = submit;
    this.viewHint = viewHint;
    this.viewNumkeyboard = viewNumkeyboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumkeyboardSimBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and gets layout parameters only
    // once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumkeyboardSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to LayoutInflater; parent only shapes the layout
    // parameters, and the optional addView below does the attaching, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.numkeyboard_sim, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumkeyboardSimBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a failed lookup breaks out of the block, it still
    // names the missing view for the throw.
    int id;
    // Every break skips the return and lands on the throw; the label and the later String
    // missingId coexist because labels have their own namespace.
    missingId: {
      id = R.id.delete;
      // findViewById matches rootView itself or a descendant and returns the first hit in its
      // search order, so a duplicated id binds only one of its views.
      RelativeLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // Checks run top to bottom and stop at the first miss: with divide2 absent, id is
      // R.id.divide2 at the break, the message names it, and nothing after it is looked up.
      id = R.id.divide2;
      RelativeLayout divide2 = rootView.findViewById(id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.img_gram;
      ImageView imgGram = rootView.findViewById(id);
      if (imgGram == null) {
        break missingId;
      }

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

      id = R.id.multiply2;
      RelativeLayout multiply2 = rootView.findViewById(id);
      if (multiply2 == null) {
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

      // The root layout itself is the "rl" view
      RelativeLayout rl = (RelativeLayout) rootView;

      // The cast feeding rl has already run by here, so a root that is not a RelativeLayout throws
      // ClassCastException after right_btns is checked and before submit is searched.
      id = R.id.submit;
      RelativeLayout submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.view_hint;
      // viewHint and viewNumkeyboard are typed View, so any class carrying the id passes; for the
      // narrower types above, a view of another class fails with ClassCastException at assignment
      // rather than reaching the null check.
      View viewHint = rootView.findViewById(id);
      if (viewHint == null) {
        break missingId;
      }

      id = R.id.view_numkeyboard;
      View viewNumkeyboard = rootView.findViewById(id);
      if (viewNumkeyboard == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; the root appears twice, once as rootView and
      // once as rl.
      return new NumkeyboardSimBinding((RelativeLayout) rootView, delete, divide2, imgGram, key0,
          key1, key2, key3, key4, key5, key6, key7, key8, key9, keyboard, keypoint, layoutCommonHint,
          multiply2, numkeyboard1, numkeyboard2, numkeyboard3, recyclerViewCommon, rightBtns, rl,
          submit, viewHint, viewNumkeyboard);
    }
    // Converts the failed id to its package:type/entry name, so the message is readable without
    // looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a full binding or throws; it never returns null or a partial instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
