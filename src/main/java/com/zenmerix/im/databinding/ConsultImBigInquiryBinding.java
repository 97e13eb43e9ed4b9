/*
 * Holds typed references to the views of the consult_im_big_inquiry layout, whose root must be a
 * RelativeLayout. Either inflate overload inflates that layout and hands its root to bind. bind
 * looks up twenty-three child views by id in a fixed order and passes them, with the cast root, to
 * the constructor. If any lookup returns null, bind throws a NullPointerException naming that id,
 * so it never returns an instance with a missing view. All fields are final and set once in the
 * constructor.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;
import com.zenmerix.im.view.FastHorizontalScrollView;

public final class ConsultImBigInquiryBinding implements ViewBinding {
  /**
   * The same view given to bind, cast to RelativeLayout; getRoot returns it, so this is the view a
   * caller places in the hierarchy.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Both scroll fields share the FastHorizontalScrollView type and differ only by id,
   * R.id.horizontal_scroll_view here and R.id.horizontal_scroll_view_shiti_pics below. Swapping
   * the ids in bind would swap what each field points at with no error raised.
   */
  @NonNull
  public final FastHorizontalScrollView horizontalScrollView;

  @NonNull
  public final FastHorizontalScrollView horizontalScrollViewShitiPics;

  @NonNull
  public final LinearLayout layoutEmptyFace;

  @NonNull
  public final LinearLayout layoutOtherPics;

  @NonNull
  public final LinearLayout layoutPics;

  @NonNull
  public final LinearLayout layoutShitiPics;

  @NonNull
  public final LinearLayout layoutSpecialPhase;

  @NonNull
  public final LinearLayout llOtherPics;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAllergyHistory;

  @NonNull
  public final TextView tvDiseaseHistory;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPatDesc;

  @NonNull
  public final TextView tvPatName;

  @NonNull
  public final TextView tvRemindShitiHistory;

  @NonNull
  public final TextView tvRemindSubmit;

  @NonNull
  public final TextView tvRemindUpload;

  @NonNull
  public final TextView tvSelfDesc;

  @NonNull
  public final TextView tvSpecialTime;

  @NonNull
  public final TextView tvSubmitText;

  @NonNull
  public final TextView tvWeight;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewXuxian;

  public ConsultImBigInquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull FastHorizontalScrollView horizontalScrollView,
      @NonNull FastHorizontalScrollView horizontalScrollViewShitiPics,
      @NonNull LinearLayout layoutEmptyFace, @NonNull LinearLayout layoutOtherPics,
      @NonNull LinearLayout layoutPics, @NonNull LinearLayout layoutShitiPics,
      @NonNull LinearLayout layoutSpecialPhase, @NonNull LinearLayout llOtherPics,
      @NonNull TextView time, @NonNull TextView tvAllergyHistory, @NonNull TextView tvDiseaseHistory,
      @NonNull TextView tvHeight, @NonNull TextView tvName, @NonNull TextView tvPatDesc,
      @NonNull TextView tvPatName, @NonNull TextView tvRemindShitiHistory,
      @NonNull TextView tvRemindSubmit, @NonNull TextView tvRemindUpload,
      @NonNull TextView tvSelfDesc, @NonNull TextView tvSpecialTime, @NonNull TextView tvSubmitText,
      @NonNull TextView tvWeight, @NonNull View viewXuxian) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.horizontalScrollViewShitiPics = horizontalScrollViewShitiPics;
    this.layoutEmptyFace = layoutEmptyFace;
    this.layoutOtherPics = layoutOtherPics;
    this.layoutPics = layoutPics;
    this.layoutShitiPics = layoutShitiPics;
    this.layoutSpecialPhase = layoutSpecialPhase;
    this.llOtherPics = llOtherPics;
    this.time = time;
    this.tvAllergyHistory = tvAllergyHistory;
    this.tvDiseaseHistory = tvDiseaseHistory;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvPatDesc = tvPatDesc;
    this.tvPatName = tvPatName;
    this.tvRemindShitiHistory = tvRemindShitiHistory;
    this.tvRemindSubmit = tvRemindSubmit;
    this.tvRemindUpload = tvRemindUpload;
    this.tvSelfDesc = tvSelfDesc;
    this.tvSpecialTime = tvSpecialTime;
    this.tvSubmitText = tvSubmitText;
    this.tvWeight = tvWeight;
    this.viewXuxian = viewXuxian;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from. The root's layout
   * attributes take effect only once it is added to a container with params.
   */
  @NonNull
  public static ConsultImBigInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root gets fitting layout params, while attach stays false.
   * With attach set to true, the inflater would return the parent, and bind needs the layout root.
   * addView then does the attaching, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ConsultImBigInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consult_im_big_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImBigInquiryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw below, skipping the constructor, with id still
    // holding the failed lookup. For example, if tv_height is absent, the eleven lookups before it
    // succeed and the message names R.id.tv_height.
    missingId: {
      id = R.id.horizontal_scroll_view;
      FastHorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view_shiti_pics;
      FastHorizontalScrollView horizontalScrollViewShitiPics = rootView.findViewById(id);
      if (horizontalScrollViewShitiPics == null) {
        break missingId;
      }

      id = R.id.layout_empty_face;
      LinearLayout layoutEmptyFace = rootView.findViewById(id);
      if (layoutEmptyFace == null) {
        break missingId;
      }

      id = R.id.layout_other_pics;
      LinearLayout layoutOtherPics = rootView.findViewById(id);
      if (layoutOtherPics == null) {
        break missingId;
      }

      id = R.id.layout_pics;
      LinearLayout layoutPics = rootView.findViewById(id);
      if (layoutPics == null) {
        break missingId;
      }

      id = R.id.layout_shiti_pics;
      LinearLayout layoutShitiPics = rootView.findViewById(id);
      if (layoutShitiPics == null) {
        break missingId;
      }

      id = R.id.layout_special_phase;
      LinearLayout layoutSpecialPhase = rootView.findViewById(id);
      if (layoutSpecialPhase == null) {
        break missingId;
      }

      id = R.id.ll_other_pics;
      LinearLayout llOtherPics = rootView.findViewById(id);
      if (llOtherPics == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_allergy_history;
      TextView tvAllergyHistory = rootView.findViewById(id);
      if (tvAllergyHistory == null) {
        break missingId;
      }

      id = R.id.tv_disease_history;
      TextView tvDiseaseHistory = rootView.findViewById(id);
      if (tvDiseaseHistory == null) {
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

      id = R.id.tv_pat_desc;
      TextView tvPatDesc = rootView.findViewById(id);
      if (tvPatDesc == null) {
        break missingId;
      }

      id = R.id.tv_pat_name;
      TextView tvPatName = rootView.findViewById(id);
      if (tvPatName == null) {
        break missingId;
      }

      id = R.id.tv_remind_shiti_history;
      TextView tvRemindShitiHistory = rootView.findViewById(id);
      if (tvRemindShitiHistory == null) {
        break missingId;
      }

      id = R.id.tv_remind_submit;
      TextView tvRemindSubmit = rootView.findViewById(id);
      if (tvRemindSubmit == null) {
        break missingId;
      }

      id = R.id.tv_remind_upload;
      TextView tvRemindUpload = rootView.findViewById(id);
      if (tvRemindUpload == null) {
        break missingId;
      }

      id = R.id.tv_self_desc;
      TextView tvSelfDesc = rootView.findViewById(id);
      if (tvSelfDesc == null) {
        break missingId;
      }

      id = R.id.tv_special_time;
      TextView tvSpecialTime = rootView.findViewById(id);
      if (tvSpecialTime == null) {
        break missingId;
      }

      id = R.id.tv_submit_text;
      TextView tvSubmitText = rootView.findViewById(id);
      if (tvSubmitText == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_xuxian;
      View viewXuxian = rootView.findViewById(id);
      if (viewXuxian == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. A root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view error.
      return new ConsultImBigInquiryBinding((RelativeLayout) rootView, horizontalScrollView,
          horizontalScrollViewShitiPics, layoutEmptyFace, layoutOtherPics, layoutPics,
          layoutShitiPics, layoutSpecialPhase, llOtherPics, time, tvAllergyHistory,
          tvDiseaseHistory, tvHeight, tvName, tvPatDesc, tvPatName, tvRemindShitiHistory,
          tvRemindSubmit, tvRemindUpload, tvSelfDesc, tvSpecialTime, tvSubmitText, tvWeight,
          viewXuxian);
    }
    // getResourceName gives the full package:type/entry name of the failed id. Only the first
    // missing view in lookup order is named, so later missing views do not appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
