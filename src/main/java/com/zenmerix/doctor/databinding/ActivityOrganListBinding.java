/*
 * Binds the activity_organ_list layout, whose root is a RelativeLayout, to typed fields. The
 * fields hold a DragFloatActionButton, an EmptyResultView, a list container, an XLToolbar and two
 * text views. Inflating loads the layout and passes its root to bind. bind looks up the six
 * children by ID in order and either constructs the binding or throws NullPointerException naming
 * the first ID not found.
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
import com.zenmerix.doctor.views.DragFloatActionButton;
import com.zenmerix.mvp.widgets.XLToolbar;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class ActivityOrganListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as DragFloatActionButton, so the view under btn_share must be that class or a subclass.
   * Otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final DragFloatActionButton btnShare;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvRightAdd;

  public ActivityOrganListBinding(@NonNull RelativeLayout rootView,
      @NonNull DragFloatActionButton btnShare, @NonNull EmptyResultView emptyView,
      @NonNull LinearLayout layoutList, @NonNull XLToolbar toolbar, @NonNull TextView tvContact,
      @NonNull TextView tvRightAdd) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.emptyView = emptyView;
    this.layoutList = layoutList;
    this.toolbar = toolbar;
    this.tvContact = tvContact;
    this.tvRightAdd = tvRightAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The root is attached by addView just below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_organ_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id holding the failed ID. Later
    // lookups are skipped, so only that view is reported.
    missingId: {
      id = R.id.btn_share;
      DragFloatActionButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_list;
      LinearLayout layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      // ActivityOrganSettingBinding also looks up the ID toolbar. Each search stays inside its own
      // rootView, so each binding finds its own toolbar.
      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_right_add;
      TextView tvRightAdd = rootView.findViewById(id);
      if (tvRightAdd == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, matching getRoot.
      return new ActivityOrganListBinding((RelativeLayout) rootView, btnShare, emptyView, layoutList,
          toolbar, tvContact, tvRightAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
