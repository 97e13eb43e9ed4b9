/*
 * Holds direct references to the views of the act_assistant layout, so callers can reach them
 * without repeated lookups. Both inflate forms end in bind, and a caller can also hand bind a tree
 * it has already inflated. bind finds every required child by ID and calls the constructor only
 * when all thirty-four were found, so a built instance never holds a null field. getRoot returns
 * the top RelativeLayout, which the caller places on screen or in a container. All fields are
 * final, so an instance stays tied to the one view tree it was bound to.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenmerix.basemodule.widgets.EmptyResultView;
import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.LevelCardAssistant;
import com.zenmerix.mvp.widgets.GridMenu;

/**
 * Implements ViewBinding, so code that handles any binding can get this layout's root through
 * getRoot.
 */
public final class ActAssistantBinding implements ViewBinding {
  /**
   * The top of the layout: bind casts the view it was given to RelativeLayout and stores it here,
   * rather than finding this view by ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout applayout;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final LinearLayout layoutAnimate;

  @NonNull
  public final LinearLayout layoutAnimateToolTips;

  /**
   * Each GridMenu field from here through layoutWelcome, and the tv fields further down, has its
   * own ID in bind. None of them is optional, so a layout without any one of those IDs makes bind
   * throw.
   */
  @NonNull
  public final GridMenu layoutAutoFollowup;

  @NonNull
  public final GridMenu layoutBanner;

  @NonNull
  public final GridMenu layoutChargeConsult;

  @NonNull
  public final GridMenu layoutChargePhone;

  @NonNull
  public final GridMenu layoutChargeQuestion;

  @NonNull
  public final GridMenu layoutChargeQuick;

  @NonNull
  public final GridMenu layoutCommodity;

  @NonNull
  public final GridMenu layoutDiagServ;

  @NonNull
  public final GridMenu layoutDraft;

  @NonNull
  public final GridMenu layoutFree;

  @NonNull
  public final GridMenu layoutInquirySet;

  @NonNull
  public final GridMenu layoutUnion;

  @NonNull
  public final GridMenu layoutVideo;

  @NonNull
  public final GridMenu layoutWelcome;

  @NonNull
  public final LevelCardAssistant levelCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FlexboxLayout tmpFlex;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final GridMenu tvArticle;

  @NonNull
  public final GridMenu tvBooking;

  @NonNull
  public final GridMenu tvChatList;

  @NonNull
  public final GridMenu tvDirect;

  @NonNull
  public final GridMenu tvInviteComment;

  @NonNull
  public final GridMenu tvOpenCode;

  @NonNull
  public final GridMenu tvResupply;

  @NonNull
  public final GridMenu tvSecretRecipe;

  @NonNull
  public final GridMenu tvSendAsk;

  @NonNull
  public final GridMenu tvSetNotice;

  @NonNull
  public final GridMenu tvTemplateType;

  public ActAssistantBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout applayout,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull EmptyResultView emptyView,
      @NonNull LinearLayout layoutAnimate, @NonNull LinearLayout layoutAnimateToolTips,
      @NonNull GridMenu layoutAutoFollowup, @NonNull GridMenu layoutBanner,
      @NonNull GridMenu layoutChargeConsult, @NonNull GridMenu layoutChargePhone,
      @NonNull GridMenu layoutChargeQuestion, @NonNull GridMenu layoutChargeQuick,
      @NonNull GridMenu layoutCommodity, @NonNull GridMenu layoutDiagServ,
      @NonNull GridMenu layoutDraft, @NonNull GridMenu layoutFree,
      @NonNull GridMenu layoutInquirySet, @NonNull GridMenu layoutUnion,
      @NonNull GridMenu layoutVideo, @NonNull GridMenu layoutWelcome,
      @NonNull LevelCardAssistant levelCard, @NonNull NestedScrollView scrollView,
      @NonNull FlexboxLayout tmpFlex, @NonNull XLToolbar toolbar, @NonNull GridMenu tvArticle,
      @NonNull GridMenu tvBooking, @NonNull GridMenu tvChatList, @NonNull GridMenu tvDirect,
      @NonNull GridMenu tvInviteComment, @NonNull GridMenu tvOpenCode, @NonNull GridMenu tvResupply,
      @NonNull GridMenu tvSecretRecipe, @NonNull GridMenu tvSendAsk, @NonNull GridMenu tvSetNotice,
      @NonNull GridMenu tvTemplateType) {
    this.rootView = rootView;
    this.applayout = applayout;
    this.collapseLayout = collapseLayout;
    this.emptyView = emptyView;
    this.layoutAnimate = layoutAnimate;
    this.layoutAnimateToolTips = layoutAnimateToolTips;
    this.layoutAutoFollowup = layoutAutoFollowup;
    this.layoutBanner = layoutBanner;
    this.layoutChargeConsult = layoutChargeConsult;
    this.layoutChargePhone = layoutChargePhone;
    this.layoutChargeQuestion = layoutChargeQuestion;
    this.layoutChargeQuick = layoutChargeQuick;
    this.layoutCommodity = layoutCommodity;
    this.layoutDiagServ = layoutDiagServ;
    this.layoutDraft = layoutDraft;
    this.layoutFree = layoutFree;
    this.layoutInquirySet = layoutInquirySet;
    this.layoutUnion = layoutUnion;
    this.layoutVideo = layoutVideo;
    this.layoutWelcome = layoutWelcome;
    this.levelCard = levelCard;
    this.scrollView = scrollView;
    this.tmpFlex = tmpFlex;
    this.toolbar = toolbar;
    this.tvArticle = tvArticle;
    this.tvBooking = tvBooking;
    this.tvChatList = tvChatList;
    this.tvDirect = tvDirect;
    this.tvInviteComment = tvInviteComment;
    this.tvOpenCode = tvOpenCode;
    this.tvResupply = tvResupply;
    this.tvSecretRecipe = tvSecretRecipe;
    this.tvSendAsk = tvSendAsk;
    this.tvSetNotice = tvSetNotice;
    this.tvTemplateType = tvTemplateType;
  }

  /**
   * Returns the same RelativeLayout given to the constructor, narrowing the ViewBinding return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must place it, for example as an activity's content.
   */
  @NonNull
  public static ActAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand when asked. Passing the
   * parent still lets the inflater build layout parameters of the parent's type for the root. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_assistant, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the root is already in the parent's hierarchy even if bind
      // then throws for a missing child.
      parent.addView(root);
    }
    // Both inflate forms bind right after inflating, so a layout lacking any required ID fails
    // here with bind's exception.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById for each required ID, in field order,
   * and builds the binding only when all are found. id is set before each lookup, so at a break it
   * holds exactly the ID that failed, and the code after the block turns that ID into a readable
   * name. Example: if applayout and collapse_layout are found but empty_view is not, id equals
   * R.id.empty_view at the break, and the message ends with that ID's full resource name.
   */
  @NonNull
  public static ActAssistantBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the search.
    int id;
    // The labeled block gives one shared exit for every failed lookup; finishing normally never
    // reaches its end, because the last statement inside returns.
    missingId: {
      id = R.id.applayout;
      AppBarLayout applayout = rootView.findViewById(id);
      if (applayout == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = rootView.findViewById(id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_animate;
      LinearLayout layoutAnimate = rootView.findViewById(id);
      if (layoutAnimate == null) {
        break missingId;
      }

      id = R.id.layout_animate_tool_tips;
      LinearLayout layoutAnimateToolTips = rootView.findViewById(id);
      if (layoutAnimateToolTips == null) {
        break missingId;
      }

      id = R.id.layout_autoFollowup;
      GridMenu layoutAutoFollowup = rootView.findViewById(id);
      if (layoutAutoFollowup == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      GridMenu layoutBanner = rootView.findViewById(id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_charge_consult;
      GridMenu layoutChargeConsult = rootView.findViewById(id);
      if (layoutChargeConsult == null) {
        break missingId;
      }

      id = R.id.layout_charge_phone;
      GridMenu layoutChargePhone = rootView.findViewById(id);
      if (layoutChargePhone == null) {
        break missingId;
      }

      id = R.id.layout_charge_question;
      GridMenu layoutChargeQuestion = rootView.findViewById(id);
      if (layoutChargeQuestion == null) {
        break missingId;
      }

      id = R.id.layout_charge_quick;
      GridMenu layoutChargeQuick = rootView.findViewById(id);
      if (layoutChargeQuick == null) {
        break missingId;
      }

      id = R.id.layout_commodity;
      GridMenu layoutCommodity = rootView.findViewById(id);
      if (layoutCommodity == null) {
        break missingId;
      }

      id = R.id.layout_diag_serv;
      GridMenu layoutDiagServ = rootView.findViewById(id);
      if (layoutDiagServ == null) {
        break missingId;
      }

      id = R.id.layout_draft;
      GridMenu layoutDraft = rootView.findViewById(id);
      if (layoutDraft == null) {
        break missingId;
      }

      id = R.id.layout_free;
      GridMenu layoutFree = rootView.findViewById(id);
      if (layoutFree == null) {
        break missingId;
      }

      id = R.id.layout_inquiry_set;
      GridMenu layoutInquirySet = rootView.findViewById(id);
      if (layoutInquirySet == null) {
        break missingId;
      }

      id = R.id.layout_union;
      GridMenu layoutUnion = rootView.findViewById(id);
      if (layoutUnion == null) {
        break missingId;
      }

      id = R.id.layout_video;
      GridMenu layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layout_welcome;
      GridMenu layoutWelcome = rootView.findViewById(id);
      if (layoutWelcome == null) {
        break missingId;
      }

      id = R.id.level_card;
      LevelCardAssistant levelCard = rootView.findViewById(id);
      if (levelCard == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tmp_flex;
      FlexboxLayout tmpFlex = rootView.findViewById(id);
      if (tmpFlex == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported when several are missing: only the first in
      // this sequence is named, so a layout missing both toolbar and tv_article reports toolbar.
      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_article;
      GridMenu tvArticle = rootView.findViewById(id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_booking;
      GridMenu tvBooking = rootView.findViewById(id);
      if (tvBooking == null) {
        break missingId;
      }

      id = R.id.tv_chat_list;
      GridMenu tvChatList = rootView.findViewById(id);
      if (tvChatList == null) {
        break missingId;
      }

      id = R.id.tv_direct;
      GridMenu tvDirect = rootView.findViewById(id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tv_invite_comment;
      GridMenu tvInviteComment = rootView.findViewById(id);
      if (tvInviteComment == null) {
        break missingId;
      }

      id = R.id.tv_open_code;
      GridMenu tvOpenCode = rootView.findViewById(id);
      if (tvOpenCode == null) {
        break missingId;
      }

      id = R.id.tv_resupply;
      GridMenu tvResupply = rootView.findViewById(id);
      if (tvResupply == null) {
        break missingId;
      }

      id = R.id.tv_secret_recipe;
      GridMenu tvSecretRecipe = rootView.findViewById(id);
      if (tvSecretRecipe == null) {
        break missingId;
      }

      id = R.id.tv_send_ask;
      GridMenu tvSendAsk = rootView.findViewById(id);
      if (tvSendAsk == null) {
        break missingId;
      }

      id = R.id.tv_set_notice;
      GridMenu tvSetNotice = rootView.findViewById(id);
      if (tvSetNotice == null) {
        break missingId;
      }

      id = R.id.tv_templateType;
      GridMenu tvTemplateType = rootView.findViewById(id);
      if (tvTemplateType == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind gets a view of
      // another type, even when every child ID was found.
      return new ActAssistantBinding((RelativeLayout) rootView, applayout, collapseLayout,
          emptyView, layoutAnimate, layoutAnimateToolTips, layoutAutoFollowup, layoutBanner,
          layoutChargeConsult, layoutChargePhone, layoutChargeQuestion, layoutChargeQuick,
          layoutCommodity, layoutDiagServ, layoutDraft, layoutFree, layoutInquirySet, layoutUnion,
          layoutVideo, layoutWelcome, levelCard, scrollView, tmpFlex, toolbar, tvArticle, tvBooking,
          tvChatList, tvDirect, tvInviteComment, tvOpenCode, tvResupply, tvSecretRecipe, tvSendAsk,
          tvSetNotice, tvTemplateType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
