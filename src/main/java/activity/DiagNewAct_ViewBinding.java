/*
 * Binds DiagNewAct's fields to eleven views, one color and one string, and sends clicks on the
 * no-result layout to the activity's reload. The one-argument constructor binds against the
 * window's decor view, and the two-argument constructor binds against any root view. Only
 * layoutNoResult gets a listener, and its view is kept in layoutNoResultView so unbind can detach
 * it after nulling the activity's view fields. unbind may be called once; a second call throws.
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

public class DiagNewAct_ViewBinding implements Unbinder {
  public DiagNewAct target;

  public View layoutNoResultView;

  @UiThread
  public DiagNewAct_ViewBinding(DiagNewAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiagNewAct_ViewBinding(final DiagNewAct target, View source) {
    // Held so unbind can clear it; a null value later marks the binding as already released.
    this.target = target;

    View view;
    target.tvDiagTitle = Utils.findRequiredViewAsType(source, R.id.tv_diag_title, "field 'tvDiagTitle'", TextView.class);
    target.imgDiagSet = Utils.findRequiredViewAsType(source, R.id.img_diag_set, "field 'imgDiagSet'", ImageView.class);
    // layoutBack is found under the img_back id and cast to ImageView. This binding gives it no
    // click listener.
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'layoutBack'", ImageView.class);
    target.tabOnline = Utils.findRequiredViewAsType(source, R.id.tab_online, "field 'tabOnline'", TextView.class);
    target.tabPhoto = Utils.findRequiredViewAsType(source, R.id.tab_photo, "field 'tabPhoto'", TextView.class);
    target.tabSecret = Utils.findRequiredViewAsType(source, R.id.tab_secret, "field 'tabSecret'", TextView.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    // The id comes from com.zenmerix.im.R. The layout must contain a ConstraintLayout with that id,
    // or binding throws IllegalStateException.
    view = Utils.findRequiredView(source, com.zenmerix.im.R.id.layout, "field 'layoutNoResult' and method 'reload'");
    target.layoutNoResult = Utils.castView(view, com.zenmerix.im.R.id.layout, "field 'layoutNoResult'", ConstraintLayout.class);
    layoutNoResultView = view;
    // A tap on the no-result layout calls reload with no arguments. The debouncing listener drops
    // taps repeated before the main loop runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reload();
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragments_container, "field 'frameLayout'", FrameLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.yellowToast = Utils.findRequiredViewAsType(source, R.id.yellow_toast, "field 'yellowToast'", YellowToast.class);
    // colorDarkBlue comes from com.zenmerix.im.R and strDirectPhoto from this module's R. Both are
    // copied once, and unbind leaves them in place.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorDarkBlue = ContextCompat.getColor(context, com.zenmerix.im.R.color.dark_sky_blue);
    target.strDirectPhoto = res.getString(R.string.direct_photo);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagNewAct target = this.target;
    // Clearing target before touching any field makes a repeated unbind fail here instead of
    // calling into null views.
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

    // Detached through the stored reference because target.layoutNoResult is already null. This
    // drops the listener's hold on the activity.
    layoutNoResultView.setOnClickListener(null);
    layoutNoResultView = null;
  }
}
