/*
 * Gives typed access to the LinearLayout root and the thirteen required child views of the
 * fragment_baidu_switch layout. inflate builds the tree and passes its root to bind. bind looks up
 * each child by id in a fixed order, then either builds the binding or throws, naming the first
 * absent view. The constructor sets every field once, and all of them are final.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class FragmentBaiduSwitchBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout only after all lookups succeed, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvConsultHint;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLeftOne;

  @NonNull
  public final TextView tvLimitLabelOne;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvServiceInfoOne;

  @NonNull
  public final TextView txtInfoContent;

  @NonNull
  public final TextView txtMaxTimeConsult;

  @NonNull
  public final TextView txtPriceConsult;

  /**
   * Stores the given views without checking them; only bind verifies that each one exists.
   */
  public FragmentBaiduSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOne,
      @NonNull LinearLayout layoutCount, @NonNull LinearLayout layoutPrice,
      @NonNull TextView tvConsultHint, @NonNull TextView tvExample, @NonNull TextView tvLabelOne,
      @NonNull TextView tvLeftOne, @NonNull TextView tvLimitLabelOne, @NonNull TextView tvOne,
      @NonNull TextView tvServiceInfoOne, @NonNull TextView txtInfoContent,
      @NonNull TextView txtMaxTimeConsult, @NonNull TextView txtPriceConsult) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.layoutCount = layoutCount;
    this.layoutPrice = layoutPrice;
    this.tvConsultHint = tvConsultHint;
    this.tvExample = tvExample;
    this.tvLabelOne = tvLabelOne;
    this.tvLeftOne = tvLeftOne;
    this.tvLimitLabelOne = tvLimitLabelOne;
    this.tvOne = tvOne;
    this.tvServiceInfoOne = tvServiceInfoOne;
    this.txtInfoContent = txtInfoContent;
    this.txtMaxTimeConsult = txtMaxTimeConsult;
    this.txtPriceConsult = txtPriceConsult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes have no container to turn them into params,
   * and the view is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentBaiduSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaiduSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so that it can supply layout params while the
    // inflated view, not parent, is returned. Attaching, if asked for, is done by addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_baidu_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaiduSwitchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Example: with tv_example missing, img_one through tv_consult_hint (four views) are found and
    // the fifth lookup breaks. The eight remaining ids are not looked up at all.
    missingId: {
      id = R.id.img_one;
      // If a view has this id but another class, the cast throws ClassCastException instead of
      // reaching the missing-view path.
      ImageView imgOne = (ImageView) rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.layout_count;
      LinearLayout layoutCount = (LinearLayout) rootView.findViewById(id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = (LinearLayout) rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_consult_hint;
      TextView tvConsultHint = (TextView) rootView.findViewById(id);
      if (tvConsultHint == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = (TextView) rootView.findViewById(id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_label_one;
      TextView tvLabelOne = (TextView) rootView.findViewById(id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tv_left_one;
      TextView tvLeftOne = (TextView) rootView.findViewById(id);
      if (tvLeftOne == null) {
        break missingId;
      }

      id = R.id.tv_limit_label_one;
      TextView tvLimitLabelOne = (TextView) rootView.findViewById(id);
      if (tvLimitLabelOne == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_service_info_one;
      TextView tvServiceInfoOne = (TextView) rootView.findViewById(id);
      if (tvServiceInfoOne == null) {
        break missingId;
      }

      id = R.id.txt_info_content;
      TextView txtInfoContent = (TextView) rootView.findViewById(id);
      if (txtInfoContent == null) {
        break missingId;
      }

      id = R.id.txt_maxTime_consult;
      TextView txtMaxTimeConsult = (TextView) rootView.findViewById(id);
      if (txtMaxTimeConsult == null) {
        break missingId;
      }

      id = R.id.txt_price_consult;
      TextView txtPriceConsult = (TextView) rootView.findViewById(id);
      if (txtPriceConsult == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found, so no half-built binding is ever
      // returned.
      return new FragmentBaiduSwitchBinding((LinearLayout) rootView, imgOne, layoutCount,
          layoutPrice, tvConsultHint, tvExample, tvLabelOne, tvLeftOne, tvLimitLabelOne, tvOne,
          tvServiceInfoOne, txtInfoContent, txtMaxTimeConsult, txtPriceConsult);
    }
    // The resource name, such as com.zenmerix.doctor:id/tv_example, identifies the missing view in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
