/*
 * Binds the optional speaker icon of PageBaseView by id and sends its clicks, debounced, to
 * changeVolume; unbind clears the field and detaches the listener. A layout may lack the id, in
 * which case the field stays null and no listener is set.
 */
package com.zenmerix.mvp.view.consultForm;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class PageBaseView_ViewBinding implements Unbinder {
  public PageBaseView target;

  public View viewImgVolume;

  @UiThread
  public PageBaseView_ViewBinding(PageBaseView target) {
    // Uses the view itself as the root to search for the icon.
    this(target, target);
  }

  @UiThread
  public PageBaseView_ViewBinding(final PageBaseView target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.img_volume);
    target.imgVolume = Utils.castView(view, R.id.img_volume, "field 'imgVolume'", ImageView.class);
    if (view != null) {
      viewImgVolume = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.changeVolume(clicked);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PageBaseView target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVolume = null;

    if (viewImgVolume != null) {
      // Detaching the listener drops its reference to the target view.
      viewImgVolume.setOnClickListener(null);
      viewImgVolume = null;
    }
  }
}
