/*
 * Binds the layout_set_stop_date tree, whose root is a LinearLayout, to five TextViews found by
 * ID. inflate builds the tree from the resource, attaches it to a parent only on request, and
 * defers to bind. bind either returns an instance with all six references set or throws
 * NullPointerException naming the first ID it failed to find. No state is held beyond these final
 * references.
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

public final class LayoutSetStopDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvRecover;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTipPause;

  /**
   * Stores the six views directly; called from bind only after every lookup has returned a
   * non-null view.
   */
  public LayoutSetStopDateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull TextView tvRecover, @NonNull TextView tvStart,
      @NonNull TextView tvTipPause) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvRecover = tvRecover;
    this.tvStart = tvStart;
    this.tvTipPause = tvTipPause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetStopDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetStopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false; attaching happens
    // in the next step, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_set_stop_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetStopDateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can still read the last
    // ID tried when a lookup fails.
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

      id = R.id.tv_recover;
      TextView tvRecover = (TextView) rootView.findViewById(id);
      if (tvRecover == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tip_pause;
      TextView tvTipPause = (TextView) rootView.findViewById(id);
      if (tvTipPause == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // tree's root is not a LinearLayout.
      return new LayoutSetStopDateBinding((LinearLayout) rootView, btnCancel, btnOk, tvRecover,
          tvStart, tvTipPause);
    }
    // Example: if btn_cancel and btn_ok are found but tv_recover is missing, id holds
    // R.id.tv_recover and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
