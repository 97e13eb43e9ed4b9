/*
 * Gives typed access to an item_consult_filter row: its RelativeLayout root and twelve views found
 * by id, namely three layouts, a CircleImageView, an ImageView and seven TextViews. Rows come from
 * inflate, which builds the tree and passes its root to bind, or from calling bind on a tree
 * inflated elsewhere. bind resolves the twelve ids one after another and stops at the first that
 * is absent, so an instance returned by bind never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ItemConsultFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView memberClick;

  @NonNull
  public final TextView memberDesc;

  /**
   * Typed as the app's CircleImageView, so code using this field can reach that class's members
   * without a cast.
   */
  @NonNull
  public final CircleImageView memberIcon;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberRemark;

  @NonNull
  public final TextView memberRemindText;

  @NonNull
  public final LinearLayout msgSugg;

  @NonNull
  public final TextView msgSuggNum;

  @NonNull
  public final TextView txtAge;

  /**
   * The constructor does no checking of its own; null-free fields are guaranteed only when the
   * instance comes from bind.
   */
  public ItemConsultFilterBinding(@NonNull RelativeLayout root, @NonNull ImageView imgSex,
      @NonNull RelativeLayout layoutHead, @NonNull LinearLayout layoutTop,
      @NonNull TextView memberClick, @NonNull TextView memberDesc,
      @NonNull CircleImageView memberIcon, @NonNull TextView memberName,
      @NonNull TextView memberRemark, @NonNull TextView memberRemindText,
      @NonNull LinearLayout msgSugg, @NonNull TextView msgSuggNum, @NonNull TextView txtAge) {
    this.root = root;
    this.imgSex = imgSex;
    this.layoutHead = layoutHead;
    this.layoutTop = layoutTop;
    this.memberClick = memberClick;
    this.memberDesc = memberDesc;
    this.memberIcon = memberIcon;
    this.memberName = memberName;
    this.memberRemark = memberRemark;
    this.memberRemindText = memberRemindText;
    this.msgSugg = msgSugg;
    this.msgSuggNum = msgSuggNum;
    this.txtAge = txtAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemConsultFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consult_filter, parent, false);
    // When attaching, the parent must be non-null. Inflation above ran with attachment disabled,
    // so the view is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order. If both img_sex and txt_age were absent, only img_sex
      // would be reported, because the first break ends the search.
      id = R.id.img_sex;
      ImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.member_click;
      TextView memberClick = rootView.findViewById(id);
      if (memberClick == null) {
        break missingId;
      }

      id = R.id.member_desc;
      TextView memberDesc = rootView.findViewById(id);
      if (memberDesc == null) {
        break missingId;
      }

      id = R.id.member_icon;
      // findViewById returns its result typed to the target variable. A view at member_icon that
      // is not a CircleImageView therefore fails here with ClassCastException instead of being
      // treated as missing.
      CircleImageView memberIcon = rootView.findViewById(id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_remark;
      TextView memberRemark = rootView.findViewById(id);
      if (memberRemark == null) {
        break missingId;
      }

      id = R.id.member_remind_text;
      TextView memberRemindText = rootView.findViewById(id);
      if (memberRemindText == null) {
        break missingId;
      }

      id = R.id.msg_sugg;
      LinearLayout msgSugg = rootView.findViewById(id);
      if (msgSugg == null) {
        break missingId;
      }

      id = R.id.msg_sugg_num;
      TextView msgSuggNum = rootView.findViewById(id);
      if (msgSuggNum == null) {
        break missingId;
      }

      id = R.id.txt_age;
      TextView txtAge = rootView.findViewById(id);
      if (txtAge == null) {
        break missingId;
      }

      return new ItemConsultFilterBinding((RelativeLayout) rootView, imgSex, layoutHead, layoutTop,
          memberClick, memberDesc, memberIcon, memberName, memberRemark, memberRemindText, msgSugg,
          msgSuggNum, txtAge);
    }
    // id still holds the last id tried, which is the one that failed, and getResourceName converts
    // it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
