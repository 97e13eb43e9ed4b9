/*
 * Connects the views of the activity_edit_herb_tcmpp layout to typed final fields, so callers
 * reach each view without their own lookups. Both inflate overloads build the view tree and hand
 * it to bind, which looks up fourteen child ids in a fixed order, wraps the error panel in its own
 * LayoutNoResultBinding, and then builds the instance. The first id bind can't find stops it with
 * a NullPointerException that names that id. A binding keeps only these view references, so it
 * stays tied to the one tree it was made from.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensatia.basemodule.databinding.LayoutNoResultBinding;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public final class ActivityEditHerbTcmppBinding implements ViewBinding {
  /**
   * This is the same object as activityEditHerb, because bind passes the cast root for both
   * arguments; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityEditHerb;

  /**
   * Holds the stub, not what it inflates; an inflated ViewStub leaves the tree, so bind only finds
   * this and numkeyboard while both are still uninflated, and otherwise breaks out with the stub's
   * id.
   */
  @NonNull
  public final ViewStub alphakeyboard;

  @NonNull
  public final EditText editInputHerb;

  @NonNull
  public final RelativeLayout keybord;

  /**
   * A nested binding over the included no-result layout, made in bind from the view found at
   * layout_error, so its fields are reached through this one.
   */
  @NonNull
  public final LayoutNoResultBinding layoutError;

  @NonNull
  public final LinearLayout layoutHerbContains;

  @NonNull
  public final ListViewForScrollView listSuggestion;

  @NonNull
  public final ViewStub numkeyboard;

  @NonNull
  public final RelativeLayout relativeHerb;

  @NonNull
  public final ScrollView scrollViewHerb;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvGoStock;

  @NonNull
  public final TextView tvNoFound;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewSplitOption;

  public ActivityEditHerbTcmppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEditHerb, @NonNull ViewStub alphakeyboard,
      @NonNull EditText editInputHerb, @NonNull RelativeLayout keybord,
      @NonNull LayoutNoResultBinding layoutError, @NonNull LinearLayout layoutHerbContains,
      @NonNull ListViewForScrollView listSuggestion, @NonNull ViewStub numkeyboard,
      @NonNull RelativeLayout relativeHerb, @NonNull ScrollView scrollViewHerb,
      @NonNull LinearLayout toolbar, @NonNull TextView tvGoStock, @NonNull TextView tvNoFound,
      @NonNull View viewSplit, @NonNull View viewSplitOption) {
    this.rootView = rootView;
    this.activityEditHerb = activityEditHerb;
    this.alphakeyboard = alphakeyboard;
    this.editInputHerb = editInputHerb;
    this.keybord = keybord;
    this.layoutError = layoutError;
    this.layoutHerbContains = layoutHerbContains;
    this.listSuggestion = listSuggestion;
    this.numkeyboard = numkeyboard;
    this.relativeHerb = relativeHerb;
    this.scrollViewHerb = scrollViewHerb;
    this.toolbar = toolbar;
    this.tvGoStock = tvGoStock;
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
  public static ActivityEditHerbTcmppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHerbTcmppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params of the
    // parent's kind for the root; the view is then added by hand, which needs a non-null parent
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_edit_herb_tcmpp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHerbTcmppBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a layout whose root is not a RelativeLayout fails with
    // a ClassCastException instead of the missing-id error.
    RelativeLayout activityEditHerb = (RelativeLayout) rootView;
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id always holds the lookup in progress, so when several views are missing only the first
      // in this order is reported; findViewById searches rootView and all its descendants, and
      // each cast assumes the type declared for the field.
      id = R.id.alphakeyboard;
      ViewStub alphakeyboard = (ViewStub) rootView.findViewById(id);
      if (alphakeyboard == null) {
        break missingId;
      }

      id = R.id.edit_input_herb;
      EditText editInputHerb = (EditText) rootView.findViewById(id);
      if (editInputHerb == null) {
        break missingId;
      }

      id = R.id.keybord;
      RelativeLayout keybord = (RelativeLayout) rootView.findViewById(id);
      if (keybord == null) {
        break missingId;
      }

      id = R.id.layout_error;
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutNoResultBinding binding_layoutError = LayoutNoResultBinding.bind(layoutError);

      id = R.id.layout_herbContains;
      LinearLayout layoutHerbContains = (LinearLayout) rootView.findViewById(id);
      if (layoutHerbContains == null) {
        break missingId;
      }

      id = R.id.list_suggestion;
      ListViewForScrollView listSuggestion = (ListViewForScrollView) rootView.findViewById(id);
      if (listSuggestion == null) {
        break missingId;
      }

      id = R.id.numkeyboard;
      ViewStub numkeyboard = (ViewStub) rootView.findViewById(id);
      if (numkeyboard == null) {
        break missingId;
      }

      id = R.id.relative_herb;
      RelativeLayout relativeHerb = (RelativeLayout) rootView.findViewById(id);
      if (relativeHerb == null) {
        break missingId;
      }

      id = R.id.scrollView_herb;
      ScrollView scrollViewHerb = (ScrollView) rootView.findViewById(id);
      if (scrollViewHerb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_go_stock;
      TextView tvGoStock = (TextView) rootView.findViewById(id);
      if (tvGoStock == null) {
        break missingId;
      }

      id = R.id.tv_no_found;
      TextView tvNoFound = (TextView) rootView.findViewById(id);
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

      return new ActivityEditHerbTcmppBinding(activityEditHerb, activityEditHerb,
          alphakeyboard, editInputHerb, keybord, binding_layoutError, layoutHerbContains,
          listSuggestion, numkeyboard, relativeHerb, scrollViewHerb, toolbar, tvGoStock, tvNoFound,
          viewSplit, viewSplitOption);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName turns the
    // int id into its full package:type/entry name, giving a message such as one ending in
    // ":id/keybord".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
