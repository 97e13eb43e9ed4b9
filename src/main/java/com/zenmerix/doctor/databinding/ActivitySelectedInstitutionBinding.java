/*
 * Gives typed, final references to the LinearLayout root and four children of the institution
 * selection layout: an empty state layout, a ListView, a search bar and a call service text view.
 * Inflation feeds bind, which looks up the four ids in order. It returns the binding only when all
 * are present and otherwise throws naming the first absent id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.SearchBar;

public final class ActivitySelectedInstitutionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmptyMedical;

  @NonNull
  public final ListView listMedical;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TextView tvCallService;

  public ActivitySelectedInstitutionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmptyMedical, @NonNull ListView listMedical,
      @NonNull SearchBar searchBar, @NonNull TextView tvCallService) {
    this.rootView = rootView;
    this.layoutEmptyMedical = layoutEmptyMedical;
    this.listMedical = listMedical;
    this.searchBar = searchBar;
    this.tvCallService = tvCallService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent affects only the root's layout parameters here; attaching is a separate addView,
   * which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySelectedInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selected_institution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedInstitutionBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A null result ends the block at once with id set to the failing view. For example, when
    // list_medical is missing, the message names list_medical and neither search_bar nor
    // tv_call_service is checked.
    missingId: {
      id = R.id.layout_empty_medical;
      LinearLayout layoutEmptyMedical = rootView.findViewById(id);
      if (layoutEmptyMedical == null) {
        break missingId;
      }

      id = R.id.list_medical;
      ListView listMedical = rootView.findViewById(id);
      if (listMedical == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_call_service;
      TextView tvCallService = rootView.findViewById(id);
      if (tvCallService == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException for any other root type.
      return new ActivitySelectedInstitutionBinding((LinearLayout) rootView, layoutEmptyMedical,
          listMedical, searchBar, tvCallService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
