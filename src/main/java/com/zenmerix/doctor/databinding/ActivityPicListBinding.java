/*
 * Binds the activity_pic_list layout, whose root is a LinearLayout, so getRoot and the cast in
 * bind both use that type. It holds a LinearLayout, views of the types RecyclerViewPhoto and
 * MaxRecyclerView, an XLToolbar and a TextView. inflate creates the tree and hands its root to
 * bind. bind resolves the five ids in order and throws on the first one that is absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.MaxRecyclerView;
import com.zenmerix.mvp.widgets.RecyclerViewPhoto;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityPicListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public  final LinearLayout layoutUp;

  @NonNull
  public  final RecyclerViewPhoto recyclerRecord;

  /**
   * The field type is MaxRecyclerView, so the view at recycler_view must be of that class or a
   * subclass.
   */
  @NonNull
  public  final MaxRecyclerView recyclerView;

  @NonNull
  public  final XLToolbar toolbar;

  @NonNull
  public  final TextView tvAlertPatient;

  /**
   * Stores the five views and the root without checking them; bind is where each one is verified.
   */
  public ActivityPicListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutUp,
      @NonNull RecyclerViewPhoto recyclerRecord, @NonNull MaxRecyclerView recyclerView,
      @NonNull XLToolbar toolbar, @NonNull TextView tvAlertPatient) {
    this.rootView = rootView;
    this.layoutUp = layoutUp;
    this.recyclerRecord = recyclerRecord;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAlertPatient = tvAlertPatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only supplies layout params, and
    // attaching is done below when asked.
    View root = inflater.inflate(R.layout.activity_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_up;
      LinearLayout layoutUp = rootView.findViewById(id);
      if (layoutUp == null) {
        break missingId;
      }

      id = R.id.recycler_record;
      // A view found under recycler_record that is not a RecyclerViewPhoto makes this assignment
      // throw ClassCastException.
      RecyclerViewPhoto recyclerRecord = rootView.findViewById(id);
      if (recyclerRecord == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_alert_patient;
      TextView tvAlertPatient = rootView.findViewById(id);
      if (tvAlertPatient == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though every child was found.
      return new ActivityPicListBinding((LinearLayout) rootView, layoutUp, recyclerRecord,
          recyclerView, toolbar, tvAlertPatient);
    }
    // The message names the id whose lookup failed, for example one ending in id/tv_alert_patient.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
