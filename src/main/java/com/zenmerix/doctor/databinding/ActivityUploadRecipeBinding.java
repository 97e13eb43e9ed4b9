/*
 * Binds the activity_upload_recipe layout to seventeen typed view references plus its
 * RelativeLayout root. inflate builds the tree from the layout, and bind looks up every child by
 * id in a fixed order. bind stops at the first child that is missing and throws with its resource
 * name. Only when all seventeen are found does it call the constructor. After that, the app bar,
 * toolbar, scroll view, grid, images, linear sections and text views stay reachable through final
 * fields for the life of the binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.GridViewForScrollview;

public final class ActivityUploadRecipeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The view declared under gridview_pics must be a GridViewForScrollview, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final GridViewForScrollview gridviewPics;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutHasFollow;

  @NonNull
  public final LinearLayout layoutIKnow;

  @NonNull
  public final LinearLayout layoutScan;

  @NonNull
  public final NestedScrollView scrollViewScan;

  /**
   * This is the AndroidX Toolbar, so the layout must declare that class under the id toolbar; a
   * platform android.widget.Toolbar would fail the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvIGet;

  @NonNull
  public final TextView tvInviteScan;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvScanTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleConfirm;

  /**
   * Assigns the eighteen references exactly as given, root first, with no null or type checks; the
   * argument order must match the order in which bind passes them.
   */
  public ActivityUploadRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull GridViewForScrollview gridviewPics,
      @NonNull ImageView imgBack, @NonNull ImageView imgQrCode, @NonNull LinearLayout layoutCard,
      @NonNull LinearLayout layoutHasFollow, @NonNull LinearLayout layoutIKnow,
      @NonNull LinearLayout layoutScan, @NonNull NestedScrollView scrollViewScan,
      @NonNull Toolbar toolbar, @NonNull TextView tvIGet, @NonNull TextView tvInviteScan,
      @NonNull TextView tvRefresh, @NonNull TextView tvScanTip, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleConfirm) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.gridviewPics = gridviewPics;
    this.imgBack = imgBack;
    this.imgQrCode = imgQrCode;
    this.layoutCard = layoutCard;
    this.layoutHasFollow = layoutHasFollow;
    this.layoutIKnow = layoutIKnow;
    this.layoutScan = layoutScan;
    this.scrollViewScan = scrollViewScan;
    this.toolbar = toolbar;
    this.tvIGet = tvIGet;
    this.tvInviteScan = tvInviteScan;
    this.tvRefresh = tvRefresh;
    this.tvScanTip = tvScanTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTitleConfirm = tvTitleConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached, and its layout_ attributes have
    // no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; if attachToParent is true the view is added to
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_upload_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadRecipeBinding bind(@NonNull View rootView) {
    // The first required view that is missing aborts the lookup with its resource name.
    int id;
    // Each step writes id before its lookup, so after a break id names the first view not found,
    // and views later in the list are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.gridview_pics;
      GridViewForScrollview gridviewPics = rootView.findViewById(id);
      if (gridviewPics == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_has_follow;
      LinearLayout layoutHasFollow = rootView.findViewById(id);
      if (layoutHasFollow == null) {
        break missingId;
      }

      id = R.id.layout_i_know;
      LinearLayout layoutIKnow = rootView.findViewById(id);
      if (layoutIKnow == null) {
        break missingId;
      }

      id = R.id.layout_scan;
      LinearLayout layoutScan = rootView.findViewById(id);
      if (layoutScan == null) {
        break missingId;
      }

      id = R.id.scroll_view_scan;
      NestedScrollView scrollViewScan = rootView.findViewById(id);
      if (scrollViewScan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_i_get;
      TextView tvIGet = rootView.findViewById(id);
      if (tvIGet == null) {
        break missingId;
      }

      id = R.id.tv_invite_scan;
      TextView tvInviteScan = rootView.findViewById(id);
      if (tvInviteScan == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip;
      TextView tvScanTip = rootView.findViewById(id);
      if (tvScanTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // findViewById returns the first view with this id found in the tree, so if tv_title occurs
      // more than once only that first match is bound.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_confirm;
      TextView tvTitleConfirm = rootView.findViewById(id);
      if (tvTitleConfirm == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // two TextViews, would still compile but bind the wrong views.
      return new ActivityUploadRecipeBinding((RelativeLayout) rootView, appBarLayout,
          gridviewPics, imgBack, imgQrCode, layoutCard, layoutHasFollow, layoutIKnow, layoutScan,
          scrollViewScan, toolbar, tvIGet, tvInviteScan, tvRefresh, tvScanTip, tvTip, tvTitle,
          tvTitleConfirm);
    }
    // Only reached through a break; for a missing tv_refresh the message is the fixed prefix
    // followed by its full name in the form package:id/tv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
