/*
 * Binds the view_holder_prescription layout, whose root is a RelativeLayout, to eighteen child
 * views found by id. The root is exposed twice, as root and as rl. inflate builds the tree from
 * the layout and hands it to bind, and bind can also take a root inflated elsewhere. bind searches
 * for the children in a fixed order and stops at the first one missing, turning it into an
 * exception that names the id. The binding only stores references and does not change the views it
 * finds.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.AutoImgView;

public final class ViewHolderPrescriptionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final AutoImgView labelIcon;

  @NonNull
  public final ConstraintLayout layoutPacked;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Same object as root: bind fills it by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDiagAgain;

  @NonNull
  public final TextView tvIsAllBought;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNoSendTime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPacked;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPushOrder;

  @NonNull
  public final TextView tvRecall;

  @NonNull
  public final TextView tvSendWechat;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Stores the arguments as given, with no checks. bind is the path that checks each looked-up
   * child for null before calling this.
   */
  public ViewHolderPrescriptionBinding(@NonNull RelativeLayout root, @NonNull ImageView imgRed,
      @NonNull AutoImgView labelIcon, @NonNull ConstraintLayout layoutPacked,
      @NonNull LinearLayout layoutTags, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout rl, @NonNull RecyclerView rv, @NonNull TextView tvDiagAgain,
      @NonNull TextView tvIsAllBought, @NonNull TextView tvLabel, @NonNull TextView tvMore,
      @NonNull TextView tvNoSendTime, @NonNull TextView tvOrderStatus, @NonNull TextView tvPacked,
      @NonNull TextView tvPatientName, @NonNull TextView tvPushOrder, @NonNull TextView tvRecall,
      @NonNull TextView tvSendWechat, @NonNull TextView tvTotalPrice) {
    this.root = root;
    this.imgRed = imgRed;
    this.labelIcon = labelIcon;
    this.layoutPacked = layoutPacked;
    this.layoutTags = layoutTags;
    this.layoutTop = layoutTop;
    this.rl = rl;
    this.rv = rv;
    this.tvDiagAgain = tvDiagAgain;
    this.tvIsAllBought = tvIsAllBought;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.tvNoSendTime = tvNoSendTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPacked = tvPacked;
    this.tvPatientName = tvPatientName;
    this.tvPushOrder = tvPushOrder;
    this.tvRecall = tvRecall;
    this.tvSendWechat = tvSendWechat;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. Without a parent, the inflater does not turn
    // layout attributes on the root element into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. With attachToParent true the view is added
    // right after, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_holder_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPrescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each null lookup breaks to the exception code below with id set to that
    // lookup. Only a pass through all eighteen checks reaches the return inside the block.
    missingId: {
      id = R.id.img_red;
      ImageView imgRed = rootView.findViewById(id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.label_icon;
      AutoImgView labelIcon = rootView.findViewById(id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.layout_packed;
      ConstraintLayout layoutPacked = rootView.findViewById(id);
      if (layoutPacked == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LinearLayout layoutTags = rootView.findViewById(id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // A cast, not a lookup, so this step never breaks to the exception path. A root that is not
      // a RelativeLayout throws ClassCastException here, and the remaining lookups never run.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_diag_again;
      TextView tvDiagAgain = rootView.findViewById(id);
      if (tvDiagAgain == null) {
        break missingId;
      }

      // Field names drop the underscores of the ids, so tv_isAllBought becomes tvIsAllBought and
      // tv_noSend_time becomes tvNoSendTime.
      id = R.id.tv_isAllBought;
      TextView tvIsAllBought = rootView.findViewById(id);
      if (tvIsAllBought == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_noSend_time;
      TextView tvNoSendTime = rootView.findViewById(id);
      if (tvNoSendTime == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_packed;
      TextView tvPacked = rootView.findViewById(id);
      if (tvPacked == null) {
        break missingId;
      }

      id = R.id.tv_patientName;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_push_order;
      TextView tvPushOrder = rootView.findViewById(id);
      if (tvPushOrder == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      TextView tvRecall = rootView.findViewById(id);
      if (tvRecall == null) {
        break missingId;
      }

      id = R.id.tv_send_wechat;
      TextView tvSendWechat = rootView.findViewById(id);
      if (tvSendWechat == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // rootView is cast again for root, so root and rl reference the one RelativeLayout.
      return new ViewHolderPrescriptionBinding((RelativeLayout) rootView, imgRed, labelIcon,
          layoutPacked, layoutTags, layoutTop, rl, rv, tvDiagAgain, tvIsAllBought, tvLabel, tvMore,
          tvNoSendTime, tvOrderStatus, tvPacked, tvPatientName, tvPushOrder, tvRecall, tvSendWechat,
          tvTotalPrice);
    }
    // Example: if tv_recall is absent, every earlier lookup has succeeded and id holds
    // R.id.tv_recall at the break. getResourceName returns the full package:id/tv_recall name, and
    // the message ends with it. tv_send_wechat and tv_total_price are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
