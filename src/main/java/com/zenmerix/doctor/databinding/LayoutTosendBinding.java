/*
 * Gives typed, non-null access to the views of the layout_tosend layout, whose root is a
 * ScrollView. inflate builds the hierarchy from R.layout.layout_tosend and hands its root to bind.
 * bind looks up each child by id and passes them all to the constructor. The resulting object only
 * holds these references: callers either inflate a new hierarchy or bind an existing one, then
 * read the public final fields and show getRoot.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutTosendBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root itself rather
   * than by an id lookup.
   */
  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSendBuy;

  @NonNull
  public final TextView tvSendQrcode;

  @NonNull
  public final TextView tvSendWechat;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTipMid;

  @NonNull
  public final TextView tvViewDetail;

  /**
   * Stores the references as given with no checks; bind is the path that verifies each one exists
   * before calling here.
   */
  public LayoutTosendBinding(@NonNull ScrollView rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutTop, @NonNull ScrollView scrollViewContainer,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvAge, @NonNull TextView tvBottomDesc,
      @NonNull TextView tvName, @NonNull TextView tvRight, @NonNull TextView tvSendBuy,
      @NonNull TextView tvSendQrcode, @NonNull TextView tvSendWechat, @NonNull TextView tvSex,
      @NonNull TextView tvTipMid, @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutTop = layoutTop;
    this.scrollViewContainer = scrollViewContainer;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvBottomDesc = tvBottomDesc;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvSendBuy = tvSendBuy;
    this.tvSendQrcode = tvSendQrcode;
    this.tvSendWechat = tvSendWechat;
    this.tvSex = tvSex;
    this.tvTipMid = tvTipMid;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTosendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTosendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's own ScrollView root
    // rather than the parent. The parent still supplies layout params, and attaching is done by
    // hand below so bind receives the root.
    View root = inflater.inflate(R.layout.layout_tosend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTosendBinding bind(@NonNull View rootView) {
    // id holds the id currently being searched, so after a break out of the labelled block it
    // names the view that was not found.
    int id;
    // Each lookup breaks out of this block on null, so reaching the return means all thirteen
    // looked-up views exist. The order is fixed, so only the first missing id is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // The root is cast, not looked up, so binding a view that is not a ScrollView fails here
      // with a ClassCastException instead of the missing-view error.
      ScrollView scrollViewContainer = (ScrollView) rootView;

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bottom_desc;
      TextView tvBottomDesc = rootView.findViewById(id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_send_buy;
      TextView tvSendBuy = rootView.findViewById(id);
      if (tvSendBuy == null) {
        break missingId;
      }

      id = R.id.tv_send_qrcode;
      TextView tvSendQrcode = rootView.findViewById(id);
      if (tvSendQrcode == null) {
        break missingId;
      }

      id = R.id.tv_send_wechat;
      TextView tvSendWechat = rootView.findViewById(id);
      if (tvSendWechat == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_tip_mid;
      TextView tvTipMid = rootView.findViewById(id);
      if (tvTipMid == null) {
        break missingId;
      }

      id = R.id.tv_view_detail;
      TextView tvViewDetail = rootView.findViewById(id);
      if (tvViewDetail == null) {
        break missingId;
      }

      return new LayoutTosendBinding((ScrollView) rootView, imgBack, layoutTop,
          scrollViewContainer, toolbar, tvAge, tvBottomDesc, tvName, tvRight, tvSendBuy,
          tvSendQrcode, tvSendWechat, tvSex, tvTipMid, tvViewDetail);
    }
    // Example: if tv_age is absent, id still equals R.id.tv_age, getResourceName returns its
    // package:id/tv_age form, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
