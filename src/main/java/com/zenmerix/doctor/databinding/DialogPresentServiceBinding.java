/*
 * Binds the dialog_present_service layout, exposing a RadioGroup, three RadioButtons, an ImageView
 * and a confirm TextView under a LinearLayout root. Inflate creates the tree detached, optionally
 * attaches it, and passes it to bind. Bind resolves six children by id in a fixed order and
 * constructs the holder only after all six are found.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogPresentServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioPhone;

  @NonNull
  public final RadioButton radioText;

  @NonNull
  public final TextView tvConfirmPresent;

  /**
   * The three RadioButtons are stored as separate fields alongside radioGroup, and nothing here
   * checks that they are children of that group.
   */
  public DialogPresentServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNo, @NonNull RadioButton radioPhone,
      @NonNull RadioButton radioText, @NonNull TextView tvConfirmPresent) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioPhone = radioPhone;
    this.radioText = radioText;
    this.tvConfirmPresent = tvConfirmPresent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPresentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPresentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. With true,
    // the inflater would return the parent instead, and bind would then search and wrap the
    // parent.
    View root = inflater.inflate(R.layout.dialog_present_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPresentServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // Each RadioButton is looked up from the root rather than from radioGroup, so it is found
      // wherever it sits in the tree.
      id = R.id.radio_no;
      RadioButton radioNo = (RadioButton) rootView.findViewById(id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radio_phone;
      RadioButton radioPhone = (RadioButton) rootView.findViewById(id);
      if (radioPhone == null) {
        break missingId;
      }

      id = R.id.radio_text;
      RadioButton radioText = (RadioButton) rootView.findViewById(id);
      if (radioText == null) {
        break missingId;
      }

      id = R.id.tv_confirm_present;
      TextView tvConfirmPresent = (TextView) rootView.findViewById(id);
      if (tvConfirmPresent == null) {
        break missingId;
      }

      // Reaching this line means none of the six lookups returned null.
      return new DialogPresentServiceBinding((LinearLayout) rootView, imgClose, radioGroup, radioNo,
          radioPhone, radioText, tvConfirmPresent);
    }
    // The exception names only the first missing id, so fixing the layout may reveal further
    // missing ids on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
