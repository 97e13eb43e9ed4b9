/*
 * Gives typed access to the views of the dialog_confirm_expect layout: a close image, a title, an
 * info line, no and ok buttons, and a MaxHeightRecyclerView list, all under a LinearLayout root.
 * Both inflate paths end in bind, which resolves each child by id in field order. bind throws on
 * the first missing child, so a returned binding always has every field set.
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
import com.zenmerix.doctor.widgets.MaxHeightRecyclerView;

public final class DialogConfirmExpectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as the custom MaxHeightRecyclerView rather than a plain RecyclerView, so callers can use
   * its own members without casting.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  public DialogConfirmExpectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvInfo, @NonNull TextView tvNo, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvInfo = tvInfo;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmExpectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmExpectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a given parent only shapes the root's layout params,
    // and attaching waits for the flag check below.
    View root = inflater.inflate(R.layout.dialog_confirm_expect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmExpectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The cast runs before the null check, so a view under recycler_view that is not a
      // MaxHeightRecyclerView throws ClassCastException instead of the missing-view error.
      MaxHeightRecyclerView recyclerView = (MaxHeightRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogConfirmExpectBinding((LinearLayout) rootView, imgClose, recyclerView,
          tvDialogTitle, tvInfo, tvNo, tvOk);
    }
    // id holds whichever of the six ids failed last. For example, if tv_info is missing, the
    // message names tv_info even when tv_no and tv_ok are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
