/*
 * Connects the activity_group_detail layout to a ListView, a TextView and a nested
 * LayoutIncludeBinding for the included title. bind finds each one by id in turn, binding the
 * included title's view through LayoutIncludeBinding.bind. It builds the object only when all
 * three are present.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityGroupDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds a binding object, not a View; the included title's views are reached through this nested
   * binding.
   */
  @NonNull
  public final LayoutIncludeBinding includeTitle;

  @NonNull
  public final ListView listGroupDetail;

  @NonNull
  public final TextView tvMassMsg;

  public ActivityGroupDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutIncludeBinding includeTitle, @NonNull ListView listGroupDetail,
      @NonNull TextView tvMassMsg) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.listGroupDetail = listGroupDetail;
    this.tvMassMsg = tvMassMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_title;
      // Looked up as a plain View because only its presence is checked here; its typed binding
      // comes from the next step.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before list_group_detail and tv_mass_msg are looked up, so any exception thrown by
      // LayoutIncludeBinding.bind leaves this method before those two ids are checked.
      LayoutIncludeBinding binding_includeTitle = LayoutIncludeBinding.bind(includeTitle);

      id = R.id.list_group_detail;
      ListView listGroupDetail = rootView.findViewById(id);
      if (listGroupDetail == null) {
        break missingId;
      }

      id = R.id.tv_mass_msg;
      TextView tvMassMsg = rootView.findViewById(id);
      if (tvMassMsg == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException after all
      // three lookups succeed.
      return new ActivityGroupDetailBinding((RelativeLayout) rootView, binding_includeTitle,
          listGroupDetail, tvMassMsg);
    }
    // id names the first absent view. If include_title is missing, the nested bind never runs and
    // the message names include_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
