/*
 * Wraps the dialog_area layout: a title with left and right text views, a custom content
 * LinearLayout, a RecyclerView and a split View. Both inflate overloads funnel into bind, which
 * searches the tree under the given root for six IDs in turn. It passes them, with the root cast
 * to LinearLayout, to a constructor that only assigns fields. A single missing ID aborts the whole
 * bind with an exception naming it, so no partly filled binding is ever returned.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCustomContain;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSplit;

  public DialogAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCustomContain, @NonNull RecyclerView recycler,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.layoutCustomContain = layoutCustomContain;
    this.recycler = recycler;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the one-argument form inflates without layout params from any container and
    // never attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_custom_contain;
      LinearLayout layoutCustomContain = (LinearLayout) rootView.findViewById(id);
      if (layoutCustomContain == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_split;
      // view_split is kept as a plain View, so no cast is applied and any view type with this ID
      // is accepted.
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      return new DialogAreaBinding((LinearLayout) rootView, layoutCustomContain, recycler, tvLeft,
          tvRight, tvTitle, viewSplit);
    }
    // Only reached via break. getResourceName turns the numeric ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
