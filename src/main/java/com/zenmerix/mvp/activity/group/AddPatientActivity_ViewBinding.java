/*
 * Binds AddPatientActivity's views, string resources and event handlers. Each view is looked up
 * once in source, cast to its field type and stored in the activity. List item clicks, editor
 * actions and taps on the complete and back views are forwarded to the activity's methods. The
 * bound views are also kept here so unbind can detach every listener and null the fields, and it
 * may do so only once.
 */
package com.zenmerix.mvp.activity.group;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.ClearEditText;

public class AddPatientActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  public AddPatientActivity target;

  public View listAllPatientView;

  public View completeView;

  public View editSearchView;

  public View backView;

  @UiThread
  public AddPatientActivity_ViewBinding(AddPatientActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPatientActivity_ViewBinding(final AddPatientActivity target, View source) {
    this.target = target;

    View view;
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    // One lookup serves both the field and the item-click handler, so the description names both
    // for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.list_all_patient, "field 'listAllPatient' and method 'onItemClick'");
    target.listAllPatient = Utils.castView(view, R.id.list_all_patient, "field 'listAllPatient'", ListView.class);
    listAllPatientView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the raw position is forwarded, and it still counts header views; the activity
        // subtracts them.
        target.onItemClick(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'click'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'search'");
    target.editSearch = Utils.castView(view, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    editSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The activity's return value is passed through, so returning false leaves the keyboard
        // action's default handling in place.
        return target.search(textView, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });

    // Both strings are resolved once here from the source view's resources and copied into the
    // activity's fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strAllPatient = res.getString(R.string.titleAllPatient);
    target.strTitleSearch = res.getString(R.string.titleSearch);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPatientActivity target = this.target;
    // target is nulled before anything is cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSearch = null;
    target.listAllPatient = null;
    target.tvComplete = null;
    target.editSearch = null;
    target.imgBack = null;

    ((AdapterView<?>) listAllPatientView).setOnItemClickListener(null);
    listAllPatientView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    ((TextView) editSearchView).setOnEditorActionListener(null);
    editSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
