/*
 * Binds the activity_choose_template layout: a RelativeLayout root with fifteen child views, among
 * them an XLToolbar, a ListView, three PopupTypeView controls, a ConstraintLayout, a Guideline and
 * several TextViews. inflate builds the tree and bind resolves every child by id. bind constructs
 * the binding only when all fifteen are found, and otherwise throws a NullPointerException that
 * names the first missing id. Callers then read the views straight from the public final fields.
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
import com.zenmerix.mvp.widgets.PopupTypeView;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityChooseTemplateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Guideline comes from ConstraintLayout and takes no space of its own; it is still a required
   * view, so removing it from the layout makes bind throw.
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
  public final PopupTypeView popPatient;

  @NonNull
  public final PopupTypeView popPresc;

  @NonNull
  public final PopupTypeView popTpl;

  /**
   * Typed as TextView, so code using it gets no EditText-specific methods; changing the view's
   * type in the layout requires this type to change too, or the assignment from findViewById fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView searchBar;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNoTemplate;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final View viewSplit2;

  /**
   * Arguments are positional and many share a type, such as the three PopupTypeView and five
   * TextView parameters, so swapping two of the same type compiles but binds the wrong views.
   */
  public ActivityChooseTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideLine, @NonNull LinearLayout layoutNoTemplate,
      @NonNull ConstraintLayout layoutOption, @NonNull LinearLayout layoutTemplate,
      @NonNull ListView listViewTemplate, @NonNull PopupTypeView popPatient,
      @NonNull PopupTypeView popPresc, @NonNull PopupTypeView popTpl, @NonNull TextView searchBar,
      @NonNull XLToolbar toolbar, @NonNull TextView tvJoin, @NonNull TextView tvNext,
      @NonNull TextView tvNoTemplate, @NonNull TextView tvReplace, @NonNull View viewSplit2) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.layoutNoTemplate = layoutNoTemplate;
    this.layoutOption = layoutOption;
    this.layoutTemplate = layoutTemplate;
    this.listViewTemplate = listViewTemplate;
    this.popPatient = popPatient;
    this.popPresc = popPresc;
    this.popTpl = popTpl;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.tvJoin = tvJoin;
    this.tvNext = tvNext;
    this.tvNoTemplate = tvNoTemplate;
    this.tvReplace = tvReplace;
    this.viewSplit2 = viewSplit2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so it receives the parent's layout params; addView then
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, guide_line first and view_split2 last, so if both
      // guide_line and tv_join are absent the message names guide_line.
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

      // pop_patient, pop_presc and pop_tpl all resolve to the same PopupTypeView class and are
      // told apart only by id.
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

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.view_split2;
      View viewSplit2 = rootView.findViewById(id);
      if (viewSplit2 == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter list; any added view needs a lookup
      // above and a matching slot here and in the constructor.
      return new ActivityChooseTemplateBinding((RelativeLayout) rootView, guideLine,
          layoutNoTemplate, layoutOption, layoutTemplate, listViewTemplate, popPatient, popPresc,
          popTpl, searchBar, toolbar, tvJoin, tvNext, tvNoTemplate, tvReplace, viewSplit2);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
