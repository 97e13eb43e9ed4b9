/*
 * Binds the views of layout_send_to_group, made up of a back area, a title area, a ListView, a
 * bottom area and a confirm TextView, to typed final fields under a RelativeLayout root. inflate
 * builds the tree and passes it to bind. bind checks the five child ids in order and builds the
 * binding only when all five are found. If one is missing, bind throws a NullPointerException
 * naming the first one that is absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutSendToGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the references without checking them; bind only calls it after every lookup has
   * succeeded.
   */
  public LayoutSendToGroupBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout layoutBack, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTitle, @NonNull ListView listview,
      @NonNull TextView tvConfirm) {
    this.root = root;
    this.layoutBack = layoutBack;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.listview = listview;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSendToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root instead of the parent while still using
    // parent for layout params.
    View root = inflater.inflate(R.layout.layout_send_to_group, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendToGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If tv_confirm is absent, the four earlier views are found and id is left at R.id.tv_confirm,
    // the last lookup, which the message then names.
    missingId: {
      id = R.id.layout_back;
      RelativeLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The search is limited to this rootView's tree, so another layout's view that shares the
      // listview id is not matched.
      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even when all
      // five children were found.
      return new LayoutSendToGroupBinding((RelativeLayout) rootView, layoutBack, layoutBottom,
          layoutTitle, listview, tvConfirm);
    }
    // Gives the missing view's full resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
