/*
 * Wires OrganSettingActivity's views and colors when the binding is constructed, and releases them
 * in unbind. The constructor looks up ten required views by ID under the given root, which is the
 * window's decor view when no root is passed, and assigns them to the activity's fields. It also
 * attaches debounced click listeners to the guide and time setters, both routed to the activity's
 * onViewClicked, and resolves two color resources. unbind may run once after construction: it
 * clears the view fields and detaches both listeners, while the color ints stay on the activity.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.mvp.widgets.XLToolbar;

public class OrganSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as a sign it already ran.
     */
    public OrganSettingActivity target;

    /**
     * Held only so unbind can remove the click listener from the guide setter view.
     */
    public View setGuideView;

    /**
     * Held only so unbind can remove the click listener from the time setter view.
     */
    public View setTimeView;

    @UiThread
    public OrganSettingActivity_ViewBinding(OrganSettingActivity target) {
        // Using the decor view as the root lets IDs anywhere in the window be found, so the
        // activity's content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrganSettingActivity_ViewBinding(final OrganSettingActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the ID is missing or the view is not of the
        // given class, so the layout must contain every one of these views.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
        target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.listviewScheduleLeft = Utils.findRequiredViewAsType(source, R.id.listview_schedule_left, "field 'listviewScheduleLeft'", ListViewForScrollView.class);
        target.gridviewScheduleRight = Utils.findRequiredViewAsType(source, R.id.gridview_schedule_right, "field 'gridviewScheduleRight'", GridViewForScrollview.class);
        target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
        target.tvCalendarTitle = Utils.findRequiredViewAsType(source, R.id.tv_calendar_title, "field 'tvCalendarTitle'", TextView.class);
        target.tvAppointOk = Utils.findRequiredViewAsType(source, R.id.tv_appoint_ok, "field 'tvAppointOk'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", XLToolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_set_guide, "method 'onViewClicked'");
        setGuideView = view;
        // Both clickable views call the same onViewClicked, so the activity has to tell them apart
        // by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_set_time, "method 'onViewClicked'");
        setTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The colors are resolved once, from the source view's context; the activity's int fields
        // are not refreshed after this.
        Context context = source.getContext();
        target.brownGrey = ContextCompat.getColor(context, R.color.brown_grey);
        target.colorSlateGray = ContextCompat.getColor(context, R.color.slate_grey);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrganSettingActivity target = this.target;
        // A second unbind throws instead of quietly clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.tvGuide = null;
        target.tvTime = null;
        target.listviewScheduleLeft = null;
        target.gridviewScheduleRight = null;
        target.imgLeft = null;
        target.tvCalendarTitle = null;
        target.tvAppointOk = null;
        target.imgRight = null;
        target.toolbar = null;

        // Removing the listeners drops their references to the activity, so these views no longer
        // call into it after unbind.
        setGuideView.setOnClickListener(null);
        setGuideView = null;
        setTimeView.setOnClickListener(null);
        setTimeView = null;
    }
}
