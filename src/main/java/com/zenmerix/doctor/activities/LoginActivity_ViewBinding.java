/*
 * Connects a LoginActivity to its views. The constructor looks up each required view under the
 * source view and stores it in an activity field. It attaches a debounced click handler on the
 * tv_door view that calls door(), and reads one color and two strings from resources into the
 * activity. unbind() undoes the view part: it drops the activity reference, sets every view field
 * to null and detaches the click listener. It may run only once after construction, because a
 * second call throws IllegalStateException.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  public LoginActivity target;

  /**
   * Held only so unbind() can remove the click listener set on the tv_door view.
   */
  public View viewTvDoor;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so each id may sit anywhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is not found or the
    // view is not of the given class, and the quoted text names the field in that error.
    target.layoutRadioAuthcode = Utils.findRequiredViewAsType(source, R.id.layout_radio_authcode, "field 'layoutRadioAuthcode'", LinearLayout.class);
    target.layoutRadioPwd = Utils.findRequiredViewAsType(source, R.id.layout_radio_pwd, "field 'layoutRadioPwd'", LinearLayout.class);
    target.layoutProtocol = Utils.findRequiredViewAsType(source, R.id.layout_protocol, "field 'layoutProtocol'", LinearLayout.class);
    target.etPhonenum = Utils.findRequiredViewAsType(source, R.id.et_phonenum, "field 'etPhonenum'", EditText.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'btnDelete'", ImageButton.class);
    target.btnGetAuthcode = Utils.findRequiredViewAsType(source, R.id.btn_get_authcode, "field 'btnGetAuthcode'", Button.class);
    target.layoutBtnsAuthcode = Utils.findRequiredViewAsType(source, R.id.layout_btns_authcode, "field 'layoutBtnsAuthcode'", RelativeLayout.class);
    target.etAuthcode = Utils.findRequiredViewAsType(source, R.id.et_authcode, "field 'etAuthcode'", EditText.class);
    target.layoutAuthcode = Utils.findRequiredViewAsType(source, R.id.layout_authcode, "field 'layoutAuthcode'", RelativeLayout.class);
    target.layoutForgetPwd = Utils.findRequiredViewAsType(source, R.id.layout_forget_pwd, "field 'layoutForgetPwd'", RelativeLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.layoutPwd = Utils.findRequiredViewAsType(source, R.id.layout_pwd, "field 'layoutPwd'", RelativeLayout.class);
    target.tvSaveAccount = Utils.findRequiredViewAsType(source, R.id.tv_save_account, "field 'tvSaveAccount'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    target.tvAppLogin = Utils.findRequiredViewAsType(source, R.id.tv_app_login, "field 'tvAppLogin'", TextView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.imgLoginCheck = Utils.findRequiredViewAsType(source, R.id.img_login_check, "field 'imgLoginCheck'", ImageView.class);
    // This view is not stored on the activity; only its click is bound, to door().
    view = Utils.findRequiredView(source, R.id.tv_door, "method 'door'");
    viewTvDoor = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has handled
    // the previous one, so a quick double tap calls door() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.door();
      }
    });
    // Resource values are read once here, and unbind() leaves them in place.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the color with the context's theme on newer platforms and
    // uses the older Resources call otherwise.
    target.orange = ContextCompat.getColor(context, R.color.orange);
    target.strProtocol2 = res.getString(R.string.protocol2);
    target.rationaleReadPhone = res.getString(R.string.rationaleReadPhoneState);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind, or any use after the bindings were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.layoutRadioAuthcode = null;
    target.layoutRadioPwd = null;
    target.layoutProtocol = null;
    target.etPhonenum = null;
    target.btnDelete = null;
    target.btnGetAuthcode = null;
    target.layoutBtnsAuthcode = null;
    target.etAuthcode = null;
    target.layoutAuthcode = null;
    target.layoutForgetPwd = null;
    target.etPwd = null;
    target.layoutPwd = null;
    target.tvSaveAccount = null;
    target.tvRegister = null;
    target.layoutLogin = null;
    target.tvAppLogin = null;
    target.tvProtocol = null;
    target.imgLoginCheck = null;

    // Removing the listener releases the anonymous listener, which holds the activity, so the
    // tv_door view no longer keeps the activity reachable.
    viewTvDoor.setOnClickListener(null);
    viewTvDoor = null;
  }
}
