/*
 * Connects ChooseGroupActivity's list, complete button and toast string by id, writing straight
 * into the activity's annotated fields. List item clicks are routed to gotoGroupDetail and
 * complete-button clicks to onViewClick. unbind undoes this once, nulling the fields and removing
 * both listeners.
 */
package com.zenmerix.mvp.activity.group;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class ChooseGroupActivity_ViewBinding implements Unbinder {
    public ChooseGroupActivity target;

    public View listChooseGroupView;
    public View tvCompleteView;

    @UiThread
    public ChooseGroupActivity_ViewBinding(ChooseGroupActivity target) {
        // With only the activity, the window's decor view is searched, so its content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseGroupActivity_ViewBinding(final ChooseGroupActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView throw with the given description if the id is missing or
        // the view has another type.
        view = Utils.findRequiredView(source, R.id.list_choose_group, "field 'listPChooseGroup' and method 'gotoGroupDetail'");
        target.listPChooseGroup = Utils.castView(view, R.id.list_choose_group, "field 'listPChooseGroup'", ListView.class);
        listChooseGroupView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.gotoGroupDetail(p2);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClick'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        tvCompleteView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // quick double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        Context context = source.getContext();
        // The string is resolved once, at bind time.
        target.strToastGroupName = context.getResources().getString(R.string.toastGroupName);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseGroupActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listPChooseGroup = null;
        target.tvComplete = null;

        ((AdapterView<?>) listChooseGroupView).setOnItemClickListener(null);
        listChooseGroupView = null;
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
    }
}
