/*
 * Binds the act_draft layout, whose LinearLayout root contains a search bar container, a
 * TabLayout, an XLToolbar, a title TextView and a ViewPager. Callers go through inflate, which
 * creates the tree and hands it to bind, or call bind on a root they already have. bind resolves
 * the five children in a fixed order and throws a NullPointerException naming the first one
 * missing. Every field of a returned binding is therefore set.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class ActDraftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final ViewPager viewPager;

  public ActDraftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchBar,
      @NonNull TabLayout tabLayout, @NonNull XLToolbar toolbar, @NonNull TextView tvSearchTitle,
      @NonNull ViewPager viewPager) {
    // The constructor trusts its arguments; only bind checks that they are non-null.
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSearchTitle = tvSearchTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached manually only on request. A null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.act_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDraftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // search_bar is looked up as a LinearLayout here. The lookup is limited to this root's
      // subtree, so only the view with this id inside act_draft must have that type.
      id = R.id.search_bar;
      LinearLayout searchBar = (LinearLayout) rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // Mixed-case ids such as tabLayout and viewPager are resource names, and the lookup depends
      // on them exactly as written.
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = (XLToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = (TextView) rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views.
      return new ActDraftBinding((LinearLayout) rootView, searchBar, tabLayout, toolbar,
          tvSearchTitle, viewPager);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
