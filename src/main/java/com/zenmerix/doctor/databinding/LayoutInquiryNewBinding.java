/*
 * Gives typed access to the thirty views of the layout_inquiry_new layout: a LinearLayout root,
 * eight more LinearLayouts, a FlexboxLayout, a plain View and nineteen TextViews split into tp and
 * tv groups. The inflate methods build the hierarchy and hand it to bind. bind resolves every
 * child by id, in alphabetical order of the id names, and constructs the binding only when all
 * twenty-nine are found. Afterwards the binding is a fixed set of references: it keeps no other
 * state, and reading its fields performs no further lookups.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zenmerix.doctor.R;

public final class LayoutInquiryNewBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind supplies it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cl1;

  @NonNull
  public final LinearLayout cl2;

  @NonNull
  public final LinearLayout cl3;

  /**
   * Comes from the flexbox library; bind requires the view under flex_always to be a FlexboxLayout
   * or a subclass.
   */
  @NonNull
  public final FlexboxLayout flexAlways;

  @NonNull
  public final LinearLayout layoutBigRoot;

  @NonNull
  public final LinearLayout layoutPic;

  @NonNull
  public final LinearLayout layoutQ;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout picOther;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tpAge;

  @NonNull
  public final TextView tpArea;

  @NonNull
  public final TextView tpHeight;

  @NonNull
  public final TextView tpInquiry;

  @NonNull
  public final TextView tpName;

  @NonNull
  public final TextView tpSex;

  @NonNull
  public final TextView tpWeight;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoPic;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPicOther;

  @NonNull
  public final TextView tvQContent;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvViewInquiry;

  @NonNull
  public final TextView tvWeight;

  /**
   * Parameter order must match the call at the end of bind: nineteen arguments share the type
   * TextView, so swapping two would compile yet bind the wrong views.
   */
  public LayoutInquiryNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cl1,
      @NonNull LinearLayout cl2, @NonNull LinearLayout cl3, @NonNull FlexboxLayout flexAlways,
      @NonNull LinearLayout layoutBigRoot, @NonNull LinearLayout layoutPic,
      @NonNull LinearLayout layoutQ, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout picOther, @NonNull View splitLine, @NonNull TextView tpAge,
      @NonNull TextView tpArea, @NonNull TextView tpHeight, @NonNull TextView tpInquiry,
      @NonNull TextView tpName, @NonNull TextView tpSex, @NonNull TextView tpWeight,
      @NonNull TextView tvAge, @NonNull TextView tvArea, @NonNull TextView tvHeight,
      @NonNull TextView tvName, @NonNull TextView tvNoPic, @NonNull TextView tvOrderType,
      @NonNull TextView tvPicOther, @NonNull TextView tvQContent, @NonNull TextView tvSex,
      @NonNull TextView tvSpecial, @NonNull TextView tvViewInquiry, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.flexAlways = flexAlways;
    this.layoutBigRoot = layoutBigRoot;
    this.layoutPic = layoutPic;
    this.layoutQ = layoutQ;
    this.llHistory = llHistory;
    this.picOther = picOther;
    this.splitLine = splitLine;
    this.tpAge = tpAge;
    this.tpArea = tpArea;
    this.tpHeight = tpHeight;
    this.tpInquiry = tpInquiry;
    this.tpName = tpName;
    this.tpSex = tpSex;
    this.tpWeight = tpWeight;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvNoPic = tvNoPic;
    this.tvOrderType = tvOrderType;
    this.tvPicOther = tvPicOther;
    this.tvQContent = tvQContent;
    this.tvSex = tvSex;
    this.tvSpecial = tvSpecial;
    this.tvViewInquiry = tvViewInquiry;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, narrowing the return type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static LayoutInquiryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout parameters from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInquiryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not the
    // parent. Attaching is done below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_inquiry_new, parent, false);
    // addView appends the root as the parent's last child, keeping the layout parameters generated
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInquiryNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cl_1;
      // Each findViewById walks the hierarchy from the root, checking the root too, so bind
      // traverses the tree up to twenty-nine times, once per lookup, each time a binding is made.
      LinearLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      LinearLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_3;
      LinearLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.flex_always;
      // The generic result is cast to FlexboxLayout on assignment. A different class under this id
      // throws ClassCastException instead of reaching the missing-id exception.
      FlexboxLayout flexAlways = rootView.findViewById(id);
      if (flexAlways == null) {
        break missingId;
      }

      id = R.id.layout_big_root;
      LinearLayout layoutBigRoot = rootView.findViewById(id);
      if (layoutBigRoot == null) {
        break missingId;
      }

      id = R.id.layout_pic;
      LinearLayout layoutPic = rootView.findViewById(id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.layout_q;
      LinearLayout layoutQ = rootView.findViewById(id);
      if (layoutQ == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.pic_other;
      LinearLayout picOther = rootView.findViewById(id);
      if (picOther == null) {
        break missingId;
      }

      id = R.id.split_line;
      // Declared as a plain View, so a view of any class under split_line passes.
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.tp_age;
      TextView tpAge = rootView.findViewById(id);
      if (tpAge == null) {
        break missingId;
      }

      id = R.id.tp_area;
      TextView tpArea = rootView.findViewById(id);
      if (tpArea == null) {
        break missingId;
      }

      id = R.id.tp_height;
      TextView tpHeight = rootView.findViewById(id);
      if (tpHeight == null) {
        break missingId;
      }

      // The seven tp lookups come before the twelve tv lookups, so a missing tp view is always
      // reported ahead of any missing tv view.
      id = R.id.tp_inquiry;
      TextView tpInquiry = rootView.findViewById(id);
      if (tpInquiry == null) {
        break missingId;
      }

      id = R.id.tp_name;
      TextView tpName = rootView.findViewById(id);
      if (tpName == null) {
        break missingId;
      }

      id = R.id.tp_sex;
      TextView tpSex = rootView.findViewById(id);
      if (tpSex == null) {
        break missingId;
      }

      id = R.id.tp_weight;
      TextView tpWeight = rootView.findViewById(id);
      if (tpWeight == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_pic;
      TextView tvNoPic = rootView.findViewById(id);
      if (tvNoPic == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pic_other;
      TextView tvPicOther = rootView.findViewById(id);
      if (tvPicOther == null) {
        break missingId;
      }

      id = R.id.tv_q_content;
      TextView tvQContent = rootView.findViewById(id);
      if (tvQContent == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = rootView.findViewById(id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tv_view_inquiry;
      TextView tvViewInquiry = rootView.findViewById(id);
      if (tvViewInquiry == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast requires the layout root to be
      // a LinearLayout, or a ClassCastException is thrown.
      return new LayoutInquiryNewBinding((LinearLayout) rootView, cl1, cl2, cl3, flexAlways,
          layoutBigRoot, layoutPic, layoutQ, llHistory, picOther, splitLine, tpAge, tpArea,
          tpHeight, tpInquiry, tpName, tpSex, tpWeight, tvAge, tvArea, tvHeight, tvName, tvNoPic,
          tvOrderType, tvPicOther, tvQContent, tvSex, tvSpecial, tvViewInquiry, tvWeight);
    }
    // If only tv_weight, the last lookup, is absent, the twenty-eight views found before it are
    // discarded and the message names tv_weight. getResourceName returns the name in its full
    // package, type and entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. The message carries only the first missing name, so
    // restoring one id may expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
