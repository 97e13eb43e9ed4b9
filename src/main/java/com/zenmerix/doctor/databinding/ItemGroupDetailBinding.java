/*
 * Binds the item_group_detail layout: a RelativeLayout root holding a CircleImageView, a nested
 * RelativeLayout, a plain TextView and a TextViewSexAge. The inflate overloads build the tree and
 * delegate to bind. bind searches the four children in a fixed order and either constructs the
 * binding or throws naming the first absent ID. A caller that already holds the views can use the
 * constructor directly.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.mvp.widgets.TextViewSexAge;

public final class ItemGroupDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgPatientHead;

  /**
   * A RelativeLayout nested inside the root, found by ID like the other children.
   */
  @NonNull
  public final RelativeLayout layoutBet;

  @NonNull
  public final TextView tvNameRemark;

  @NonNull
  public final TextViewSexAge tvSexAge;

  public ItemGroupDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgPatientHead, @NonNull RelativeLayout layoutBet,
      @NonNull TextView tvNameRemark, @NonNull TextViewSexAge tvSexAge) {
    this.rootView = rootView;
    this.imgPatientHead = imgPatientHead;
    this.layoutBet = layoutBet;
    this.tvNameRemark = tvNameRemark;
    this.tvSexAge = tvSexAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout parameters without adding
    // the view yet. The explicit addView below handles attaching, so true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.item_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so a break out of the labeled block leaves the failing
    // ID for the error path. For example, if tv_name_remark and tv_sex_age are both missing, only
    // tv_name_remark is reported.
    int id;
    missingId: {
      id = R.id.img_patient_head;
      CircleImageView imgPatientHead = (CircleImageView) rootView.findViewById(id);
      if (imgPatientHead == null) {
        break missingId;
      }

      id = R.id.layout_bet;
      // The cast throws ClassCastException if layout_bet refers to a view that is not a
      // RelativeLayout.
      RelativeLayout layoutBet = (RelativeLayout) rootView.findViewById(id);
      if (layoutBet == null) {
        break missingId;
      }

      id = R.id.tv_name_remark;
      TextView tvNameRemark = (TextView) rootView.findViewById(id);
      if (tvNameRemark == null) {
        break missingId;
      }

      id = R.id.tv_sex_age;
      // The cast throws ClassCastException when the view under tv_sex_age is not a TextViewSexAge.
      TextViewSexAge tvSexAge = (TextViewSexAge) rootView.findViewById(id);
      if (tvSexAge == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemGroupDetailBinding((RelativeLayout) rootView, imgPatientHead, layoutBet,
          tvNameRemark, tvSexAge);
    }
    // getResourceName converts the missing ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
