/*
 * Holds the activity_partner_doctor layout's card, empty-state view and partner list behind typed
 * fields. inflate builds the view tree and passes it to bind, which looks up each child by ID. The
 * binding is built only when all three exist; otherwise bind throws a NullPointerException naming
 * the absent ID.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class ActivityPartnerDoctorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final RecyclerView recyclerPartner;

  public ActivityPartnerDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull EmptyResultView emptyView,
      @NonNull RecyclerView recyclerPartner) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.emptyView = emptyView;
    this.recyclerPartner = recyclerPartner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the LinearLayout root, not the parent,
    // reaches bind. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_partner_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerDoctorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID still in id.
    int id;
    // The lookup order card_view, empty_view, recycler_partner decides which ID is reported. For
    // example, if both card_view and recycler_partner are absent, the message names card_view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_partner;
      RecyclerView recyclerPartner = rootView.findViewById(id);
      if (recyclerPartner == null) {
        break missingId;
      }

      return new ActivityPartnerDoctorBinding((LinearLayout) rootView, cardView, emptyView,
          recyclerPartner);
    }
    // Turns the numeric ID left in id into its full package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
