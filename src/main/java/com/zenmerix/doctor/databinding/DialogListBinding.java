/*
 * Holds typed references to the views of the dialog_list layout: a close image, a
 * MaxHeightListView under lv_allin and three text views. inflate creates the view tree from
 * R.layout.dialog_list, and bind resolves each id in a fixed order. It stops at the first id that
 * is absent and throws with its resource name. Only a complete tree with a LinearLayout root
 * yields an instance.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.MaxHeightListView;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * lvAllin is declared as the app's MaxHeightListView, so the layout must use that widget type
   * for lv_allin, or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final MaxHeightListView lvAllin;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRepTitle;

  @NonNull
  public final TextView tvRight;

  public DialogListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull MaxHeightListView lvAllin, @NonNull TextView tvLeft, @NonNull TextView tvRepTitle,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.lvAllin = lvAllin;
    this.tvLeft = tvLeft;
    this.tvRepTitle = tvRepTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root is
    // not inside any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root, which bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lv_allin;
      MaxHeightListView lvAllin = rootView.findViewById(id);
      if (lvAllin == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_rep_title;
      TextView tvRepTitle = rootView.findViewById(id);
      if (tvRepTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Throws a ClassCastException here if the layout root is not a LinearLayout.
      return new DialogListBinding((LinearLayout) rootView, imgClose, lvAllin, tvLeft, tvRepTitle,
          tvRight);
    }
    // getResourceName gives the full package:type/name form, so the message names, for example,
    // tv_rep_title when that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
