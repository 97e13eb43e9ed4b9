/*
 * Gives typed access to the activity_to_upload_form layout: a LinearLayout root holding a
 * RelativeLayout, a LinearLayout, a ListView and two TextViews. inflate creates the layout and
 * passes it to bind. bind finds the five children by id in a fixed order and either builds the
 * holder or throws an exception naming the first missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityToUploadFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final LinearLayout layoutNoResult;

  /**
   * The binding sets no adapter on this ListView, so callers must supply one before rows appear.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two TextView parameters sit next to each other, so swapping tvNoResult and tvTitle would
   * compile unnoticed.
   */
  public ActivityToUploadFormBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutBack, @NonNull LinearLayout layoutNoResult,
      @NonNull ListView listview, @NonNull TextView tvNoResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutBack = layoutBack;
    this.layoutNoResult = layoutNoResult;
    this.listview = listview;
    this.tvNoResult = tvNoResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToUploadFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToUploadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back for bind. Attachment, if
    // asked for, is done by addView with a parent that must not be null.
    View root = inflater.inflate(R.layout.activity_to_upload_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToUploadFormBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports that child. The order runs from layout_back
    // to tv_title, and the first missing view in that order is the one named.
    missingId: {
      id = R.id.layout_back;
      RelativeLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      LinearLayout layoutNoResult = rootView.findViewById(id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityToUploadFormBinding((LinearLayout) rootView, layoutBack, layoutNoResult,
          listview, tvNoResult, tvTitle);
    }
    // Example: a missing list view makes the message end in the resource name of R.id.listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
