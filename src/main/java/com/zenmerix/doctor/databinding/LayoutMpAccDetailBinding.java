/*
 * Gives typed access to the views of layout_mp_acc_detail: a LinearLayout root with a back button,
 * a no-message image, an empty-state block with its text, a RecyclerView list and a title. Both
 * inflate overloads build the tree from the resource and hand its root to bind. bind checks the
 * six children by id in a fixed order and stops at the first one absent, reporting its resource
 * name in a NullPointerException. A holder comes back only when all six lookups succeed, so
 * callers can use every field without null checks.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutMpAccDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView imgNoMsg;

  @NonNull
  public final RelativeLayout layoutNone;

  @NonNull
  public final RecyclerView listIncome;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNone;

  public LayoutMpAccDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull ImageView imgNoMsg, @NonNull RelativeLayout layoutNone,
      @NonNull RecyclerView listIncome, @NonNull TextView title, @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.back = back;
    this.imgNoMsg = imgNoMsg;
    this.layoutNone = layoutNone;
    this.listIncome = listIncome;
    this.title = title;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMpAccDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMpAccDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout's root, which bind
    // and the cast below require.
    View root = inflater.inflate(R.layout.layout_mp_acc_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it directly whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMpAccDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_no_msg;
      ImageView imgNoMsg = rootView.findViewById(id);
      if (imgNoMsg == null) {
        break missingId;
      }

      id = R.id.layout_none;
      // layout_none and list_income are cast to RelativeLayout and RecyclerView by the assignment,
      // so a different view class under either id throws ClassCastException rather than the
      // missing-view message.
      RelativeLayout layoutNone = rootView.findViewById(id);
      if (layoutNone == null) {
        break missingId;
      }

      id = R.id.list_income;
      RecyclerView listIncome = rootView.findViewById(id);
      if (listIncome == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_none;
      // Example: with back, img_no_msg, layout_none, list_income and title present but tv_none
      // absent, five lookups pass, id ends as R.id.tv_none, and the exception names tv_none.
      TextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new LayoutMpAccDetailBinding((LinearLayout) rootView, back, imgNoMsg, layoutNone,
          listIncome, title, tvNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
