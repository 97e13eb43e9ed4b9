/*
 * Binds the activity_debug layout: three Button fields and two TextView fields under a
 * LinearLayout root. inflate creates the tree, and bind fills the fields by id lookup. If a view
 * is missing, bind throws NullPointerException with the resource name of the first one not found.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only view references live here. Nothing in this class sets listeners or text, so the caller
   * wires up the buttons after binding.
   */
  @NonNull
  public final Button btnGetVersion;

  @NonNull
  public final Button btnGuise;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTest;

  public ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetVersion,
      @NonNull Button btnGuise, @NonNull Button btnScan, @NonNull TextView tvScan,
      @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.btnGetVersion = btnGetVersion;
    this.btnGuise = btnGuise;
    this.btnScan = btnScan;
    this.tvScan = tvScan;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root, then
    // attaches by hand only when asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_get_version;
      Button btnGetVersion = rootView.findViewById(id);
      if (btnGetVersion == null) {
        break missingId;
      }

      id = R.id.btn_guise;
      Button btnGuise = rootView.findViewById(id);
      if (btnGuise == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      // All five lookups have passed at this point. The root must be a LinearLayout, or this cast
      // throws ClassCastException instead of the missing-id error.
      return new ActivityDebugBinding((LinearLayout) rootView, btnGetVersion, btnGuise, btnScan,
          tvScan, tvTest);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message shows the
    // name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
