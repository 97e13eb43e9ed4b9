/*
 * Binds the activity_ali_diagnosis layout, whose root is a RelativeLayout, to typed references for
 * twelve required child views of several custom types. The inflate methods create the tree and
 * delegate to bind. bind finds each view by id in a fixed order and, if one is absent, throws
 * NullPointerException with that id's resource name instead of returning a partly filled object.
 * The fields are final and public, so the object is a fixed lookup table read by whatever screen
 * uses it.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.EditOptionView;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.mvp.widgets.XLToolbar;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class ActivityAliDiagnosisBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot returns it typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditOptionView edAttentions;

  @NonNull
  public final EditOptionView edDrugName;

  @NonNull
  public final EditOptionView edImproveInspection;

  @NonNull
  public final EditOptionView editBianbing;

  @NonNull
  public final EditOptionView editPatientSymptom;

  /**
   * Like every child field, this one is assigned only from a successful lookup in bind, so it is
   * non-null on objects built that way.
   */
  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final ListViewForScrollView lvSuggestions;

  @NonNull
  public final ListViewForScrollView lvSuggestionsBianbing;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView send;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvTip;

  /**
   * Performs no checks. A caller bypassing bind must supply non-null views of the declared types.
   */
  public ActivityAliDiagnosisBinding(@NonNull RelativeLayout rootView,
      @NonNull EditOptionView edAttentions, @NonNull EditOptionView edDrugName,
      @NonNull EditOptionView edImproveInspection, @NonNull EditOptionView editBianbing,
      @NonNull EditOptionView editPatientSymptom, @NonNull EmptyResultView emptyView,
      @NonNull ListViewForScrollView lvSuggestions,
      @NonNull ListViewForScrollView lvSuggestionsBianbing, @NonNull ScrollView scrollView,
      @NonNull TextView send, @NonNull XLToolbar toolbar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.edAttentions = edAttentions;
    this.edDrugName = edDrugName;
    this.edImproveInspection = edImproveInspection;
    this.editBianbing = editBianbing;
    this.editPatientSymptom = editPatientSymptom;
    this.emptyView = emptyView;
    this.lvSuggestions = lvSuggestions;
    this.lvSuggestionsBianbing = lvSuggestionsBianbing;
    this.scrollView = scrollView;
    this.send = send;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attachRoot false, so the inflater returns the
    // layout root rather than parent. The optional add follows separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ali_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliDiagnosisBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only way to reach the error path below, because
    // the block's last statement returns.
    missingId: {
      id = R.id.ed_attentions;
      EditOptionView edAttentions = rootView.findViewById(id);
      if (edAttentions == null) {
        break missingId;
      }

      id = R.id.ed_drugName;
      EditOptionView edDrugName = rootView.findViewById(id);
      if (edDrugName == null) {
        break missingId;
      }

      id = R.id.ed_improveInspection;
      EditOptionView edImproveInspection = rootView.findViewById(id);
      if (edImproveInspection == null) {
        break missingId;
      }

      id = R.id.edit_bianbing;
      EditOptionView editBianbing = rootView.findViewById(id);
      if (editBianbing == null) {
        break missingId;
      }

      id = R.id.edit_patient_symptom;
      EditOptionView editPatientSymptom = rootView.findViewById(id);
      if (editPatientSymptom == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lv_suggestions;
      ListViewForScrollView lvSuggestions = rootView.findViewById(id);
      if (lvSuggestions == null) {
        break missingId;
      }

      id = R.id.lv_suggestions_bianbing;
      ListViewForScrollView lvSuggestionsBianbing = rootView.findViewById(id);
      if (lvSuggestionsBianbing == null) {
        break missingId;
      }

      // The search is scoped to rootView's tree, so only the scroll_view inside this layout is
      // matched, whatever other layouts use the same id.
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityAliDiagnosisBinding((RelativeLayout) rootView, edAttentions, edDrugName,
          edImproveInspection, editBianbing, editPatientSymptom, emptyView, lvSuggestions,
          lvSuggestionsBianbing, scrollView, send, toolbar, tvTip);
    }
    // id still holds the failed lookup. For example, a missing tv_tip reports a name ending in
    // id/tv_tip, while a missing toolbar is reported before tv_tip is ever checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
