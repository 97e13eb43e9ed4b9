package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemChangePharmacyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCorrelativeHerb;

  @NonNull
  public final TextView tvMissHerb;

  @NonNull
  public final TextView tvOpened;

  @NonNull
  public final TextView tvPharmacyDesc;

  @NonNull
  public final TextView tvPharmacyIntroduction;

  @NonNull
  public final TextView tvPharmacyTitle;

  public ItemChangePharmacyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCorrelativeHerb, @NonNull TextView tvMissHerb,
      @NonNull TextView tvOpened, @NonNull TextView tvPharmacyDesc,
      @NonNull TextView tvPharmacyIntroduction, @NonNull TextView tvPharmacyTitle) {
    this.rootView = rootView;
    this.tvCorrelativeHerb = tvCorrelativeHerb;
    this.tvMissHerb = tvMissHerb;
    this.tvOpened = tvOpened;
    this.tvPharmacyDesc = tvPharmacyDesc;
    this.tvPharmacyIntroduction = tvPharmacyIntroduction;
    this.tvPharmacyTitle = tvPharmacyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangePharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangePharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_pharmacy, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; the root is appended after the parent's existing
      // children, and a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangePharmacyBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable tracks the current lookup; for example, if tv_opened is absent, id
    // equals R.id.tv_opened at the break, and tv_pharmacy_desc and the later ids are never
    // searched.
    missingId: {
      id = R.id.tv_correlative_herb;
      TextView tvCorrelativeHerb = rootView.findViewById(id);
      if (tvCorrelativeHerb == null) {
        break missingId;
      }

      id = R.id.tv_miss_herb;
      TextView tvMissHerb = rootView.findViewById(id);
      if (tvMissHerb == null) {
        break missingId;
      }

      id = R.id.tv_opened;
      TextView tvOpened = rootView.findViewById(id);
      if (tvOpened == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_desc;
      TextView tvPharmacyDesc = rootView.findViewById(id);
      if (tvPharmacyDesc == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_introduction;
      TextView tvPharmacyIntroduction = rootView.findViewById(id);
      if (tvPharmacyIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_title;
      TextView tvPharmacyTitle = rootView.findViewById(id);
      if (tvPharmacyTitle == null) {
        break missingId;
      }

      return new ItemChangePharmacyBinding((RelativeLayout) rootView, tvCorrelativeHerb,
          tvMissHerb, tvOpened, tvPharmacyDesc, tvPharmacyIntroduction, tvPharmacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
