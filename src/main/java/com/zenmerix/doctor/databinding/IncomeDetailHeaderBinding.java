/*
 * Gives typed access to the income_detail_header layout: a RelativeLayout root with the text views
 * tvBefore, tvLeftTitle and tvNumber. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks the three children up once and either returns a binding holding all of them
 * or throws.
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

public final class IncomeDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvNumber;

  /**
   * Stores the views as given, with no null checks; bind is the path that verifies them.
   */
  public IncomeDetailHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBefore,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvBefore = tvBefore;
    this.tvLeftTitle = tvLeftTitle;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.income_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means all three views were found; any break skips the return,
    // and id still holds the failing lookup, e.g. R.id.tv_number when only the last is absent.
    missingId: {
      id = R.id.tv_before;
      TextView tvBefore = rootView.findViewById(id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new IncomeDetailHeaderBinding((RelativeLayout) rootView, tvBefore, tvLeftTitle,
          tvNumber);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
