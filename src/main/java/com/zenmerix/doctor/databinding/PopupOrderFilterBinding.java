/*
 * Gives typed, final references to the root and eight child views of the popup_order_filter
 * layout, so one lookup pass serves the whole life of the popup. Both inflate overloads end in
 * bind. bind looks up each child in a fixed order, stops at the first one absent, and throws a
 * NullPointerException that names it. On success it builds one immutable instance that shares its
 * views with whatever tree the caller attached.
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

public final class PopupOrderFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewSpace;

  /**
   * The constructor does no checks of its own; bind enforces the non-null contract, so anyone
   * calling this directly must supply every view.
   */
  public PopupOrderFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llOk, @NonNull RecyclerView rv, @NonNull TextView tvCancel,
      @NonNull TextView tvCount, @NonNull TextView tvOk, @NonNull View viewShadow,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.iv = iv;
    this.llOk = llOk;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvOk = tvOk;
    this.viewShadow = viewShadow;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. Attaching is done by hand below, and that
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the block is left at the first null. If both tv_ok and
    // view_shadow were absent, only tv_ok would be reported, because id holds the last ID tried.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = (LinearLayout) rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      // viewShadow and viewSpace are kept as plain View with no cast, so a view of any type
      // carrying these IDs is accepted.
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reaching this point means all eight lookups succeeded. The root itself must still be a
      // LinearLayout, or the cast throws ClassCastException.
      return new PopupOrderFilterBinding((LinearLayout) rootView, iv, llOk, rv, tvCancel, tvCount,
          tvOk, viewShadow, viewSpace);
    }
    // getResourceName turns the numeric ID back into its "package:id/name" form; for a missing rv
    // the message ends in ":id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
