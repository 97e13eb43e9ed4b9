/*
 * Keeps direct references to the child views of the layout_common_inquiry layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree from the
 * layout resource and hands its root to bind. bind finds each child by id, casts it to its widget
 * type and passes them all to the constructor. bind stops at the first id it cannot find and
 * throws, so it never returns a binding with a null field.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;

public final class LayoutCommonInquiryBinding implements ViewBinding {
  /**
   * This is the root of the tree; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvViewInquiry;

  /**
   * Stores the views as given, with no checks of its own; the non-null guarantee comes from bind.
   */
  public LayoutCommonInquiryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgTag, @NonNull LinearLayout layoutCard, @NonNull TextView time,
      @NonNull TextView tvBottomLeft, @NonNull TextView tvBottomTip, @NonNull TextView tvCardTime,
      @NonNull TextView tvCardTitle, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvViewInquiry) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgTag = imgTag;
    this.layoutCard = layoutCard;
    this.time = time;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomTip = tvBottomTip;
    this.tvCardTime = tvCardTime;
    this.tvCardTitle = tvCardTitle;
    this.tvPatientInfo = tvPatientInfo;
    this.tvViewInquiry = tvViewInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static LayoutCommonInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for root
    // here; any attaching is done by the check below.
    View root = inflater.inflate(R.layout.layout_common_inquiry, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonInquiryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // id. For example, if img_icon is found but img_tag is not, the block exits with id equal to
    // R.id.img_tag.
    missingId: {
      id = R.id.img_icon;
      // findViewById searches rootView and its descendants. A view with this id but a different
      // widget type makes the cast throw ClassCastException before the null check is reached.
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = (ImageView) rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = (LinearLayout) rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = (TextView) rootView.findViewById(id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = (TextView) rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_card_time;
      TextView tvCardTime = (TextView) rootView.findViewById(id);
      if (tvCardTime == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = (TextView) rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = (TextView) rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_view_inquiry;
      TextView tvViewInquiry = (TextView) rootView.findViewById(id);
      if (tvViewInquiry == null) {
        break missingId;
      }

      return new LayoutCommonInquiryBinding((LinearLayout) rootView, imgIcon, imgTag, layoutCard,
          time, tvBottomLeft, tvBottomTip, tvCardTime, tvCardTitle, tvPatientInfo, tvViewInquiry);
    }
    // This is reached only through a break; the numeric id is turned into its resource name so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
