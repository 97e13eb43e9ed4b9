/*
 * Binds DiagnosisActivity to eleven views of its layout, plus one color and one string, using the
 * same fields and ids as DiagNewAct's binding. A tap on layoutNoResult calls reload through a
 * debouncing listener, and that view is remembered in layoutNoResultView. Build the binding from
 * the activity, which uses its decor view as root, or from an explicit root view. Then call unbind
 * once to null the view fields and detach the listener.
 */
package activity;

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
import com.zenmerix.doctor.widgets.YellowToast;

public class DiagnosisActivity_ViewBinding implements Unbinder {
  public DiagnosisActivity target;

  public View layoutNoResultView;

  @UiThread
  public DiagnosisActivity_ViewBinding(DiagnosisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiagnosisActivity_ViewBinding(final DiagnosisActivity target, View source) {
    // Kept so unbind can null the activity's fields; unbind also resets it to null to mark the
    // binding as cleared.
    this.target = target;

    View view;
    target.tvDiagTitle = Utils.findRequiredViewAsType(source, R.id.tv_diag_title, "field 'tvDiagTitle'", TextView.class);
    target.imgDiagSet = Utils.findRequiredViewAsType(source, R.id.img_diag_set, "field 'imgDiagSet'", ImageView.class);
    // Bound to the img_back id as a plain ImageView with no click listener attached here.
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'layoutBack'", ImageView.class);
    target.tabOnline = Utils.findRequiredViewAsType(source, R.id.tab_online, "field 'tabOnline'", TextView.class);
    target.tabPhoto = Utils.findRequiredViewAsType(source, R.id.tab_photo, "field 'tabPhoto'", TextView.class);
    target.tabSecret = Utils.findRequiredViewAsType(source, R.id.tab_secret, "field 'tabSecret'", TextView.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    // This id belongs to com.zenmerix.im.R. A missing view or a type other than ConstraintLayout
    // makes binding throw IllegalStateException.
    view = Utils.findRequiredView(source, com.zenmerix.im.R.id.layout, "field 'layoutNoResult' and method 'reload'");
    target.layoutNoResult = Utils.castView(view, com.zenmerix.im.R.id.layout, "field 'layoutNoResult'", ConstraintLayout.class);
    layoutNoResultView = view;
    // reload takes no view argument, so the listener ignores v. Repeated taps within one main-loop
    // pass are discarded by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reload();
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragments_container, "field 'frameLayout'", FrameLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.yellowToast = Utils.findRequiredViewAsType(source, R.id.yellow_toast, "field 'yellowToast'", YellowToast.class);
    // The color and string are resolved once through the root view's context and stay on the
    // activity after unbind, since neither refers to a view.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorDarkBlue = ContextCompat.getColor(context, com.zenmerix.im.R.color.dark_sky_blue);
    target.strDirectPhoto = res.getString(R.string.direct_photo);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnosisActivity target = this.target;
    // A second unbind finds target already null and throws, so the steps below run at most once
    // per binding.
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
    target.yellowToast = null;

    // The activity's field was nulled above, so the stored view is the only remaining handle for
    // removing the listener that captures the activity.
    layoutNoResultView.setOnClickListener(null);
    layoutNoResultView = null;
  }
}
