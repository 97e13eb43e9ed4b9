/*
 * Links the activity's annotated fields to views and strings found under a root view, and routes
 * clicks on the switch view to changeSwitch; unbind reverses this.
 */
package activity.followup;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class FollowupManagerActivity_ViewBinding implements Unbinder {
  private FollowupManagerActivity activity;
  private View switchView;

  @UiThread
  public FollowupManagerActivity_ViewBinding(FollowupManagerActivity activity) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FollowupManagerActivity_ViewBinding(final FollowupManagerActivity activity, View view) {
    this.activity = activity;

    // findRequiredView throws if the id is absent, and its message names both the field and the
    // method.
    View view2voice = Utils.findRequiredView(view, R.id.tv_switch, "field 'tvSwitch' and method 'changeSwitch'");
    activity.tvSwitch=Utils.castView(view2voice, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    // Kept so that unbind can detach the click listener.
    switchView=view2voice;
    // The debouncing listener ignores repeated clicks that arrive in quick succession.
    view2voice.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.changeSwitch(v);
      }
    });
    activity.layoutContainer=Utils.findRequiredViewAsType(view, R.id.fragment_followup, "field 'layoutContainer'", FrameLayout.class);
    // This id comes from the com.zenmerix.im module's R, not this app's.
    activity.scrollView = Utils.findRequiredViewAsType(view, com.zenmerix.im.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    activity.layoutSwitch = Utils.findRequiredViewAsType(view,R.id.layout_switch, "field 'layoutSwitch'", LinearLayout.class);

    // Strings are read once at bind time from the root view's context resources.
    Resources res = view.getContext().getResources();
    activity.strSwitchOpen=res.getString(R.string.switchOpen);
    activity.strSwitchClose=res.getString(R.string.switchClose);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowupManagerActivity target = activity;
    // A second unbind throws, because the first call clears the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.tvSwitch = null;
    target.layoutContainer=null;
    target.scrollView = null;
    target.layoutSwitch=null;
    switchView.setOnClickListener(null);
    switchView=null;
  }
}
