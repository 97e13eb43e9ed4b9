/*
 * Binds the internal_searchbar layout, a ConstraintLayout root holding a search EditText, a clear
 * ImageView, two LinearLayouts, a cancel TextView, a CustomViewSwitcher and a TextView named view.
 * inflate creates the tree and forwards it to bind. bind looks up the seven children in a fixed
 * order and constructs the binding only after all are found. Any gap is reported by resource name
 * through a NullPointerException, so a returned instance never has null fields.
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

public final class InternalSearchbarBinding implements ViewBinding {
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
   * Takes the already-resolved views and keeps the references unchanged; no lookups or checks
   * happen here.
   */
  public InternalSearchbarBinding(@NonNull ConstraintLayout rootView,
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
  public static InternalSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root receives no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root manually when asked; a null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.internal_searchbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalSearchbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in declaration order, and id is reassigned each time, so the first absent view
    // decides the reported ID. If both internal_iv_clear and search_bar were absent, only
    // internal_iv_clear would be named.
    missingId: {
      id = R.id.internal_et_search;
      // findViewById is generic, so assigning the result to EditText casts it; a view of another
      // type under this ID throws ClassCastException.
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
      // A view under internal_vs_cancel must be a CustomViewSwitcher, or the implicit cast throws.
      CustomViewSwitcher internalVsCancel = rootView.findViewById(id);
      if (internalVsCancel == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // The field named view is typed as a TextView, so the layout entry with this ID must be one.
      id = R.id.view;
      TextView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; other root types throw ClassCastException.
      return new InternalSearchbarBinding((ConstraintLayout) rootView, internalEtSearch,
          internalIvClear, internalRvHolder, internalTvCancel, internalVsCancel, searchBar, view);
    }
    // Converts the int ID into its resource name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
