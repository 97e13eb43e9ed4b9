/*
 * Binds the layout_confirm_send screen: a cart widget, a list, an empty-state panel, a title bar
 * and an included header. The header is not a plain view field. bind checks that the view with id
 * header exists, then binds that subtree with HeaderConfirmSendBinding and stores the nested
 * binding. All other children are looked up directly, and the first missing one aborts binding
 * with an exception naming it.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.MaxRecyclerView;
import com.zenmerix.doctor.widgets.XLCart;

public final class LayoutConfirmSendBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind, cast and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XLCart btm;

  /**
   * Nested binding for the included header subtree, built by bind from the view with id header.
   * The header's own children are reached through this object, not through fields here.
   */
  @NonNull
  public final HeaderConfirmSendBinding header;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final MaxRecyclerView listview;

  @NonNull
  public final TextView tvEmpty;

  public LayoutConfirmSendBinding(@NonNull RelativeLayout rootView, @NonNull XLCart btm,
      @NonNull HeaderConfirmSendBinding header, @NonNull RelativeLayout layoutBack,
      @NonNull LinearLayout layoutEmpty, @NonNull RelativeLayout layoutTitle,
      @NonNull MaxRecyclerView listview, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btm = btm;
    this.header = header;
    this.layoutBack = layoutBack;
    this.layoutEmpty = layoutEmpty;
    this.layoutTitle = layoutTitle;
    this.listview = listview;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_confirm_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmSendBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.btm;
      XLCart btm = rootView.findViewById(id);
      if (btm == null) {
        break missingId;
      }

      id = R.id.header;
      // This lookup is typed as View because only the existence of the header is checked here; its
      // inner views are resolved by the nested bind that follows.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view. If that
      // header view lacks a child, the nested bind throws on its own and the exception passes
      // straight through. The labelled block here does not report it.
      HeaderConfirmSendBinding binding_header = HeaderConfirmSendBinding.bind(header);

      id = R.id.layout_back;
      RelativeLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.listview;
      MaxRecyclerView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Receives the nested header binding rather than the raw header view, which matches the
      // field type.
      return new LayoutConfirmSendBinding((RelativeLayout) rootView, btm, binding_header, layoutBack,
          layoutEmpty, layoutTitle, listview, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
