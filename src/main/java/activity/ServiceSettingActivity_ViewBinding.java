/*
 * Wires the four bound fields of ServiceSettingActivity to views found under a root view, and
 * routes clicks on the back layout to target.back(). The one-argument constructor uses the
 * activity window's decor view as that root. unbind undoes the wiring, and it can be called only
 * once.
 */
package activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.doctor.R;

public class ServiceSettingActivity_ViewBinding implements Unbinder {
  public ServiceSettingActivity target;

  public View layoutBackView;

  @UiThread
  public ServiceSettingActivity_ViewBinding(ServiceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceSettingActivity_ViewBinding(final ServiceSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The view is also kept in layoutBackView, so unbind can still remove its click listener after
    // the target's own field has been set to null.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'back'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive within the same frame, so
    // a double tap cannot call back() twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceSettingActivity target = this.target;
    // A second call throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.layoutBack = null;
    target.viewPager = null;
    target.tvTitle = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
