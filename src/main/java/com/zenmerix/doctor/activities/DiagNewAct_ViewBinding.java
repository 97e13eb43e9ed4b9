/*
 * Binds DiagNewAct to its layout with ButterKnife. The constructor finds each required view under
 * the source root, assigns it to the activity's fields, and loads one color and one string. unbind
 * nulls those fields and detaches the single click listener, and it can run only once.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class DiagNewAct_ViewBinding implements Unbinder {
	public DiagNewAct target;

	public View layoutNoResultView;

	@UiThread
	public DiagNewAct_ViewBinding(DiagNewAct target) {
		// The decor view is the search root, so the activity's layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DiagNewAct_ViewBinding(final DiagNewAct target, View source) {
		this.target = target;

		View view;
		target.tvDiagTitle = Utils.findRequiredViewAsType(source, R.id.tv_diag_title, "field 'tvDiagTitle'", TextView.class);
		target.imgDiagSet = Utils.findRequiredViewAsType(source, R.id.img_diag_set, "field 'imgDiagSet'", ImageView.class);
		// The view with id img_back is stored as layoutBack and gets no click listener from this
		// binding.
		target.layoutBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'layoutBack'", ImageView.class);
		target.tabOnline = Utils.findRequiredViewAsType(source, R.id.tab_online, "field 'tabOnline'", TextView.class);
		target.tabPhoto = Utils.findRequiredViewAsType(source, R.id.tab_photo, "field 'tabPhoto'", TextView.class);
		target.tabSecret = Utils.findRequiredViewAsType(source, R.id.tab_secret, "field 'tabSecret'", TextView.class);
		target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
		// Only this view is clickable here; a tap anywhere on it calls the activity's reload
		// through a debounced listener that ignores rapid repeat taps.
		view = Utils.findRequiredView(source, R.id.layout, "field 'layoutNoResult' and method 'reload'");
		target.layoutNoResult = Utils.castView(view, R.id.layout, "field 'layoutNoResult'", ConstraintLayout.class);
		// Kept so unbind can remove the listener, which holds a reference to the activity.
		layoutNoResultView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.reload();
			}
		});
		target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragments_container, "field 'frameLayout'", FrameLayout.class);
		target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);

		Context context = source.getContext();
		Resources res = context.getResources();
		target.colorDarkBlue = ContextCompat.getColor(context, R.color.dark_sky_blue);
		target.strDirectPhoto = res.getString(R.string.direct_photo);
	}

	@Override
	@CallSuper
	public void unbind() {
		DiagNewAct target = this.target;
		// A null target means unbind already ran, so calling it again throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvDiagTitle = null;
		target.imgDiagSet = null;
		target.layoutBack = null;
		target.tabOnline = null;
		target.tabPhoto = null;
		target.tabSecret = null;
		target.layoutTab = null;
		target.layoutNoResult = null;
		target.frameLayout = null;
		target.tvError = null;

		// Color and string fields are not cleared; only the view fields and the listener are.
		layoutNoResultView.setOnClickListener(null);
		layoutNoResultView = null;
	}
}
