/*
 * Connects the views of the activity_edit_info_dialog layout to typed final fields under a
 * ScrollView root. Either inflate overload builds the tree and hands it to bind, which looks up
 * thirteen child ids in order. Bind throws a NullPointerException naming the first missing id;
 * otherwise it casts the root and builds the instance. No state beyond the view references is
 * kept.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityEditInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutPop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvMale;

  /**
   * Declared and cast as EditText despite the tv prefix used by the TextView fields, so a layout
   * that makes this view a plain TextView causes bind to throw ClassCastException.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUnitMonth;

  public ActivityEditInfoDialogBinding(@NonNull ScrollView rootView, @NonNull EditText etAge,
      @NonNull EditText etMonth, @NonNull ImageView imgBack, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutMonth, @NonNull LinearLayout layoutPop,
      @NonNull TextView tvCancel, @NonNull TextView tvFemale, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvMale, @NonNull EditText tvName, @NonNull TextView tvSave,
      @NonNull TextView tvUnitMonth) {
    this.rootView = rootView;
    this.etAge = etAge;
    this.etMonth = etMonth;
    this.imgBack = imgBack;
    this.layoutMain = layoutMain;
    this.layoutMonth = layoutMonth;
    this.layoutPop = layoutPop;
    this.tvCancel = tvCancel;
    this.tvFemale = tvFemale;
    this.tvInfoTitle = tvInfoTitle;
    this.tvMale = tvMale;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvUnitMonth = tvUnitMonth;
  }

  /**
   * Returns the ScrollView root cast in bind, the top of the inflated layout rather than any of
   * the thirteen children.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only serves to build the root's layout params; attaching happens by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup casts to the type declared for its field, so a type mismatch in the layout
      // throws ClassCastException here rather than the missing-id error; findViewById searches the
      // whole tree below rootView, root included.
      id = R.id.et_age;
      EditText etAge = (EditText) rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_month;
      EditText etMonth = (EditText) rootView.findViewById(id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = (LinearLayout) rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_month;
      LinearLayout layoutMonth = (LinearLayout) rootView.findViewById(id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layout_pop;
      LinearLayout layoutPop = (LinearLayout) rootView.findViewById(id);
      if (layoutPop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = (TextView) rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = (TextView) rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = (TextView) rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = (EditText) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_unit_month;
      TextView tvUnitMonth = (TextView) rootView.findViewById(id);
      if (tvUnitMonth == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all thirteen lookups succeed, so a root of another
      // type fails last, with ClassCastException.
      return new ActivityEditInfoDialogBinding((ScrollView) rootView, etAge, etMonth, imgBack,
          layoutMain, layoutMonth, layoutPop, tvCancel, tvFemale, tvInfoTitle, tvMale, tvName,
          tvSave, tvUnitMonth);
    }
    // Reached only through a break, with id still holding the lookup that failed; if et_age and
    // tv_save were both missing, the message names et_age, ending in something like ":id/et_age".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
