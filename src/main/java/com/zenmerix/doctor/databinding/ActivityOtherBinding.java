/*
 * Binds the three TextViews of R.layout.activity_other and its LinearLayout root to typed fields.
 * inflate builds the view tree and delegates to bind, which finds logout, tv_clearDB and
 * tv_upload_log in that order and returns an instance only when all three exist.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityOtherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView tvClearDB;

  @NonNull
  public final TextView tvUploadLog;

  /**
   * Plain assignment with no checks; bind is the path that guarantees non-null views.
   */
  public ActivityOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView logout,
      @NonNull TextView tvClearDB, @NonNull TextView tvUploadLog) {
    this.rootView = rootView;
    this.logout = logout;
    this.tvClearDB = tvClearDB;
    this.tvUploadLog = tvUploadLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root, then attaches manually
    // when asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id set to the missing view's ID; for example, a layout
    // lacking tv_upload_log makes the third check break and the message names it.
    missingId: {
      id = R.id.logout;
      TextView logout = (TextView) rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.tv_clearDB;
      TextView tvClearDB = (TextView) rootView.findViewById(id);
      if (tvClearDB == null) {
        break missingId;
      }

      id = R.id.tv_upload_log;
      TextView tvUploadLog = (TextView) rootView.findViewById(id);
      if (tvUploadLog == null) {
        break missingId;
      }

      // The root cast happens last, after every child check has passed.
      return new ActivityOtherBinding((LinearLayout) rootView, logout, tvClearDB, tvUploadLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
