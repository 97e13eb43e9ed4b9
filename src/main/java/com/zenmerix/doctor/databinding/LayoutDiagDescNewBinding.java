/*
 * Binds a layout whose root is a ScrollView, finding each required child once and keeping it in a
 * final field. Both inflate overloads end in bind, which searches in a fixed order and hands the
 * two included sub-layouts to their own binding classes. The first view not found ends the search
 * with an exception naming it, so no partly filled object is returned.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.zenmerix.doctor.widgets.ToastWeb;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutDiagDescNewBinding implements ViewBinding {
  /**
   * The ScrollView at the root of the layout, returned by getRoot; it is the same object stored in
   * scrollViewPresc, since bind fills both from the one view it is given.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FrameLayout frameLayoutPresc;

  @NonNull
  public final LayoutPrescPatientNewBinding info;

  @NonNull
  public final LayoutMedicalRecordOnline2Binding record;

  @NonNull
  public final ScrollView scrollViewPresc;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvRuleDesc;

  @NonNull
  public final ToastWeb toastWeb;

  public LayoutDiagDescNewBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout frameLayoutPresc, @NonNull LayoutPrescPatientNewBinding info,
      @NonNull LayoutMedicalRecordOnline2Binding record, @NonNull ScrollView scrollViewPresc,
      @NonNull TextView tvNextStep, @NonNull TextView tvRuleDesc, @NonNull ToastWeb toastWeb) {
    this.rootView = rootView;
    this.frameLayoutPresc = frameLayoutPresc;
    this.info = info;
    this.record = record;
    this.scrollViewPresc = scrollViewPresc;
    this.tvNextStep = tvNextStep;
    this.tvRuleDesc = tvRuleDesc;
    this.toastWeb = toastWeb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiagDescNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiagDescNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params suited to it without
    // attaching; the root is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_diag_desc_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiagDescNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first missing
    // view; a layout lacking tv_rule_desc would throw with a name of the form
    // package:id/tv_rule_desc in the message.
    missingId: {
      id = R.id.frameLayout_presc;
      FrameLayout frameLayoutPresc = rootView.findViewById(id);
      if (frameLayoutPresc == null) {
        break missingId;
      }

      id = R.id.info;
      View info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }
      // A missing view inside the included layout makes that class's bind throw here, before
      // record is searched.
      LayoutPrescPatientNewBinding binding_info = LayoutPrescPatientNewBinding.bind(info);

      id = R.id.record;
      View record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }
      LayoutMedicalRecordOnline2Binding binding_record = LayoutMedicalRecordOnline2Binding.bind(record);

      // Not looked up: the root itself is used, so a root that is not a ScrollView fails with
      // ClassCastException, and only after the earlier lookups succeed.
      ScrollView scrollViewPresc = (ScrollView) rootView;

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_rule_desc;
      TextView tvRuleDesc = rootView.findViewById(id);
      if (tvRuleDesc == null) {
        break missingId;
      }

      id = R.id.toastWeb;
      ToastWeb toastWeb = rootView.findViewById(id);
      if (toastWeb == null) {
        break missingId;
      }

      return new LayoutDiagDescNewBinding((ScrollView) rootView, frameLayoutPresc, binding_info,
          binding_record, scrollViewPresc, tvNextStep, tvRuleDesc, toastWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
