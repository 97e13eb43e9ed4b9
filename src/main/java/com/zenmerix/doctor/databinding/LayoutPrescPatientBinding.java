/*
 * Binds the patient section of the prescription layout. inflate builds the view tree from
 * R.layout.layout_presc_patient and hands it to bind, which finds the 24 required children by ID
 * and passes them with the root to the constructor. bind either returns a binding with every field
 * set or throws, naming the first absent ID in its lookup order. The root is kept only as
 * rootView, a RelativeLayout, and the binding holds no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public final class LayoutPrescPatientBinding implements ViewBinding {
  /**
   * Holds the inflated root; unlike the child fields it is not looked up by ID, and no other field
   * refers to it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FocusChangeEditText editBianbing;

  @NonNull
  public final FocusChangeEditText editPatientSymptom;

  @NonNull
  public final FocusChangeEditText editPatientThought;

  @NonNull
  public final FocusChangeEditText editPhone;

  @NonNull
  public final FocusChangeEditText etAge;

  @NonNull
  public final FocusChangeEditText etMonth;

  @NonNull
  public final FocusChangeEditText etName;

  @NonNull
  public final FocusChangeEditText etSex;

  @NonNull
  public final LinearLayout layoutBianbing;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPresc;

  @NonNull
  public final LinearLayout layoutThought;

  /**
   * Both suggestion lists are typed ListViewForScrollView and bind casts to that type, so the
   * layout must declare these IDs with that class or bind throws ClassCastException.
   */
  @NonNull
  public final ListViewForScrollView lvSuggestions;

  @NonNull
  public final ListViewForScrollView lvSuggestionsBianbing;

  @NonNull
  public final TextView tbPatientPhoneTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAlertAge;

  @NonNull
  public final TextView tvLookInquiry;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPatientPrescTitle;

  @NonNull
  public final TextView tvPatientThoughtTitle;

  @NonNull
  public final TextView tvPatientTitle;

  @NonNull
  public final TextView tvPrescTitle;

  /**
   * Assigns each reference unchanged and checks none of them; only bind makes sure all 25
   * arguments are present, so direct callers must supply every view.
   */
  public LayoutPrescPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull FocusChangeEditText editBianbing, @NonNull FocusChangeEditText editPatientSymptom,
      @NonNull FocusChangeEditText editPatientThought, @NonNull FocusChangeEditText editPhone,
      @NonNull FocusChangeEditText etAge, @NonNull FocusChangeEditText etMonth,
      @NonNull FocusChangeEditText etName, @NonNull FocusChangeEditText etSex,
      @NonNull LinearLayout layoutBianbing, @NonNull ConstraintLayout layoutName,
      @NonNull LinearLayout layoutPhone, @NonNull LinearLayout layoutPresc,
      @NonNull LinearLayout layoutThought, @NonNull ListViewForScrollView lvSuggestions,
      @NonNull ListViewForScrollView lvSuggestionsBianbing,
      @NonNull TextView tbPatientPhoneTitle, @NonNull TextView tvAge,
      @NonNull TextView tvAlertAge, @NonNull TextView tvLookInquiry, @NonNull TextView tvMonth,
      @NonNull TextView tvPatientPrescTitle, @NonNull TextView tvPatientThoughtTitle,
      @NonNull TextView tvPatientTitle, @NonNull TextView tvPrescTitle) {
    this.rootView = rootView;
    this.editBianbing = editBianbing;
    this.editPatientSymptom = editPatientSymptom;
    this.editPatientThought = editPatientThought;
    this.editPhone = editPhone;
    this.etAge = etAge;
    this.etMonth = etMonth;
    this.etName = etName;
    this.etSex = etSex;
    this.layoutBianbing = layoutBianbing;
    this.layoutName = layoutName;
    this.layoutPhone = layoutPhone;
    this.layoutPresc = layoutPresc;
    this.layoutThought = layoutThought;
    this.lvSuggestions = lvSuggestions;
    this.lvSuggestionsBianbing = lvSuggestionsBianbing;
    this.tbPatientPhoneTitle = tbPatientPhoneTitle;
    this.tvAge = tvAge;
    this.tvAlertAge = tvAlertAge;
    this.tvLookInquiry = tvLookInquiry;
    this.tvMonth = tvMonth;
    this.tvPatientPrescTitle = tvPatientPrescTitle;
    this.tvPatientThoughtTitle = tvPatientThoughtTitle;
    this.tvPatientTitle = tvPatientTitle;
    this.tvPrescTitle = tvPrescTitle;
  }

  /**
   * Returns the RelativeLayout that bind received; with inflate(inflater) nothing attaches it, so
   * the caller must add it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root's layout
   * params are not resolved against any container.
   */
  @NonNull
  public static LayoutPrescPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params for the root, and
    // attaching is done just below.
    View root = inflater.inflate(R.layout.layout_presc_patient, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Tries 24 IDs in a fixed order and stops at the first lookup that returns null, so only that
   * one is named even when several are absent. If an ID is duplicated, the first view findViewById
   * returns is the one bound.
   */
  @NonNull
  public static LayoutPrescPatientBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Leaving this block by break means id holds the failed lookup; control cannot fall out of it
    // otherwise, since the block ends in a return.
    missingId: {
      id = R.id.edit_bianbing;
      FocusChangeEditText editBianbing = (FocusChangeEditText) rootView.findViewById(id);
      if (editBianbing == null) {
        break missingId;
      }

      id = R.id.edit_patient_symptom;
      FocusChangeEditText editPatientSymptom = (FocusChangeEditText) rootView.findViewById(id);
      if (editPatientSymptom == null) {
        break missingId;
      }

      id = R.id.edit_patient_thought;
      FocusChangeEditText editPatientThought = (FocusChangeEditText) rootView.findViewById(id);
      if (editPatientThought == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      FocusChangeEditText editPhone = (FocusChangeEditText) rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.et_age;
      FocusChangeEditText etAge = (FocusChangeEditText) rootView.findViewById(id);
      // Example: a layout without et_age passes the four edit_ lookups above, breaks here with id
      // set to R.id.et_age, and the thrown message names et_age.
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_month;
      FocusChangeEditText etMonth = (FocusChangeEditText) rootView.findViewById(id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.et_name;
      FocusChangeEditText etName = (FocusChangeEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_sex;
      FocusChangeEditText etSex = (FocusChangeEditText) rootView.findViewById(id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.layout_bianbing;
      LinearLayout layoutBianbing = (LinearLayout) rootView.findViewById(id);
      if (layoutBianbing == null) {
        break missingId;
      }

      id = R.id.layout_name;
      ConstraintLayout layoutName = (ConstraintLayout) rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = (LinearLayout) rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_presc;
      LinearLayout layoutPresc = (LinearLayout) rootView.findViewById(id);
      if (layoutPresc == null) {
        break missingId;
      }

      id = R.id.layout_thought;
      LinearLayout layoutThought = (LinearLayout) rootView.findViewById(id);
      if (layoutThought == null) {
        break missingId;
      }

      id = R.id.lv_suggestions;
      ListViewForScrollView lvSuggestions = (ListViewForScrollView) rootView.findViewById(id);
      if (lvSuggestions == null) {
        break missingId;
      }

      id = R.id.lv_suggestions_bianbing;
      ListViewForScrollView lvSuggestionsBianbing = (ListViewForScrollView) rootView.findViewById(id);
      if (lvSuggestionsBianbing == null) {
        break missingId;
      }

      id = R.id.tb_patient_phone_title;
      TextView tbPatientPhoneTitle = (TextView) rootView.findViewById(id);
      if (tbPatientPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_alert_age;
      TextView tvAlertAge = (TextView) rootView.findViewById(id);
      if (tvAlertAge == null) {
        break missingId;
      }

      id = R.id.tv_look_inquiry;
      TextView tvLookInquiry = (TextView) rootView.findViewById(id);
      if (tvLookInquiry == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_patient_presc_title;
      TextView tvPatientPrescTitle = (TextView) rootView.findViewById(id);
      if (tvPatientPrescTitle == null) {
        break missingId;
      }

      id = R.id.tv_patient_thought_title;
      TextView tvPatientThoughtTitle = (TextView) rootView.findViewById(id);
      if (tvPatientThoughtTitle == null) {
        break missingId;
      }

      id = R.id.tv_patient_title;
      TextView tvPatientTitle = (TextView) rootView.findViewById(id);
      if (tvPatientTitle == null) {
        break missingId;
      }

      id = R.id.tv_presc_title;
      TextView tvPrescTitle = (TextView) rootView.findViewById(id);
      if (tvPrescTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all 24 lookups succeed, so a root of
      // another type throws ClassCastException instead of a missing-view error, and only when no
      // child is missing.
      return new LayoutPrescPatientBinding((RelativeLayout) rootView, editBianbing,
          editPatientSymptom, editPatientThought, editPhone, etAge, etMonth, etName, etSex,
          layoutBianbing, layoutName, layoutPhone, layoutPresc, layoutThought, lvSuggestions,
          lvSuggestionsBianbing, tbPatientPhoneTitle, tvAge, tvAlertAge, tvLookInquiry, tvMonth,
          tvPatientPrescTitle, tvPatientThoughtTitle, tvPatientTitle, tvPrescTitle);
    }
    // getResourceName converts the int ID to its "package:type/entry" name, so the message names
    // the layout entry, for example one ending in id/et_age.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding comes out as a NullPointerException, so its type alone
    // does not set it apart from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
