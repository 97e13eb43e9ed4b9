/*
 * Connects a DecoctionAdapter.ViewHolder to its row for ButterKnife. The constructor looks up
 * tvArea in the row, and unbind nulls it and the target, so a second unbind throws.
 */
package com.zenmerix.mvp.adapter.prescribe;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;

public class DecoctionAdapter$ViewHolder_ViewBinding implements Unbinder {
   public DecoctionAdapter.ViewHolder target;

   @UiThread
   public DecoctionAdapter$ViewHolder_ViewBinding(DecoctionAdapter.ViewHolder target, View source) {
      this.target = target;
      // Fails with an error naming tvArea if the row lacks tv_area or that view is not a
      // SingleLineZoomTextView.
      target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", SingleLineZoomTextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      DecoctionAdapter.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvArea = null;
      }
   }
}
