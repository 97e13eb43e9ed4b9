/*
 * Connects the activity_form_success layout to typed, final view fields, so callers reach its
 * eight child views without doing their own lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each child by id in a fixed order and calls the
 * constructor only when every child is present; otherwise it throws, naming the first id it could
 * not find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

/**
 * Each field is final and set once by the constructor, so an instance stays tied to the one view
 * tree it was bound from.
 */
public final class ActivityFormSuccessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvIknow;

  @NonNull
  public final TextView tvNoWx;

  @NonNull
  public final View viewDash;

  public ActivityFormSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull XLToolbar toolbar, @NonNull TextView tvBody, @NonNull TextView tvFoot,
      @NonNull TextView tvHead, @NonNull TextView tvIknow, @NonNull TextView tvNoWx,
      @NonNull View viewDash) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.toolbar = toolbar;
    this.tvBody = tvBody;
    this.tvFoot = tvFoot;
    this.tvHead = tvHead;
    this.tvIknow = tvIknow;
    this.tvNoWx = tvNoWx;
    this.viewDash = viewDash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root's layout attributes have no parent to turn them into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater but is not attached there, so its layout params still shape
    // the root and the add happens just once, below. When attachToParent is true the parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_form_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_foot;
      TextView tvFoot = rootView.findViewById(id);
      if (tvFoot == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_iknow;
      TextView tvIknow = rootView.findViewById(id);
      if (tvIknow == null) {
        break missingId;
      }

      id = R.id.tv_noWx;
      TextView tvNoWx = rootView.findViewById(id);
      if (tvNoWx == null) {
        break missingId;
      }

      id = R.id.view_dash;
      View viewDash = rootView.findViewById(id);
      if (viewDash == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException even when all eight ids are found.
      return new ActivityFormSuccessBinding((RelativeLayout) rootView, imgIcon, toolbar, tvBody,
          tvFoot, tvHead, tvIknow, tvNoWx, viewDash);
    }
    // This line is reached only through a break, so id holds the first lookup that failed. If
    // tv_body and tv_head are both absent, the message names tv_body, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
