/*
 * Gives typed access to the sixteen views of the activity_share_to_contacts layout under its
 * ConstraintLayout root: an EditText, several ImageViews and LinearLayouts, a RecyclerView, a
 * NestedScrollView, an XLToolbar and TextViews. Both inflate overloads funnel into bind, which
 * resolves every view by id before the constructor is called, so an instance returned by bind
 * never carries a null field. The fields are public and final, set only once in the constructor,
 * and the root is cast from whatever view bind receives.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class ActivityShareToContactsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etExplain;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivWeChatCheck;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * The view with id ll_we_chat must be a ConstraintLayout or a subclass of it; the assignment in
   * bind casts the lookup result, so any other type throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout llWeChat;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGroupTip;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvWeChatDesc;

  @NonNull
  public final TextView tvWeChatTitle;

  /**
   * Stores the given views without checking them; only bind guarantees they are non-null, so
   * calling this constructor directly skips that check.
   */
  public ActivityShareToContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etExplain, @NonNull ImageView imgPic, @NonNull ImageView ivAll,
      @NonNull ImageView ivExpand, @NonNull ImageView ivWeChatCheck, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llSelect, @NonNull ConstraintLayout llWeChat,
      @NonNull RecyclerView rvGroup, @NonNull NestedScrollView scrollView,
      @NonNull XLToolbar toolbar, @NonNull TextView tvAll, @NonNull TextView tvGroupTip,
      @NonNull TextView tvPublish, @NonNull TextView tvWeChatDesc, @NonNull TextView tvWeChatTitle) {
    this.rootView = rootView;
    this.etExplain = etExplain;
    this.imgPic = imgPic;
    this.ivAll = ivAll;
    this.ivExpand = ivExpand;
    this.ivWeChatCheck = ivWeChatCheck;
    this.llAll = llAll;
    this.llSelect = llSelect;
    this.llWeChat = llWeChat;
    this.rvGroup = rvGroup;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvGroupTip = tvGroupTip;
    this.tvPublish = tvPublish;
    this.tvWeChatDesc = tvWeChatDesc;
    this.tvWeChatTitle = tvWeChatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareToContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareToContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when a parent is given: the parent only supplies layout
    // params here. Attachment happens through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_to_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareToContactsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The checks run in field order, so if both et_explain and toolbar were absent, the
      // exception would name et_explain, the first one reached.
      id = R.id.et_explain;
      EditText etExplain = rootView.findViewById(id);
      if (etExplain == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_we_chat_check;
      ImageView ivWeChatCheck = rootView.findViewById(id);
      if (ivWeChatCheck == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_we_chat;
      ConstraintLayout llWeChat = rootView.findViewById(id);
      if (llWeChat == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = rootView.findViewById(id);
      if (rvGroup == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the NestedScrollView may sit at any depth
      // under the root, and the views inside it are found the same way.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_group_tip;
      TextView tvGroupTip = rootView.findViewById(id);
      if (tvGroupTip == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_we_chat_desc;
      TextView tvWeChatDesc = rootView.findViewById(id);
      if (tvWeChatDesc == null) {
        break missingId;
      }

      id = R.id.tv_we_chat_title;
      TextView tvWeChatTitle = rootView.findViewById(id);
      if (tvWeChatTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all sixteen lookups have passed.
      return new ActivityShareToContactsBinding((ConstraintLayout) rootView, etExplain, imgPic,
          ivAll, ivExpand, ivWeChatCheck, llAll, llSelect, llWeChat, rvGroup, scrollView, toolbar,
          tvAll, tvGroupTip, tvPublish, tvWeChatDesc, tvWeChatTitle);
    }
    // Reached only by a break, so id still holds the lookup that returned null; getResourceName
    // turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
