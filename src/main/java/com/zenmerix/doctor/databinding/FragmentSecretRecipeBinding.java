/*
 * Inflates the fragment_secret_recipe layout and binds its RelativeLayout root to three children:
 * an EmptyResultView from the base module, a RecyclerView and a TextView. The inflate overloads
 * always finish in bind. bind checks the ids in a fixed order and throws on the first one that is
 * absent, naming it.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class FragmentSecretRecipeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvComplete;

  /**
   * Copies the references as given; nothing here checks for null, so that guarantee comes from
   * bind alone.
   */
  public FragmentSecretRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull RecyclerView recycler,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecretRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecretRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater only sizes the root for the parent; attaching happens
    // in the next step if requested.
    View root = inflater.inflate(R.layout.fragment_secret_recipe, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecretRecipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Lookup order is empty_view, recycler, tv_complete; if both recycler and tv_complete are
      // absent, the message names recycler.
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentSecretRecipeBinding((RelativeLayout) rootView, emptyView, recycler,
          tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
