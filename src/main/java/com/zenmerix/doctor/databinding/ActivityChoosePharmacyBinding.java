/*
 * Binds the activity_choose_pharmacy layout: a RelativeLayout root, an included title layout
 * wrapped in its own LayoutIncludeBinding, a ListView, a state TextView and a plain View. bind
 * checks the four child ids in order and throws a NullPointerException naming the first one not
 * found. inflate builds the tree and delegates to bind.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityChoosePharmacyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind takes it from the root itself rather than by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout activityChoosePharmacy;

  @NonNull
  public final LayoutIncludeBinding layoutTitle;

  @NonNull
  public final ListView listChoosePharmacy;

  @NonNull
  public final TextView tvPharmacyState;

  @NonNull
  public final View viewSplit;

  public ActivityChoosePharmacyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityChoosePharmacy, @NonNull LayoutIncludeBinding layoutTitle,
      @NonNull ListView listChoosePharmacy, @NonNull TextView tvPharmacyState,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.activityChoosePharmacy = activityChoosePharmacy;
    this.layoutTitle = layoutTitle;
    this.listChoosePharmacy = listChoosePharmacy;
    this.tvPharmacyState = tvPharmacyState;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePharmacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      RelativeLayout activityChoosePharmacy = (RelativeLayout) rootView;

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included layout is found by its include id and then handed to
      // LayoutIncludeBinding.bind, so its inner views are resolved there, before the remaining
      // lookups run.
      LayoutIncludeBinding binding_layoutTitle = LayoutIncludeBinding.bind(layoutTitle);

      id = R.id.list_choose_pharmacy;
      ListView listChoosePharmacy = rootView.findViewById(id);
      if (listChoosePharmacy == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_state;
      TextView tvPharmacyState = rootView.findViewById(id);
      if (tvPharmacyState == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // rootView and activityChoosePharmacy are passed the same RelativeLayout; the root was
      // already cast at the start of the block, so a wrong root type fails before any lookup.
      return new ActivityChoosePharmacyBinding((RelativeLayout) rootView, activityChoosePharmacy,
          binding_layoutTitle, listChoosePharmacy, tvPharmacyState, viewSplit);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
