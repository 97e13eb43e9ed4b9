/*
 * Binds the assist-setting layout, rooted in a ConstraintLayout, to typed fields: a service-free
 * area with its label and dot, an add row with its label, a NestedScrollView, two RecyclerViews, a
 * toolbar, and empty and header labels. inflate builds the view tree and passes its root to bind,
 * which resolves each child by ID in a fixed order. Only when every lookup succeeds does bind call
 * the constructor, so a returned instance has no null fields. Otherwise bind throws a
 * NullPointerException naming the first missing view, and nothing is returned.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class ActivityAssistSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout, and bind looks up R.id.fl_service_free with that type, so a view
   * of another type under that ID fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flServiceFree;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final NestedScrollView nslContent;

  /**
   * rv and rvSettings are distinct RecyclerViews, found under R.id.rv and R.id.rv_settings
   * respectively.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvServiceFree;

  @NonNull
  public final TextView tvServiceFreeDot;

  /**
   * Only assigns fields; both RecyclerView and several TextView parameters share a type, so
   * swapping arguments would compile yet bind views to the wrong fields.
   */
  public ActivityAssistSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flServiceFree, @NonNull LinearLayout llAdd,
      @NonNull NestedScrollView nslContent, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvSettings, @NonNull XLToolbar toolbar, @NonNull TextView tvAdd,
      @NonNull TextView tvEmpty, @NonNull TextView tvHeader, @NonNull TextView tvServiceFree,
      @NonNull TextView tvServiceFreeDot) {
    this.rootView = rootView;
    this.flServiceFree = flServiceFree;
    this.llAdd = llAdd;
    this.nslContent = nslContent;
    this.rv = rv;
    this.rvSettings = rvSettings;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvEmpty = tvEmpty;
    this.tvHeader = tvHeader;
    this.tvServiceFree = tvServiceFree;
    this.tvServiceFreeDot = tvServiceFreeDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the root; it is attached solely through
    // addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_assist_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Labeled block used as an early exit: a missing view sets id and breaks to the throw after
    // the block, skipping every later lookup.
    missingId: {
      // findViewById searches the whole subtree, so the order of these checks, not the layout's
      // nesting, sets which missing view is reported first.
      ConstraintLayout flServiceFree = rootView.findViewById(R.id.fl_service_free);
      if (flServiceFree == null) {
        id = R.id.fl_service_free;
        break missingId;
      }
      LinearLayout llAdd = rootView.findViewById(R.id.ll_add);
      if (llAdd == null) {
        id = R.id.ll_add;
        break missingId;
      }
      NestedScrollView nslContent = rootView.findViewById(R.id.nsl_content);
      if (nslContent == null) {
        id = R.id.nsl_content;
        break missingId;
      }
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }
      RecyclerView rvSettings = rootView.findViewById(R.id.rv_settings);
      if (rvSettings == null) {
        id = R.id.rv_settings;
        break missingId;
      }
      XLToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        id = R.id.tv_add;
        break missingId;
      }
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        id = R.id.tv_empty;
        break missingId;
      }
      TextView tvHeader = rootView.findViewById(R.id.tv_header);
      if (tvHeader == null) {
        id = R.id.tv_header;
        break missingId;
      }
      TextView tvServiceFree = rootView.findViewById(R.id.tv_service_free);
      if (tvServiceFree == null) {
        id = R.id.tv_service_free;
        break missingId;
      }
      TextView tvServiceFreeDot = rootView.findViewById(R.id.tv_service_free_dot);
      if (tvServiceFreeDot == null) {
        id = R.id.tv_service_free_dot;
        break missingId;
      }
      // The argument order must match the constructor's parameters exactly; reached only after all
      // eleven lookups return non-null.
      return new ActivityAssistSettingBinding((ConstraintLayout) rootView, flServiceFree, llAdd,
          nslContent, rv, rvSettings, toolbar, tvAdd, tvEmpty, tvHeader, tvServiceFree,
          tvServiceFreeDot);
    }
    // Example: if rv_settings is absent while fl_service_free through rv are found, id is
    // R.id.rv_settings and the message names it in package:id/rv_settings form.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
