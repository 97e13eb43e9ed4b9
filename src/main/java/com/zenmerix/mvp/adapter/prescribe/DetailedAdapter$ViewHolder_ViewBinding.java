/*
 * Connects a DetailedAdapter.ViewHolder to its row for ButterKnife. The constructor fills
 * tvHerbName, tvWeight and tvMultiPrice from the row, and unbind clears all three.
 */
package com.zenmerix.mvp.adapter.prescribe;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class DetailedAdapter$ViewHolder_ViewBinding implements Unbinder {
   public DetailedAdapter.ViewHolder target;

   @UiThread
   public DetailedAdapter$ViewHolder_ViewBinding(DetailedAdapter.ViewHolder target, View source) {
      this.target = target;
      // Each lookup fails with an error naming its field if the id is missing from the row or the
      // view is not a TextView, so the row layout must hold all three.
      target.tvHerbName = Utils.findRequiredViewAsType(source, R.id.tv_herb_name, "field 'tvHerbName'", TextView.class);
      target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
      target.tvMultiPrice = Utils.findRequiredViewAsType(source, R.id.tv_multi_price, "field 'tvMultiPrice'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      DetailedAdapter.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvHerbName = null;
         target.tvWeight = null;
         target.tvMultiPrice = null;
      }
   }
}
