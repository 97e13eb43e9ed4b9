/*
 * Binds the activity_detailed layout, which includes a no-result layout, to typed fields. bind
 * takes the root as activityDetailed and finds the title bar views, detail container, herb list,
 * total text and split view by id. It wraps the included empty layout in its own
 * LayoutNoResultBinding. inflate only creates the tree and delegates to bind, so both paths run
 * the same checks and throw the same NullPointerException naming the first missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensatia.basemodule.databinding.LayoutNoResultBinding;
import com.zenmerix.doctor.R;

public final class ActivityDetailedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The root itself, not a child. bind sets it from the same cast as rootView, so the two fields
   * hold one object.
   */
  @NonNull
  public final RelativeLayout activityDetailed;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout includeTitle;

  @NonNull
  public final LinearLayout layoutDetail;

  /**
   * Holds a nested binding rather than the included view itself.
   */
  @NonNull
  public final LayoutNoResultBinding layoutEmpty;

  @NonNull
  public final ListView listHerb;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final View viewSplit;

  public ActivityDetailedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDetailed, @NonNull ImageView imgBack,
      @NonNull RelativeLayout includeTitle, @NonNull LinearLayout layoutDetail,
      @NonNull LayoutNoResultBinding layoutEmpty, @NonNull ListView listHerb,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvTotalNum,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.activityDetailed = activityDetailed;
    this.imgBack = imgBack;
    this.includeTitle = includeTitle;
    this.layoutDetail = layoutDetail;
    this.layoutEmpty = layoutEmpty;
    this.listHerb = listHerb;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, so a root of any other type throws ClassCastException before any id
      // is checked.
      RelativeLayout activityDetailed = (RelativeLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.include_title;
      RelativeLayout includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      // The include's id is looked up as a plain View, because only its presence is checked here.
      // The view is then passed to LayoutNoResultBinding.bind, which builds the nested binding
      // stored in the field.
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutNoResultBinding binding_layoutEmpty = LayoutNoResultBinding.bind(layoutEmpty);

      id = R.id.list_herb;
      ListView listHerb = rootView.findViewById(id);
      if (listHerb == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.view_split;
      // Looked up as a plain View, so a view of any type with this id is accepted.
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      return new ActivityDetailedBinding((RelativeLayout) rootView, activityDetailed, imgBack,
          includeTitle, layoutDetail, binding_layoutEmpty, listHerb, tvRight, tvTitle, tvTotalNum,
          viewSplit);
    }
    // Reached only through a break. For example, if list_herb is missing, the nested empty-layout
    // binding has already been built but is discarded along with the other lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
