/*
 * Holds typed references to the views of the activity_batch_edit_herb layout so callers can reach
 * them without repeated lookups. Construction runs inflate, then bind, then the constructor.
 * inflate builds the view tree from the layout resource. bind looks up every required view by id
 * under the root and stops with an exception naming the first id it cannot find, so only a
 * complete set of views reaches the constructor. Two sub-layouts are wrapped in their own binding
 * types instead of being stored as plain views. All fields are final and set once, so an instance
 * always reflects the tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityBatchEditHerbBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Guideline guide;

  /**
   * Nested binding built by NumkeyboardSimBinding.bind from the view with id kb, not the raw view
   * itself.
   */
  @NonNull
  public final NumkeyboardSimBinding kb;

  /**
   * Nested binding built from the view with id ll_header, so that sub-layout's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutBatchTopBinding llHeader;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final NestedScrollView nst;

  @NonNull
  public final ConstraintLayout rlBtm;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rlHerb;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tvChangeWeight;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNoAlert;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSmart;

  /**
   * Looked up and stored as an ImageView, not a TextView, despite its prefix.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final View viewSplit;

  public ActivityBatchEditHerbBinding(@NonNull RelativeLayout rootView, @NonNull Guideline guide,
      @NonNull NumkeyboardSimBinding kb, @NonNull LayoutBatchTopBinding llHeader,
      @NonNull LinearLayout llSpace, @NonNull ConstraintLayout llTop, @NonNull NestedScrollView nst,
      @NonNull ConstraintLayout rlBtm, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rlHerb, @NonNull TextView tv06, @NonNull TextView tvChangeWeight,
      @NonNull TextView tvHeader, @NonNull TextView tvLeft, @NonNull TextView tvNewPrice,
      @NonNull TextView tvNoAlert, @NonNull TextView tvOldPrice, @NonNull TextView tvRight,
      @NonNull TextView tvSmart, @NonNull ImageView tvTitle, @NonNull View viewSplit) {
    // Stores the references without checking them; only bind guarantees that none is null.
    this.rootView = rootView;
    this.guide = guide;
    this.kb = kb;
    this.llHeader = llHeader;
    this.llSpace = llSpace;
    this.llTop = llTop;
    this.nst = nst;
    this.rlBtm = rlBtm;
    this.rlHeader = rlHeader;
    this.rlHerb = rlHerb;
    this.tv06 = tv06;
    this.tvChangeWeight = tvChangeWeight;
    this.tvHeader = tvHeader;
    this.tvLeft = tvLeft;
    this.tvNewPrice = tvNewPrice;
    this.tvNoAlert = tvNoAlert;
    this.tvOldPrice = tvOldPrice;
    this.tvRight = tvRight;
    this.tvSmart = tvSmart;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchEditHerbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchEditHerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; attaching is left to addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_batch_edit_herb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchEditHerbBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any break leaves this block before the return and falls through to the exception below.
    missingId: {
      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.kb;
      View kb = rootView.findViewById(id);
      if (kb == null) {
        break missingId;
      }
      // Runs the nested bind straight away, so a view missing inside that sub-layout fails there
      // before the remaining ids here are checked.
      NumkeyboardSimBinding binding_kb = NumkeyboardSimBinding.bind(kb);

      id = R.id.ll_header;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      LayoutBatchTopBinding binding_llHeader = LayoutBatchTopBinding.bind(llHeader);

      id = R.id.ll_space;
      LinearLayout llSpace = rootView.findViewById(id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nst;
      NestedScrollView nst = rootView.findViewById(id);
      if (nst == null) {
        break missingId;
      }

      id = R.id.rl_btm;
      ConstraintLayout rlBtm = rootView.findViewById(id);
      if (rlBtm == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_herb;
      RecyclerView rlHerb = rootView.findViewById(id);
      if (rlHerb == null) {
        break missingId;
      }

      id = R.id.tv_06;
      TextView tv06 = rootView.findViewById(id);
      if (tv06 == null) {
        break missingId;
      }

      id = R.id.tv_change_weight;
      TextView tvChangeWeight = rootView.findViewById(id);
      if (tvChangeWeight == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_no_alert;
      TextView tvNoAlert = rootView.findViewById(id);
      if (tvNoAlert == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_smart;
      TextView tvSmart = rootView.findViewById(id);
      if (tvSmart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityBatchEditHerbBinding((RelativeLayout) rootView, guide, binding_kb,
          binding_llHeader, llSpace, llTop, nst, rlBtm, rlHeader, rlHerb, tv06, tvChangeWeight,
          tvHeader, tvLeft, tvNewPrice, tvNoAlert, tvOldPrice, tvRight, tvSmart, tvTitle,
          viewSplit);
    }
    // Converts the numeric id into its resource name for the message. For example, if tv_smart is
    // absent, id still equals R.id.tv_smart and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
