/*
 * Collects the views of the item_jd_recommend layout into one object: a RelativeLayout root, a
 * separator View and seven TextViews. The two inflate methods differ only in whether a parent is
 * supplied. Both inflate detached, add the root to the parent when asked, and call bind. bind
 * checks the eight child IDs one after another and throws a NullPointerException naming the first
 * absent one, so a binding it returns has each field referring to a found view.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemJdRecommendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the given references without checking them; the non-null guarantee comes from bind,
   * not from this constructor.
   */
  public ItemJdRecommendBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView tvAddress, @NonNull TextView tvDesc, @NonNull TextView tvDistance,
      @NonNull TextView tvHospital, @NonNull TextView tvStar, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvHospital = tvHospital;
    this.tvStar = tvStar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJdRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to take layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJdRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself; with true the inflater would hand back the
    // parent, and bind's cast would be applied to the wrong view.
    View root = inflater.inflate(R.layout.item_jd_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJdRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups guard construction. For example, if only tv_time is absent, line through
    // tv_star are found, the tv_time check breaks out, and tv_title is never searched.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = (TextView) rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = (TextView) rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemJdRecommendBinding((RelativeLayout) rootView, line, tvAddress, tvDesc,
          tvDistance, tvHospital, tvStar, tvTime, tvTitle);
    }
    // id is definitely assigned here, because the block's first statement sets it before any break
    // can run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
