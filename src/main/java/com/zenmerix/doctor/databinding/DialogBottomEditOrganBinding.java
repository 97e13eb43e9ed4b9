/*
 * Wraps the dialog_bottom_edit_organ layout, exposing a bottom tip, a cancel text view and the
 * tvGongli and tvUnGongli text views. inflate creates the tree unattached, optionally adds it to
 * parent, then calls bind. bind finds the four children in order and builds the binding only if
 * every one exists; otherwise it throws.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogBottomEditOrganBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGongli;

  @NonNull
  public final TextView tvUnGongli;

  public DialogBottomEditOrganBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomTip, @NonNull TextView tvCancel, @NonNull TextView tvGongli,
      @NonNull TextView tvUnGongli) {
    this.rootView = rootView;
    this.tvBottomTip = tvBottomTip;
    this.tvCancel = tvCancel;
    this.tvGongli = tvGongli;
    this.tvUnGongli = tvUnGongli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, which is the root of the inflated
    // or bound tree.
    return rootView;
  }

  @NonNull
  public static DialogBottomEditOrganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEditOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment is done by hand below because inflate
    // with attachToRoot true would return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.dialog_bottom_edit_organ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomEditOrganBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first in this
      // sequence is reported.
      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = (TextView) rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gongli;
      TextView tvGongli = (TextView) rootView.findViewById(id);
      if (tvGongli == null) {
        break missingId;
      }

      id = R.id.tv_un_gongli;
      TextView tvUnGongli = (TextView) rootView.findViewById(id);
      if (tvUnGongli == null) {
        break missingId;
      }

      return new DialogBottomEditOrganBinding((LinearLayout) rootView, tvBottomTip, tvCancel,
          tvGongli, tvUnGongli);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
