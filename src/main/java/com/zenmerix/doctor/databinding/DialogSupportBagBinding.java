/*
 * The view binding for dialog_support_bag. Both inflate variants inflate the layout and pass its
 * root to bind. bind looks the five children up in a fixed order, stops at the first that is
 * missing and throws NullPointerException carrying that child's resource name. Only when all five
 * are found is a binding built, with the root cast to LinearLayout.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * Holds the five views of dialog_support_bag, the small-package weight dialog. All five are
 * non-null once bind returns.
 */
public final class DialogSupportBagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ListView lvAllin;

  @NonNull
  public final TextView tvSupportTitle;

  public DialogSupportBagBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull ImageView imgClose, @NonNull ListView lvAllin,
      @NonNull TextView tvSupportTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.lvAllin = lvAllin;
    this.tvSupportTitle = tvSupportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand lets the parent give layout params without
    // attaching; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_support_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportBagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so whichever check breaks out leaves id naming the view that
    // failed; only the first missing view is ever reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lv_allin;
      ListView lvAllin = rootView.findViewById(id);
      if (lvAllin == null) {
        break missingId;
      }

      id = R.id.tv_support_title;
      TextView tvSupportTitle = rootView.findViewById(id);
      if (tvSupportTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogSupportBagBinding((LinearLayout) rootView, btnCancel, btnOk, imgClose,
          lvAllin, tvSupportTitle);
    }
    // getResourceName turns the failing id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
