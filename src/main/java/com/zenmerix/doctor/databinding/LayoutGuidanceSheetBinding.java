/*
 * Holds typed references to the views of the layout_guidance_sheet layout, so callers reach them
 * as fields: a RelativeLayout root and five children, including the rcCart RecyclerView and the
 * XLCart btm. inflate builds the view tree from the layout resource and passes it to bind. bind
 * can also take a tree built elsewhere. bind finds every child before constructing, so no instance
 * exists with a field left null.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.XLCart;

public final class LayoutGuidanceSheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XLCart btm;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rcCart;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSheetTitle;

  /**
   * Stores the references without checking them; only bind makes sure they are non-null.
   */
  public LayoutGuidanceSheetBinding(@NonNull RelativeLayout rootView, @NonNull XLCart btm,
      @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView rcCart, @NonNull TextView tvEmpty,
      @NonNull TextView tvSheetTitle) {
    this.rootView = rootView;
    this.btm = btm;
    this.layoutEmpty = layoutEmpty;
    this.rcCart = rcCart;
    this.tvEmpty = tvEmpty;
    this.tvSheetTitle = tvSheetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuidanceSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidanceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guidance_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuidanceSheetBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a miss can report it.
    int id;
    // The first null lookup breaks out, so only that id is reported; if rc_cart and tv_empty are
    // both absent, the message names rc_cart.
    missingId: {
      id = R.id.btm;
      XLCart btm = (XLCart) rootView.findViewById(id);
      if (btm == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rc_cart;
      RecyclerView rcCart = (RecyclerView) rootView.findViewById(id);
      if (rcCart == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sheet_title;
      TextView tvSheetTitle = (TextView) rootView.findViewById(id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      // Because the root is cast, bind also needs a RelativeLayout root; any other root type
      // throws ClassCastException.
      return new LayoutGuidanceSheetBinding((RelativeLayout) rootView, btm, layoutEmpty, rcCart,
          tvEmpty, tvSheetTitle);
    }
    // getResourceName turns the numeric id into its resource name, for example one ending in
    // id/rc_cart, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
