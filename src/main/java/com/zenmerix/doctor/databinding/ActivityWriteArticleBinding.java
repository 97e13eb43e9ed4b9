/*
 * Gives typed access to the views of the activity_write_article layout, including a RichEditor, a
 * FocusChangeEditText, several CardView containers and a set of ImageButton and TextView controls.
 * inflate builds the tree from the layout resource and hands its root to bind, which resolves all
 * twenty-five children by resource ID in a fixed order and fails on the first one that is absent.
 * An instance returned by bind therefore has every field set, and its fields are the same objects
 * as in the displayed hierarchy.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

import jp.wasabeef.richeditor.RichEditor;

public final class ActivityWriteArticleBinding implements ViewBinding {
  /**
   * Root of the hierarchy and the value getRoot returns; bind obtains it by casting the view it is
   * given, so that view must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton actionBold;

  @NonNull
  public final TextView actionContent;

  @NonNull
  public final ImageButton actionFontSize;

  @NonNull
  public final ImageButton actionGravity;

  @NonNull
  public final ImageButton actionGravityCenter;

  @NonNull
  public final ImageButton actionGravityLeft;

  @NonNull
  public final ImageButton actionGravityRight;

  @NonNull
  public final TextView actionH1;

  @NonNull
  public final TextView actionH2;

  @NonNull
  public final ImageButton actionList;

  @NonNull
  public final ImageButton actionOrderList;

  @NonNull
  public final ImageButton actionPicture;

  @NonNull
  public final ImageButton actionSplit;

  @NonNull
  public final ImageButton actionUnorderList;

  @NonNull
  public final CardView cardGravity;

  @NonNull
  public final CardView cardOrder;

  @NonNull
  public final CardView cardTitle;

  /**
   * Declared with the FocusChangeEditText type, so the view with ID ed_title must be that class or
   * a subclass of it; a view of another class there makes bind throw ClassCastException.
   */
  @NonNull
  public final FocusChangeEditText edTitle;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNoNet;

  @NonNull
  public final TextView tvWriteComputer;

  /**
   * Held as a RichEditor and found under the ID webView rather than an underscore-style name;
   * renaming that ID in the layout requires changing the lookup in bind as well.
   */
  @NonNull
  public final RichEditor webView;

  /**
   * Assigns each argument to its field unchanged; the argument order must match the call in bind,
   * where swapping two views of the same type would still compile.
   */
  public ActivityWriteArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionBold, @NonNull TextView actionContent,
      @NonNull ImageButton actionFontSize, @NonNull ImageButton actionGravity,
      @NonNull ImageButton actionGravityCenter, @NonNull ImageButton actionGravityLeft,
      @NonNull ImageButton actionGravityRight, @NonNull TextView actionH1,
      @NonNull TextView actionH2, @NonNull ImageButton actionList,
      @NonNull ImageButton actionOrderList, @NonNull ImageButton actionPicture,
      @NonNull ImageButton actionSplit, @NonNull ImageButton actionUnorderList,
      @NonNull CardView cardGravity, @NonNull CardView cardOrder, @NonNull CardView cardTitle,
      @NonNull FocusChangeEditText edTitle, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutOption, @NonNull TextView tvComplete, @NonNull TextView tvHint,
      @NonNull TextView tvNoNet, @NonNull TextView tvWriteComputer, @NonNull RichEditor webView) {
    this.rootView = rootView;
    this.actionBold = actionBold;
    this.actionContent = actionContent;
    this.actionFontSize = actionFontSize;
    this.actionGravity = actionGravity;
    this.actionGravityCenter = actionGravityCenter;
    this.actionGravityLeft = actionGravityLeft;
    this.actionGravityRight = actionGravityRight;
    this.actionH1 = actionH1;
    this.actionH2 = actionH2;
    this.actionList = actionList;
    this.actionOrderList = actionOrderList;
    this.actionPicture = actionPicture;
    this.actionSplit = actionSplit;
    this.actionUnorderList = actionUnorderList;
    this.cardGravity = cardGravity;
    this.cardOrder = cardOrder;
    this.cardTitle = cardTitle;
    this.edTitle = edTitle;
    this.imgClose = imgClose;
    this.layoutOption = layoutOption;
    this.tvComplete = tvComplete;
    this.tvHint = tvHint;
    this.tvNoNet = tvNoNet;
    this.tvWriteComputer = tvWriteComputer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here because attachToRoot is false;
    // the return value is then the layout's own root, which bind needs in order to cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_write_article, parent, false);
    // A null parent is only allowed when attachToParent is false, since addView is called on it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteArticleBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that was not found.
    int id;
    // Each check jumps out of this labelled block on the first null, skipping every later lookup
    // and the constructor call; the block ends in a return, so the code after it runs only after a
    // break. For example, a layout lacking card_order stops at the sixteenth check with id equal
    // to R.id.card_order.
    missingId: {
      id = R.id.action_bold;
      // findViewById searches rootView and its descendants and returns a match or null; the result
      // is cast on assignment, so a view of the wrong class under this ID throws
      // ClassCastException rather than reaching the null check.
      ImageButton actionBold = rootView.findViewById(id);
      if (actionBold == null) {
        break missingId;
      }

      id = R.id.action_content;
      TextView actionContent = rootView.findViewById(id);
      if (actionContent == null) {
        break missingId;
      }

      id = R.id.action_font_size;
      ImageButton actionFontSize = rootView.findViewById(id);
      if (actionFontSize == null) {
        break missingId;
      }

      id = R.id.action_gravity;
      ImageButton actionGravity = rootView.findViewById(id);
      if (actionGravity == null) {
        break missingId;
      }

      id = R.id.action_gravity_center;
      ImageButton actionGravityCenter = rootView.findViewById(id);
      if (actionGravityCenter == null) {
        break missingId;
      }

      id = R.id.action_gravity_left;
      ImageButton actionGravityLeft = rootView.findViewById(id);
      if (actionGravityLeft == null) {
        break missingId;
      }

      id = R.id.action_gravity_right;
      ImageButton actionGravityRight = rootView.findViewById(id);
      if (actionGravityRight == null) {
        break missingId;
      }

      id = R.id.action_h1;
      TextView actionH1 = rootView.findViewById(id);
      if (actionH1 == null) {
        break missingId;
      }

      id = R.id.action_h2;
      TextView actionH2 = rootView.findViewById(id);
      if (actionH2 == null) {
        break missingId;
      }

      id = R.id.action_list;
      ImageButton actionList = rootView.findViewById(id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.action_order_list;
      ImageButton actionOrderList = rootView.findViewById(id);
      if (actionOrderList == null) {
        break missingId;
      }

      id = R.id.action_picture;
      ImageButton actionPicture = rootView.findViewById(id);
      if (actionPicture == null) {
        break missingId;
      }

      id = R.id.action_split;
      ImageButton actionSplit = rootView.findViewById(id);
      if (actionSplit == null) {
        break missingId;
      }

      id = R.id.action_unorder_list;
      ImageButton actionUnorderList = rootView.findViewById(id);
      if (actionUnorderList == null) {
        break missingId;
      }

      id = R.id.card_gravity;
      CardView cardGravity = rootView.findViewById(id);
      if (cardGravity == null) {
        break missingId;
      }

      id = R.id.card_order;
      CardView cardOrder = rootView.findViewById(id);
      if (cardOrder == null) {
        break missingId;
      }

      id = R.id.card_title;
      CardView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.ed_title;
      FocusChangeEditText edTitle = rootView.findViewById(id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayout layoutOption = rootView.findViewById(id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_no_net;
      TextView tvNoNet = rootView.findViewById(id);
      if (tvNoNet == null) {
        break missingId;
      }

      id = R.id.tv_write_computer;
      TextView tvWriteComputer = rootView.findViewById(id);
      if (tvWriteComputer == null) {
        break missingId;
      }

      id = R.id.webView;
      RichEditor webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // All twenty-five lookups succeeded here; rootView is cast only now, so a root of the wrong
      // type is reported after its children are checked.
      return new ActivityWriteArticleBinding((RelativeLayout) rootView, actionBold, actionContent,
          actionFontSize, actionGravity, actionGravityCenter, actionGravityLeft, actionGravityRight,
          actionH1, actionH2, actionList, actionOrderList, actionPicture, actionSplit,
          actionUnorderList, cardGravity, cardOrder, cardTitle, edTitle, imgClose, layoutOption,
          tvComplete, tvHint, tvNoNet, tvWriteComputer, webView);
    }
    // Turns the numeric ID into its full resource name for the message; an ID unknown to these
    // resources would throw Resources.NotFoundException from this call.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
