/*
 * Holds typed references into the activity_pay_for_other layout: the RelativeLayout root, the
 * bindings of two included sub-layouts, two plain views and five ViewStubs. Both inflate overloads
 * end in bind, which looks up each required id under the root in a fixed order, wraps each
 * included layout in its own binding, and passes everything to the constructor. Every field is
 * final and set once, so a binding refers to exactly one view tree. The stubs are held unexpanded,
 * so they can be inflated later through these fields.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityPayForOtherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child for it.
   */
  @NonNull
  public  final RelativeLayout activityPayForOther;

  /**
   * This binding is built by LayoutPayBottomBinding.bind while this class binds, so the views
   * inside the include are checked at that moment.
   */
  @NonNull
  public  final LayoutPayBottomBinding includePayBottom;

  @NonNull
  public  final LayoutIncludeBinding includePayForOther;

  @NonNull
  public  final View viewMask;

  @NonNull
  public  final View viewSplitPay;

  /**
   * Holds the stub itself. An inflated stub leaves the hierarchy, so this field is how a stub gets
   * expanded, and a second bind on a tree whose stubs were already inflated may fail these
   * lookups.
   */
  @NonNull
  public  final ViewStub viewStubAddAddress;

  @NonNull
  public  final ViewStub viewStubDrugState;

  @NonNull
  public  final ViewStub viewStubPackageType;

  @NonNull
  public  final ViewStub viewStubPatientAddress;

  @NonNull
  public  final ViewStub viewStubPharmacy;

  /**
   * Stores the given views without any check; only bind proves that each one exists under the
   * root.
   */
  public ActivityPayForOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPayForOther, @NonNull LayoutPayBottomBinding includePayBottom,
      @NonNull LayoutIncludeBinding includePayForOther, @NonNull View viewMask,
      @NonNull View viewSplitPay, @NonNull ViewStub viewStubAddAddress,
      @NonNull ViewStub viewStubDrugState, @NonNull ViewStub viewStubPackageType,
      @NonNull ViewStub viewStubPatientAddress, @NonNull ViewStub viewStubPharmacy) {
    this.rootView = rootView;
    this.activityPayForOther = activityPayForOther;
    this.includePayBottom = includePayBottom;
    this.includePayForOther = includePayForOther;
    this.viewMask = viewMask;
    this.viewSplitPay = viewSplitPay;
    this.viewStubAddAddress = viewStubAddAddress;
    this.viewStubDrugState = viewStubDrugState;
    this.viewStubPackageType = viewStubPackageType;
    this.viewStubPatientAddress = viewStubPatientAddress;
    this.viewStubPharmacy = viewStubPharmacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayForOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayForOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but the parent is still used to build layout
    // params for the root. The attach is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_for_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayForOtherBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a RelativeLayout fails here with
      // ClassCastException, not with the missing-view message.
      RelativeLayout activityPayForOther = (RelativeLayout) rootView;

      id = R.id.include_payBottom;
      View includePayBottom = rootView.findViewById(id);
      if (includePayBottom == null) {
        break missingId;
      }
      // The include is bound right after it is found. A view missing inside the include therefore
      // fails in the nested bind before the later ids here are checked.
      LayoutPayBottomBinding binding_includePayBottom = LayoutPayBottomBinding.bind(includePayBottom);

      id = R.id.include_payForOther;
      View includePayForOther = rootView.findViewById(id);
      if (includePayForOther == null) {
        break missingId;
      }
      LayoutIncludeBinding binding_includePayForOther = LayoutIncludeBinding.bind(includePayForOther);

      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_split_pay;
      View viewSplitPay = rootView.findViewById(id);
      if (viewSplitPay == null) {
        break missingId;
      }

      id = R.id.viewStub_addAddress;
      ViewStub viewStubAddAddress = rootView.findViewById(id);
      if (viewStubAddAddress == null) {
        break missingId;
      }

      id = R.id.viewStub_drugState;
      ViewStub viewStubDrugState = rootView.findViewById(id);
      if (viewStubDrugState == null) {
        break missingId;
      }

      id = R.id.viewStub_packageType;
      ViewStub viewStubPackageType = rootView.findViewById(id);
      if (viewStubPackageType == null) {
        break missingId;
      }

      id = R.id.viewStub_patientAddress;
      ViewStub viewStubPatientAddress = rootView.findViewById(id);
      if (viewStubPatientAddress == null) {
        break missingId;
      }

      id = R.id.viewStub_pharmacy;
      ViewStub viewStubPharmacy = rootView.findViewById(id);
      if (viewStubPharmacy == null) {
        break missingId;
      }

      return new ActivityPayForOtherBinding((RelativeLayout) rootView, activityPayForOther,
          binding_includePayBottom, binding_includePayForOther, viewMask, viewSplitPay,
          viewStubAddAddress, viewStubDrugState, viewStubPackageType, viewStubPatientAddress,
          viewStubPharmacy);
    }
    // Turns the numeric id into its resource name for the message, so a missing view_mask is
    // reported as a name ending in id/view_mask rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
