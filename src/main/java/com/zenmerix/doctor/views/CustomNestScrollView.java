/*
 * Extends NestedScrollView so that every scroll-position change goes to up to two optional
 * listeners: one gets this view plus the new and old offsets, the other gets a bare notification.
 * Both are plain fields set through the setters, and either can be replaced or cleared with null
 * at any time.
 */
package com.zenmerix.doctor.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class CustomNestScrollView extends NestedScrollView {

	public OnScrollChangeListener originListener;
	public OnScrollChangeCallback scrollCallback;

	public CustomNestScrollView(@NonNull Context context) {
		super(context);
	}

	public CustomNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs,
								int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The base call runs first, so listeners see the view after its own scroll handling. The
		// detailed listener then fires before the bare callback.
		super.onScrollChanged(l, t, oldl, oldt);
		if (this.originListener != null) {
			this.originListener.onScrollChanged(this,l, t, oldl, oldt);
		}

		if (this.scrollCallback != null) {
			this.scrollCallback.onScroll();
		}
	}

	public void setOnScrollCallback(OnScrollChangeCallback callback) {
		this.scrollCallback = callback;
	}

	public void setOnScrollOriginListener(OnScrollChangeListener originListener) {
		this.originListener = originListener;
	}

	public interface OnScrollChangeListener{
		void onScrollChanged(CustomNestScrollView scrollView, int l, int t, int oldX, int oldY);
	}

	public interface OnScrollChangeCallback{
		void onScroll();
	}
}
