/*
 * Binds a layout with a LinearLayout root holding an ImageButton, an EditText, two FlowLayout
 * containers, a RelativeLayout and four TextViews. Inflation always ends in bind, which looks up
 * the nine children once in a fixed order and keeps them in final fields. A missing child stops
 * the lookup and throws with that child's resource name, so no binding with absent views is
 * produced.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.FlowLayout;

public final class LayoutDoctorAdviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final EditText etSupplement;

  /**
   * FlowLayout comes from com.zenmerix.im.widget, so the views with the flow_layout_taboo and
   * flow_layout_time ids must be that class, not a platform layout.
   */
  @NonNull
  public final FlowLayout flowLayoutTaboo;

  @NonNull
  public final FlowLayout flowLayoutTime;

  @NonNull
  public final RelativeLayout layoutSupplement;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChooseCommon;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleSupplement;

  public LayoutDoctorAdviceBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull EditText etSupplement, @NonNull FlowLayout flowLayoutTaboo,
      @NonNull FlowLayout flowLayoutTime, @NonNull RelativeLayout layoutSupplement,
      @NonNull TextView title, @NonNull TextView tvChooseCommon, @NonNull TextView tvSave,
      @NonNull TextView tvTitleSupplement) {
    this.rootView = rootView;
    this.back = back;
    this.etSupplement = etSupplement;
    this.flowLayoutTaboo = flowLayoutTaboo;
    this.flowLayoutTime = flowLayoutTime;
    this.layoutSupplement = layoutSupplement;
    this.title = title;
    this.tvChooseCommon = tvChooseCommon;
    this.tvSave = tvSave;
    this.tvTitleSupplement = tvTitleSupplement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static LayoutDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately lets params be derived from parent while
    // attachToParent alone controls attaching.
    View root = inflater.inflate(R.layout.layout_doctor_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorAdviceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so on a break it names the missing view; a layout
    // lacking et_supplement would throw with that id's name in the message, and the flow layouts
    // would not be searched.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_supplement;
      EditText etSupplement = rootView.findViewById(id);
      if (etSupplement == null) {
        break missingId;
      }

      id = R.id.flow_layout_taboo;
      FlowLayout flowLayoutTaboo = rootView.findViewById(id);
      if (flowLayoutTaboo == null) {
        break missingId;
      }

      id = R.id.flow_layout_time;
      FlowLayout flowLayoutTime = rootView.findViewById(id);
      if (flowLayoutTime == null) {
        break missingId;
      }

      id = R.id.layout_supplement;
      RelativeLayout layoutSupplement = rootView.findViewById(id);
      if (layoutSupplement == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up by the bare title id; findViewById returns the first match in the tree, so
      // another view with this id earlier in traversal would be taken instead.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_choose_common;
      TextView tvChooseCommon = rootView.findViewById(id);
      if (tvChooseCommon == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title_supplement;
      TextView tvTitleSupplement = rootView.findViewById(id);
      if (tvTitleSupplement == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a non-LinearLayout root throws
      // ClassCastException at this point.
      return new LayoutDoctorAdviceBinding((LinearLayout) rootView, back, etSupplement,
          flowLayoutTaboo, flowLayoutTime, layoutSupplement, title, tvChooseCommon, tvSave,
          tvTitleSupplement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
