/*
 * Binds the internal_searchbar layout, whose ConstraintLayout root contains a search EditText, a
 * clear image, a cancel TextView, a CustomViewSwitcher, two LinearLayouts and a TextView field
 * called view. bind checks seven children in a fixed order and builds the binding only when all
 * are present. inflate routes through bind, so both entry points share the same checks and failure
 * message.
 */
package com.zensatia.basemodule.databinding;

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

import com.zensatia.basemodule.R;

import com.zenmerix.basemodule.widgets.CustomViewSwitcher;

public final class InternalSearchbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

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

  /**
   * Named after the ID view but typed TextView; if that view becomes a different type in the
   * layout, the assignment in bind fails.
   */
  @NonNull
  public final TextView view;

  public InternalSearchbarBinding(@NonNull ConstraintLayout root, @NonNull EditText internalEtSearch,
      @NonNull ImageView internalIvClear, @NonNull LinearLayout internalRvHolder,
      @NonNull TextView internalTvCancel, @NonNull CustomViewSwitcher internalVsCancel,
      @NonNull LinearLayout searchBar, @NonNull TextView view) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static InternalSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching with addView afterwards keeps the
    // returned view equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.internal_searchbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalSearchbarBinding bind(@NonNull View rootView) {
    int id;
    // There are seven lookups, each recording its ID first. If search_bar were missing, the five
    // views before it would be found, id would be R.id.search_bar at the break, and the view
    // lookup would be skipped.
    missingId: {
      id = R.id.internal_et_search;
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
      // findViewById casts to the declared variable type, so a view with this ID of another class
      // throws ClassCastException rather than taking the missing-ID path.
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
      TextView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new InternalSearchbarBinding((ConstraintLayout) rootView, internalEtSearch,
          internalIvClear, internalRvHolder, internalTvCancel, internalVsCancel, searchBar, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
