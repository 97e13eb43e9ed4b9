/*
 * Binds the activity_video_settings layout, whose root is a ConstraintLayout, to final fields for
 * a LinearLayout, a RecyclerView, an XLToolbar and two TextViews. The inflate overloads create the
 * view tree and hand it to bind. bind can also be called on a tree inflated elsewhere, as long as
 * that tree's root is the ConstraintLayout itself and holds all five ids. A missing id ends
 * binding with a NullPointerException naming it.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class ActivityVideoSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSave;

  public ActivityVideoSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rv, @NonNull XLToolbar toolbar,
      @NonNull TextView tvClose, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and must be added to a
    // window or parent by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_settings, parent, false);
    // Attachment happens after inflation but before bind checks ids, so a layout missing a view
    // can already be added to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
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

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root of another type that still
      // contains every id fails here with ClassCastException rather than with the missing-view
      // message.
      return new ActivityVideoSettingsBinding((ConstraintLayout) rootView, llBottom, rv, toolbar,
          tvClose, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
