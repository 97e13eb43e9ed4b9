/*
 * Connects the views of the activity_edit_hos layout to typed final fields under a LinearLayout
 * root. Each inflate overload builds the tree and passes it to bind, which looks up seventeen
 * child ids in a fixed order. Bind stops at the first id it can't find and throws a
 * NullPointerException that names it; only when every id is found does it cast the root and build
 * the instance. The binding keeps only these references, so it belongs to the single tree it came
 * from.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityEditHosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * Typed as TextView, so the lookup accepts any TextView subclass, an EditText included; a caller
   * that needs editing methods must cast it itself.
   */
  @NonNull
  public final TextView editAddress;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutHosName;

  @NonNull
  public final LinearLayout layoutHosProperty;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvMedicalCity;

  @NonNull
  public final TextView tvMedicalName;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleCity;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleProperty;

  /**
   * This and the next two are plain View fields: bind does no cast for them, so a view of any type
   * with the matching id is accepted.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  public ActivityEditHosBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView editAddress, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutHosName, @NonNull LinearLayout layoutHosProperty,
      @NonNull ScrollView scrollView, @NonNull TextView tvContact,
      @NonNull TextView tvMedicalCity, @NonNull TextView tvMedicalName,
      @NonNull TextView tvProperty, @NonNull TextView tvTitleAddress, @NonNull TextView tvTitleCity,
      @NonNull TextView tvTitleName, @NonNull TextView tvTitleProperty, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editAddress = editAddress;
    this.layoutBtn = layoutBtn;
    this.layoutHosName = layoutHosName;
    this.layoutHosProperty = layoutHosProperty;
    this.scrollView = scrollView;
    this.tvContact = tvContact;
    this.tvMedicalCity = tvMedicalCity;
    this.tvMedicalName = tvMedicalName;
    this.tvProperty = tvProperty;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleCity = tvTitleCity;
    this.tvTitleName = tvTitleName;
    this.tvTitleProperty = tvTitleProperty;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, which is the top of the inflated
   * layout and not one of its children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the XML root are not applied and the
   * view is left unattached.
   */
  @NonNull
  public static ActivityEditHosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater make layout params of the
    // parent's kind for the root; the view is added afterwards, and if attachToParent is true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_edit_hos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order sets which id is reported: if both btn_save and tv_contact were missing, id
      // would still be btn_save at the break, so only that one appears in the message.
      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editAddress;
      TextView editAddress = (TextView) rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = (LinearLayout) rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_hos_name;
      LinearLayout layoutHosName = (LinearLayout) rootView.findViewById(id);
      if (layoutHosName == null) {
        break missingId;
      }

      id = R.id.layout_hos_property;
      LinearLayout layoutHosProperty = (LinearLayout) rootView.findViewById(id);
      if (layoutHosProperty == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = (TextView) rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_medical_city;
      TextView tvMedicalCity = (TextView) rootView.findViewById(id);
      if (tvMedicalCity == null) {
        break missingId;
      }

      id = R.id.tv_medicalName;
      TextView tvMedicalName = (TextView) rootView.findViewById(id);
      if (tvMedicalName == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = (TextView) rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_titleAddress;
      TextView tvTitleAddress = (TextView) rootView.findViewById(id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tv_titleCity;
      TextView tvTitleCity = (TextView) rootView.findViewById(id);
      if (tvTitleCity == null) {
        break missingId;
      }

      id = R.id.tv_titleName;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_titleProperty;
      TextView tvTitleProperty = (TextView) rootView.findViewById(id);
      if (tvTitleProperty == null) {
        break missingId;
      }

      id = R.id.view_Line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_Line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_Line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a wrong root type is only detected once
      // every child id has been found, and it then throws ClassCastException.
      return new ActivityEditHosBinding((LinearLayout) rootView, btnSave, editAddress, layoutBtn,
          layoutHosName, layoutHosProperty, scrollView, tvContact, tvMedicalCity, tvMedicalName,
          tvProperty, tvTitleAddress, tvTitleCity, tvTitleName, tvTitleProperty, viewLine1,
          viewLine2, viewLine3);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name, so the message ends with something like ":id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
