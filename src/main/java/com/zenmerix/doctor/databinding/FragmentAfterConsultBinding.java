/*
 * Binds the views of the fragment_after_consult layout to typed final fields, so callers reach
 * them without their own id lookups. Both inflate overloads build the view tree from that layout
 * resource and pass its root to bind. bind looks up each child id below that root in a fixed order
 * and, after every lookup succeeds, hands the views with the root to the constructor. The first id
 * whose lookup returns null ends the search and is reported in a NullPointerException, so a
 * binding returned by bind holds no null view.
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

/**
 * Every field is final and assigned once in the constructor; each holds a reference into the
 * inflated view tree, so text or visibility set through a field changes what the screen shows.
 */
public final class FragmentAfterConsultBinding implements ViewBinding {
  /**
   * The layout's root, typed LinearLayout because bind casts the view it is given to that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMulti;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final LinearLayout layoutAvailableMulti;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout layoutMultiLimit;

  @NonNull
  public final LinearLayout layoutMultiPrice;

  @NonNull
  public final LinearLayout layoutMultiTimes;

  /**
   * The one RelativeLayout among the layout fields, so the view with id layout_noExecute must be a
   * RelativeLayout or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutNoExecute;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutReviewOne;

  @NonNull
  public final TextView tvConsultHint;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvLabelMultiAvailable;

  @NonNull
  public final TextView tvLabelMultiPrice;

  @NonNull
  public final TextView tvLabelMultiTimes;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelOneReview;

  @NonNull
  public final TextView tvLeftMulti;

  @NonNull
  public final TextView tvLeftOne;

  @NonNull
  public final TextView tvLimitLabelMulti;

  @NonNull
  public final TextView tvLimitLabelOne;

  @NonNull
  public final TextView tvMulti;

  @NonNull
  public final TextView tvMultiAvailable;

  @NonNull
  public final TextView tvMultiHintPrice;

  @NonNull
  public final TextView tvMultiHintTimes;

  @NonNull
  public final TextView tvMultiInstruction;

  @NonNull
  public final TextView tvMultiPrice;

  @NonNull
  public final TextView tvMultiTimes;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneAvailable;

  @NonNull
  public final TextView tvOneInstruction;

  @NonNull
  public final TextView tvServiceInfoMulti;

  @NonNull
  public final TextView tvServiceInfoOne;

  @NonNull
  public final TextView tvTimesMulti;

  @NonNull
  public final TextView tvTitleNo;

  @NonNull
  public final TextView txtInfoContent;

  @NonNull
  public final TextView txtMaxTimeConsult;

  @NonNull
  public final TextView txtPriceConsult;

  /**
   * Checks none of its arguments. Most parameters share the TextView type, so the order of
   * arguments in bind must match this list exactly; two swapped TextViews would still compile and
   * would bind each field to the other view.
   */
  public FragmentAfterConsultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMulti,
      @NonNull ImageView imgOne, @NonNull ImageView imgTip,
      @NonNull LinearLayout layoutAvailableMulti, @NonNull LinearLayout layoutCount,
      @NonNull LinearLayout layoutMultiLimit, @NonNull LinearLayout layoutMultiPrice,
      @NonNull LinearLayout layoutMultiTimes, @NonNull RelativeLayout layoutNoExecute,
      @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutReviewOne,
      @NonNull TextView tvConsultHint, @NonNull TextView tvExample,
      @NonNull TextView tvLabelMultiAvailable, @NonNull TextView tvLabelMultiPrice,
      @NonNull TextView tvLabelMultiTimes, @NonNull TextView tvLabelOne,
      @NonNull TextView tvLabelOneReview, @NonNull TextView tvLeftMulti,
      @NonNull TextView tvLeftOne, @NonNull TextView tvLimitLabelMulti,
      @NonNull TextView tvLimitLabelOne, @NonNull TextView tvMulti,
      @NonNull TextView tvMultiAvailable, @NonNull TextView tvMultiHintPrice,
      @NonNull TextView tvMultiHintTimes, @NonNull TextView tvMultiInstruction,
      @NonNull TextView tvMultiPrice, @NonNull TextView tvMultiTimes, @NonNull TextView tvOne,
      @NonNull TextView tvOneAvailable, @NonNull TextView tvOneInstruction,
      @NonNull TextView tvServiceInfoMulti, @NonNull TextView tvServiceInfoOne,
      @NonNull TextView tvTimesMulti, @NonNull TextView tvTitleNo,
      @NonNull TextView txtInfoContent, @NonNull TextView txtMaxTimeConsult,
      @NonNull TextView txtPriceConsult) {
    this.rootView = rootView;
    this.imgMulti = imgMulti;
    this.imgOne = imgOne;
    this.imgTip = imgTip;
    this.layoutAvailableMulti = layoutAvailableMulti;
    this.layoutCount = layoutCount;
    this.layoutMultiLimit = layoutMultiLimit;
    this.layoutMultiPrice = layoutMultiPrice;
    this.layoutMultiTimes = layoutMultiTimes;
    this.layoutNoExecute = layoutNoExecute;
    this.layoutPrice = layoutPrice;
    this.layoutReviewOne = layoutReviewOne;
    this.tvConsultHint = tvConsultHint;
    this.tvExample = tvExample;
    this.tvLabelMultiAvailable = tvLabelMultiAvailable;
    this.tvLabelMultiPrice = tvLabelMultiPrice;
    this.tvLabelMultiTimes = tvLabelMultiTimes;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelOneReview = tvLabelOneReview;
    this.tvLeftMulti = tvLeftMulti;
    this.tvLeftOne = tvLeftOne;
    this.tvLimitLabelMulti = tvLimitLabelMulti;
    this.tvLimitLabelOne = tvLimitLabelOne;
    this.tvMulti = tvMulti;
    this.tvMultiAvailable = tvMultiAvailable;
    this.tvMultiHintPrice = tvMultiHintPrice;
    this.tvMultiHintTimes = tvMultiHintTimes;
    this.tvMultiInstruction = tvMultiInstruction;
    this.tvMultiPrice = tvMultiPrice;
    this.tvMultiTimes = tvMultiTimes;
    this.tvOne = tvOne;
    this.tvOneAvailable = tvOneAvailable;
    this.tvOneInstruction = tvOneInstruction;
    this.tvServiceInfoMulti = tvServiceInfoMulti;
    this.tvServiceInfoOne = tvServiceInfoOne;
    this.tvTimesMulti = tvTimesMulti;
    this.tvTitleNo = tvTitleNo;
    this.txtInfoContent = txtInfoContent;
    this.txtMaxTimeConsult = txtMaxTimeConsult;
    this.txtPriceConsult = txtPriceConsult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout params for the root from its XML layout
    // attributes; they are created only once the root is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for that parent's type, but
    // false stops it attaching; with true it would return the parent instead of the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.fragment_after_consult, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterConsultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only one missing view is reported per failure. For example, if both tv_multi and tv_one are
    // absent, tv_multi is checked first, breaks out with id set to R.id.tv_multi, and tv_one is
    // never looked up; once tv_multi is added, the next call reports tv_one.
    missingId: {
      id = R.id.img_multi;
      // findViewById is generic, so this assignment casts its result; a view of the wrong class
      // under this id throws ClassCastException rather than taking the missing-id path.
      ImageView imgMulti = rootView.findViewById(id);
      if (imgMulti == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView imgTip = rootView.findViewById(id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.layout_available_multi;
      LinearLayout layoutAvailableMulti = rootView.findViewById(id);
      if (layoutAvailableMulti == null) {
        break missingId;
      }

      id = R.id.layout_count;
      LinearLayout layoutCount = rootView.findViewById(id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_multi_limit;
      LinearLayout layoutMultiLimit = rootView.findViewById(id);
      if (layoutMultiLimit == null) {
        break missingId;
      }

      id = R.id.layout_multi_price;
      LinearLayout layoutMultiPrice = rootView.findViewById(id);
      if (layoutMultiPrice == null) {
        break missingId;
      }

      id = R.id.layout_multi_times;
      LinearLayout layoutMultiTimes = rootView.findViewById(id);
      if (layoutMultiTimes == null) {
        break missingId;
      }

      // The id name layout_noExecute keeps its mixed case, and the R.id constant is generated from
      // the resource name exactly as written in the layout.
      id = R.id.layout_noExecute;
      RelativeLayout layoutNoExecute = rootView.findViewById(id);
      if (layoutNoExecute == null) {
        break missingId;
      }

      // R.id constants are shared across the whole app, so this same R.id.layout_price is also
      // used by the other binding; each lookup is confined to the rootView handed to bind.
      id = R.id.layout_price;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_review_one;
      LinearLayout layoutReviewOne = rootView.findViewById(id);
      if (layoutReviewOne == null) {
        break missingId;
      }

      id = R.id.tv_consult_hint;
      TextView tvConsultHint = rootView.findViewById(id);
      if (tvConsultHint == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = rootView.findViewById(id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_label_multi_available;
      TextView tvLabelMultiAvailable = rootView.findViewById(id);
      if (tvLabelMultiAvailable == null) {
        break missingId;
      }

      id = R.id.tv_label_multi_price;
      TextView tvLabelMultiPrice = rootView.findViewById(id);
      if (tvLabelMultiPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_multi_times;
      TextView tvLabelMultiTimes = rootView.findViewById(id);
      if (tvLabelMultiTimes == null) {
        break missingId;
      }

      id = R.id.tv_label_one;
      TextView tvLabelOne = rootView.findViewById(id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tv_label_one_review;
      TextView tvLabelOneReview = rootView.findViewById(id);
      if (tvLabelOneReview == null) {
        break missingId;
      }

      id = R.id.tv_left_multi;
      TextView tvLeftMulti = rootView.findViewById(id);
      if (tvLeftMulti == null) {
        break missingId;
      }

      id = R.id.tv_left_one;
      TextView tvLeftOne = rootView.findViewById(id);
      if (tvLeftOne == null) {
        break missingId;
      }

      id = R.id.tv_limit_label_multi;
      TextView tvLimitLabelMulti = rootView.findViewById(id);
      if (tvLimitLabelMulti == null) {
        break missingId;
      }

      id = R.id.tv_limit_label_one;
      TextView tvLimitLabelOne = rootView.findViewById(id);
      if (tvLimitLabelOne == null) {
        break missingId;
      }

      id = R.id.tv_multi;
      TextView tvMulti = rootView.findViewById(id);
      if (tvMulti == null) {
        break missingId;
      }

      id = R.id.tv_multi_available;
      TextView tvMultiAvailable = rootView.findViewById(id);
      if (tvMultiAvailable == null) {
        break missingId;
      }

      id = R.id.tv_multi_hint_price;
      TextView tvMultiHintPrice = rootView.findViewById(id);
      if (tvMultiHintPrice == null) {
        break missingId;
      }

      id = R.id.tv_multi_hint_times;
      TextView tvMultiHintTimes = rootView.findViewById(id);
      if (tvMultiHintTimes == null) {
        break missingId;
      }

      id = R.id.tv_multi_instruction;
      TextView tvMultiInstruction = rootView.findViewById(id);
      if (tvMultiInstruction == null) {
        break missingId;
      }

      id = R.id.tv_multi_price;
      TextView tvMultiPrice = rootView.findViewById(id);
      if (tvMultiPrice == null) {
        break missingId;
      }

      id = R.id.tv_multi_times;
      TextView tvMultiTimes = rootView.findViewById(id);
      if (tvMultiTimes == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_available;
      TextView tvOneAvailable = rootView.findViewById(id);
      if (tvOneAvailable == null) {
        break missingId;
      }

      id = R.id.tv_one_instruction;
      TextView tvOneInstruction = rootView.findViewById(id);
      if (tvOneInstruction == null) {
        break missingId;
      }

      id = R.id.tv_service_info_multi;
      TextView tvServiceInfoMulti = rootView.findViewById(id);
      if (tvServiceInfoMulti == null) {
        break missingId;
      }

      id = R.id.tv_service_info_one;
      TextView tvServiceInfoOne = rootView.findViewById(id);
      if (tvServiceInfoOne == null) {
        break missingId;
      }

      id = R.id.tv_times_multi;
      TextView tvTimesMulti = rootView.findViewById(id);
      if (tvTimesMulti == null) {
        break missingId;
      }

      id = R.id.tv_title_no;
      TextView tvTitleNo = rootView.findViewById(id);
      if (tvTitleNo == null) {
        break missingId;
      }

      id = R.id.txt_info_content;
      TextView txtInfoContent = rootView.findViewById(id);
      if (txtInfoContent == null) {
        break missingId;
      }

      // The resource name txt_maxTime_consult keeps its mixed case, so renaming the id in the
      // layout changes this constant and the lookup must change with it.
      id = R.id.txt_maxTime_consult;
      TextView txtMaxTimeConsult = rootView.findViewById(id);
      if (txtMaxTimeConsult == null) {
        break missingId;
      }

      id = R.id.txt_price_consult;
      TextView txtPriceConsult = rootView.findViewById(id);
      if (txtPriceConsult == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast throws ClassCastException if
      // bind was given a root that is not a LinearLayout.
      return new FragmentAfterConsultBinding((LinearLayout) rootView, imgMulti, imgOne, imgTip,
          layoutAvailableMulti, layoutCount, layoutMultiLimit, layoutMultiPrice, layoutMultiTimes,
          layoutNoExecute, layoutPrice, layoutReviewOne, tvConsultHint, tvExample,
          tvLabelMultiAvailable, tvLabelMultiPrice, tvLabelMultiTimes, tvLabelOne, tvLabelOneReview,
          tvLeftMulti, tvLeftOne, tvLimitLabelMulti, tvLimitLabelOne, tvMulti, tvMultiAvailable,
          tvMultiHintPrice, tvMultiHintTimes, tvMultiInstruction, tvMultiPrice, tvMultiTimes,
          tvOne, tvOneAvailable, tvOneInstruction, tvServiceInfoMulti, tvServiceInfoOne,
          tvTimesMulti, tvTitleNo, txtInfoContent, txtMaxTimeConsult, txtPriceConsult);
    }
    // getResourceName yields the package-qualified name, e.g. "com.zenmerix.doctor:id/tv_example",
    // so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it; a missing view
    // ends the call at once and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
