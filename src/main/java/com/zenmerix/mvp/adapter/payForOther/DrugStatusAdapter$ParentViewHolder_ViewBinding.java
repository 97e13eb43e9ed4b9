/*
 * Binds six views of a drug-status group row, three text views and three image views, to the
 * parent holder's fields, and clears them on unbind. The binding keeps the target until unbind.
 * After that the object cannot be used again, because the null check throws on any second call.
 */
package com.zenmerix.mvp.adapter.payForOther;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class DrugStatusAdapter$ParentViewHolder_ViewBinding implements Unbinder {

  public DrugStatusAdapter.ParentViewHolder target;

  @UiThread
  public DrugStatusAdapter$ParentViewHolder_ViewBinding(DrugStatusAdapter.ParentViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws at construction if its id is missing from the row or the view
    // has the wrong class, so every field is non-null once the constructor returns.
    target.tvMedicineStatus = Utils.findRequiredViewAsType(source, R.id.tv_medicineStatus, "field 'tvMedicineStatus'", TextView.class);
    target.tvStatusExplain = Utils.findRequiredViewAsType(source, R.id.tv_statusExplain, "field 'tvStatusExplain'", TextView.class);
    target.tvStatusDescribe = Utils.findRequiredViewAsType(source, R.id.tv_statusDescribe, "field 'tvStatusDescribe'", TextView.class);
    target.imgMedicineStatus = Utils.findRequiredViewAsType(source, R.id.img_medicineStatus, "field 'imgMedicineStatus'", ImageView.class);
    // The selected and recommend images are required like the rest, so the row layout must contain
    // both.
    target.imgStatusSelected = Utils.findRequiredViewAsType(source, R.id.img_status_selected, "field 'imgStatusSelected'", ImageView.class);
    target.imgRecommend = Utils.findRequiredViewAsType(source, R.id.img_recommend, "field 'imgRecommend'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DrugStatusAdapter.ParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the binding counts as released even while they are being
    // cleared.
    this.target = null;

    target.tvMedicineStatus = null;
    target.tvStatusExplain = null;
    target.tvStatusDescribe = null;
    target.imgMedicineStatus = null;
    target.imgStatusSelected = null;
    target.imgRecommend = null;
  }

}
