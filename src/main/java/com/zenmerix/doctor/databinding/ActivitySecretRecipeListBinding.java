/*
 * Gives typed, final references to the RelativeLayout root and four children of the secret recipe
 * list layout: an empty result view, a RecyclerView, a toolbar and an insert text view. Each
 * inflate overload ends in bind, which checks the four ids in a fixed order and builds the binding
 * only if all resolve. Otherwise it throws with the name of the first id that was missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.EnableTextView;
import com.zenmerix.mvp.widgets.XLToolbar;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class ActivitySecretRecipeListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final EnableTextView tvInsert;

  public ActivitySecretRecipeListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull RecyclerView recycler,
      @NonNull XLToolbar toolbar, @NonNull EnableTextView tvInsert) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvInsert = tvInsert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attachToRoot is false, parent contributes only layout parameters. The root is attached
   * only by the explicit addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySecretRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_secret_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretRecipeListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The first null ends the block with id left on the failed lookup. For example, if empty_view
    // and recycler resolve but toolbar does not, the message names toolbar and tv_insert is never
    // looked up.
    missingId: {
      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_insert;
      EnableTextView tvInsert = rootView.findViewById(id);
      if (tvInsert == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root type throws
      // ClassCastException even when all four children exist.
      return new ActivitySecretRecipeListBinding((RelativeLayout) rootView, emptyView, recycler,
          toolbar, tvInsert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
