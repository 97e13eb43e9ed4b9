/*
 * Binds the activity_choose_area layout, whose RelativeLayout root holds an included sub-layout, a
 * ListView and the tv_confirm text view. The included view is wrapped in its own
 * LayoutIncludeBinding, so callers reach it through includeChooseArea rather than as a plain view.
 * The inflate overloads feed bind, which throws NullPointerException naming the first id it cannot
 * find.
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

public final class ActivityChooseAreaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not looked up: bind sets it to the root view itself, so it and rootView always refer to the
   * same object.
   */
  @NonNull
  public final RelativeLayout activityChooseArea;

  /**
   * A nested binding built by LayoutIncludeBinding.bind from the view found under
   * include_chooseArea, not a plain view.
   */
  @NonNull
  public final LayoutIncludeBinding includeChooseArea;

  @NonNull
  public final ListView listViewArea;

  @NonNull
  public final TextView tvConfirm;

  public ActivityChooseAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityChooseArea,
      @NonNull LayoutIncludeBinding includeChooseArea, @NonNull ListView listViewArea,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.activityChooseArea = activityChooseArea;
    this.includeChooseArea = includeChooseArea;
    this.listViewArea = listViewArea;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout activityChooseArea = (RelativeLayout) rootView;

      id = R.id.include_chooseArea;
      // Looked up as a plain View because only its presence is checked here. Everything beyond
      // that is left to LayoutIncludeBinding.bind on the next line.
      View includeChooseArea = rootView.findViewById(id);
      if (includeChooseArea == null) {
        break missingId;
      }
      LayoutIncludeBinding binding_includeChooseArea = LayoutIncludeBinding.bind(includeChooseArea);

      id = R.id.listViewArea;
      ListView listViewArea = rootView.findViewById(id);
      if (listViewArea == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityChooseAreaBinding((RelativeLayout) rootView, activityChooseArea,
          binding_includeChooseArea, listViewArea, tvConfirm);
    }
    // If include_chooseArea is absent, listViewArea is never looked up and the message names
    // include_chooseArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
