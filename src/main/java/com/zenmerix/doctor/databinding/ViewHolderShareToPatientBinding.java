/*
 * Binds the view_holder_share_to_patient layout, which has a ConstraintLayout root, to seven child
 * views: two ImageViews, a LinearLayout, an ExpandableTextView, two TextViews and a plain View.
 * inflate turns the layout into views and hands the root to bind. bind searches for each id under
 * the root in order and builds the binding only when all of them are found. Any absent view stops
 * the search and raises a NullPointerException carrying that view's resource name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.ExpandableTextView;

public final class ViewHolderShareToPatientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llTip;

  /**
   * The view with id tv_expand must be an ExpandableTextView or a subclass. findViewById is
   * generic, so a view of another class passes the null check and then fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final ExpandableTextView tvExpand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final View viewLine;

  public ViewHolderShareToPatientBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivCheck, @NonNull ImageView ivTip, @NonNull LinearLayout llTip,
      @NonNull ExpandableTextView tvExpand, @NonNull TextView tvName, @NonNull TextView tvRecommend,
      @NonNull View viewLine) {
    this.root = root;
    this.ivCheck = ivCheck;
    this.ivTip = ivTip;
    this.llTip = llTip;
    this.tvExpand = tvExpand;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderShareToPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderShareToPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. With attachToParent true the view is added
    // right after, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_holder_share_to_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderShareToPatientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id set to that lookup, and passing all seven
    // checks returns from inside the block.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      ExpandableTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewHolderShareToPatientBinding((ConstraintLayout) rootView, ivCheck, ivTip, llTip,
          tvExpand, tvName, tvRecommend, viewLine);
    }
    // Example: if iv_tip is missing, ivCheck was found first and id equals R.id.iv_tip at the
    // break, so the message names iv_tip. ll_tip and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
