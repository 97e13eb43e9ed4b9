/*
 * Gives typed access to the views of the fragment_doctor_hospital layout, so callers read fields
 * instead of looking views up by id. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by id in a fixed order and, once all are found, passes them
 * with the root to the constructor. If a lookup returns null, binding stops with a
 * NullPointerException that names the first missing id. The fields are final and set once, so each
 * instance stays tied to the one tree it was built from; inflating again gives a new tree and a
 * new instance.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.DragFloatActionButton;
import com.zenmerix.doctor.views.SwipeRefreshNoConflict;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.im.view.FastHorizontalScrollView;
import com.zenmerix.mvp.widgets.HomeLinearWidget;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class FragmentDoctorHospitalBinding implements ViewBinding {
  /**
   * The top of the bound tree; bind casts the view it is given to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DragFloatActionButton btnNotification;

  @NonNull
  public final FlowLayout flowLayoutAuthentication;

  @NonNull
  public final FastHorizontalScrollView horizontalScrollView;

  @NonNull
  public final CircleImageView imgHosHead;

  @NonNull
  public final ImageView imgOrderRemind;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final HomeLinearWidget layoutAllianceSetting;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final HomeLinearWidget layoutCustomSetting;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final RelativeLayout layoutFollowUpSurvey;

  @NonNull
  public final HomeLinearWidget layoutFreeConsult;

  @NonNull
  public final HomeLinearWidget layoutInquiry;

  @NonNull
  public final HomeLinearWidget layoutOnline;

  @NonNull
  public final LinearLayout layoutPatientNum;

  @NonNull
  public final ConstraintLayout layoutService;

  @NonNull
  public final LinearLayout layoutStatistics;

  @NonNull
  public final LinearLayout layoutVerifyStatus;

  @NonNull
  public final HomeLinearWidget layoutWelcomeWords;

  @NonNull
  public final TextView msgFollowUpSurvey;

  @NonNull
  public final SwipeRefreshNoConflict swipelayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final TextView tvCommonQuestions;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvMultiSite;

  @NonNull
  public final TextView tvOpenCode;

  @NonNull
  public final TextView tvSecretRecipe;

  @NonNull
  public final TextView tvSetNotice;

  @NonNull
  public final TextView tvStarLevel;

  @NonNull
  public final TextView tvTemplateType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSurvey;

  @NonNull
  public final TextView tvUploadRecipe;

  @NonNull
  public final TextView txtCollection;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtService;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewXuxuan;

  public FragmentDoctorHospitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragFloatActionButton btnNotification,
      @NonNull FlowLayout flowLayoutAuthentication,
      @NonNull FastHorizontalScrollView horizontalScrollView, @NonNull CircleImageView imgHosHead,
      @NonNull ImageView imgOrderRemind, @NonNull LinearLayout layoutAds,
      @NonNull HomeLinearWidget layoutAllianceSetting, @NonNull LinearLayout layoutComments,
      @NonNull HomeLinearWidget layoutCustomSetting, @NonNull LinearLayout layoutError,
      @NonNull RelativeLayout layoutFollowUpSurvey,
      @NonNull HomeLinearWidget layoutFreeConsult, @NonNull HomeLinearWidget layoutInquiry,
      @NonNull HomeLinearWidget layoutOnline, @NonNull LinearLayout layoutPatientNum,
      @NonNull ConstraintLayout layoutService, @NonNull LinearLayout layoutStatistics,
      @NonNull LinearLayout layoutVerifyStatus, @NonNull HomeLinearWidget layoutWelcomeWords,
      @NonNull TextView msgFollowUpSurvey, @NonNull SwipeRefreshNoConflict swipelayout,
      @NonNull TextView textView, @NonNull TextView tvArticle, @NonNull TextView tvBooking,
      @NonNull TextView tvCommonQuestions, @NonNull TextView tvDirect,
      @NonNull TextView tvMultiSite, @NonNull TextView tvOpenCode,
      @NonNull TextView tvSecretRecipe, @NonNull TextView tvSetNotice,
      @NonNull TextView tvStarLevel, @NonNull TextView tvTemplateType, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSurvey, @NonNull TextView tvUploadRecipe,
      @NonNull TextView txtCollection, @NonNull TextView txtComment, @NonNull TextView txtService,
      @NonNull View viewXuxuan) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.flowLayoutAuthentication = flowLayoutAuthentication;
    this.horizontalScrollView = horizontalScrollView;
    this.imgHosHead = imgHosHead;
    this.imgOrderRemind = imgOrderRemind;
    this.layoutAds = layoutAds;
    this.layoutAllianceSetting = layoutAllianceSetting;
    this.layoutComments = layoutComments;
    this.layoutCustomSetting = layoutCustomSetting;
    this.layoutError = layoutError;
    this.layoutFollowUpSurvey = layoutFollowUpSurvey;
    this.layoutFreeConsult = layoutFreeConsult;
    this.layoutInquiry = layoutInquiry;
    this.layoutOnline = layoutOnline;
    this.layoutPatientNum = layoutPatientNum;
    this.layoutService = layoutService;
    this.layoutStatistics = layoutStatistics;
    this.layoutVerifyStatus = layoutVerifyStatus;
    this.layoutWelcomeWords = layoutWelcomeWords;
    this.msgFollowUpSurvey = msgFollowUpSurvey;
    this.swipelayout = swipelayout;
    this.textView = textView;
    this.tvArticle = tvArticle;
    this.tvBooking = tvBooking;
    this.tvCommonQuestions = tvCommonQuestions;
    this.tvDirect = tvDirect;
    this.tvMultiSite = tvMultiSite;
    this.tvOpenCode = tvOpenCode;
    this.tvSecretRecipe = tvSecretRecipe;
    this.tvSetNotice = tvSetNotice;
    this.tvStarLevel = tvStarLevel;
    this.tvTemplateType = tvTemplateType;
    this.tvTitle = tvTitle;
    this.tvTitleSurvey = tvTitleSurvey;
    this.tvUploadRecipe = tvUploadRecipe;
    this.txtCollection = txtCollection;
    this.txtComment = txtComment;
    this.txtService = txtService;
    this.viewXuxuan = viewXuxuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call, typed narrower than the ViewBinding return
    // type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentDoctorHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not turned into layout
    // params, and the tree stays detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type while leaving the root detached; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_doctor_hospital, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the tree
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided its root is a ConstraintLayout and every
   * listed id is found under it. findViewById checks the root itself and then its descendants, so
   * with a duplicated id the first match in traversal order wins.
   */
  @NonNull
  public static FragmentDoctorHospitalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id is reassigned before each lookup, so when the block is left by a break it holds the id
    // that failed; the return at the end of the block is the only way out without a break.
    missingId: {
      // Lookups run in this fixed order, which decides which id is reported when several are
      // missing; for example, if both btn_notification and tv_title are absent, only
      // btn_notification is named.
      id = R.id.btn_notification;
      // findViewById is generic, so assigning the result inserts a cast; a view of another class
      // under this id throws ClassCastException here instead of reaching the missing-id report.
      DragFloatActionButton btnNotification = rootView.findViewById(id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.flow_layout_authentication;
      FlowLayout flowLayoutAuthentication = rootView.findViewById(id);
      if (flowLayoutAuthentication == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      FastHorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.img_hos_head;
      CircleImageView imgHosHead = rootView.findViewById(id);
      if (imgHosHead == null) {
        break missingId;
      }

      id = R.id.img_order_remind;
      ImageView imgOrderRemind = rootView.findViewById(id);
      if (imgOrderRemind == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      LinearLayout layoutAds = rootView.findViewById(id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_alliance_setting;
      HomeLinearWidget layoutAllianceSetting = rootView.findViewById(id);
      if (layoutAllianceSetting == null) {
        break missingId;
      }

      id = R.id.layout_comments;
      LinearLayout layoutComments = rootView.findViewById(id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layout_custom_setting;
      HomeLinearWidget layoutCustomSetting = rootView.findViewById(id);
      if (layoutCustomSetting == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_follow_up_survey;
      RelativeLayout layoutFollowUpSurvey = rootView.findViewById(id);
      if (layoutFollowUpSurvey == null) {
        break missingId;
      }

      id = R.id.layout_free_consult;
      HomeLinearWidget layoutFreeConsult = rootView.findViewById(id);
      if (layoutFreeConsult == null) {
        break missingId;
      }

      id = R.id.layout_inquiry;
      HomeLinearWidget layoutInquiry = rootView.findViewById(id);
      if (layoutInquiry == null) {
        break missingId;
      }

      id = R.id.layout_online;
      HomeLinearWidget layoutOnline = rootView.findViewById(id);
      if (layoutOnline == null) {
        break missingId;
      }

      id = R.id.layout_patient_num;
      LinearLayout layoutPatientNum = rootView.findViewById(id);
      if (layoutPatientNum == null) {
        break missingId;
      }

      id = R.id.layout_service;
      ConstraintLayout layoutService = rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layout_statistics;
      LinearLayout layoutStatistics = rootView.findViewById(id);
      if (layoutStatistics == null) {
        break missingId;
      }

      id = R.id.layout_verify_status;
      LinearLayout layoutVerifyStatus = rootView.findViewById(id);
      if (layoutVerifyStatus == null) {
        break missingId;
      }

      id = R.id.layout_welcome_words;
      HomeLinearWidget layoutWelcomeWords = rootView.findViewById(id);
      if (layoutWelcomeWords == null) {
        break missingId;
      }

      id = R.id.msg_follow_up_survey;
      TextView msgFollowUpSurvey = rootView.findViewById(id);
      if (msgFollowUpSurvey == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SwipeRefreshNoConflict swipelayout = rootView.findViewById(id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_article;
      TextView tvArticle = rootView.findViewById(id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_booking;
      TextView tvBooking = rootView.findViewById(id);
      if (tvBooking == null) {
        break missingId;
      }

      id = R.id.tv_common_questions;
      TextView tvCommonQuestions = rootView.findViewById(id);
      if (tvCommonQuestions == null) {
        break missingId;
      }

      id = R.id.tv_direct;
      TextView tvDirect = rootView.findViewById(id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tv_multi_site;
      TextView tvMultiSite = rootView.findViewById(id);
      if (tvMultiSite == null) {
        break missingId;
      }

      id = R.id.tv_open_code;
      TextView tvOpenCode = rootView.findViewById(id);
      if (tvOpenCode == null) {
        break missingId;
      }

      id = R.id.tv_secret_recipe;
      TextView tvSecretRecipe = rootView.findViewById(id);
      if (tvSecretRecipe == null) {
        break missingId;
      }

      id = R.id.tv_set_notice;
      TextView tvSetNotice = rootView.findViewById(id);
      if (tvSetNotice == null) {
        break missingId;
      }

      id = R.id.tv_star_level;
      TextView tvStarLevel = rootView.findViewById(id);
      if (tvStarLevel == null) {
        break missingId;
      }

      id = R.id.tv_templateType;
      TextView tvTemplateType = rootView.findViewById(id);
      if (tvTemplateType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_survey;
      TextView tvTitleSurvey = rootView.findViewById(id);
      if (tvTitleSurvey == null) {
        break missingId;
      }

      id = R.id.tv_upload_recipe;
      TextView tvUploadRecipe = rootView.findViewById(id);
      if (tvUploadRecipe == null) {
        break missingId;
      }

      id = R.id.txt_collection;
      TextView txtCollection = rootView.findViewById(id);
      if (txtCollection == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = rootView.findViewById(id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = rootView.findViewById(id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.view_xuxuan;
      // Because the local is plain View, any view class under this id passes; only its absence
      // stops binding.
      View viewXuxuan = rootView.findViewById(id);
      if (viewXuxuan == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException, and that
      // happens only after every child lookup has succeeded.
      return new FragmentDoctorHospitalBinding((ConstraintLayout) rootView, btnNotification,
          flowLayoutAuthentication, horizontalScrollView, imgHosHead, imgOrderRemind, layoutAds,
          layoutAllianceSetting, layoutComments, layoutCustomSetting, layoutError,
          layoutFollowUpSurvey, layoutFreeConsult, layoutInquiry, layoutOnline, layoutPatientNum,
          layoutService, layoutStatistics, layoutVerifyStatus, layoutWelcomeWords,
          msgFollowUpSurvey, swipelayout, textView, tvArticle, tvBooking, tvCommonQuestions,
          tvDirect, tvMultiSite, tvOpenCode, tvSecretRecipe, tvSetNotice, tvStarLevel,
          tvTemplateType, tvTitle, tvTitleSurvey, tvUploadRecipe, txtCollection, txtComment,
          txtService, viewXuxuan);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so a missing tv_title is reported with a name ending in id/tv_title rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
