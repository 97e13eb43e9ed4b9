/*
 * Binds DoctorAdviceActivity's annotated fields to views found under a root view, and reads its
 * string resource. Clicks on back, save and choose-common all go to target.onViewClicked, which
 * switches on the view id. unbind undoes this: it nulls the fields and detaches the three
 * listeners.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.FlowLayout;

public class DoctorAdviceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  public DoctorAdviceActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  public View backView, saveView, chooseView;

  @UiThread
  public DoctorAdviceActivity_ViewBinding(DoctorAdviceActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorAdviceActivity_ViewBinding(final DoctorAdviceActivity target, View source) {
    this.target = target;
    // findRequiredView throws if the id is missing. The message names both the field and the click
    // method bound to it.
    View view = Utils.findRequiredView(source, R.id.back,
            "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives within the same frame as
    // a previous one, so one tap can't trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowLayoutTaboo = Utils.findRequiredViewAsType(source, R.id.flow_layout_taboo,
        "field 'flowLayoutTaboo'", FlowLayout.class);
    target.flowLayoutTime = Utils.findRequiredViewAsType(source, R.id.flow_layout_time,
        "field 'flowLayoutTime'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save,
            "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_common,
            "field 'tvChooseCommon' and method 'onViewClicked'");
    target.tvChooseCommon = Utils.castView(view, R.id.tv_choose_common,
            "field 'tvChooseCommon'", TextView.class);
    chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSupplement = Utils.findRequiredViewAsType(source, R.id.et_supplement,
        "field 'etSupplement'", EditText.class);
    target.layoutSupplement = Utils.findRequiredViewAsType(source, R.id.layout_supplement,
        "field 'layoutSupplement'", RelativeLayout.class);
    // Resolves the resource once at bind time, using the root view's context.
    target.strTabooTitle1 = source.getContext().getResources().getString(R.string.tabooTitle1);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorAdviceActivity target = this.target;
    // A second unbind throws. The target is cleared before its fields so this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.flowLayoutTaboo = null;
    target.flowLayoutTime = null;
    target.tvSave = null;
    target.title = null;
    target.tvChooseCommon = null;
    target.etSupplement = null;
    target.layoutSupplement = null;

    // Removing the listeners drops their reference to the target activity.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    chooseView.setOnClickListener(null);
    chooseView = null;
  }
}
