/*
 * Wraps the consult_fragment layout so callers get each required child view as a typed final field
 * instead of repeating lookups. The inflate overloads build the view tree from
 * R.layout.consult_fragment and pass it to bind, which resolves every child ID in a fixed order
 * and then calls the constructor. bind fails fast: the first ID that finds no view ends the search
 * and raises a NullPointerException naming that resource, so a binding returned by bind has all
 * fields set. The layout's root must be a RelativeLayout, because bind casts to that type and
 * getRoot returns it.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class ConsultFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to this type, so the layout's top
   * element must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArcana;

  @NonNull
  public final ImageView imgBuyRed;

  @NonNull
  public final ImageView imgConfirm;

  @NonNull
  public final ImageView imgDiag;

  @NonNull
  public final ImageView imgNoMsg;

  @NonNull
  public final ImageView imgPendingReply;

  @NonNull
  public final ImageView imgRepeatConsult;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final ImageView imgToBuy;

  @NonNull
  public final ImageView imgToConsult;

  @NonNull
  public final ImageView imgToProfile;

  @NonNull
  public final ImageView imgToVideo;

  @NonNull
  public final RelativeLayout layoutArcanaPatients;

  @NonNull
  public final RelativeLayout layoutNoConsult;

  @NonNull
  public final RelativeLayout layoutPendingReply;

  @NonNull
  public final RelativeLayout layoutRepeatConsult;

  @NonNull
  public final RelativeLayout layoutToBuy;

  @NonNull
  public final RelativeLayout layoutToConfirm;

  @NonNull
  public final RelativeLayout layoutToConsult;

  @NonNull
  public final RelativeLayout layoutToDiag;

  @NonNull
  public final LinearLayout layoutToVideo;

  @NonNull
  public final HorizontalScrollView layoutTopBar;

  @NonNull
  public final ListView listviewConsult;

  @NonNull
  public final TextView msgConfirmRed;

  @NonNull
  public final TextView msgDiagRed;

  @NonNull
  public final TextView msgFollowUpSurvey;

  @NonNull
  public final TextView tvRepeatConsult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleArcana;

  @NonNull
  public final TextView tvTitleBuy;

  @NonNull
  public final TextView tvTitleConfirm;

  @NonNull
  public final TextView tvTitleDiag;

  @NonNull
  public final TextView tvTitleReply;

  @NonNull
  public final TextView tvTitleSurvey;

  @NonNull
  public final ImageView imgStarRed;

  @NonNull
  public final TextView tvToVideo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout clTeamTopOperate;

  @NonNull
  public final TextView tvLookChat;

  @NonNull
  public final TextView tvSendChat;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final TextView tvOpenNotification;

  @NonNull
  public final ImageView imgCloseTip;

  public ConsultFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArcana,
      @NonNull ImageView imgBuyRed, @NonNull ImageView imgConfirm, @NonNull ImageView imgDiag,
      @NonNull ImageView imgNoMsg, @NonNull ImageView imgPendingReply,
      @NonNull ImageView imgRepeatConsult, @NonNull ImageView imgReply, @NonNull ImageView imgToBuy,
      @NonNull ImageView imgToConsult, @NonNull ImageView imgToProfile,
      @NonNull ImageView imgToVideo, @NonNull RelativeLayout layoutArcanaPatients,
      @NonNull RelativeLayout layoutNoConsult, @NonNull RelativeLayout layoutPendingReply,
      @NonNull RelativeLayout layoutRepeatConsult, @NonNull RelativeLayout layoutToBuy,
      @NonNull RelativeLayout layoutToConfirm, @NonNull RelativeLayout layoutToConsult,
      @NonNull RelativeLayout layoutToDiag, @NonNull LinearLayout layoutToVideo,
      @NonNull HorizontalScrollView layoutTopBar, @NonNull ListView listviewConsult,
      @NonNull TextView msgConfirmRed, @NonNull TextView msgDiagRed,
      @NonNull TextView msgFollowUpSurvey, @NonNull TextView tvRepeatConsult,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleArcana, @NonNull TextView tvTitleBuy,
      @NonNull TextView tvTitleConfirm, @NonNull TextView tvTitleDiag,
      @NonNull TextView tvTitleReply, @NonNull TextView tvTitleSurvey,
      @NonNull ImageView imgStarRed, @NonNull TextView tvToVideo, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout clTeamTopOperate, @NonNull TextView tvLookChat,
      @NonNull TextView tvSendChat, @NonNull TextView tvSettings,
      @NonNull LinearLayout layoutNotification, @NonNull TextView tvOpenNotification,
      @NonNull ImageView imgCloseTip) {
    this.rootView = rootView;
    this.imgArcana = imgArcana;
    this.imgBuyRed = imgBuyRed;
    this.imgConfirm = imgConfirm;
    this.imgDiag = imgDiag;
    this.imgNoMsg = imgNoMsg;
    this.imgPendingReply = imgPendingReply;
    this.imgRepeatConsult = imgRepeatConsult;
    this.imgReply = imgReply;
    this.imgToBuy = imgToBuy;
    this.imgToConsult = imgToConsult;
    this.imgToProfile = imgToProfile;
    this.imgToVideo = imgToVideo;
    this.layoutArcanaPatients = layoutArcanaPatients;
    this.layoutNoConsult = layoutNoConsult;
    this.layoutPendingReply = layoutPendingReply;
    this.layoutRepeatConsult = layoutRepeatConsult;
    this.layoutToBuy = layoutToBuy;
    this.layoutToConfirm = layoutToConfirm;
    this.layoutToConsult = layoutToConsult;
    this.layoutToDiag = layoutToDiag;
    this.layoutToVideo = layoutToVideo;
    this.layoutTopBar = layoutTopBar;
    this.listviewConsult = listviewConsult;
    this.msgConfirmRed = msgConfirmRed;
    this.msgDiagRed = msgDiagRed;
    this.msgFollowUpSurvey = msgFollowUpSurvey;
    this.tvRepeatConsult = tvRepeatConsult;
    this.tvTitle = tvTitle;
    this.tvTitleArcana = tvTitleArcana;
    this.tvTitleBuy = tvTitleBuy;
    this.tvTitleConfirm = tvTitleConfirm;
    this.tvTitleDiag = tvTitleDiag;
    this.tvTitleReply = tvTitleReply;
    this.tvTitleSurvey = tvTitleSurvey;
    this.imgStarRed = imgStarRed;
    this.tvToVideo = tvToVideo;
    this.imgBack = imgBack;
    this.clTeamTopOperate = clTeamTopOperate;
    this.tvLookChat = tvLookChat;
    this.tvSendChat = tvSendChat;
    this.tvSettings = tvSettings;
    this.layoutNotification = layoutNotification;
    this.tvOpenNotification = tvOpenNotification;
    this.imgCloseTip = imgCloseTip;
  }

  /**
   * Satisfies ViewBinding by returning the stored root with its concrete RelativeLayout type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree, the same as inflate(inflater, null, false): the root gets no
   * parent and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ConsultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent if asked, then binds. Example: inflate(inflater,
   * container, true) inflates with container, adds the root to container once and returns the
   * binding; with false the root is built the same way but left unattached.
   */
  @NonNull
  public static ConsultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets LayoutInflater build layout parameters from it, and false makes inflate return the
    // layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.consult_fragment, parent, false);
    // parent is @Nullable, but attachToParent true with a null parent calls addView on null and
    // throws NullPointerException, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child ID under rootView and builds the binding, or throws. Lookups run
   * in a fixed order and stop at the first miss, so only one missing ID is reported even when
   * several are absent.
   */
  @NonNull
  public static ConsultFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message below reads.
    int id;
    // Labeled block used as a forward jump: each break missingId skips the constructor call and
    // lands on the throw, and the block's only normal exit is the return.
    missingId: {
      // Example: if img_arcana resolves but img_buy_red does not, id already holds
      // R.id.img_buy_red when the break runs, so the exception names that resource.
      id = R.id.img_arcana;
      // findViewById searches rootView and its descendants and takes its result type from the
      // assignment; a view of another class under this ID throws ClassCastException here instead
      // of reaching the null check.
      ImageView imgArcana = rootView.findViewById(id);
      if (imgArcana == null) {
        break missingId;
      }

      id = R.id.img_buy_red;
      ImageView imgBuyRed = rootView.findViewById(id);
      if (imgBuyRed == null) {
        break missingId;
      }

      id = R.id.img_confirm;
      ImageView imgConfirm = rootView.findViewById(id);
      if (imgConfirm == null) {
        break missingId;
      }

      id = R.id.img_diag;
      ImageView imgDiag = rootView.findViewById(id);
      if (imgDiag == null) {
        break missingId;
      }

      id = R.id.img_no_msg;
      ImageView imgNoMsg = rootView.findViewById(id);
      if (imgNoMsg == null) {
        break missingId;
      }

      id = R.id.img_pending_reply;
      ImageView imgPendingReply = rootView.findViewById(id);
      if (imgPendingReply == null) {
        break missingId;
      }

      id = R.id.img_repeat_consult;
      ImageView imgRepeatConsult = rootView.findViewById(id);
      if (imgRepeatConsult == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = rootView.findViewById(id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.img_to_buy;
      ImageView imgToBuy = rootView.findViewById(id);
      if (imgToBuy == null) {
        break missingId;
      }

      id = R.id.img_to_consult;
      ImageView imgToConsult = rootView.findViewById(id);
      if (imgToConsult == null) {
        break missingId;
      }

      id = R.id.img_to_profile;
      ImageView imgToProfile = rootView.findViewById(id);
      if (imgToProfile == null) {
        break missingId;
      }

      id = R.id.img_to_video;
      ImageView imgToVideo = rootView.findViewById(id);
      if (imgToVideo == null) {
        break missingId;
      }

      id = R.id.layout_arcana_patients;
      RelativeLayout layoutArcanaPatients = rootView.findViewById(id);
      if (layoutArcanaPatients == null) {
        break missingId;
      }

      // This ID's resource name is camel case as it stands, and the R field carries the same name;
      // renaming the id in the layout XML makes this line fail to compile.
      id = R.id.layoutNoConsult;
      RelativeLayout layoutNoConsult = rootView.findViewById(id);
      if (layoutNoConsult == null) {
        break missingId;
      }

      id = R.id.layout_pending_reply;
      RelativeLayout layoutPendingReply = rootView.findViewById(id);
      if (layoutPendingReply == null) {
        break missingId;
      }

      id = R.id.layout_repeat_consult;
      RelativeLayout layoutRepeatConsult = rootView.findViewById(id);
      if (layoutRepeatConsult == null) {
        break missingId;
      }

      id = R.id.layout_to_buy;
      RelativeLayout layoutToBuy = rootView.findViewById(id);
      if (layoutToBuy == null) {
        break missingId;
      }

      id = R.id.layout_to_confirm;
      RelativeLayout layoutToConfirm = rootView.findViewById(id);
      if (layoutToConfirm == null) {
        break missingId;
      }

      id = R.id.layout_to_consult;
      RelativeLayout layoutToConsult = rootView.findViewById(id);
      if (layoutToConsult == null) {
        break missingId;
      }

      id = R.id.layout_to_diag;
      RelativeLayout layoutToDiag = rootView.findViewById(id);
      if (layoutToDiag == null) {
        break missingId;
      }

      id = R.id.layout_to_video;
      LinearLayout layoutToVideo = rootView.findViewById(id);
      if (layoutToVideo == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      HorizontalScrollView layoutTopBar = rootView.findViewById(id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.listview_consult;
      ListView listviewConsult = rootView.findViewById(id);
      if (listviewConsult == null) {
        break missingId;
      }

      id = R.id.msg_confirm_red;
      TextView msgConfirmRed = rootView.findViewById(id);
      if (msgConfirmRed == null) {
        break missingId;
      }

      id = R.id.msg_diag_red;
      TextView msgDiagRed = rootView.findViewById(id);
      if (msgDiagRed == null) {
        break missingId;
      }

      id = R.id.msg_follow_up_survey;
      TextView msgFollowUpSurvey = rootView.findViewById(id);
      if (msgFollowUpSurvey == null) {
        break missingId;
      }

      id = R.id.tv_repeat_consult;
      TextView tvRepeatConsult = rootView.findViewById(id);
      if (tvRepeatConsult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_arcana;
      TextView tvTitleArcana = rootView.findViewById(id);
      if (tvTitleArcana == null) {
        break missingId;
      }

      id = R.id.tv_title_buy;
      TextView tvTitleBuy = rootView.findViewById(id);
      if (tvTitleBuy == null) {
        break missingId;
      }

      id = R.id.tv_title_confirm;
      TextView tvTitleConfirm = rootView.findViewById(id);
      if (tvTitleConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title_diag;
      TextView tvTitleDiag = rootView.findViewById(id);
      if (tvTitleDiag == null) {
        break missingId;
      }

      id = R.id.tv_title_reply;
      TextView tvTitleReply = rootView.findViewById(id);
      if (tvTitleReply == null) {
        break missingId;
      }

      id = R.id.tv_title_survey;
      TextView tvTitleSurvey = rootView.findViewById(id);
      if (tvTitleSurvey == null) {
        break missingId;
      }

      // Order only decides which missing ID is reported first; when every ID exists, the result is
      // the same whatever the lookup order.
      id = R.id.img_star_red;
      ImageView imgStarRed = rootView.findViewById(id);
      if (imgStarRed == null) {
        break missingId;
      }

      id = R.id.tv_to_video;
      TextView tvToVideo = rootView.findViewById(id);
      if (tvToVideo == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.cl_team_top_operate;
      ConstraintLayout clTeamTopOperate = rootView.findViewById(id);
      if (clTeamTopOperate == null) {
        break missingId;
      }

      id = R.id.tv_look_chat;
      TextView tvLookChat = rootView.findViewById(id);
      if (tvLookChat == null) {
        break missingId;
      }

      id = R.id.tv_send_chat;
      TextView tvSendChat = rootView.findViewById(id);
      if (tvSendChat == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = rootView.findViewById(id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      LinearLayout layoutNotification = rootView.findViewById(id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.tv_open_notification;
      TextView tvOpenNotification = rootView.findViewById(id);
      if (tvOpenNotification == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local holds a non-null view of its declared type.
      id = R.id.img_close_tip;
      ImageView imgCloseTip = rootView.findViewById(id);
      if (imgCloseTip == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout, so any other root class throws
      // ClassCastException even after every child was found. The arguments follow the
      // constructor's parameter order, so adding a view means changing the fields, the constructor
      // and this call together.
      return new ConsultFragmentBinding((RelativeLayout) rootView, imgArcana, imgBuyRed, imgConfirm,
          imgDiag, imgNoMsg, imgPendingReply, imgRepeatConsult, imgReply, imgToBuy, imgToConsult,
          imgToProfile, imgToVideo, layoutArcanaPatients, layoutNoConsult, layoutPendingReply,
          layoutRepeatConsult, layoutToBuy, layoutToConfirm, layoutToConsult, layoutToDiag,
          layoutToVideo, layoutTopBar, listviewConsult, msgConfirmRed, msgDiagRed, msgFollowUpSurvey,
          tvRepeatConsult, tvTitle, tvTitleArcana, tvTitleBuy, tvTitleConfirm, tvTitleDiag,
          tvTitleReply, tvTitleSurvey, imgStarRed, tvToVideo, imgBack, clTeamTopOperate,
          tvLookChat, tvSendChat, tvSettings, layoutNotification, tvOpenNotification, imgCloseTip);
    }
    // Reached only through a break; getResourceName turns the failed numeric id into its full
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout that lacks a required view, and its message
    // carries the resource name, such as the img_buy_red case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
