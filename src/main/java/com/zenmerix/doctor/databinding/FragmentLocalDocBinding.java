/*
 * Binds the fragment_local_doc layout, whose root is a LinearLayout, to twenty-four descendant
 * views. These are seven layout containers, a SwipeRefreshLayout, a CircleImageView, a FlowLayout,
 * thirteen TextViews and one plain View. inflate builds the tree and passes its root to bind,
 * which looks up every id in a fixed order and fills the twenty-five-argument constructor. The
 * first absent id stops the lookups and is reported in a NullPointerException. The
 * SwipeRefreshLayout is a child found by id, so it and root are different objects.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.widget.FlowLayout;

public final class FragmentLocalDocBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned as is by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FlowLayout flowLayoutAuthentication;

  @NonNull
  public final CircleImageView imgHosHead;

  @NonNull
  public final LinearLayout layoutDocTitle;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final RelativeLayout layoutNoUpload;

  @NonNull
  public final LinearLayout layoutPatientNum;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout layoutStatistics;

  @NonNull
  public final LinearLayout layoutVerifyStatus;

  /**
   * A descendant found by id, not the root; root is cast to LinearLayout, so a SwipeRefreshLayout
   * cannot be the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipelayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final TextView tvCommonQuestions;

  @NonNull
  public final TextView tvDocHos;

  @NonNull
  public final TextView tvFavDoctors;

  @NonNull
  public final TextView tvGoConsult;

  @NonNull
  public final TextView tvGoExperts;

  @NonNull
  public final TextView tvNoUpload;

  @NonNull
  public final TextView tvSetNotice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWriteTitle;

  @NonNull
  public final TextView txtCollection;

  @NonNull
  public final TextView txtService;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast, yet bind still
   * requires it to exist.
   */
  @NonNull
  public final View viewXuxuan;

  /**
   * Arguments follow the field order, which is also the order bind looks them up in. Swapping two
   * of the same type, such as two TextViews, would compile but bind the wrong views.
   */
  public FragmentLocalDocBinding(@NonNull LinearLayout root,
      @NonNull FlowLayout flowLayoutAuthentication, @NonNull CircleImageView imgHosHead,
      @NonNull LinearLayout layoutDocTitle, @NonNull LinearLayout layoutError,
      @NonNull RelativeLayout layoutNoUpload, @NonNull LinearLayout layoutPatientNum,
      @NonNull LinearLayout layoutService, @NonNull LinearLayout layoutStatistics,
      @NonNull LinearLayout layoutVerifyStatus, @NonNull SwipeRefreshLayout swipelayout,
      @NonNull TextView textView, @NonNull TextView tvBooking, @NonNull TextView tvCommonQuestions,
      @NonNull TextView tvDocHos, @NonNull TextView tvFavDoctors, @NonNull TextView tvGoConsult,
      @NonNull TextView tvGoExperts, @NonNull TextView tvNoUpload, @NonNull TextView tvSetNotice,
      @NonNull TextView tvTitle, @NonNull TextView tvWriteTitle, @NonNull TextView txtCollection,
      @NonNull TextView txtService, @NonNull View viewXuxuan) {
    this.root = root;
    this.flowLayoutAuthentication = flowLayoutAuthentication;
    this.imgHosHead = imgHosHead;
    this.layoutDocTitle = layoutDocTitle;
    this.layoutError = layoutError;
    this.layoutNoUpload = layoutNoUpload;
    this.layoutPatientNum = layoutPatientNum;
    this.layoutService = layoutService;
    this.layoutStatistics = layoutStatistics;
    this.layoutVerifyStatus = layoutVerifyStatus;
    this.swipelayout = swipelayout;
    this.textView = textView;
    this.tvBooking = tvBooking;
    this.tvCommonQuestions = tvCommonQuestions;
    this.tvDocHos = tvDocHos;
    this.tvFavDoctors = tvFavDoctors;
    this.tvGoConsult = tvGoConsult;
    this.tvGoExperts = tvGoExperts;
    this.tvNoUpload = tvNoUpload;
    this.tvSetNotice = tvSetNotice;
    this.tvTitle = tvTitle;
    this.tvWriteTitle = tvWriteTitle;
    this.txtCollection = txtCollection;
    this.txtService = txtService;
    this.viewXuxuan = viewXuxuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is a different object from swipelayout.
    return root;
  }

  @NonNull
  public static FragmentLocalDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_local_doc, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalDocBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each step writes id before searching. If tv_title is absent, the nineteen lookups before it
    // succeed, the break leaves id equal to tv_title, and the message names that view.
    missingId: {
      id = R.id.flow_layout_authentication;
      // findViewById is generic, so the assignment casts the found view; a view with this id but
      // of another class throws ClassCastException instead of breaking.
      FlowLayout flowLayoutAuthentication = rootView.findViewById(id);
      if (flowLayoutAuthentication == null) {
        break missingId;
      }

      id = R.id.img_hos_head;
      CircleImageView imgHosHead = rootView.findViewById(id);
      if (imgHosHead == null) {
        break missingId;
      }

      id = R.id.layout_doc_title;
      LinearLayout layoutDocTitle = rootView.findViewById(id);
      if (layoutDocTitle == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_no_upload;
      RelativeLayout layoutNoUpload = rootView.findViewById(id);
      if (layoutNoUpload == null) {
        break missingId;
      }

      id = R.id.layout_patient_num;
      LinearLayout layoutPatientNum = rootView.findViewById(id);
      if (layoutPatientNum == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LinearLayout layoutService = rootView.findViewById(id);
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

      id = R.id.swipelayout;
      // Searched like the others because the refresh layout sits inside the root rather than being
      // the root.
      SwipeRefreshLayout swipelayout = rootView.findViewById(id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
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

      id = R.id.tv_doc_hos;
      TextView tvDocHos = rootView.findViewById(id);
      if (tvDocHos == null) {
        break missingId;
      }

      id = R.id.tv_fav_doctors;
      TextView tvFavDoctors = rootView.findViewById(id);
      if (tvFavDoctors == null) {
        break missingId;
      }

      id = R.id.tv_go_consult;
      TextView tvGoConsult = rootView.findViewById(id);
      if (tvGoConsult == null) {
        break missingId;
      }

      id = R.id.tv_go_experts;
      TextView tvGoExperts = rootView.findViewById(id);
      if (tvGoExperts == null) {
        break missingId;
      }

      id = R.id.tv_no_upload;
      TextView tvNoUpload = rootView.findViewById(id);
      if (tvNoUpload == null) {
        break missingId;
      }

      id = R.id.tv_set_notice;
      TextView tvSetNotice = rootView.findViewById(id);
      if (tvSetNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_write_title;
      TextView tvWriteTitle = rootView.findViewById(id);
      if (tvWriteTitle == null) {
        break missingId;
      }

      id = R.id.txt_collection;
      TextView txtCollection = rootView.findViewById(id);
      if (txtCollection == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = rootView.findViewById(id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.view_xuxuan;
      // Last of the twenty-four lookups; reaching the return means every one of them found a view.
      View viewXuxuan = rootView.findViewById(id);
      if (viewXuxuan == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all lookups have
      // passed.
      return new FragmentLocalDocBinding((LinearLayout) rootView, flowLayoutAuthentication,
          imgHosHead, layoutDocTitle, layoutError, layoutNoUpload, layoutPatientNum, layoutService,
          layoutStatistics, layoutVerifyStatus, swipelayout, textView, tvBooking, tvCommonQuestions,
          tvDocHos, tvFavDoctors, tvGoConsult, tvGoExperts, tvNoUpload, tvSetNotice, tvTitle,
          tvWriteTitle, txtCollection, txtService, viewXuxuan);
    }
    // getResourceName gives the full resource name for the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
