/*
 * Gives typed access to the root LinearLayout of the layout_pay_listview layout, a
 * ListViewForScrollView and a title TextView. Inflation goes through bind, which can also bind an
 * existing tree. bind looks up the list first and the title second, and builds the holder only if
 * both are found. A missing view ends in a NullPointerException naming its id.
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
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public final class LayoutPayListviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ListViewForScrollView listViewPay;

  @NonNull
  public final TextView tvTitle;

  public LayoutPayListviewBinding(@NonNull LinearLayout root,
      @NonNull ListViewForScrollView listViewPay, @NonNull TextView tvTitle) {
    this.root = root;
    this.listViewPay = listViewPay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPayListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below performs the
    // attach and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pay_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayListviewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup. With both views absent, listView_pay is reported
    // because it is checked before tv_title.
    missingId: {
      id = R.id.listView_pay;
      ListViewForScrollView listViewPay = rootView.findViewById(id);
      if (listViewPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type causes a ClassCastException
      // here.
      return new LayoutPayListviewBinding((LinearLayout) rootView, listViewPay, tvTitle);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
