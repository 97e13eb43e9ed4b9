/*
 * Finds seven views in the activity's view tree and stores them in fields of DoctorEntryActivity:
 * four tab selector layouts, a message badge layout with its count text, and a contact icon. The
 * constructor fills those fields and unbind clears them. A binding can be cleared only once.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class DoctorEntryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null value marks the bindings as already cleared.
   */
  public DoctorEntryActivity target;

  @UiThread
  public DoctorEntryActivity_ViewBinding(DoctorEntryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorEntryActivity_ViewBinding(DoctorEntryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // field name in that error identifies which binding failed.
    target.mContactsFragmentSelect = Utils.findRequiredViewAsType(source, R.id.contacts_fragment_select, "field 'mContactsFragmentSelect'", LinearLayout.class);
    target.mHosFragmentSelect = Utils.findRequiredViewAsType(source, R.id.hospital_fragment_select, "field 'mHosFragmentSelect'", LinearLayout.class);
    target.mConsultFragmentSelect = Utils.findRequiredViewAsType(source, R.id.consult_fragment_select, "field 'mConsultFragmentSelect'", LinearLayout.class);
    target.mMeFragmentSelect = Utils.findRequiredViewAsType(source, R.id.me_fragment_select, "field 'mMeFragmentSelect'", LinearLayout.class);
    target.layoutMsgSugg = Utils.findRequiredViewAsType(source, R.id.layout_msg_sugg, "field 'layoutMsgSugg'", LinearLayout.class);
    target.msgSuggNum = Utils.findRequiredViewAsType(source, R.id.msg_sugg_num, "field 'msgSuggNum'", TextView.class);
    target.imgContactIcon = Utils.findRequiredViewAsType(source, R.id.img_contact_icon, "field 'imgContactIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorEntryActivity target = this.target;
    // A second unbind throws instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the activity from holding views after unbind.
    target.mContactsFragmentSelect = null;
    target.mHosFragmentSelect = null;
    target.mConsultFragmentSelect = null;
    target.mMeFragmentSelect = null;
    target.layoutMsgSugg = null;
    target.msgSuggNum = null;
    target.imgContactIcon = null;
  }
}
