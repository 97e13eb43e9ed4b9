/*
 * Holds typed references to the views of the fragment_doctor_card layout. Either inflate overload
 * builds the view tree and passes its root to bind, which finds each required child by id and
 * builds the instance. bind can also be called directly on a tree that is already inflated.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class FragmentDoctorCardBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final ScrollView slRoot;

  /**
   * The three ViewStub fields keep pointing at the stub objects. Once a stub is inflated it leaves
   * the hierarchy, so callers should use the view that inflate returns rather than these fields.
   */
  @NonNull
  public final ViewStub stubGoldBianque;

  @NonNull
  public final ViewStub stubNormal;

  @NonNull
  public final ViewStub stubSolarTerms;

  public FragmentDoctorCardBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llCard,
      @NonNull ScrollView slRoot, @NonNull ViewStub stubGoldBianque, @NonNull ViewStub stubNormal,
      @NonNull ViewStub stubSolarTerms) {
    this.rootView = rootView;
    this.llCard = llCard;
    this.slRoot = slRoot;
    this.stubGoldBianque = stubGoldBianque;
    this.stubNormal = stubNormal;
    this.stubSolarTerms = stubSolarTerms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params for the root. When attachToParent
    // is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_doctor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, with stub_normal absent, the message ends with its resource name.
    missingId: {
      id = R.id.ll_card;
      LinearLayout llCard = (LinearLayout) rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      // No search is made here: slRoot is the root itself, so slRoot and rootView are the same
      // object. A root of any other type throws ClassCastException.
      ScrollView slRoot = (ScrollView) rootView;

      id = R.id.stub_gold_bianque;
      ViewStub stubGoldBianque = (ViewStub) rootView.findViewById(id);
      if (stubGoldBianque == null) {
        break missingId;
      }

      id = R.id.stub_normal;
      ViewStub stubNormal = (ViewStub) rootView.findViewById(id);
      if (stubNormal == null) {
        break missingId;
      }

      id = R.id.stub_solar_terms;
      ViewStub stubSolarTerms = (ViewStub) rootView.findViewById(id);
      if (stubSolarTerms == null) {
        break missingId;
      }

      return new FragmentDoctorCardBinding((ScrollView) rootView, llCard, slRoot, stubGoldBianque,
          stubNormal, stubSolarTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
