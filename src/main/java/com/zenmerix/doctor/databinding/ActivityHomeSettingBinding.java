/*
 * Binds the activity_home_setting layout by holding a final, typed reference to each of its
 * eighteen required child views and to its LinearLayout root. inflate builds the view tree and
 * passes it to bind. bind looks up every child by id under the root and passes them all to the
 * constructor. If an id cannot be found, bind stops with a NullPointerException that names that
 * id. Each field is set once in the constructor and never changes afterwards.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.basemodule.widgets.draglistview.BoardView2;
import com.zenmerix.doctor.R;

public final class ActivityHomeSettingBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so it only produces an instance when that view
   * is a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * All four BoardView2 boards are required. bind looks them up before any other view, so a layout
   * that lacks one of them is reported before the rest are checked.
   */
  @NonNull
  public final BoardView2 boardCommon;

  @NonNull
  public final BoardView2 boardCommonMore;

  @NonNull
  public final BoardView2 boardServer;

  @NonNull
  public final BoardView2 boardServerMore;

  @NonNull
  public final ConstraintLayout clCommon;

  @NonNull
  public final ConstraintLayout clSpace;

  @NonNull
  public final ImageView ivCheckDone;

  @NonNull
  public final ImageView ivDataSwitch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView spaceTv;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvCommonMoreEmpty;

  @NonNull
  public final TextView tvServeSetting;

  @NonNull
  public final TextView tvServerMoreEmpty;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShowData;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvSpaceServer;

  /**
   * The constructor stores its arguments without checking them. Only bind guarantees that each one
   * was actually found, so code that calls the constructor directly must supply non-null views
   * itself.
   */
  public ActivityHomeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull BoardView2 boardCommon, @NonNull BoardView2 boardCommonMore,
      @NonNull BoardView2 boardServer, @NonNull BoardView2 boardServerMore,
      @NonNull ConstraintLayout clCommon, @NonNull ConstraintLayout clSpace,
      @NonNull ImageView ivCheckDone, @NonNull ImageView ivDataSwitch,
      @NonNull ScrollView scrollView, @NonNull TextView spaceTv, @NonNull XLToolbar toolbar,
      @NonNull TextView tvCommonMoreEmpty, @NonNull TextView tvServeSetting,
      @NonNull TextView tvServerMoreEmpty, @NonNull TextView tvSetting,
      @NonNull TextView tvShowData, @NonNull TextView tvSpace, @NonNull TextView tvSpaceServer) {
    this.rootView = rootView;
    this.boardCommon = boardCommon;
    this.boardCommonMore = boardCommonMore;
    this.boardServer = boardServer;
    this.boardServerMore = boardServerMore;
    this.clCommon = clCommon;
    this.clSpace = clSpace;
    this.ivCheckDone = ivCheckDone;
    this.ivDataSwitch = ivDataSwitch;
    this.scrollView = scrollView;
    this.spaceTv = spaceTv;
    this.toolbar = toolbar;
    this.tvCommonMoreEmpty = tvCommonMoreEmpty;
    this.tvServeSetting = tvServeSetting;
    this.tvServerMoreEmpty = tvServerMoreEmpty;
    this.tvSetting = tvSetting;
    this.tvShowData = tvShowData;
    this.tvSpace = tvSpace;
    this.tvSpaceServer = tvSpaceServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityHomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root's layout
    // parameters are created for that parent's type, and the view is attached by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_setting, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException at addView.
    // The one-argument overload avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all of its descendants, so nesting depth does not matter. A
   * view found under the right id but of another class throws a ClassCastException when it is
   * assigned, not the missing-view error.
   */
  @NonNull
  public static ActivityHomeSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id that failed. For example, if board_common and board_common_more exist but
    // board_server does not, id equals R.id.board_server when the message is built.
    missingId: {
      id = R.id.board_common;
      BoardView2 boardCommon = rootView.findViewById(id);
      if (boardCommon == null) {
        break missingId;
      }

      id = R.id.board_common_more;
      BoardView2 boardCommonMore = rootView.findViewById(id);
      if (boardCommonMore == null) {
        break missingId;
      }

      id = R.id.board_server;
      BoardView2 boardServer = rootView.findViewById(id);
      if (boardServer == null) {
        break missingId;
      }

      id = R.id.board_server_more;
      BoardView2 boardServerMore = rootView.findViewById(id);
      if (boardServerMore == null) {
        break missingId;
      }

      id = R.id.cl_common;
      ConstraintLayout clCommon = rootView.findViewById(id);
      if (clCommon == null) {
        break missingId;
      }

      id = R.id.cl_space;
      ConstraintLayout clSpace = rootView.findViewById(id);
      if (clSpace == null) {
        break missingId;
      }

      id = R.id.iv_check_done;
      ImageView ivCheckDone = rootView.findViewById(id);
      if (ivCheckDone == null) {
        break missingId;
      }

      id = R.id.iv_data_switch;
      ImageView ivDataSwitch = rootView.findViewById(id);
      if (ivDataSwitch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_tv;
      TextView spaceTv = rootView.findViewById(id);
      if (spaceTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_common_more_empty;
      TextView tvCommonMoreEmpty = rootView.findViewById(id);
      if (tvCommonMoreEmpty == null) {
        break missingId;
      }

      id = R.id.tv_serve_setting;
      TextView tvServeSetting = rootView.findViewById(id);
      if (tvServeSetting == null) {
        break missingId;
      }

      id = R.id.tv_server_more_empty;
      TextView tvServerMoreEmpty = rootView.findViewById(id);
      if (tvServerMoreEmpty == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_show_data;
      TextView tvShowData = rootView.findViewById(id);
      if (tvShowData == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = rootView.findViewById(id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tv_space_server;
      TextView tvSpaceServer = rootView.findViewById(id);
      if (tvSpaceServer == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast throws a ClassCastException if
      // bind was given a view that is not a LinearLayout.
      return new ActivityHomeSettingBinding((LinearLayout) rootView, boardCommon, boardCommonMore,
          boardServer, boardServerMore, clCommon, clSpace, ivCheckDone, ivDataSwitch, scrollView,
          spaceTv, toolbar, tvCommonMoreEmpty, tvServeSetting, tvServerMoreEmpty, tvSetting,
          tvShowData, tvSpace, tvSpaceServer);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
