/*
 * Binds the activity_edit_herb_patent layout to a holder for its input field, suggestion list,
 * default-suggestion strip, two ViewStub keyboards, a nested no-result layout, several text
 * actions and split views. The inflate overloads create the tree and pass its root to bind. bind
 * checks nineteen ids in order and wraps the layout_error view in its own LayoutNoResultBinding.
 * It returns the holder only when every view exists. The root RelativeLayout is stored twice, as
 * rootView and as activityEditHerb, and any missing id ends in a NullPointerException naming it.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.databinding.LayoutNoResultBinding;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public final class ActivityEditHerbPatentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout activityEditHerb;

  @NonNull
  public final RelativeLayout allKeyboard;

  /**
   * Held as a ViewStub, so the keyboard layout it refers to is not in the tree until the stub is
   * inflated. After that the stub leaves the tree while this field still points to it.
   */
  @NonNull
  public final ViewStub alphakeyboard;

  @NonNull
  public final EditText editInputHerb;

  @NonNull
  public final LinearLayout layoutDefaultSugg;

  /**
   * A nested binding built by LayoutNoResultBinding.bind from the view with id layout_error, not
   * the raw view.
   */
  @NonNull
  public final LayoutNoResultBinding layoutError;

  @NonNull
  public final LinearLayout layoutHerbContains;

  @NonNull
  public final RelativeLayout layoutInput;

  @NonNull
  public final ListViewForScrollView listSuggestion;

  @NonNull
  public final ViewStub numkeyboard;

  @NonNull
  public final RelativeLayout relativeHerb;

  @NonNull
  public final HorizontalScrollView scrollDefaultSugg;

  @NonNull
  public final ScrollView scrollViewHerb;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGoStock;

  @NonNull
  public final TextView tvNew;

  /**
   * bind requires the view with id tv_no_found to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout tvNoFound;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewSplitOption;

  /**
   * Takes the root plus twenty views as bind supplies them; activityEditHerb is expected to be the
   * same object as rootView.
   */
  public ActivityEditHerbPatentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEditHerb, @NonNull RelativeLayout allKeyboard,
      @NonNull ViewStub alphakeyboard, @NonNull EditText editInputHerb,
      @NonNull LinearLayout layoutDefaultSugg, @NonNull LayoutNoResultBinding layoutError,
      @NonNull LinearLayout layoutHerbContains, @NonNull RelativeLayout layoutInput,
      @NonNull ListViewForScrollView listSuggestion, @NonNull ViewStub numkeyboard,
      @NonNull RelativeLayout relativeHerb, @NonNull HorizontalScrollView scrollDefaultSugg,
      @NonNull ScrollView scrollViewHerb, @NonNull LinearLayout toolbar,
      @NonNull TextView tvFeedback, @NonNull TextView tvGoStock, @NonNull TextView tvNew,
      @NonNull LinearLayout tvNoFound, @NonNull View viewSplit, @NonNull View viewSplitOption) {
    this.rootView = rootView;
    this.activityEditHerb = activityEditHerb;
    this.allKeyboard = allKeyboard;
    this.alphakeyboard = alphakeyboard;
    this.editInputHerb = editInputHerb;
    this.layoutDefaultSugg = layoutDefaultSugg;
    this.layoutError = layoutError;
    this.layoutHerbContains = layoutHerbContains;
    this.layoutInput = layoutInput;
    this.listSuggestion = listSuggestion;
    this.numkeyboard = numkeyboard;
    this.relativeHerb = relativeHerb;
    this.scrollDefaultSugg = scrollDefaultSugg;
    this.scrollViewHerb = scrollViewHerb;
    this.toolbar = toolbar;
    this.tvFeedback = tvFeedback;
    this.tvGoStock = tvGoStock;
    this.tvNew = tvNew;
    this.tvNoFound = tvNoFound;
    this.viewSplit = viewSplit;
    this.viewSplitOption = viewSplitOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHerbPatentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHerbPatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so a
    // null parent is allowed only with false.
    View root = inflater.inflate(R.layout.activity_edit_herb_patent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHerbPatentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is also exposed as activityEditHerb.
      RelativeLayout activityEditHerb = (RelativeLayout) rootView;

      id = R.id.all_keyboard;
      RelativeLayout allKeyboard = rootView.findViewById(id);
      if (allKeyboard == null) {
        break missingId;
      }

      // A ViewStub is found only while it is uninflated, because inflating removes it from the
      // tree. Unless another view there carries the same id, binding this tree again after
      // inflation stops here with the missing-id error.
      id = R.id.alphakeyboard;
      ViewStub alphakeyboard = rootView.findViewById(id);
      if (alphakeyboard == null) {
        break missingId;
      }

      id = R.id.edit_input_herb;
      EditText editInputHerb = rootView.findViewById(id);
      if (editInputHerb == null) {
        break missingId;
      }

      id = R.id.layout_default_sugg;
      LinearLayout layoutDefaultSugg = rootView.findViewById(id);
      if (layoutDefaultSugg == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; it is then handed to
      // LayoutNoResultBinding.bind, whose result is stored in place of the view.
      id = R.id.layout_error;
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutNoResultBinding binding_layoutError = LayoutNoResultBinding.bind(layoutError);

      id = R.id.layout_herbContains;
      LinearLayout layoutHerbContains = rootView.findViewById(id);
      if (layoutHerbContains == null) {
        break missingId;
      }

      id = R.id.layout_input;
      RelativeLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.list_suggestion;
      ListViewForScrollView listSuggestion = rootView.findViewById(id);
      if (listSuggestion == null) {
        break missingId;
      }

      id = R.id.numkeyboard;
      ViewStub numkeyboard = rootView.findViewById(id);
      if (numkeyboard == null) {
        break missingId;
      }

      id = R.id.relative_herb;
      RelativeLayout relativeHerb = rootView.findViewById(id);
      if (relativeHerb == null) {
        break missingId;
      }

      id = R.id.scroll_default_sugg;
      HorizontalScrollView scrollDefaultSugg = rootView.findViewById(id);
      if (scrollDefaultSugg == null) {
        break missingId;
      }

      id = R.id.scrollView_herb;
      ScrollView scrollViewHerb = rootView.findViewById(id);
      if (scrollViewHerb == null) {
        break missingId;
      }

      // This toolbar must be a LinearLayout, while other layouts use the same R.id.toolbar for an
      // XLToolbar. The id is one integer across layouts, so only this assignment checks the type.
      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_go_stock;
      TextView tvGoStock = rootView.findViewById(id);
      if (tvGoStock == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_no_found;
      LinearLayout tvNoFound = rootView.findViewById(id);
      if (tvNoFound == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      id = R.id.view_split_option;
      View viewSplitOption = rootView.findViewById(id);
      if (viewSplitOption == null) {
        break missingId;
      }

      // Reached only when all nineteen id lookups succeed.
      return new ActivityEditHerbPatentBinding((RelativeLayout) rootView, activityEditHerb,
          allKeyboard, alphakeyboard, editInputHerb, layoutDefaultSugg, binding_layoutError,
          layoutHerbContains, layoutInput, listSuggestion, numkeyboard, relativeHerb,
          scrollDefaultSugg, scrollViewHerb, toolbar, tvFeedback, tvGoStock, tvNew, tvNoFound,
          viewSplit, viewSplitOption);
    }
    // Example: if view_split is absent, the seventeen lookups before it pass and the message names
    // view_split.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
