/*
 * Binds the layout_multiparty_call_footer_other layout, a LinearLayout root with three TextViews,
 * to typed public fields. The single-argument inflate delegates with no parent. The three-argument
 * one inflates, optionally adds the root to parent and then calls bind, which looks up tv_footer,
 * tv_footer_tip and tv_recall in that order.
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

public final class LayoutMultipartyCallFooterOtherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvFooterTip;

  @NonNull
  public final TextView tvRecall;

  public LayoutMultipartyCallFooterOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFooter, @NonNull TextView tvFooterTip, @NonNull TextView tvRecall) {
    this.rootView = rootView;
    this.tvFooter = tvFooter;
    this.tvFooterTip = tvFooterTip;
    this.tvRecall = tvRecall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultipartyCallFooterOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultipartyCallFooterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_multiparty_call_footer_other, parent, false);
    // Attaching by hand after a detached inflate keeps root as the layout's own view; a true flag
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipartyCallFooterOtherBinding bind(@NonNull View rootView) {
    int id;
    // If tv_footer and tv_footer_tip are found but tv_recall is not, the break leaves id at
    // R.id.tv_recall and the exception names that view.
    missingId: {
      id = R.id.tv_footer;
      TextView tvFooter = (TextView) rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_footer_tip;
      TextView tvFooterTip = (TextView) rootView.findViewById(id);
      if (tvFooterTip == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      TextView tvRecall = (TextView) rootView.findViewById(id);
      if (tvRecall == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, otherwise a ClassCastException
      // is thrown.
      return new LayoutMultipartyCallFooterOtherBinding((LinearLayout) rootView, tvFooter,
          tvFooterTip, tvRecall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
