/*
 * Collects the root and 23 child views of the layout_expert layout into final fields: six
 * ImageViews, eleven LinearLayouts, three RelativeLayouts and three TextViews. Either inflate
 * overload creates the tree and passes its root to bind. bind resolves every child by id in
 * declaration order and casts it to the field's type. Because every child is required, the first
 * missing id aborts with a NullPointerException naming that id, and the constructor runs only with
 * a complete set. Callers then read the public fields or getRoot.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;

public final class LayoutExpertBinding implements ViewBinding {
  /**
   * The top view of layout_expert; bind casts it to LinearLayout, so the layout's root element has
   * to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconPhone;

  @NonNull
  public final ImageView imgKaifang;

  @NonNull
  public final ImageView imgRedKaifang;

  @NonNull
  public final ImageView imgRedPhone;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final ImageView imgReplyRed;

  /**
   * Bound from the id layout_atricle with exactly that spelling; bind looks up this name and no
   * other.
   */
  @NonNull
  public final LinearLayout layoutAtricle;

  @NonNull
  public final LinearLayout layoutBooking;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutEndConsult;

  /**
   * One of three RelativeLayout fields, along with layoutKaifang and layoutReply. bind casts these
   * ids to RelativeLayout, so a different container type in the layout makes the cast throw.
   */
  @NonNull
  public final RelativeLayout layoutFreePhone;

  @NonNull
  public final LinearLayout layoutInquiry;

  @NonNull
  public final RelativeLayout layoutKaifang;

  @NonNull
  public final LinearLayout layoutOpenClose;

  @NonNull
  public final LinearLayout layoutPresent;

  @NonNull
  public final LinearLayout layoutRefund;

  @NonNull
  public final RelativeLayout layoutReply;

  @NonNull
  public final LinearLayout layoutSendPic;

  @NonNull
  public final LinearLayout openMoreOption;

  /**
   * Bound from open_more_option1, a separate id from open_more_option; bind requires both to
   * exist.
   */
  @NonNull
  public final LinearLayout openMoreOption1;

  @NonNull
  public final TextView tvEndOrder;

  @NonNull
  public final TextView tvMoreOption;

  @NonNull
  public final TextView tvOptionDiag;

  /**
   * Takes the views in the same order as bind's lookups. Many parameters share a type, so swapping
   * two LinearLayout arguments would still compile but would store the wrong views under these
   * names.
   */
  public LayoutExpertBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIconPhone,
      @NonNull ImageView imgKaifang, @NonNull ImageView imgRedKaifang, @NonNull ImageView imgRedPhone,
      @NonNull ImageView imgReply, @NonNull ImageView imgReplyRed,
      @NonNull LinearLayout layoutAtricle, @NonNull LinearLayout layoutBooking,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutEndConsult,
      @NonNull RelativeLayout layoutFreePhone, @NonNull LinearLayout layoutInquiry,
      @NonNull RelativeLayout layoutKaifang, @NonNull LinearLayout layoutOpenClose,
      @NonNull LinearLayout layoutPresent, @NonNull LinearLayout layoutRefund,
      @NonNull RelativeLayout layoutReply, @NonNull LinearLayout layoutSendPic,
      @NonNull LinearLayout openMoreOption, @NonNull LinearLayout openMoreOption1,
      @NonNull TextView tvEndOrder, @NonNull TextView tvMoreOption, @NonNull TextView tvOptionDiag) {
    this.rootView = rootView;
    this.imgIconPhone = imgIconPhone;
    this.imgKaifang = imgKaifang;
    this.imgRedKaifang = imgRedKaifang;
    this.imgRedPhone = imgRedPhone;
    this.imgReply = imgReply;
    this.imgReplyRed = imgReplyRed;
    this.layoutAtricle = layoutAtricle;
    this.layoutBooking = layoutBooking;
    this.layoutComment = layoutComment;
    this.layoutEndConsult = layoutEndConsult;
    this.layoutFreePhone = layoutFreePhone;
    this.layoutInquiry = layoutInquiry;
    this.layoutKaifang = layoutKaifang;
    this.layoutOpenClose = layoutOpenClose;
    this.layoutPresent = layoutPresent;
    this.layoutRefund = layoutRefund;
    this.layoutReply = layoutReply;
    this.layoutSendPic = layoutSendPic;
    this.openMoreOption = openMoreOption;
    this.openMoreOption1 = openMoreOption1;
    this.tvEndOrder = tvEndOrder;
    this.tvMoreOption = tvMoreOption;
    this.tvOptionDiag = tvOptionDiag;
  }

  /**
   * Returns the stored root without any lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the overload with a null parent and attachToParent false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent serves only to build layout params for root. Without
    // a parent, the root's own layout attributes have no container to produce params.
    View root = inflater.inflate(R.layout.layout_expert, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attaching, so a failing lookup throws with the view already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutExpertBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id naming the failed view. For example, if
    // all six image views are found but layout_atricle is missing, the block exits with id equal
    // to R.id.layout_atricle and the later lookups never run.
    missingId: {
      id = R.id.img_icon_phone;
      // findViewById checks rootView itself and its descendants. A match of the wrong widget type
      // throws ClassCastException here rather than breaking out.
      ImageView imgIconPhone = (ImageView) rootView.findViewById(id);
      if (imgIconPhone == null) {
        break missingId;
      }

      id = R.id.img_kaifang;
      ImageView imgKaifang = (ImageView) rootView.findViewById(id);
      if (imgKaifang == null) {
        break missingId;
      }

      id = R.id.img_red_kaifang;
      ImageView imgRedKaifang = (ImageView) rootView.findViewById(id);
      if (imgRedKaifang == null) {
        break missingId;
      }

      id = R.id.img_red_phone;
      ImageView imgRedPhone = (ImageView) rootView.findViewById(id);
      if (imgRedPhone == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = (ImageView) rootView.findViewById(id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.img_reply_red;
      ImageView imgReplyRed = (ImageView) rootView.findViewById(id);
      if (imgReplyRed == null) {
        break missingId;
      }

      id = R.id.layout_atricle;
      LinearLayout layoutAtricle = (LinearLayout) rootView.findViewById(id);
      if (layoutAtricle == null) {
        break missingId;
      }

      id = R.id.layout_booking;
      LinearLayout layoutBooking = (LinearLayout) rootView.findViewById(id);
      if (layoutBooking == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = (LinearLayout) rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_end_consult;
      LinearLayout layoutEndConsult = (LinearLayout) rootView.findViewById(id);
      if (layoutEndConsult == null) {
        break missingId;
      }

      id = R.id.layout_free_phone;
      // This cast is to RelativeLayout, unlike the LinearLayout casts before it.
      RelativeLayout layoutFreePhone = (RelativeLayout) rootView.findViewById(id);
      if (layoutFreePhone == null) {
        break missingId;
      }

      id = R.id.layout_inquiry;
      LinearLayout layoutInquiry = (LinearLayout) rootView.findViewById(id);
      if (layoutInquiry == null) {
        break missingId;
      }

      id = R.id.layout_kaifang;
      RelativeLayout layoutKaifang = (RelativeLayout) rootView.findViewById(id);
      if (layoutKaifang == null) {
        break missingId;
      }

      id = R.id.layout_open_close;
      LinearLayout layoutOpenClose = (LinearLayout) rootView.findViewById(id);
      if (layoutOpenClose == null) {
        break missingId;
      }

      id = R.id.layout_present;
      LinearLayout layoutPresent = (LinearLayout) rootView.findViewById(id);
      if (layoutPresent == null) {
        break missingId;
      }

      id = R.id.layout_refund;
      LinearLayout layoutRefund = (LinearLayout) rootView.findViewById(id);
      if (layoutRefund == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      RelativeLayout layoutReply = (RelativeLayout) rootView.findViewById(id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.layout_send_pic;
      LinearLayout layoutSendPic = (LinearLayout) rootView.findViewById(id);
      if (layoutSendPic == null) {
        break missingId;
      }

      id = R.id.open_more_option;
      LinearLayout openMoreOption = (LinearLayout) rootView.findViewById(id);
      if (openMoreOption == null) {
        break missingId;
      }

      id = R.id.open_more_option1;
      LinearLayout openMoreOption1 = (LinearLayout) rootView.findViewById(id);
      if (openMoreOption1 == null) {
        break missingId;
      }

      id = R.id.tv_end_order;
      TextView tvEndOrder = (TextView) rootView.findViewById(id);
      if (tvEndOrder == null) {
        break missingId;
      }

      id = R.id.tv_more_option;
      TextView tvMoreOption = (TextView) rootView.findViewById(id);
      if (tvMoreOption == null) {
        break missingId;
      }

      id = R.id.tv_option_diag;
      TextView tvOptionDiag = (TextView) rootView.findViewById(id);
      if (tvOptionDiag == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all 23 lookups succeed; a root of another
      // type throws ClassCastException at this point.
      return new LayoutExpertBinding((LinearLayout) rootView, imgIconPhone, imgKaifang,
          imgRedKaifang, imgRedPhone, imgReply, imgReplyRed, layoutAtricle, layoutBooking,
          layoutComment, layoutEndConsult, layoutFreePhone, layoutInquiry, layoutKaifang,
          layoutOpenClose, layoutPresent, layoutRefund, layoutReply, layoutSendPic, openMoreOption,
          openMoreOption1, tvEndOrder, tvMoreOption, tvOptionDiag);
    }
    // The numeric id from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind's return
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
