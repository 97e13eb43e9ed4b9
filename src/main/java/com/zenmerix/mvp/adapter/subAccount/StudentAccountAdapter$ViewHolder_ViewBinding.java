/*
 * Binds the name, permission, setting and delete views of a StudentAccountAdapter row holder by
 * id, and sends taps on the setting and delete views to the holder's click method. It keeps both
 * clickable views so that unbind can detach their listeners after clearing the holder's fields.
 */
package com.zenmerix.mvp.adapter.subAccount;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class StudentAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StudentAccountAdapter.ViewHolder holder;

  /**
   * Kept so unbind can remove the listener set in the constructor; deleteView serves the same
   * purpose for the delete view.
   */
  public View settingView;

  public View deleteView;

  @UiThread
  public StudentAccountAdapter$ViewHolder_ViewBinding(final StudentAccountAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvPermissionLevel = Utils.findRequiredViewAsType(source, R.id.tv_permission_level, "field 'tvPermissionLevel'", TextView.class);
    View view;
    // The view is fetched untyped first so that one reference serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'click'");
    holder.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    settingView = view;
    // ButterKnife's debouncing listener ignores a further click on any bound view that arrives
    // before the previous click's re-enable runs on the main thread, so a quick double tap calls
    // click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.click(p0);
      }
    });
    holder.layoutSetting = Utils.findRequiredViewAsType(source, R.id.layout_setting, "field 'layoutSetting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'click'");
    holder.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAccountAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvName = null;
    holder.tvPermissionLevel = null;
    holder.tvSetting = null;
    holder.layoutSetting = null;
    holder.tvDelete = null;

    // Removing the listeners drops the anonymous classes that hold the holder, so the views no
    // longer reach it.
    settingView.setOnClickListener(null);
    settingView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
