/*
 * Connects MultipleChangeActivity to its layout. It looks up each view by id into the activity's
 * fields, attaches click handlers for delete, submit and close, and loads the color, drawable and
 * strings the activity uses. The lookups are the required variants, so a missing or wrongly typed
 * view stops construction at once with the field name in the message. The three clickable views
 * are kept so unbind can detach their listeners; unbind also clears every view field and may run
 * only once.
 */
package com.zenmerix.mvp.activity.diagnosis;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public class MultipleChangeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; null afterwards marks the binding as released.
   */
  public MultipleChangeActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the two fields below serve the
   * same purpose.
   */
  public View deleteView;

  public View submitView;

  public View closeView;

  @UiThread
  public MultipleChangeActivity_ViewBinding(MultipleChangeActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultipleChangeActivity_ViewBinding(final MultipleChangeActivity target, View source) {
    this.target = target;

    View view;
    target.edMultiple = Utils.findRequiredViewAsType(source, R.id.ed_multiple, "field 'edMultiple'", FocusChangeEditText.class);
    target.tvWeightCurrent = Utils.findRequiredViewAsType(source, R.id.tv_weight_current, "field 'tvWeightCurrent'", TextView.class);
    target.tvWeightModify = Utils.findRequiredViewAsType(source, R.id.tv_weight_modify, "field 'tvWeightModify'", TextView.class);
    target.layoutMultiple = Utils.findRequiredViewAsType(source, R.id.layout_multiple, "field 'layoutMultiple'", LinearLayout.class);
    target.viewNumkeyboard = Utils.findRequiredView(source, R.id.view_numkeyboard, "field 'viewNumkeyboard'");
    target.numkeyboard1 = Utils.findRequiredViewAsType(source, R.id.numkeyboard1, "field 'numkeyboard1'", LinearLayout.class);
    target.numkeyboard2 = Utils.findRequiredViewAsType(source, R.id.numkeyboard2, "field 'numkeyboard2'", LinearLayout.class);
    target.numkeyboard3 = Utils.findRequiredViewAsType(source, R.id.numkeyboard3, "field 'numkeyboard3'", LinearLayout.class);
    target.keypoint = Utils.findRequiredViewAsType(source, R.id.keypoint, "field 'keypoint'", RelativeLayout.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", RelativeLayout.class);
    // The same view serves as both the field and the click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'deleteKey'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", RelativeLayout.class);
    deleteView = view;
    // Debounced listener: quick repeat taps do not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteKey();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", RelativeLayout.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because submit() reads its selected state.
        target.submit(p0);
      }
    });
    target.key1 = Utils.findRequiredViewAsType(source, R.id.key1, "field 'key1'", RelativeLayout.class);
    target.key2 = Utils.findRequiredViewAsType(source, R.id.key2, "field 'key2'", RelativeLayout.class);
    target.key3 = Utils.findRequiredViewAsType(source, R.id.key3, "field 'key3'", RelativeLayout.class);
    target.key4 = Utils.findRequiredViewAsType(source, R.id.key4, "field 'key4'", RelativeLayout.class);
    target.key5 = Utils.findRequiredViewAsType(source, R.id.key5, "field 'key5'", RelativeLayout.class);
    target.key6 = Utils.findRequiredViewAsType(source, R.id.key6, "field 'key6'", RelativeLayout.class);
    target.key7 = Utils.findRequiredViewAsType(source, R.id.key7, "field 'key7'", RelativeLayout.class);
    target.key8 = Utils.findRequiredViewAsType(source, R.id.key8, "field 'key8'", RelativeLayout.class);
    target.key9 = Utils.findRequiredViewAsType(source, R.id.key9, "field 'key9'", RelativeLayout.class);
    target.key0 = Utils.findRequiredViewAsType(source, R.id.key0, "field 'key0'", RelativeLayout.class);
    // The close id comes from com.zenmerix.im.R and has a click handler only, with no field.
    view = Utils.findRequiredView(source, com.zenmerix.im.R.id.img_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });

    // Resources are resolved from the root view's context, with the color and drawable loaded
    // through ContextCompat.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.orangeTwo = ContextCompat.getColor(context, R.color.light_faded_red_start);
    // This is the drawable that setStatusBar later mutates and makes transparent.
    target.drawableGradient = ContextCompat.getDrawable(context, R.drawable.gradient_red2);
    target.strResetMultiple = res.getString(R.string.resetMultiple);
    target.strRightFormat = res.getString(R.string.rightFormat);
    target.strMaxDecimalCount = res.getString(R.string.maxDecimalCount);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleChangeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.edMultiple = null;
    target.tvWeightCurrent = null;
    target.tvWeightModify = null;
    target.layoutMultiple = null;
    target.viewNumkeyboard = null;
    target.numkeyboard1 = null;
    target.numkeyboard2 = null;
    target.numkeyboard3 = null;
    target.keypoint = null;
    target.keyboard = null;
    target.delete = null;
    target.submit = null;
    target.key1 = null;
    target.key2 = null;
    target.key3 = null;
    target.key4 = null;
    target.key5 = null;
    target.key6 = null;
    target.key7 = null;
    target.key8 = null;
    target.key9 = null;
    target.key0 = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
