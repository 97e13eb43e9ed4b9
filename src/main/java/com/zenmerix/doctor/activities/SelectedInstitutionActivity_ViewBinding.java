/*
 * Looks up the four views of SelectedInstitutionActivity in a root view and stores them in its
 * fields, then resolves two colour resources into its int fields. unbind can run once and clears
 * only the view fields. The colour ints keep their values after unbind.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.SearchBar;

public class SelectedInstitutionActivity_ViewBinding implements Unbinder {
  public SelectedInstitutionActivity target;

  @UiThread
  public SelectedInstitutionActivity_ViewBinding(SelectedInstitutionActivity target) {
    // The decor view is only a usable root after the activity has set its content view, so binding
    // must come after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedInstitutionActivity_ViewBinding(SelectedInstitutionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field if the id is missing or
    // the view has another type.
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchBar.class);
    target.listMedical = Utils.findRequiredViewAsType(source, R.id.list_medical, "field 'listMedical'", ListView.class);
    target.tvCallService = Utils.findRequiredViewAsType(source, R.id.tv_call_service, "field 'tvCallService'", TextView.class);
    target.layoutEmptyMedical = Utils.findRequiredViewAsType(source, R.id.layout_empty_medical, "field 'layoutEmptyMedical'", LinearLayout.class);
    Context context = source.getContext();
    target.cool_grey = ContextCompat.getColor(context, R.color.cool_grey);
    target.dark_blue = ContextCompat.getColor(context, R.color.dark_blue);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedInstitutionActivity target = this.target;
    // A second unbind throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.listMedical = null;
    target.tvCallService = null;
    target.layoutEmptyMedical = null;
  }
}
