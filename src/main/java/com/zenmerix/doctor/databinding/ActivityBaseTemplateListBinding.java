/*
 * Binds the base template list layout, a RelativeLayout holding a search bar, toolbar, list and a
 * no-template block with its message. inflate produces the tree and forwards it to bind. bind
 * resolves six required ids in order and constructs the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent id. Callers then read the
 * public final fields directly.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

import com.zenmerix.basemodule.widgets.SearchBar;

public final class ActivityBaseTemplateListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The binding only stores this view and tvNoTemplateMsg; showing or hiding them is up to the
   * caller.
   */
  @NonNull
  public final LinearLayout layoutNoTemplate;

  @NonNull
  public final ListView listTemplate;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvNoTemplateMsg;

  public ActivityBaseTemplateListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutNoTemplate, @NonNull ListView listTemplate,
      @NonNull SearchBar searchBar, @NonNull XLToolbar toolbar, @NonNull TextView tvAlert,
      @NonNull TextView tvNoTemplateMsg) {
    this.rootView = rootView;
    this.layoutNoTemplate = layoutNoTemplate;
    this.listTemplate = listTemplate;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.tvNoTemplateMsg = tvNoTemplateMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither sized for nor added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_template_list, parent, false);
    // Attaching here rather than through inflate's third argument keeps root pointing at the
    // inflated layout root, which bind needs. Inflating with attach set to true would return the
    // parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTemplateListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_no_template;
      LinearLayout layoutNoTemplate = rootView.findViewById(id);
      if (layoutNoTemplate == null) {
        break missingId;
      }

      id = R.id.list_template;
      ListView listTemplate = rootView.findViewById(id);
      if (listTemplate == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by another binding, but findViewById only searches inside
      // rootView, so each binding gets the toolbar of its own tree.
      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_noTemplateMsg;
      TextView tvNoTemplateMsg = rootView.findViewById(id);
      if (tvNoTemplateMsg == null) {
        break missingId;
      }

      // All six lookups passed; the root cast assumes the layout's root element is a
      // RelativeLayout.
      return new ActivityBaseTemplateListBinding((RelativeLayout) rootView, layoutNoTemplate,
          listTemplate, searchBar, toolbar, tvAlert, tvNoTemplateMsg);
    }
    // Resolves the int id to its resource name for the message, e.g.
    // "com.zenmerix.doctor:id/search_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
