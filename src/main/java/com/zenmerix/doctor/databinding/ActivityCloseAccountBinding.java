/*
 * Binds the activity_close_account layout: a RelativeLayout root with a LinearLayout, an XLToolbar
 * and three TextViews. inflate produces the view tree and bind fetches the five children by id, in
 * the order layout_btn, toolbar, tv_close, tv_close_not, tv_title. bind throws a
 * NullPointerException that names the first one absent.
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
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityCloseAccountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseNot;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvClose, tvCloseNot and tvTitle are all TextView parameters placed side by side, so their
   * order must follow the field names or the wrong views get bound.
   */
  public ActivityCloseAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBtn, @NonNull XLToolbar toolbar, @NonNull TextView tvClose,
      @NonNull TextView tvCloseNot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutBtn = layoutBtn;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.tvCloseNot = tvCloseNot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is done separately below,
    // and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.activity_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_btn;
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // tv_close_not is a separate id from tv_close, so each needs its own lookup and its own null
      // check.
      id = R.id.tv_close_not;
      TextView tvCloseNot = rootView.findViewById(id);
      if (tvCloseNot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each local passed here was checked non-null above, which is what lets the fields carry
      // @NonNull.
      return new ActivityCloseAccountBinding((RelativeLayout) rootView, layoutBtn, toolbar,
          tvClose, tvCloseNot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
