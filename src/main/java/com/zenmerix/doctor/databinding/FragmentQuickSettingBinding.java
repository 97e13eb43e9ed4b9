/*
 * Inflates the fragment_quick_setting layout and exposes its LinearLayout root with six child
 * views, two of them list and grid widgets from the app's own widgets package. The inflate
 * overloads delegate to bind, which resolves every id in a fixed order. bind fails fast with a
 * NullPointerException naming the first id it could not find. A binding created this way therefore
 * has all fields set, and getRoot returns the view that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public final class FragmentQuickSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridViewForScrollview gridviewTimeRight;

  @NonNull
  public final ImageView imgExplain;

  @NonNull
  public final LinearLayout layoutServiceGroup;

  @NonNull
  public final LinearLayout layoutTimeOpts;

  @NonNull
  public final ListViewForScrollView listviewTimeLeft;

  @NonNull
  public final TextView tvWorkTip;

  /**
   * Assigns the arguments without validation; the non-null contract on the fields holds only for
   * objects built by bind or by callers who check themselves.
   */
  public FragmentQuickSettingBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewForScrollview gridviewTimeRight, @NonNull ImageView imgExplain,
      @NonNull LinearLayout layoutServiceGroup, @NonNull LinearLayout layoutTimeOpts,
      @NonNull ListViewForScrollView listviewTimeLeft, @NonNull TextView tvWorkTip) {
    this.rootView = rootView;
    this.gridviewTimeRight = gridviewTimeRight;
    this.imgExplain = imgExplain;
    this.layoutServiceGroup = layoutServiceGroup;
    this.layoutTimeOpts = layoutTimeOpts;
    this.listviewTimeLeft = listviewTimeLeft;
    this.tvWorkTip = tvWorkTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching; the caller adds
    // getRoot to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater create layout parameters
    // that match the parent, without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_quick_setting, parent, false);
    // A true flag with a null parent throws at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in the order of the fields, and only the first missing id is ever
      // reported; fixing it may expose the next one on the following run.
      id = R.id.gridview_time_right;
      GridViewForScrollview gridviewTimeRight = rootView.findViewById(id);
      if (gridviewTimeRight == null) {
        break missingId;
      }

      id = R.id.img_explain;
      ImageView imgExplain = rootView.findViewById(id);
      if (imgExplain == null) {
        break missingId;
      }

      id = R.id.layout_service_group;
      LinearLayout layoutServiceGroup = rootView.findViewById(id);
      if (layoutServiceGroup == null) {
        break missingId;
      }

      id = R.id.layout_time_opts;
      LinearLayout layoutTimeOpts = rootView.findViewById(id);
      if (layoutTimeOpts == null) {
        break missingId;
      }

      id = R.id.listview_time_left;
      // Typed as the app's ListViewForScrollView, so the view with this id in the layout must be
      // that class or a subclass for the assignment to succeed.
      ListViewForScrollView listviewTimeLeft = rootView.findViewById(id);
      if (listviewTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_work_tip;
      TextView tvWorkTip = rootView.findViewById(id);
      if (tvWorkTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout in the layout file, otherwise this cast throws
      // ClassCastException after all children were found.
      return new FragmentQuickSettingBinding((LinearLayout) rootView, gridviewTimeRight, imgExplain,
          layoutServiceGroup, layoutTimeOpts, listviewTimeLeft, tvWorkTip);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message, e.g. a
    // missing tv_work_tip is reported with the entry name tv_work_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
