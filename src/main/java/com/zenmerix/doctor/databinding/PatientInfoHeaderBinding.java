/*
 * Wraps an inflated patient_info_header layout and exposes its thirty named child views as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up every required id under
 * that root in a fixed order and stops at the first one that is absent. If all are found, it casts
 * the root to LinearLayout and hands the root and every child view to the constructor; otherwise
 * it throws with the resource name of the missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.mvp.widgets.RecyclerViewPhoto;

public final class PatientInfoHeaderBinding implements ViewBinding {
  /**
   * The view passed to bind, typed as LinearLayout because bind casts it; getRoot returns this
   * same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowGroup;

  @NonNull
  public final LinearLayout layoutAliOpt;

  @NonNull
  public final LinearLayout layoutAllInfoDynamic;

  @NonNull
  public final LinearLayout layoutAllergic;

  @NonNull
  public final LinearLayout layoutAnamnesis;

  /**
   * The only RelativeLayout field: the layout element with id layout_group_tag must be a
   * RelativeLayout or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutGroupTag;

  @NonNull
  public final LinearLayout layoutHeight;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutNoResult;

  @NonNull
  public final LinearLayout layoutPersonalHistory;

  @NonNull
  public final LinearLayout layoutShitiOrgan;

  @NonNull
  public final LinearLayout layoutSpecialTime;

  /**
   * Typed as the app's RecyclerViewPhoto, so the layout element with id recycler_record must be
   * that class or a subclass of it.
   */
  @NonNull
  public final RecyclerViewPhoto recyclerRecord;

  @NonNull
  public final TextView tvAddHistory;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvAlertPatient;

  @NonNull
  public final TextView tvAllergicHis;

  @NonNull
  public final TextView tvAnamnesis;

  @NonNull
  public final TextView tvDiseased;

  @NonNull
  public final TextView tvFamilyHistory;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLiver;

  @NonNull
  public final TextView tvPersonalHistory;

  @NonNull
  public final TextView tvPresentHistory;

  @NonNull
  public final TextView tvRenal;

  @NonNull
  public final TextView tvSpecialTime;

  @NonNull
  public final TextView tvTitleGroup;

  @NonNull
  public final TextView tvTitleHis;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Held only as a plain View, so any view type carrying the view_tag id satisfies this lookup.
   */
  @NonNull
  public final View viewTag;

  public PatientInfoHeaderBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowGroup,
      @NonNull LinearLayout layoutAliOpt, @NonNull LinearLayout layoutAllInfoDynamic,
      @NonNull LinearLayout layoutAllergic, @NonNull LinearLayout layoutAnamnesis,
      @NonNull RelativeLayout layoutGroupTag, @NonNull LinearLayout layoutHeight,
      @NonNull LinearLayout layoutHistory, @NonNull LinearLayout layoutNoResult,
      @NonNull LinearLayout layoutPersonalHistory, @NonNull LinearLayout layoutShitiOrgan,
      @NonNull LinearLayout layoutSpecialTime, @NonNull RecyclerViewPhoto recyclerRecord,
      @NonNull TextView tvAddHistory, @NonNull TextView tvAddTag, @NonNull TextView tvAlertPatient,
      @NonNull TextView tvAllergicHis, @NonNull TextView tvAnamnesis, @NonNull TextView tvDiseased,
      @NonNull TextView tvFamilyHistory, @NonNull TextView tvHeight, @NonNull TextView tvLiver,
      @NonNull TextView tvPersonalHistory, @NonNull TextView tvPresentHistory,
      @NonNull TextView tvRenal, @NonNull TextView tvSpecialTime, @NonNull TextView tvTitleGroup,
      @NonNull TextView tvTitleHis, @NonNull TextView tvViewAll, @NonNull View viewTag) {
    this.rootView = rootView;
    this.flowGroup = flowGroup;
    this.layoutAliOpt = layoutAliOpt;
    this.layoutAllInfoDynamic = layoutAllInfoDynamic;
    this.layoutAllergic = layoutAllergic;
    this.layoutAnamnesis = layoutAnamnesis;
    this.layoutGroupTag = layoutGroupTag;
    this.layoutHeight = layoutHeight;
    this.layoutHistory = layoutHistory;
    this.layoutNoResult = layoutNoResult;
    this.layoutPersonalHistory = layoutPersonalHistory;
    this.layoutShitiOrgan = layoutShitiOrgan;
    this.layoutSpecialTime = layoutSpecialTime;
    this.recyclerRecord = recyclerRecord;
    this.tvAddHistory = tvAddHistory;
    this.tvAddTag = tvAddTag;
    this.tvAlertPatient = tvAlertPatient;
    this.tvAllergicHis = tvAllergicHis;
    this.tvAnamnesis = tvAnamnesis;
    this.tvDiseased = tvDiseased;
    this.tvFamilyHistory = tvFamilyHistory;
    this.tvHeight = tvHeight;
    this.tvLiver = tvLiver;
    this.tvPersonalHistory = tvPersonalHistory;
    this.tvPresentHistory = tvPresentHistory;
    this.tvRenal = tvRenal;
    this.tvSpecialTime = tvSpecialTime;
    this.tvTitleGroup = tvTitleGroup;
    this.tvTitleHis = tvTitleHis;
    this.tvViewAll = tvViewAll;
    this.viewTag = viewTag;
  }

  /**
   * Satisfies ViewBinding by returning the same root the binding was built from, ready to be set
   * as content or added to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container,
   * and the caller must add getRoot() somewhere before it can be shown.
   */
  @NonNull
  public static PatientInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static PatientInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so a non-null parent only supplies layout
    // params and the inflater returns the layout root instead of the parent. The explicit addView
    // then attaches it, and bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.patient_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a LinearLayout and must contain every listed
   * id in its subtree.
   */
  @NonNull
  public static PatientInfoHeaderBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names exactly the view that was missing.
    int id;
    // Labelled block: every failed lookup breaks out to the shared error path below, and only a
    // run in which all lookups succeed reaches the return.
    missingId: {
      // findViewById searches rootView and its descendants, and each result is cast to the field's
      // type on assignment. A view with the right id but the wrong class therefore throws
      // ClassCastException here, not the missing-id error.
      id = R.id.flow_group;
      FlowLayout flowGroup = rootView.findViewById(id);
      if (flowGroup == null) {
        break missingId;
      }

      id = R.id.layout_ali_opt;
      LinearLayout layoutAliOpt = rootView.findViewById(id);
      if (layoutAliOpt == null) {
        break missingId;
      }

      id = R.id.layout_all_info_dynamic;
      LinearLayout layoutAllInfoDynamic = rootView.findViewById(id);
      if (layoutAllInfoDynamic == null) {
        break missingId;
      }

      id = R.id.layout_allergic;
      LinearLayout layoutAllergic = rootView.findViewById(id);
      if (layoutAllergic == null) {
        break missingId;
      }

      id = R.id.layout_anamnesis;
      LinearLayout layoutAnamnesis = rootView.findViewById(id);
      if (layoutAnamnesis == null) {
        break missingId;
      }

      id = R.id.layout_group_tag;
      RelativeLayout layoutGroupTag = rootView.findViewById(id);
      if (layoutGroupTag == null) {
        break missingId;
      }

      id = R.id.layout_height;
      LinearLayout layoutHeight = rootView.findViewById(id);
      if (layoutHeight == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      LinearLayout layoutNoResult = rootView.findViewById(id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.layout_personal_history;
      LinearLayout layoutPersonalHistory = rootView.findViewById(id);
      if (layoutPersonalHistory == null) {
        break missingId;
      }

      id = R.id.layout_shiti_organ;
      LinearLayout layoutShitiOrgan = rootView.findViewById(id);
      if (layoutShitiOrgan == null) {
        break missingId;
      }

      id = R.id.layout_special_time;
      LinearLayout layoutSpecialTime = rootView.findViewById(id);
      if (layoutSpecialTime == null) {
        break missingId;
      }

      id = R.id.recycler_record;
      RecyclerViewPhoto recyclerRecord = rootView.findViewById(id);
      if (recyclerRecord == null) {
        break missingId;
      }

      id = R.id.tv_add_history;
      TextView tvAddHistory = rootView.findViewById(id);
      if (tvAddHistory == null) {
        break missingId;
      }

      id = R.id.tv_add_tag;
      TextView tvAddTag = rootView.findViewById(id);
      if (tvAddTag == null) {
        break missingId;
      }

      id = R.id.tv_alert_patient;
      TextView tvAlertPatient = rootView.findViewById(id);
      if (tvAlertPatient == null) {
        break missingId;
      }

      id = R.id.tv_allergic_his;
      TextView tvAllergicHis = rootView.findViewById(id);
      if (tvAllergicHis == null) {
        break missingId;
      }

      id = R.id.tv_anamnesis;
      TextView tvAnamnesis = rootView.findViewById(id);
      if (tvAnamnesis == null) {
        break missingId;
      }

      id = R.id.tv_diseased;
      TextView tvDiseased = rootView.findViewById(id);
      if (tvDiseased == null) {
        break missingId;
      }

      id = R.id.tv_familyHistory;
      TextView tvFamilyHistory = rootView.findViewById(id);
      if (tvFamilyHistory == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_liver;
      TextView tvLiver = rootView.findViewById(id);
      if (tvLiver == null) {
        break missingId;
      }

      id = R.id.tv_personal_history;
      TextView tvPersonalHistory = rootView.findViewById(id);
      if (tvPersonalHistory == null) {
        break missingId;
      }

      id = R.id.tv_presentHistory;
      TextView tvPresentHistory = rootView.findViewById(id);
      if (tvPresentHistory == null) {
        break missingId;
      }

      id = R.id.tv_renal;
      TextView tvRenal = rootView.findViewById(id);
      if (tvRenal == null) {
        break missingId;
      }

      id = R.id.tv_special_time;
      TextView tvSpecialTime = rootView.findViewById(id);
      if (tvSpecialTime == null) {
        break missingId;
      }

      id = R.id.tv_title_group;
      TextView tvTitleGroup = rootView.findViewById(id);
      if (tvTitleGroup == null) {
        break missingId;
      }

      id = R.id.tv_title_his;
      TextView tvTitleHis = rootView.findViewById(id);
      if (tvTitleHis == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = rootView.findViewById(id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a LinearLayout throws ClassCastException even
      // when all thirty children were found.
      return new PatientInfoHeaderBinding((LinearLayout) rootView, flowGroup, layoutAliOpt,
          layoutAllInfoDynamic, layoutAllergic, layoutAnamnesis, layoutGroupTag, layoutHeight,
          layoutHistory, layoutNoResult, layoutPersonalHistory, layoutShitiOrgan, layoutSpecialTime,
          recyclerRecord, tvAddHistory, tvAddTag, tvAlertPatient, tvAllergicHis, tvAnamnesis,
          tvDiseased, tvFamilyHistory, tvHeight, tvLiver, tvPersonalHistory, tvPresentHistory,
          tvRenal, tvSpecialTime, tvTitleGroup, tvTitleHis, tvViewAll, viewTag);
    }
    // Example: if tv_height is absent, id still holds R.id.tv_height at the break, so the message
    // ends with that id's full package:type/entry name. Lookups after it never run, so only the
    // first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
