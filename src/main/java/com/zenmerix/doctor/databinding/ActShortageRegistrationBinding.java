/*
 * Binds the views of the act_shortage_registration layout to final typed fields. Both inflate
 * overloads build the layout and pass its root to bind. bind finds all six required children and
 * returns a binding that holds them, and it also works on a root inflated elsewhere. If any child
 * is missing, bind throws instead of returning a partial binding.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class ActShortageRegistrationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvSubmit;

  public ActShortageRegistrationBinding(@NonNull LinearLayout rootLayout, @NonNull EditText etBrand,
      @NonNull EditText etName, @NonNull TextView textView3, @NonNull XLToolbar toolbar,
      @NonNull TextView tvNameTitle, @NonNull TextView tvSubmit) {
    this.rootLayout = rootLayout;
    this.etBrand = etBrand;
    this.etName = etName;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.tvNameTitle = tvNameTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActShortageRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShortageRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching, because attached inflation returns parent instead
    // of the new root, and bind would then search the wrong tree. Parent still supplies layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_shortage_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShortageRegistrationBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block past the return and leaves id set to that
    // view. For example, a missing et_name stops the search before textView3 and leads to the
    // throw.
    missingId: {
      id = R.id.et_brand;
      EditText etBrand = rootView.findViewById(id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casts the root, so a layout whose top view is not a LinearLayout fails here with
      // ClassCastException.
      return new ActShortageRegistrationBinding((LinearLayout) rootView, etBrand, etName,
          textView3, toolbar, tvNameTitle, tvSubmit);
    }
    // getResourceName turns the stored id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
