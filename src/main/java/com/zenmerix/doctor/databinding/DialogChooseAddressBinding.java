/*
 * Binds the views of R.layout.dialog_choose_address to typed fields: an EmptyResultView, a
 * RecyclerView and two TextViews under a RelativeLayout root. inflate builds the tree and passes
 * its root to bind. bind finds empty_view, recycler, tv_cancel and tv_insert_address in that order
 * and throws a NullPointerException naming the first one not found. The RecyclerView and
 * EmptyResultView are exposed as fields for callers to fill.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class DialogChooseAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInsertAddress;

  /**
   * Plain assignment; only bind verifies that each view exists before construction.
   */
  public DialogChooseAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull RecyclerView recycler, @NonNull TextView tvCancel,
      @NonNull TextView tvInsertAddress) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvInsertAddress = tvInsertAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false so the result is the layout root, then attaches
    // manually; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAddressBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break names the right view; if
    // empty_view is absent, the block is left at the first check.
    missingId: {
      id = R.id.empty_view;
      // EmptyResultView comes from the basemodule widgets package; the cast requires that exact
      // class or a subclass under this ID.
      EmptyResultView emptyView = (EmptyResultView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_insert_address;
      TextView tvInsertAddress = (TextView) rootView.findViewById(id);
      if (tvInsertAddress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found, so a missing
      // child is reported before a wrong root type.
      return new DialogChooseAddressBinding((RelativeLayout) rootView, emptyView, recycler,
          tvCancel, tvInsertAddress);
    }
    // Maps the numeric ID to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
