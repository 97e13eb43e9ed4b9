/*
 * Binds internal_searchbar_white using the same seven child IDs, types and lookup order as the
 * internal_searchbar binding, so code that works with one can use the other field for field. The
 * root is a ConstraintLayout. inflate creates the layout and sends it through bind. bind either
 * finds every child and builds the instance, or stops at the first gap and throws with that view's
 * resource name.
 */
package com.zenmerix.basemodule.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.R;
import com.zenmerix.basemodule.widgets.CustomViewSwitcher;

public final class InternalSearchbarWhiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText internalEtSearch;

  @NonNull
  public final ImageView internalIvClear;

  @NonNull
  public final LinearLayout internalRvHolder;

  @NonNull
  public final TextView internalTvCancel;

  @NonNull
  public final CustomViewSwitcher internalVsCancel;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView view;

  /**
   * Copies the given references into final fields with no validation, so only bind ensures they
   * are all real views from the tree.
   */
  public InternalSearchbarWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText internalEtSearch, @NonNull ImageView internalIvClear,
      @NonNull LinearLayout internalRvHolder, @NonNull TextView internalTvCancel,
      @NonNull CustomViewSwitcher internalVsCancel, @NonNull LinearLayout searchBar,
      @NonNull TextView view) {
    this.rootView = rootView;
    this.internalEtSearch = internalEtSearch;
    this.internalIvClear = internalIvClear;
    this.internalRvHolder = internalRvHolder;
    this.internalTvCancel = internalTvCancel;
    this.internalVsCancel = internalVsCancel;
    this.searchBar = searchBar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalSearchbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller receives a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalSearchbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached directly; when attachToParent is true, the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.internal_searchbar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalSearchbarWhiteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Every failure breaks out of this block with id holding the ID that could not be found;
    // success returns from inside it, so the throw below is reached only on failure.
    missingId: {
      id = R.id.internal_et_search;
      // The generic findViewById result is cast to EditText on assignment, so a mismatched view
      // type throws ClassCastException instead of returning null.
      EditText internalEtSearch = rootView.findViewById(id);
      if (internalEtSearch == null) {
        break missingId;
      }

      id = R.id.internal_iv_clear;
      ImageView internalIvClear = rootView.findViewById(id);
      if (internalIvClear == null) {
        break missingId;
      }

      id = R.id.internal_rv_holder;
      LinearLayout internalRvHolder = rootView.findViewById(id);
      if (internalRvHolder == null) {
        break missingId;
      }

      id = R.id.internal_tv_cancel;
      TextView internalTvCancel = rootView.findViewById(id);
      if (internalTvCancel == null) {
        break missingId;
      }

      id = R.id.internal_vs_cancel;
      // The view must be a CustomViewSwitcher; the cast fails for any other class.
      CustomViewSwitcher internalVsCancel = rootView.findViewById(id);
      if (internalVsCancel == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.view;
      // Despite its name, the field named view holds a TextView, and the lookup enforces that
      // type.
      TextView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new InternalSearchbarWhiteBinding((ConstraintLayout) rootView, internalEtSearch,
          internalIvClear, internalRvHolder, internalTvCancel, internalVsCancel, searchBar, view);
    }
    // Gives the readable resource name rather than the raw number for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
