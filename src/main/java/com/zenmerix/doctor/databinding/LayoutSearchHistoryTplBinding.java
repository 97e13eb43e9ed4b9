/*
 * Binds the views of layout_search_history_tpl, among them a ConstraintLayout Guideline and a
 * SearchBar, to typed final fields under a RelativeLayout root. inflate builds the tree from the
 * layout and passes it to bind. bind checks ten child ids in order and builds the binding only
 * when all of them are present; otherwise it throws a NullPointerException that names the first
 * absent id. The fields are set once in the constructor and point at views that belong to the
 * inflated tree.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.SearchBar;

public final class LayoutSearchHistoryTplBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * A Guideline has no visible content of its own, but bind still requires it, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout layoutNoTemplate;

  @NonNull
  public final ConstraintLayout layoutOption;

  @NonNull
  public final LinearLayout layoutTemplate;

  @NonNull
  public final ListView listViewTemplate;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNoTemplate;

  @NonNull
  public final TextView tvReplace;

  /**
   * Takes the views in the same order bind finds them and stores them without checking.
   */
  public LayoutSearchHistoryTplBinding(@NonNull RelativeLayout root,
      @NonNull Guideline guideLine, @NonNull LinearLayout layoutNoTemplate,
      @NonNull ConstraintLayout layoutOption, @NonNull LinearLayout layoutTemplate,
      @NonNull ListView listViewTemplate, @NonNull SearchBar searchBar, @NonNull TextView tvJoin,
      @NonNull TextView tvNext, @NonNull TextView tvNoTemplate, @NonNull TextView tvReplace) {
    this.root = root;
    this.guideLine = guideLine;
    this.layoutNoTemplate = layoutNoTemplate;
    this.layoutOption = layoutOption;
    this.layoutTemplate = layoutTemplate;
    this.listViewTemplate = listViewTemplate;
    this.searchBar = searchBar;
    this.tvJoin = tvJoin;
    this.tvNext = tvNext;
    this.tvNoTemplate = tvNoTemplate;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * For a root that the caller will add to a container later; no parent is used for its layout
   * params.
   */
  @NonNull
  public static LayoutSearchHistoryTplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHistoryTplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the inflated root instead of the parent, while still using
    // parent for layout params; the cast in bind relies on getting the root.
    View root = inflater.inflate(R.layout.layout_search_history_tpl, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHistoryTplBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If search_bar is absent, the five views from guide_line through listView_template are found,
    // id is left at R.id.search_bar, and tv_join, tv_next, tv_no_template and tv_replace are never
    // looked up.
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.layout_no_template;
      LinearLayout layoutNoTemplate = rootView.findViewById(id);
      if (layoutNoTemplate == null) {
        break missingId;
      }

      id = R.id.layout_option;
      ConstraintLayout layoutOption = rootView.findViewById(id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layout_template;
      LinearLayout layoutTemplate = rootView.findViewById(id);
      if (layoutTemplate == null) {
        break missingId;
      }

      id = R.id.listView_template;
      ListView listViewTemplate = rootView.findViewById(id);
      if (listViewTemplate == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // The assignment casts without a check; if the view with this id is some other type,
      // ClassCastException is thrown instead of the missing-id exception below.
      SearchBar searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_no_template;
      TextView tvNoTemplate = rootView.findViewById(id);
      if (tvNoTemplate == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = rootView.findViewById(id);
      if (tvReplace == null) {
        break missingId;
      }

      // Reached only when all ten views were found; a root that is not a RelativeLayout still
      // fails here with ClassCastException.
      return new LayoutSearchHistoryTplBinding((RelativeLayout) rootView, guideLine,
          layoutNoTemplate, layoutOption, layoutTemplate, listViewTemplate, searchBar, tvJoin,
          tvNext, tvNoTemplate, tvReplace);
    }
    // Converts the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
