/*
 * Wraps the dialog_change_area layout, the largest of these bindings. It holds a GridView of
 * areas, three title text views, doctor and patient area text views, a cancel text view,
 * tvChoosePharmacy and two split views. inflate produces an unattached tree, adds it to parent
 * when requested, and delegates to bind. bind resolves ten IDs in a fixed order, stops at the
 * first absent one, and only then builds the binding. The constructor just stores every reference,
 * so all fields are non-null once an instance exists.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogChangeAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridView gridArea;

  @NonNull
  public final TextView titleDoctorArea;

  @NonNull
  public final TextView titleOtherArea;

  @NonNull
  public final TextView titlePatientArea;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoosePharmacy;

  @NonNull
  public final TextView tvDoctorArea;

  @NonNull
  public final TextView tvPatientArea;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewSplit2;

  /**
   * Parameter order must match the call at the end of bind, because the arguments are positional
   * and most share the TextView type. Swapping two TextView arguments would compile yet bind the
   * wrong views.
   */
  public DialogChangeAreaBinding(@NonNull LinearLayout rootView, @NonNull GridView gridArea,
      @NonNull TextView titleDoctorArea, @NonNull TextView titleOtherArea,
      @NonNull TextView titlePatientArea, @NonNull TextView tvCancel,
      @NonNull TextView tvChoosePharmacy, @NonNull TextView tvDoctorArea,
      @NonNull TextView tvPatientArea, @NonNull View viewSplit, @NonNull View viewSplit2) {
    this.rootView = rootView;
    this.gridArea = gridArea;
    this.titleDoctorArea = titleDoctorArea;
    this.titleOtherArea = titleOtherArea;
    this.titlePatientArea = titlePatientArea;
    this.tvCancel = tvCancel;
    this.tvChoosePharmacy = tvChoosePharmacy;
    this.tvDoctorArea = tvDoctorArea;
    this.tvPatientArea = tvPatientArea;
    this.viewSplit = viewSplit;
    this.viewSplit2 = viewSplit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_area, parent, false);
    // Only the flag is checked here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid_area;
      GridView gridArea = (GridView) rootView.findViewById(id);
      if (gridArea == null) {
        break missingId;
      }

      id = R.id.title_doctor_area;
      TextView titleDoctorArea = (TextView) rootView.findViewById(id);
      if (titleDoctorArea == null) {
        break missingId;
      }

      id = R.id.title_other_area;
      TextView titleOtherArea = (TextView) rootView.findViewById(id);
      if (titleOtherArea == null) {
        break missingId;
      }

      id = R.id.title_patient_area;
      TextView titlePatientArea = (TextView) rootView.findViewById(id);
      if (titlePatientArea == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The resource ID is spelled tv_choose_Pharmacy with a capital P, and the lookup succeeds
      // only if the layout uses that exact name.
      id = R.id.tv_choose_Pharmacy;
      TextView tvChoosePharmacy = (TextView) rootView.findViewById(id);
      if (tvChoosePharmacy == null) {
        break missingId;
      }

      id = R.id.tv_doctor_area;
      TextView tvDoctorArea = (TextView) rootView.findViewById(id);
      if (tvDoctorArea == null) {
        break missingId;
      }

      id = R.id.tv_patient_area;
      TextView tvPatientArea = (TextView) rootView.findViewById(id);
      if (tvPatientArea == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      id = R.id.view_split2;
      View viewSplit2 = rootView.findViewById(id);
      if (viewSplit2 == null) {
        break missingId;
      }

      return new DialogChangeAreaBinding((LinearLayout) rootView, gridArea, titleDoctorArea,
          titleOtherArea, titlePatientArea, tvCancel, tvChoosePharmacy, tvDoctorArea,
          tvPatientArea, viewSplit, viewSplit2);
    }
    // id here equals whichever of the ten IDs failed. For example, if view_split2 alone is
    // missing, the previous nine lookups succeed and the message names view_split2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
