/*
 * Binds the item_inquiry_history layout, whose LinearLayout root carries two text views. inflate
 * produces the view and hands it to bind, which looks up tv_history and then tv_title_history
 * inside the root and stores both. If either is absent, bind throws a NullPointerException naming
 * that id rather than returning an instance with a null field.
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

public final class ItemInquiryHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTitleHistory;

  public ItemInquiryHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHistory,
      @NonNull TextView tvTitleHistory) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
    this.tvTitleHistory = tvTitleHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inquiry_history, parent, false);
    // Attaching after inflation, instead of through the inflater, keeps the returned root the item
    // view itself. With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_history;
      TextView tvHistory = (TextView) rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_title_history;
      TextView tvTitleHistory = (TextView) rootView.findViewById(id);
      if (tvTitleHistory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ItemInquiryHistoryBinding((LinearLayout) rootView, tvHistory, tvTitleHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
