/*
 * Binds the activity_download_material_input layout, whose root is a ScrollView, to a holder
 * exposing its FocusChangeEditText2 etJson and TextView tvJump. inflate builds the tree and passes
 * it to bind, which finds both children by id and throws if either is absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText2;

public final class ActivityDownloadMaterialInputBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FocusChangeEditText2 etJson;

  @NonNull
  public final TextView tvJump;

  public ActivityDownloadMaterialInputBinding(@NonNull ScrollView rootView,
      @NonNull FocusChangeEditText2 etJson, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.etJson = etJson;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadMaterialInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadMaterialInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached here; when attachToParent is true it is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_download_material_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadMaterialInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order: if et_json is missing, tv_jump is never searched and the
      // error names et_json.
      id = R.id.et_json;
      FocusChangeEditText2 etJson = rootView.findViewById(id);
      if (etJson == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      return new ActivityDownloadMaterialInputBinding((ScrollView) rootView, etJson, tvJump);
    }
    // getResourceName turns the integer id into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
