/*
 * Builds a typed binding for the activity_common_used layout. The two inflate overloads create the
 * view tree and pass it to bind. bind looks up nine required children by id, including three
 * PopupTypeView widgets and an XLToolbar, and passes them with the root to the constructor. The
 * binding holds only final references, so it is made once per inflated tree, and the caller reads
 * it through its fields and getRoot.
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
import com.zenmerix.mvp.widgets.PopupTypeView;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityCommonUsedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutNoTemplate;

  @NonNull
  public final LinearLayout layoutTpl;

  @NonNull
  public final ListView listViewTemplate;

  /**
   * The three PopupTypeView fields are found by their own ids and are not linked to each other in
   * this class. Any coordination between them is left to the caller.
   */
  @NonNull
  public final PopupTypeView popPatient;

  @NonNull
  public final PopupTypeView popPresc;

  @NonNull
  public final PopupTypeView popTpl;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvNoTemplate;

  /**
   * Stores the references as given, without checking them. The static bind path is what ensures
   * each one is non-null before it calls here.
   */
  public ActivityCommonUsedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutNoTemplate, @NonNull LinearLayout layoutTpl,
      @NonNull ListView listViewTemplate, @NonNull PopupTypeView popPatient,
      @NonNull PopupTypeView popPresc, @NonNull PopupTypeView popTpl, @NonNull TextView searchBar,
      @NonNull XLToolbar toolbar, @NonNull TextView tvNoTemplate) {
    this.rootView = rootView;
    this.layoutNoTemplate = layoutNoTemplate;
    this.layoutTpl = layoutTpl;
    this.listViewTemplate = listViewTemplate;
    this.popPatient = popPatient;
    this.popPresc = popPresc;
    this.popTpl = popTpl;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.tvNoTemplate = tvNoTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false. The caller must put getRoot into a container
    // itself, for example by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so the inflater returns the inflated
    // root rather than parent. With true, the inflater would return parent, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_common_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonUsedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_no_template;
      LinearLayout layoutNoTemplate = rootView.findViewById(id);
      if (layoutNoTemplate == null) {
        break missingId;
      }

      id = R.id.layout_tpl;
      LinearLayout layoutTpl = rootView.findViewById(id);
      if (layoutTpl == null) {
        break missingId;
      }

      id = R.id.listView_template;
      ListView listViewTemplate = rootView.findViewById(id);
      if (listViewTemplate == null) {
        break missingId;
      }

      id = R.id.pop_patient;
      PopupTypeView popPatient = rootView.findViewById(id);
      if (popPatient == null) {
        break missingId;
      }

      id = R.id.pop_presc;
      PopupTypeView popPresc = rootView.findViewById(id);
      if (popPresc == null) {
        break missingId;
      }

      id = R.id.pop_tpl;
      PopupTypeView popTpl = rootView.findViewById(id);
      if (popTpl == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TextView searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // Ids are searched anywhere below the root, so the toolbar may sit inside nested containers.
      // If two views share an id, findViewById returns the first one it meets.
      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_template;
      TextView tvNoTemplate = rootView.findViewById(id);
      if (tvNoTemplate == null) {
        break missingId;
      }

      // This point is reached only when all nine lookups succeed. The root must be a
      // RelativeLayout, or this cast throws ClassCastException instead of the missing-id error.
      return new ActivityCommonUsedBinding((RelativeLayout) rootView, layoutNoTemplate, layoutTpl,
          listViewTemplate, popPatient, popPresc, popTpl, searchBar, toolbar, tvNoTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
