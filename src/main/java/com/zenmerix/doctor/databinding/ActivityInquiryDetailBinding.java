/*
 * Exposes the views of the activity_inquiry_detail layout: a RelativeLayout root with a
 * ScrollView, a LinearLayout container, an XLToolbar and three TextViews. The static inflate
 * methods build the tree and delegate to bind. bind looks up the six children in order and
 * constructs the holder only when all of them exist. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityInquiryDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutQusContainer;

  /**
   * Like every field, this view is found by id anywhere under the root. The nesting of scrollView
   * and layoutQusContainer is set by the layout, not checked here.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvInquiryDescription;

  @NonNull
  public final TextView tvInquiryTitle;

  @NonNull
  public final TextView tvSend;

  public ActivityInquiryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutQusContainer, @NonNull ScrollView scrollView,
      @NonNull XLToolbar toolbar, @NonNull TextView tvInquiryDescription,
      @NonNull TextView tvInquiryTitle, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.layoutQusContainer = layoutQusContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvInquiryDescription = tvInquiryDescription;
    this.tvInquiryTitle = tvInquiryTitle;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inquiry_detail, parent, false);
    // addView(root) keeps the layout params the inflater already set on root from this same
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_qus_container;
      LinearLayout layoutQusContainer = rootView.findViewById(id);
      if (layoutQusContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The toolbar id is also used in the activity_inquiry_edit layout. Lookups are scoped to
      // this rootView, so each binding gets the toolbar of its own tree.
      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_description;
      TextView tvInquiryDescription = rootView.findViewById(id);
      if (tvInquiryDescription == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_title;
      TextView tvInquiryTitle = rootView.findViewById(id);
      if (tvInquiryTitle == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityInquiryDetailBinding((RelativeLayout) rootView, layoutQusContainer,
          scrollView, toolbar, tvInquiryDescription, tvInquiryTitle, tvSend);
    }
    // Example: a layout lacking tv_send but holding the other five views reaches here after five
    // successful lookups, with id set to tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
