/*
 * Connects a TcmppPrescAdapter.ViewHolder to its row for ButterKnife. The constructor looks up
 * seven views, six TextViews and the EditText editTcmppMethod, and unbind nulls all of them and
 * the target. Because unbind clears target first, a second call finds it null and throws.
 */
package com.zenmerix.mvp.adapter.prescribe;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class TcmppPrescAdapter$ViewHolder_ViewBinding implements Unbinder {
   public TcmppPrescAdapter.ViewHolder target;

   @UiThread
   public TcmppPrescAdapter$ViewHolder_ViewBinding(TcmppPrescAdapter.ViewHolder target, View source) {
      this.target = target;
      // Each lookup fails with an error naming its field if the id is missing or the view has the
      // wrong type, so the row layout must hold every one of these views.
      target.tvHerbTitle = Utils.findRequiredViewAsType(source, R.id.tv_herb_title, "field 'tvHerbTitle'", TextView.class);
      target.tvHerbNum = Utils.findRequiredViewAsType(source, R.id.tv_herb_num, "field 'tvHerbNum'", TextView.class);
      target.tvHerbDetail = Utils.findRequiredViewAsType(source, R.id.tv_herb_detail, "field 'tvHerbDetail'", TextView.class);
      target.tvTcmppPrice = Utils.findRequiredViewAsType(source, R.id.tv_tcmpp_price, "field 'tvTcmppPrice'", TextView.class);
      target.tvHerbCompany = Utils.findRequiredViewAsType(source, R.id.tv_herb_company, "field 'tvHerbCompany'", TextView.class);
      // This is the only view bound as an EditText; the adapter attaches its text watcher to it.
      target.editTcmppMethod = Utils.findRequiredViewAsType(source, R.id.edit_tcmpp_method, "field 'editTcmppMethod'", EditText.class);
      target.tvTitleTake = Utils.findRequiredViewAsType(source, R.id.tv_title_take, "field 'tvTitleTake'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      TcmppPrescAdapter.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvHerbTitle = null;
         target.tvHerbNum = null;
         target.tvHerbDetail = null;
         target.tvTcmppPrice = null;
         target.tvHerbCompany = null;
         target.editTcmppMethod = null;
         target.tvTitleTake = null;
      }
   }
}
