package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.ClearEditText;

public final class ActivityAddPatientBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ListView listAllPatient;

  @NonNull
  public final TextView tvComplete;

  /**
   * Stores the given references unchecked. Use bind to get the lookups and the missing-view error.
   */
  public ActivityAddPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText editSearch, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutSearch, @NonNull ListView listAllPatient,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.layoutSearch = layoutSearch;
    this.listAllPatient = listAllPatient;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach yields a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. Attaching is the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPatientBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves it naming the absent view for the message
    // after this block.
    missingId: {
      id = R.id.edit_search;
      // The cast throws ClassCastException if edit_search is bound to a view that is not a
      // ClearEditText.
      ClearEditText editSearch = (ClearEditText) rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = (LinearLayout) rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.list_all_patient;
      ListView listAllPatient = (ListView) rootView.findViewById(id);
      if (listAllPatient == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = (TextView) rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must also be a RelativeLayout for
      // this cast.
      return new ActivityAddPatientBinding((RelativeLayout) rootView, editSearch, imgBack,
          layoutSearch, listAllPatient, tvComplete);
    }
    // Converts the failing numeric ID to its resource name, so the NullPointerException names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
