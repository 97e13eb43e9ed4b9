/*
 * Binds the fragment_doctor_hospital_fragment_new layout to thirty typed view fields plus its
 * root. The inflate overloads create the tree and hand its root to bind. bind walks the required
 * ids one by one, casting each hit to its declared type, and either builds the instance or throws
 * on the first id it cannot find. Every field is final, so an instance stays tied to the one tree
 * it was bound to; inflating again yields a new instance with new views.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.draglistview.BoardView2;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.views.CustomNestScrollView;
import com.zenmerix.doctor.views.DragFloatActionButton;
import com.zenmerix.doctor.views.DragFloatViewGroup;
import com.zenmerix.doctor.views.SwipeRefreshNoConflict;
import com.zenmerix.doctor.widgets.CustomWebView;
import com.zenmerix.mvp.widgets.DragEdgeScrollView;
import com.zenmerix.mvp.widgets.GreetingToastView;
import com.zenmerix.mvp.widgets.ToDoView;

public final class FragmentDoctorHospitalFragmentNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root for clMain, so this is always the identical
   * object to clMain.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DragFloatViewGroup btnAdviser;

  @NonNull
  public final TextView btnHomeConfig;

  @NonNull
  public final DragFloatActionButton btnNotification;

  /**
   * Not looked up by id: bind fills it from the root itself, so any change made through clMain
   * also changes rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Typed as CustomWebView, so the element with id fl_ad must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CustomWebView flAd;

  @NonNull
  public final GreetingToastView greetingToastView;

  @NonNull
  public final DragEdgeScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgOrderRemind;

  @NonNull
  public final ImageView ivConfigDot;

  @NonNull
  public final CircleImageView ivDoctorHead;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final ImageView ivHonor;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout layoutMallNum;

  @NonNull
  public final LinearLayout layoutPatientNum;

  @NonNull
  public final ConstraintLayout layoutService;

  @NonNull
  public final LinearLayout layoutStatistics;

  @NonNull
  public final ToDoView layoutTodo;

  /**
   * Kept as a plain View with no cast, so a widget of any type under id line_mall binds without
   * error.
   */
  @NonNull
  public final View lineMall;

  @NonNull
  public final BoardView2 rvFunctionList;

  @NonNull
  public final BoardView2 rvServiceList;

  @NonNull
  public final CustomNestScrollView scrollView;

  @NonNull
  public final SwipeRefreshNoConflict swipelayout;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvMallNum;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView txtCollection;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtService;

  /**
   * Arguments are positional, and many share a type: seven TextView, five LinearLayout, four
   * ImageView, three ConstraintLayout and two BoardView2. Reordering them still compiles but
   * cross-wires the fields, so the call in bind must keep exactly this order.
   */
  public FragmentDoctorHospitalFragmentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragFloatViewGroup btnAdviser, @NonNull TextView btnHomeConfig,
      @NonNull DragFloatActionButton btnNotification, @NonNull ConstraintLayout clMain,
      @NonNull CustomWebView flAd, @NonNull GreetingToastView greetingToastView,
      @NonNull DragEdgeScrollView horizontalScrollView, @NonNull ImageView imgOrderRemind,
      @NonNull ImageView ivConfigDot, @NonNull CircleImageView ivDoctorHead,
      @NonNull ImageView ivHomeBg, @NonNull ImageView ivHonor, @NonNull LinearLayout layoutAds,
      @NonNull LinearLayout layoutComments, @NonNull LinearLayout layoutMallNum,
      @NonNull LinearLayout layoutPatientNum, @NonNull ConstraintLayout layoutService,
      @NonNull LinearLayout layoutStatistics, @NonNull ToDoView layoutTodo,
      @NonNull View lineMall, @NonNull BoardView2 rvFunctionList,
      @NonNull BoardView2 rvServiceList, @NonNull CustomNestScrollView scrollView,
      @NonNull SwipeRefreshNoConflict swipelayout, @NonNull TextView tvDoctorName,
      @NonNull TextView tvMallNum, @NonNull TextView tvOrderNum, @NonNull TextView txtCollection,
      @NonNull TextView txtComment, @NonNull TextView txtService) {
    // These are plain assignments with no null checks. The @NonNull guarantees rest on bind having
    // checked every lookup before it calls here.
    this.rootView = rootView;
    this.btnAdviser = btnAdviser;
    this.btnHomeConfig = btnHomeConfig;
    this.btnNotification = btnNotification;
    this.clMain = clMain;
    this.flAd = flAd;
    this.greetingToastView = greetingToastView;
    this.horizontalScrollView = horizontalScrollView;
    this.imgOrderRemind = imgOrderRemind;
    this.ivConfigDot = ivConfigDot;
    this.ivDoctorHead = ivDoctorHead;
    this.ivHomeBg = ivHomeBg;
    this.ivHonor = ivHonor;
    this.layoutAds = layoutAds;
    this.layoutComments = layoutComments;
    this.layoutMallNum = layoutMallNum;
    this.layoutPatientNum = layoutPatientNum;
    this.layoutService = layoutService;
    this.layoutStatistics = layoutStatistics;
    this.layoutTodo = layoutTodo;
    this.lineMall = lineMall;
    this.rvFunctionList = rvFunctionList;
    this.rvServiceList = rvServiceList;
    this.scrollView = scrollView;
    this.swipelayout = swipelayout;
    this.tvDoctorName = tvDoctorName;
    this.tvMallNum = tvMallNum;
    this.tvOrderNum = tvOrderNum;
    this.txtCollection = txtCollection;
    this.txtComment = txtComment;
    this.txtService = txtService;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment. With no parent, the root's
   * layout_ attributes produce no LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static FragmentDoctorHospitalFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorHospitalFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand keeps attachment and binding together. parent
    // is still used to build LayoutParams from the root's layout_ attributes. If attachToParent is
    // true while parent is null, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_doctor_hospital_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorHospitalFragmentNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is always set
    // before its search, so after a break it still holds the id that failed. Lookups run in a
    // fixed order and only the first missing one is reported: if both iv_honor and txt_service are
    // absent, the message names iv_honor.
    missingId: {
      id = R.id.btn_adviser;
      // Each cast relies on the layout's element type; a mismatch throws ClassCastException here
      // instead of the missing-view exception. findViewById also tests rootView itself, so an id
      // placed on the root would match the root.
      DragFloatViewGroup btnAdviser = (DragFloatViewGroup) rootView.findViewById(id);
      if (btnAdviser == null) {
        break missingId;
      }

      id = R.id.btn_home_config;
      TextView btnHomeConfig = (TextView) rootView.findViewById(id);
      if (btnHomeConfig == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      DragFloatActionButton btnNotification = (DragFloatActionButton) rootView.findViewById(id);
      if (btnNotification == null) {
        break missingId;
      }

      // This is a cast of the root rather than a search, so clMain can never be missing and no id
      // is recorded for it.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.fl_ad;
      CustomWebView flAd = (CustomWebView) rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.greeting_toast_view;
      GreetingToastView greetingToastView = (GreetingToastView) rootView.findViewById(id);
      if (greetingToastView == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      DragEdgeScrollView horizontalScrollView = (DragEdgeScrollView) rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.img_order_remind;
      ImageView imgOrderRemind = (ImageView) rootView.findViewById(id);
      if (imgOrderRemind == null) {
        break missingId;
      }

      id = R.id.iv_config_dot;
      ImageView ivConfigDot = (ImageView) rootView.findViewById(id);
      if (ivConfigDot == null) {
        break missingId;
      }

      id = R.id.iv_doctor_head;
      CircleImageView ivDoctorHead = (CircleImageView) rootView.findViewById(id);
      if (ivDoctorHead == null) {
        break missingId;
      }

      id = R.id.iv_home_bg;
      ImageView ivHomeBg = (ImageView) rootView.findViewById(id);
      if (ivHomeBg == null) {
        break missingId;
      }

      id = R.id.iv_honor;
      ImageView ivHonor = (ImageView) rootView.findViewById(id);
      if (ivHonor == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      LinearLayout layoutAds = (LinearLayout) rootView.findViewById(id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_comments;
      LinearLayout layoutComments = (LinearLayout) rootView.findViewById(id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layout_mall_num;
      LinearLayout layoutMallNum = (LinearLayout) rootView.findViewById(id);
      if (layoutMallNum == null) {
        break missingId;
      }

      id = R.id.layout_patient_num;
      LinearLayout layoutPatientNum = (LinearLayout) rootView.findViewById(id);
      if (layoutPatientNum == null) {
        break missingId;
      }

      id = R.id.layout_service;
      ConstraintLayout layoutService = (ConstraintLayout) rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layout_statistics;
      LinearLayout layoutStatistics = (LinearLayout) rootView.findViewById(id);
      if (layoutStatistics == null) {
        break missingId;
      }

      id = R.id.layout_todo;
      ToDoView layoutTodo = (ToDoView) rootView.findViewById(id);
      if (layoutTodo == null) {
        break missingId;
      }

      id = R.id.line_mall;
      View lineMall = rootView.findViewById(id);
      if (lineMall == null) {
        break missingId;
      }

      id = R.id.rv_function_list;
      BoardView2 rvFunctionList = (BoardView2) rootView.findViewById(id);
      if (rvFunctionList == null) {
        break missingId;
      }

      id = R.id.rv_service_list;
      BoardView2 rvServiceList = (BoardView2) rootView.findViewById(id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CustomNestScrollView scrollView = (CustomNestScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SwipeRefreshNoConflict swipelayout = (SwipeRefreshNoConflict) rootView.findViewById(id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = (TextView) rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_mall_num;
      TextView tvMallNum = (TextView) rootView.findViewById(id);
      if (tvMallNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.txt_collection;
      TextView txtCollection = (TextView) rootView.findViewById(id);
      if (txtCollection == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = (TextView) rootView.findViewById(id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = (TextView) rootView.findViewById(id);
      if (txtService == null) {
        break missingId;
      }

      // Reached only when all twenty-nine id lookups succeed. The root is cast again for rootView,
      // the same object already stored as clMain.
      return new FragmentDoctorHospitalFragmentNewBinding((ConstraintLayout) rootView, btnAdviser,
          btnHomeConfig, btnNotification, clMain, flAd, greetingToastView, horizontalScrollView,
          imgOrderRemind, ivConfigDot, ivDoctorHead, ivHomeBg, ivHonor, layoutAds, layoutComments,
          layoutMallNum, layoutPatientNum, layoutService, layoutStatistics, layoutTodo, lineMall,
          rvFunctionList, rvServiceList, scrollView, swipelayout, tvDoctorName, tvMallNum,
          tvOrderNum, txtCollection, txtComment, txtService);
    }
    // getResourceName turns the numeric id into its package-qualified name, for example one ending
    // in id/iv_honor, so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
