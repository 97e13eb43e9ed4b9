/*
 * Binds the dialog_qus_type layout, which holds a close image and three LinearLayout sections, to
 * typed fields. Inflating produces a root view, and bind searches that root by id for each of the
 * four children, in a fixed order. It returns a binding only when all four are found; otherwise it
 * throws an exception that names the first missing id. The root is cast to LinearLayout, so the
 * layout's top element must be one.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogQusTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutEssay;

  @NonNull
  public final LinearLayout layoutMultiChoice;

  @NonNull
  public final LinearLayout layoutRadioChoice;

  public DialogQusTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutEssay, @NonNull LinearLayout layoutMultiChoice,
      @NonNull LinearLayout layoutRadioChoice) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutEssay = layoutEssay;
    this.layoutMultiChoice = layoutMultiChoice;
    this.layoutRadioChoice = layoutRadioChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQusTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQusTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the root with params from the
    // parent's type; the optional addView that follows requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_qus_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQusTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    missingId: {
      // The order of the checks decides which id is reported: if layout_essay and
      // layout_radio_choice are both missing, the exception names layout_essay and the later check
      // never runs.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_essay;
      LinearLayout layoutEssay = rootView.findViewById(id);
      if (layoutEssay == null) {
        break missingId;
      }

      id = R.id.layout_multi_choice;
      LinearLayout layoutMultiChoice = rootView.findViewById(id);
      if (layoutMultiChoice == null) {
        break missingId;
      }

      id = R.id.layout_radio_choice;
      LinearLayout layoutRadioChoice = rootView.findViewById(id);
      if (layoutRadioChoice == null) {
        break missingId;
      }

      // Only reachable once every lookup returned a view; the cast throws ClassCastException if
      // the layout root is some other view type.
      return new DialogQusTypeBinding((LinearLayout) rootView, imgClose, layoutEssay,
          layoutMultiChoice, layoutRadioChoice);
    }
    // The id variable still holds the failed lookup's value, and getResourceName converts it into
    // a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
