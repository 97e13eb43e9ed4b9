/*
 * Gives typed access to the activity_timeliness layout under a RelativeLayout root. It holds
 * twenty-five children: two guides typed as plain View, two ImageViews, five LinearLayouts, a
 * ConstraintLayout, two RecyclerViews, an XLToolbar and twelve TextViews. Both inflate overloads
 * create the layout and pass its root to bind. bind finds each child by id, one after another, and
 * returns a holder only if all twenty-five are present. Otherwise it throws an exception whose
 * message carries the resource name of the first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

/**
 * Holds references only. It sets no text, adapters or listeners, so filling and showing these
 * views is left to whoever owns the instance.
 */
public final class ActivityTimelinessBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the inflated root to that class before
   * constructing.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * guide1 and guide2 are held as plain View, so any method of a more specific class needs a cast
   * by the caller.
   */
  @NonNull
  public final View guide1;

  @NonNull
  public final View guide2;

  @NonNull
  public final ImageView imgLineEnd;

  @NonNull
  public final ImageView imgLineStart;

  /**
   * Each container is held as its concrete class, so callers can use LinearLayout or
   * ConstraintLayout methods on it without casting.
   */
  @NonNull
  public final LinearLayout layoutDecoctionGroup;

  @NonNull
  public final ConstraintLayout layoutLogistics;

  @NonNull
  public final LinearLayout layoutMorePharmacy;

  @NonNull
  public final LinearLayout layoutNoLogistics;

  @NonNull
  public final LinearLayout layoutPrescTypeGroup;

  @NonNull
  public final LinearLayout layoutTime;

  /**
   * Both RecyclerViews come back without any adapter set by this class. Callers attach adapters
   * before items can appear.
   */
  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final RecyclerView recyclerPharmacy;

  @NonNull
  public final TextView subTitleReceive;

  /**
   * Found under R.id.toolbar. If several views in this tree shared that id, findViewById would
   * return only one of them.
   */
  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPharmacyIntroduction;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * The parameters are positional, and twelve of them are TextViews, so swapping two arguments
   * still compiles and silently mixes the fields. bind's call must keep this exact order.
   */
  public ActivityTimelinessBinding(@NonNull RelativeLayout rootView, @NonNull View guide1,
      @NonNull View guide2, @NonNull ImageView imgLineEnd, @NonNull ImageView imgLineStart,
      @NonNull LinearLayout layoutDecoctionGroup, @NonNull ConstraintLayout layoutLogistics,
      @NonNull LinearLayout layoutMorePharmacy, @NonNull LinearLayout layoutNoLogistics,
      @NonNull LinearLayout layoutPrescTypeGroup, @NonNull LinearLayout layoutTime,
      @NonNull RecyclerView recyclerInfo, @NonNull RecyclerView recyclerPharmacy,
      @NonNull TextView subTitleReceive, @NonNull XLToolbar toolbar, @NonNull TextView tvAlert,
      @NonNull TextView tvComplete, @NonNull TextView tvExpress, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPharmacyIntroduction, @NonNull TextView tvQuery,
      @NonNull TextView tvReceive, @NonNull TextView tvReceiveAddress, @NonNull TextView tvSend,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.imgLineEnd = imgLineEnd;
    this.imgLineStart = imgLineStart;
    this.layoutDecoctionGroup = layoutDecoctionGroup;
    this.layoutLogistics = layoutLogistics;
    this.layoutMorePharmacy = layoutMorePharmacy;
    this.layoutNoLogistics = layoutNoLogistics;
    this.layoutPrescTypeGroup = layoutPrescTypeGroup;
    this.layoutTime = layoutTime;
    this.recyclerInfo = recyclerInfo;
    this.recyclerPharmacy = recyclerPharmacy;
    this.subTitleReceive = subTitleReceive;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.tvComplete = tvComplete;
    this.tvExpress = tvExpress;
    this.tvOrderTime = tvOrderTime;
    this.tvPharmacyIntroduction = tvPharmacyIntroduction;
    this.tvQuery = tvQuery;
    this.tvReceive = tvReceive;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvSend = tvSend;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind searches.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_timeliness, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must not be null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelinessBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before searching, so a break leaves id on the failing lookup. Each typed
    // local takes the generic findViewById result, so a view of the wrong class under an id fails
    // with ClassCastException at that assignment.
    missingId: {
      // Lookups run in alphabetical order of id names, from guide_1 to tv_time_start. When several
      // views are missing, the one reported is the earliest in that order, not in the layout.
      id = R.id.guide_1;
      View guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide_2;
      View guide2 = rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.img_line_end;
      ImageView imgLineEnd = rootView.findViewById(id);
      if (imgLineEnd == null) {
        break missingId;
      }

      id = R.id.img_line_start;
      ImageView imgLineStart = rootView.findViewById(id);
      if (imgLineStart == null) {
        break missingId;
      }

      id = R.id.layout_decoction_group;
      LinearLayout layoutDecoctionGroup = rootView.findViewById(id);
      if (layoutDecoctionGroup == null) {
        break missingId;
      }

      id = R.id.layout_logistics;
      ConstraintLayout layoutLogistics = rootView.findViewById(id);
      if (layoutLogistics == null) {
        break missingId;
      }

      id = R.id.layout_more_pharmacy;
      LinearLayout layoutMorePharmacy = rootView.findViewById(id);
      if (layoutMorePharmacy == null) {
        break missingId;
      }

      id = R.id.layout_no_logistics;
      LinearLayout layoutNoLogistics = rootView.findViewById(id);
      if (layoutNoLogistics == null) {
        break missingId;
      }

      id = R.id.layout_presc_type_group;
      LinearLayout layoutPrescTypeGroup = rootView.findViewById(id);
      if (layoutPrescTypeGroup == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.recycler_info;
      RecyclerView recyclerInfo = rootView.findViewById(id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.recycler_pharmacy;
      RecyclerView recyclerPharmacy = rootView.findViewById(id);
      if (recyclerPharmacy == null) {
        break missingId;
      }

      id = R.id.sub_title_receive;
      TextView subTitleReceive = rootView.findViewById(id);
      if (subTitleReceive == null) {
        break missingId;
      }

      // Example of the ordering: if both toolbar and tv_alert are missing, toolbar is reached
      // first and is the one named in the exception.
      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_introduction;
      TextView tvPharmacyIntroduction = rootView.findViewById(id);
      if (tvPharmacyIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = rootView.findViewById(id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = rootView.findViewById(id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = rootView.findViewById(id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // Runs only after all twenty-five lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new ActivityTimelinessBinding((RelativeLayout) rootView, guide1, guide2, imgLineEnd,
          imgLineStart, layoutDecoctionGroup, layoutLogistics, layoutMorePharmacy,
          layoutNoLogistics, layoutPrescTypeGroup, layoutTime, recyclerInfo, recyclerPharmacy,
          subTitleReceive, toolbar, tvAlert, tvComplete, tvExpress, tvOrderTime,
          tvPharmacyIntroduction, tvQuery, tvReceive, tvReceiveAddress, tvSend, tvTimeEnd,
          tvTimeStart);
    }
    // Example: with layout_time missing, id still holds R.id.layout_time, and the message ends
    // with its package:id/layout_time resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
