/*
 * Binds the activity_pharmacy layout: a RelativeLayout root with two EmptyResultView instances, a
 * LinearLayout, an ExpandableListView, a RecyclerView, a HorizontalScrollView, an XLToolbar and
 * four TextViews. Both inflate overloads end in bind, which resolves the eleven ids in a fixed
 * order. bind stops at the first id with no view and throws with that id's resource name;
 * otherwise it passes every view to the constructor. This class sets no adapters, text or
 * visibility; it only holds references.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class ActivityPharmacyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * errorPharmacy and tvEmpty have the same type but come from different ids, error_pharmacy and
   * tv_empty, and both must be present.
   */
  @NonNull
  public  final EmptyResultView errorPharmacy;

  /**
   * The view at flow_layout must be a LinearLayout or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public  final LinearLayout flowLayout;

  @NonNull
  public  final ExpandableListView listType;

  @NonNull
  public  final RecyclerView recyclerPharmacy;

  @NonNull
  public  final HorizontalScrollView scrollView;

  @NonNull
  public  final XLToolbar toolbar;

  @NonNull
  public  final TextView tvAllReady;

  @NonNull
  public  final TextView tvArea;

  @NonNull
  public  final EmptyResultView tvEmpty;

  @NonNull
  public  final TextView tvOption;

  @NonNull
  public  final TextView tvSubTitle;

  /**
   * Assigns the eleven views as given; only bind verifies that they exist and have the right
   * types.
   */
  public ActivityPharmacyBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyResultView errorPharmacy, @NonNull LinearLayout flowLayout,
      @NonNull ExpandableListView listType, @NonNull RecyclerView recyclerPharmacy,
      @NonNull HorizontalScrollView scrollView, @NonNull XLToolbar toolbar,
      @NonNull TextView tvAllReady, @NonNull TextView tvArea, @NonNull EmptyResultView tvEmpty,
      @NonNull TextView tvOption, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.errorPharmacy = errorPharmacy;
    this.flowLayout = flowLayout;
    this.listType = listType;
    this.recyclerPharmacy = recyclerPharmacy;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAllReady = tvAllReady;
    this.tvArea = tvArea;
    this.tvEmpty = tvEmpty;
    this.tvOption = tvOption;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToParent decides the manual addView
    // below. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmacyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_pharmacy;
      EmptyResultView errorPharmacy = rootView.findViewById(id);
      if (errorPharmacy == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      // Every lookup here works the same way: a view of the wrong type under the right id fails
      // with ClassCastException on assignment, not with the missing-view message.
      LinearLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.list_type;
      ExpandableListView listType = rootView.findViewById(id);
      if (listType == null) {
        break missingId;
      }

      id = R.id.recycler_pharmacy;
      RecyclerView recyclerPharmacy = rootView.findViewById(id);
      if (recyclerPharmacy == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_ready;
      TextView tvAllReady = rootView.findViewById(id);
      if (tvAllReady == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      // This second EmptyResultView lookup is checked only after tv_area passes. With both tv_area
      // and tv_empty absent, only tv_area is named in the error.
      EmptyResultView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast still requires a
      // RelativeLayout.
      return new ActivityPharmacyBinding((RelativeLayout) rootView, errorPharmacy, flowLayout,
          listType, recyclerPharmacy, scrollView, toolbar, tvAllReady, tvArea, tvEmpty, tvOption,
          tvSubTitle);
    }
    // Converts the last id tried into its resource name, for example a name ending in
    // id/tv_option, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
