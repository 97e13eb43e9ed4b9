/*
 * Connects SendInquiryActivity's layout to its fields and handlers. Each required view is found by
 * id and cast, and the back button, search box and patient list get listeners that call the
 * activity's methods. The views that got listeners are kept so unbind can detach them, and the
 * three string fields are loaded from resources. unbind clears everything once, and a second call
 * throws.
 */
package com.zenmerix.mvp.activity.inquiry;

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

public class SendInquiryActivity_ViewBinding implements Unbinder {
  public SendInquiryActivity target;

  public View viewImgBack;

  public View viewEditSearch;

  public View viewListAllPatient;

  @UiThread
  public SendInquiryActivity_ViewBinding(SendInquiryActivity target) {
    // Uses the window's decor view as root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendInquiryActivity_ViewBinding(final SendInquiryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the text names the field and method for that
    // failure message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'search'");
    target.editSearch = Utils.castView(view, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    viewEditSearch = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The action id is dropped; search acts only on the key event and its ACTION_DOWN.
        return target.search(p0, p2);
      }
    });
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.tvTitleSearch = Utils.findRequiredViewAsType(source, R.id.tv_title_search, "field 'tvTitleSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.list_all_patient, "field 'listAllPatient' and method 'onItemClick'");
    target.listAllPatient = Utils.castView(view, R.id.list_all_patient, "field 'listAllPatient'", ListView.class);
    viewListAllPatient = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is passed on; the activity resolves it through its adapter.
        target.onItemClick(p2);
      }
    });
    // Strings come from the source view's context resources.
    Resources res = source.getContext().getResources();
    target.strAllPatient = res.getString(R.string.titleAllPatient);
    target.strTitleSearch = res.getString(R.string.titleSearch);
    target.strSendSuccess = res.getString(R.string.sendSuccess);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendInquiryActivity target = this.target;
    // Guards against a second unbind after target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.editSearch = null;
    target.layoutSearch = null;
    target.tvTitleSearch = null;
    target.listAllPatient = null;

    // Listeners are removed so the views stop calling into the released activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    ((TextView) viewEditSearch).setOnEditorActionListener(null);
    viewEditSearch = null;
    ((AdapterView<?>) viewListAllPatient).setOnItemClickListener(null);
    viewListAllPatient = null;
  }
}
