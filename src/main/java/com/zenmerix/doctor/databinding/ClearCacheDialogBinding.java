/*
 * Holds typed references to a LinearLayout root and its four child views with ids from the
 * clear_cache_dialog layout. inflate builds the view tree and passes its root to bind. bind looks
 * the children up in field declaration order and either returns a filled binding or throws for the
 * first absent id. The constructor only stores what it is given.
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

public final class ClearCacheDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout layoutCancle;

  @NonNull
  public final TextView txtContent;

  public ClearCacheDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnSure, @NonNull LinearLayout layoutCancle,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnSure = btnSure;
    this.layoutCancle = layoutCancle;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearCacheDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearCacheDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while attaching stays false so inflate
    // returns the layout's own root, which is what bind needs. The attach happens below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.clear_cache_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearCacheDialogBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.layout_cancle;
      LinearLayout layoutCancle = rootView.findViewById(id);
      if (layoutCancle == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast then requires rootView to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ClearCacheDialogBinding((LinearLayout) rootView, btnCancle, btnSure, layoutCancle,
          txtContent);
    }
    // For example, if btn_cancle is found but btn_sure is not, id is R.id.btn_sure here and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
