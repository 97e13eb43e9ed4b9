/*
 * Binds EditGroupActivity's seven views and its toast string by id, writing straight into the
 * activity's fields. Clicks on the add-patient row and on the complete button both go to click,
 * which tells them apart by view id. unbind clears every bound field and removes both listeners,
 * and works only once.
 */
package com.zenmerix.mvp.activity.group;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public class EditGroupActivity_ViewBinding implements Unbinder {
    public EditGroupActivity target;

    public View linearAddPatientView;
    public View tvCompleteView;

    @UiThread
    public EditGroupActivity_ViewBinding(EditGroupActivity target) {
        // Searches the decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditGroupActivity_ViewBinding(final EditGroupActivity target, View source) {
        this.target = target;

        View view;
        // Views without listeners use findRequiredViewAsType, which finds and casts in one step
        // and throws if the id is missing or the type differs.
        target.linearGroupName = Utils.findRequiredViewAsType(source, R.id.linear_group_name, "field 'linearGroupName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.linear_add_patient, "field 'linearAddPatient' and method 'click'");
        target.linearAddPatient = Utils.castView(view, R.id.linear_add_patient, "field 'linearAddPatient'", LinearLayout.class);
        // Kept so unbind can remove the listener after the target's field is nulled.
        linearAddPatientView = view;
        // Debounced: a click that arrives right after another one is ignored, so a fast double tap
        // calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvAddedPatient = Utils.findRequiredViewAsType(source, R.id.tv_added_patient, "field 'tvAddedPatient'", TextView.class);
        target.listPatient = Utils.findRequiredViewAsType(source, R.id.list_patient, "field 'listPatient'", ListView.class);
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'click'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        tvCompleteView = view;
        // Shares the click method with the add-patient row; click switches on the view id to pick
        // the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The name field and toolbar are plain bindings with no listener; the text watcher on the
        // name field is added later in the activity's init.
        target.editGroupName = Utils.findRequiredViewAsType(source, R.id.edit_group_name, "field 'editGroupName'", EditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", XLToolbar.class);

        Context context = source.getContext();
        // Read once at bind time and copied into the activity field that the empty-name toast
        // uses.
        target.strGroupName = context.getResources().getString(R.string.toastGroupName);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditGroupActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearGroupName = null;
        target.linearAddPatient = null;
        target.tvAddedPatient = null;
        target.listPatient = null;
        target.tvComplete = null;
        target.editGroupName = null;
        target.toolbar = null;

        // Only the two clickable views got listeners, so only those two are cleared here.
        linearAddPatientView.setOnClickListener(null);
        linearAddPatientView = null;
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
    }
}
