/*
 * Binds the recommend-row holder: the parent sets the shared hospital, description and address
 * views, and this class adds title, time, star and distance views plus two label strings. unbind
 * clears the four views added here and then hands off to the parent.
 */
package com.zenmerix.mvvm.adapter.multipoint;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class JDAdapter$ViewHolderRecommend_ViewBinding
        extends JDAdapter$ViewHolder_ViewBinding {
    public JDAdapter.ViewHolderRecommend target;

    @UiThread
    public JDAdapter$ViewHolderRecommend_ViewBinding(JDAdapter.ViewHolderRecommend target, View source) {
        // The shared views are bound by the parent before this class's own lookups run.
        super(target, source);
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);

        Resources res = source.getContext().getResources();
        // Both labels come from the row's own context resources; the adapter shows notInterested
        // on the star when an item is already marked interested.
        target.interested = res.getString(R.string.interested);
        target.notInterested = res.getString(R.string.notInterested);
    }

    @Override
    public void unbind() {
        JDAdapter.ViewHolderRecommend target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvStar = null;
        target.tvDistance = null;

        // The two strings stay set after unbind; only the view fields are cleared before the
        // parent runs.
        super.unbind();
    }
}
