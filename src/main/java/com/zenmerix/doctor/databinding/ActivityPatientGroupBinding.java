/*
 * Binds the activity_patient_group layout, whose only tracked child is a ListView of patient
 * groups under a LinearLayout root. inflate builds the tree, and bind looks up the list, throwing
 * a NullPointerException that names list_patient_group when it is absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityPatientGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listPatientGroup;

  public ActivityPatientGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listPatientGroup) {
    this.rootView = rootView;
    this.listPatientGroup = listPatientGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_patient_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientGroupBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID still in id.
    int id;
    missingId: {
      id = R.id.list_patient_group;
      ListView listPatientGroup = rootView.findViewById(id);
      if (listPatientGroup == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityPatientGroupBinding((LinearLayout) rootView, listPatientGroup);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
