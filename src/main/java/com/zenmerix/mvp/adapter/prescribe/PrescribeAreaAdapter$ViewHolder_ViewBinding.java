/*
 * Connects a PrescribeAreaAdapter.ViewHolder to its row for ButterKnife. The constructor looks up
 * tvContent by the com.zenmerix.amap.R id, and unbind clears it; a second unbind throws.
 */
package com.zenmerix.mvp.adapter.prescribe;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.amap.R;

public class PrescribeAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
   public PrescribeAreaAdapter.ViewHolder target;

   @UiThread
   public PrescribeAreaAdapter$ViewHolder_ViewBinding(PrescribeAreaAdapter.ViewHolder target, View source) {
      this.target = target;
      // Fails with an error naming tvContent if the row has no TextView with that id.
      target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      PrescribeAreaAdapter.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvContent = null;
      }
   }
}
