/*
 * Wraps the views of the layout_follow_external layout in one object, so callers reach its image,
 * four text views and divider line as typed fields. Callers either use inflate, which then calls
 * bind, or pass an already inflated view to bind. bind looks up each child by ID once and fails
 * fast if any is absent, so a binding it returns holds all six children.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutFollowExternalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlan;

  @NonNull
  public final TextView tvFeeContent;

  @NonNull
  public final TextView tvPlanContent;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final View viewLine;

  public LayoutFollowExternalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlan,
      @NonNull TextView tvFeeContent, @NonNull TextView tvPlanContent,
      @NonNull TextView tvPlanPrice, @NonNull TextView tvPlanTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgPlan = imgPlan;
    this.tvFeeContent = tvFeeContent;
    this.tvPlanContent = tvPlanContent;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanTitle = tvPlanTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowExternalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind gets the layout's own root
    // view either way; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_follow_external, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowExternalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so breaking out leaves id naming the first
    // missing view, e.g. tv_plan_price when the first three are found.
    missingId: {
      id = R.id.img_plan;
      ImageView imgPlan = (ImageView) rootView.findViewById(id);
      if (imgPlan == null) {
        break missingId;
      }

      id = R.id.tv_fee_content;
      TextView tvFeeContent = (TextView) rootView.findViewById(id);
      if (tvFeeContent == null) {
        break missingId;
      }

      id = R.id.tv_plan_content;
      TextView tvPlanContent = (TextView) rootView.findViewById(id);
      if (tvPlanContent == null) {
        break missingId;
      }

      id = R.id.tv_plan_price;
      TextView tvPlanPrice = (TextView) rootView.findViewById(id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = (TextView) rootView.findViewById(id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Kept as a plain View, so any view type with this ID is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new LayoutFollowExternalBinding((RelativeLayout) rootView, imgPlan, tvFeeContent,
          tvPlanContent, tvPlanPrice, tvPlanTitle, viewLine);
    }
    // Turns the numeric ID into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
