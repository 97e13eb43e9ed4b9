/*
 * Gives typed access to the views of the dialog_brand_pharmacy layout, whose root is a
 * LinearLayout. It binds two text buttons, a close image and a RecyclerView list. The inflate
 * overloads build the tree and delegate to bind, which looks up each child by id under the given
 * root. bind either returns a fully populated binding or throws, so a caller never receives one
 * with a null field.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogBrandPharmacyBinding implements ViewBinding {
  /**
   * getRoot exposes this LinearLayout, so a caller can show the whole dialog content from the
   * binding alone.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView lvBrandPharmacy;

  public DialogBrandPharmacyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull ImageView imgClose,
      @NonNull RecyclerView lvBrandPharmacy) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.lvBrandPharmacy = lvBrandPharmacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrandPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrandPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_brand_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrandPharmacyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = (TextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lv_brand_pharmacy;
      RecyclerView lvBrandPharmacy = (RecyclerView) rootView.findViewById(id);
      if (lvBrandPharmacy == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root cast is the last check that
      // can still fail.
      return new DialogBrandPharmacyBinding((LinearLayout) rootView, btnCancel, btnOk, imgClose,
          lvBrandPharmacy);
    }
    // The int id is turned back into its full resource name so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
