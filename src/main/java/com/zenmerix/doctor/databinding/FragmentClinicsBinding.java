/*
 * Wraps the clinics layout, whose root is a ScrollView, and exposes its custom grid and list
 * widgets and two text views as final fields. Instances come only from bind, which the inflate
 * methods call after building the layout. bind looks the four views up in a fixed order and fails
 * on the first one absent.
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
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public final class FragmentClinicsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final GridViewForScrollview gridviewClinicRight;

  @NonNull
  public final ListViewForScrollView listviewClinicLeft;

  @NonNull
  public final TextView tvClinicDetail;

  @NonNull
  public final TextView tvShareClinic;

  public FragmentClinicsBinding(@NonNull ScrollView rootView,
      @NonNull GridViewForScrollview gridviewClinicRight,
      @NonNull ListViewForScrollView listviewClinicLeft, @NonNull TextView tvClinicDetail,
      @NonNull TextView tvShareClinic) {
    this.rootView = rootView;
    this.gridviewClinicRight = gridviewClinicRight;
    this.listviewClinicLeft = listviewClinicLeft;
    this.tvClinicDetail = tvClinicDetail;
    this.tvShareClinic = tvShareClinic;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // attached nowhere, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind inspects; attachment to parent
    // happens separately, which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_clinics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves the id of the view not found;
    // findViewById also checks rootView itself as well as its descendants.
    missingId: {
      id = R.id.gridview_clinic_right;
      GridViewForScrollview gridviewClinicRight = (GridViewForScrollview) rootView.findViewById(id);
      if (gridviewClinicRight == null) {
        break missingId;
      }

      id = R.id.listview_clinic_left;
      ListViewForScrollView listviewClinicLeft = (ListViewForScrollView) rootView.findViewById(id);
      if (listviewClinicLeft == null) {
        break missingId;
      }

      id = R.id.tv_clinic_detail;
      TextView tvClinicDetail = (TextView) rootView.findViewById(id);
      if (tvClinicDetail == null) {
        break missingId;
      }

      id = R.id.tv_share_clinic;
      TextView tvShareClinic = (TextView) rootView.findViewById(id);
      if (tvShareClinic == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires a ScrollView root.
      return new FragmentClinicsBinding((ScrollView) rootView, gridviewClinicRight,
          listviewClinicLeft, tvClinicDetail, tvShareClinic);
    }
    // If gridview_clinic_right, the first id tried, is absent, no later lookup runs and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
