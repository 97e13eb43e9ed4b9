/*
 * Fills PageInquiryView's fields: the page number, title and custom WebView are located by id, and
 * the dialog strings are read from resources. unbind clears the three view fields once and
 * detaches this binding from its target.
 */
package com.zenmerix.mvp.view.consultForm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CustomWebView;

public class PageInquiryView_ViewBinding extends PageBaseView_ViewBinding {
	public PageInquiryView target;

	@UiThread
	public PageInquiryView_ViewBinding(PageInquiryView target) {
		// The target view is also the root that is searched for its children.
		this(target, target);
	}

	@UiThread
	public PageInquiryView_ViewBinding(PageInquiryView target, View source) {
		super(target, source);

		this.target = target;

		// Required lookups throw, naming the field, if an id is missing or the view has a
		// different type.
		target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
		target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
		target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", CustomWebView.class);

		Context context = source.getContext();
		Resources res = context.getResources();

		target.dialogContentInquiry = res.getString(R.string.dialogContentInquiry);
		target.back = res.getString(R.string.back);
		target.cancel = res.getString(R.string.cancel);

	}

	@Override
	public void unbind() {
		PageInquiryView target = this.target;

		// Calling unbind twice throws, because the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		// Only views are released. The string fields stay set.
		target.tvPageNum = null;
		target.tvPageTitle = null;
		target.webView = null;

		super.unbind();
	}
}
