/*
 * Binds the layout_md_account resource, a LinearLayout root with a back button, a list, a title
 * and a no-result block with its own text, to typed final fields. inflate creates the tree from
 * the resource and passes it to bind, which can also wrap a tree built elsewhere. bind resolves
 * the five children one after another and stops at the first absent id, reporting that id by its
 * resource name. The returned holder keeps references to views only and does not copy any state.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutMdAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout layoutNoResult;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNoResult;

  public LayoutMdAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull LinearLayout layoutNoResult, @NonNull ListView listview, @NonNull TextView title,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.back = back;
    this.layoutNoResult = layoutNoResult;
    this.listview = listview;
    this.title = title;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMdAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attaching is requested, so the returned view
    // is the layout's root and not parent.
    View root = inflater.inflate(R.layout.layout_md_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMdAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      // layoutNoResult is looked up as a LinearLayout; a view of another class under that id
      // throws ClassCastException at this assignment.
      LinearLayout layoutNoResult = rootView.findViewById(id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Example: with only tv_no_result missing, the first four lookups succeed, id ends as
      // R.id.tv_no_result, and the exception names it.
      id = R.id.tv_no_result;
      TextView tvNoResult = rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      return new LayoutMdAccountBinding((LinearLayout) rootView, back, layoutNoResult, listview,
          title, tvNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:type/entry form, so the message ends in
    // something like id/tv_no_result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
