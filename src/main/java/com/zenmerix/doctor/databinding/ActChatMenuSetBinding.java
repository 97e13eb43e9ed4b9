/*
 * Keeps references to the six required children of the act_chat_menu_set layout under a
 * LinearLayout root: two BoardView2 views, the toolbar and three TextViews. Both inflate forms end
 * in bind, which finds each child by ID and calls the constructor only when none is null.
 * Otherwise bind throws NullPointerException naming the first missing ID.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.basemodule.widgets.draglistview.BoardView2;
import com.zenmerix.doctor.R;

public final class ActChatMenuSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BoardView2 boardServer;

  @NonNull
  public final BoardView2 boardServerMore;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvServeSetting;

  @NonNull
  public final TextView tvServerMoreEmpty;

  @NonNull
  public final TextView tvSpaceServer;

  /**
   * Assigns the views without checking them; only bind guarantees they are non-null.
   */
  public ActChatMenuSetBinding(@NonNull LinearLayout rootView, @NonNull BoardView2 boardServer,
      @NonNull BoardView2 boardServerMore, @NonNull XLToolbar toolbar,
      @NonNull TextView tvServeSetting, @NonNull TextView tvServerMoreEmpty,
      @NonNull TextView tvSpaceServer) {
    this.rootView = rootView;
    this.boardServer = boardServer;
    this.boardServerMore = boardServerMore;
    this.toolbar = toolbar;
    this.tvServeSetting = tvServeSetting;
    this.tvServerMoreEmpty = tvServerMoreEmpty;
    this.tvSpaceServer = tvSpaceServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChatMenuSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters. The root is
   * added by addView only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActChatMenuSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_chat_menu_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChatMenuSetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the search.
    int id;
    // boardServer is checked first, so if both board views are missing the message names
    // board_server, not board_server_more.
    missingId: {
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

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tv_space_server;
      TextView tvSpaceServer = rootView.findViewById(id);
      if (tvSpaceServer == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException when bind gets a root of another
      // type, even if all six children were found.
      return new ActChatMenuSetBinding((LinearLayout) rootView, boardServer, boardServerMore,
          toolbar, tvServeSetting, tvServerMoreEmpty, tvSpaceServer);
    }
    // id still holds the ID whose lookup returned null, and its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
