/*
 * Binds the item_drug_list row layout. Its LinearLayout root holds a drug content RelativeLayout,
 * a layoutMajor LinearLayout and eight text views, among them the title, type, category, content,
 * price, detail, add-to and function highlight views. Both inflate overloads inflate the row and
 * delegate to bind. bind resolves the ten children by id, throws a NullPointerException naming the
 * first one missing, and otherwise returns a binding whose final fields hold all eleven views.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * The fields are declared in constructor order, which is not the order bind searches for them.
 * Code that reads a field does not depend on either order.
 */
public final class ItemDrugListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMajor;

  @NonNull
  public final TextView tvFuncHighlight;

  @NonNull
  public final RelativeLayout layoutDrugContent;

  @NonNull
  public final TextView tvAddTo;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDrugCate;

  @NonNull
  public final TextView tvDrugContent;

  @NonNull
  public final TextView tvDrugTitle;

  @NonNull
  public final TextView tvDrugType;

  @NonNull
  public final TextView tvPrice;

  public ItemDrugListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMajor, @NonNull TextView tvFuncHighlight,
      @NonNull RelativeLayout layoutDrugContent, @NonNull TextView tvAddTo,
      @NonNull TextView tvDetail, @NonNull TextView tvDrugCate, @NonNull TextView tvDrugContent,
      @NonNull TextView tvDrugTitle, @NonNull TextView tvDrugType, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.layoutMajor = layoutMajor;
    this.tvFuncHighlight = tvFuncHighlight;
    this.layoutDrugContent = layoutDrugContent;
    this.tvAddTo = tvAddTo;
    this.tvDetail = tvDetail;
    this.tvDrugCate = tvDrugCate;
    this.tvDrugContent = tvDrugContent;
    this.tvDrugTitle = tvDrugTitle;
    this.tvDrugType = tvDrugType;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the row layout params matching its container without attaching it. The
    // addView below attaches the row only when requested.
    View root = inflater.inflate(R.layout.item_drug_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugListBinding bind(@NonNull View rootView) {
    int id;
    // The search order is: content layout, add-to, detail, category, content text, title, type,
    // price, function highlight, then layoutMajor. If the whole row is missing these views,
    // layout_drug_content is the first lookup to fail and is the id reported.
    missingId: {
      id = R.id.layout_drug_content;
      RelativeLayout layoutDrugContent = (RelativeLayout) rootView.findViewById(id);
      if (layoutDrugContent == null) {
        break missingId;
      }

      id = R.id.tv_add_to;
      TextView tvAddTo = (TextView) rootView.findViewById(id);
      if (tvAddTo == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_drug_cate;
      TextView tvDrugCate = (TextView) rootView.findViewById(id);
      if (tvDrugCate == null) {
        break missingId;
      }

      id = R.id.tv_drug_content;
      TextView tvDrugContent = (TextView) rootView.findViewById(id);
      if (tvDrugContent == null) {
        break missingId;
      }

      id = R.id.tv_drug_title;
      TextView tvDrugTitle = (TextView) rootView.findViewById(id);
      if (tvDrugTitle == null) {
        break missingId;
      }

      id = R.id.tv_drug_type;
      TextView tvDrugType = (TextView) rootView.findViewById(id);
      if (tvDrugType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }
      // The function highlight and layoutMajor views are looked up last. Their ids are reported
      // only if all eight earlier lookups succeeded.
      id = R.id.tv_func_highlight;
      TextView tvFuncHighlight = (TextView) rootView.findViewById(id);
      if (tvFuncHighlight == null) {
        break missingId;
      }
      id = R.id.layout_major;
      LinearLayout layoutMajor = (LinearLayout) rootView.findViewById(id);
      if (layoutMajor == null) {
        break missingId;
      }

      // The arguments are reordered to match the constructor, with layoutMajor and tvFuncHighlight
      // first even though they were found last. Swapping two same-typed TextView arguments here
      // would compile but bind the wrong fields. The cast requires the root to be a LinearLayout.
      return new ItemDrugListBinding((LinearLayout) rootView, layoutMajor, tvFuncHighlight, layoutDrugContent, tvAddTo, tvDetail,
          tvDrugCate, tvDrugContent, tvDrugTitle, tvDrugType, tvPrice);
    }
    // id still holds the lookup that returned null. getResourceName makes it readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
