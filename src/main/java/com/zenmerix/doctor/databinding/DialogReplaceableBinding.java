/*
 * Inflates or binds the dialog_replaceable layout and exposes its root LinearLayout, a TextView
 * under the btn_ok id, a close ImageView, a MaxHeightListView and a title TextView. bind checks
 * the four ids in order and throws an exception naming the first one absent. Otherwise it casts
 * the root and builds the binding.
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

public final class DialogReplaceableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView although its id is btn_ok, so bind requires whatever view carries that id to
   * be assignable to TextView.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final MaxHeightListView lvAllin;

  @NonNull
  public final TextView tvRepTitle;

  public DialogReplaceableBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView imgClose, @NonNull MaxHeightListView lvAllin,
      @NonNull TextView tvRepTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.lvAllin = lvAllin;
    this.tvRepTitle = tvRepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplaceableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplaceableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. Attaching is done only by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_replaceable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplaceableBinding bind(@NonNull View rootView) {
    int id;
    // If lv_allin is missing, id holds lv_allin at the break, btn_ok and img_close have already
    // been found, and tv_rep_title is never searched.
    missingId: {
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
      MaxHeightListView lvAllin = rootView.findViewById(id);
      if (lvAllin == null) {
        break missingId;
      }

      id = R.id.tv_rep_title;
      TextView tvRepTitle = rootView.findViewById(id);
      if (tvRepTitle == null) {
        break missingId;
      }

      return new DialogReplaceableBinding((LinearLayout) rootView, btnOk, imgClose, lvAllin,
          tvRepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
