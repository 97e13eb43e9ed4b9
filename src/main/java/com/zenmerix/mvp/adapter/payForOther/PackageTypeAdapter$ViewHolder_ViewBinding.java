/*
 * Connects a PackageTypeAdapter.ViewHolder to its row view for ButterKnife. The constructor fills
 * the holder's tvWeight from the row, and unbind releases it and can run only once.
 */
package com.zenmerix.mvp.adapter.payForOther;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class PackageTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
   public PackageTypeAdapter.ViewHolder target;

   @UiThread
   public PackageTypeAdapter$ViewHolder_ViewBinding(PackageTypeAdapter.ViewHolder target, View source) {
      this.target = target;
      // Throws, naming tvWeight in the message, if the row has no tv_weight view or that view is
      // not a TextView.
      target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      PackageTypeAdapter.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvWeight = null;
      }
   }
}
