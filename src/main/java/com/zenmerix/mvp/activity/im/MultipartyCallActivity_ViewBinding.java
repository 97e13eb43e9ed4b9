/*
 * Wires a MultipartyCallActivity to its layout with ButterKnife. The constructor looks up ten
 * views by id and casts them into the activity's fields. It then loads a color, two drawables and
 * ten strings from resources into further fields. Each lookup goes through findRequiredViewAsType,
 * which throws when an id is absent from the source view or the view has another type, so the
 * layout must hold every id used here. unbind later releases the view fields through the target
 * reference that the constructor keeps.
 */
package com.zenmerix.mvp.activity.im;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.LVRecZoom;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.groupview.GroupView;

public class MultipartyCallActivity_ViewBinding implements Unbinder {
  public MultipartyCallActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public MultipartyCallActivity_ViewBinding(MultipartyCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultipartyCallActivity_ViewBinding(MultipartyCallActivity target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHeader'", TextView.class);
    target.layoutFooter = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'layoutFooter'", FrameLayout.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", CircleImageView.class);
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvLeftPhone = Utils.findRequiredViewAsType(source, R.id.tv_left_phone, "field 'tvLeftPhone'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", GroupView.class);
    target.tvRightName = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tvRightName'", TextView.class);
    target.tvRightNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_right_name_two, "field 'tvRightNameTwo'", TextView.class);
    target.viewLeftLine = Utils.findRequiredViewAsType(source, R.id.view_left_line, "field 'viewLeftLine'", LVRecZoom.class);
    target.viewRightLine = Utils.findRequiredViewAsType(source, R.id.view_right_line, "field 'viewRightLine'", LVRecZoom.class);

    // These values are read once at bind time with the source view's context, and this class never
    // reads them again afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    // The color comes from the R class of the com.zenmerix.im package, not from the app R class
    // used for every other id here.
    target.colorBlue = ContextCompat.getColor(context, com.zenmerix.im.R.color.dark_sky_blue_two);
    target.icWarning = ContextCompat.getDrawable(context, R.drawable.ic_warning);
    target.right = ContextCompat.getDrawable(context, R.drawable.right);
    target.tipAbnormal = res.getString(R.string.tipAbnormal);
    target.tipCanCancel = res.getString(R.string.tipCanCancel);
    target.tipFinished = res.getString(R.string.tipFinished);
    target.cancelPhone = res.getString(R.string.cancelPhone);
    target.patientNotOnline = res.getString(R.string.patientNotOnline);
    target.callTimeShort = res.getString(R.string.callTimeShort);
    target.callFinish = res.getString(R.string.callFinish);
    target.cancelCall = res.getString(R.string.cancelCall);
    target.recall = res.getString(R.string.recall);
    target.contentCanCancel = res.getString(R.string.contentCanCancel);
  }

  /**
   * Clears the target reference first, so a second call throws IllegalStateException instead of
   * running again. Only the ten view fields are nulled; the color, drawables and strings stay set
   * on the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MultipartyCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.layoutFooter = null;
    target.imgLeft = null;
    target.tvLeftName = null;
    target.tvLeftPhone = null;
    target.imgRight = null;
    target.tvRightName = null;
    target.tvRightNameTwo = null;
    target.viewLeftLine = null;
    target.viewRightLine = null;
  }
}
