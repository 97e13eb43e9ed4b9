/*
 * Connects a RecordPhotoAdapter row holder to its views and resources. It finds the image, the
 * delete icon, the status layout and the status text by id. It then loads two pixel dimensions,
 * three status icons and three status strings from the row's context. The view references are
 * cleared on unbind, while the dimensions, drawables and strings stay set on the holder.
 */
package com.zenmerix.mvp.adapter.uploadPhoto;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;
import com.zenmerix.mvp.widgets.UploadSquareImageView;

public class RecordPhotoAdapter$ViewHolderNormal_ViewBinding implements Unbinder {
  public RecordPhotoAdapter.ViewHolderNormal target;

  @UiThread
  public RecordPhotoAdapter$ViewHolderNormal_ViewBinding(RecordPhotoAdapter.ViewHolderNormal target,
                                                         View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", UploadSquareImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", SingleLineZoomTextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.x3 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x3);
    target.x72 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x72);
    // ContextCompat.getDrawable picks the resource lookup suited to the running API level. Icons
    // loaded this way start with empty bounds, so bindNormalItem sets their bounds before
    // attaching one to the status text.
    target.drawableSuccess = ContextCompat.getDrawable(context, R.drawable.icon_success);
    target.drawableWait = ContextCompat.getDrawable(context, R.drawable.icon_wait);
    target.drawableRefuse = ContextCompat.getDrawable(context, R.drawable.icon_error);
    target.statusWait = res.getString(R.string.statusWait);
    target.statusSucc = res.getString(R.string.statusSucc);
    target.statusRefuse = res.getString(R.string.statusRefuse);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordPhotoAdapter.ViewHolderNormal target = this.target;
    // A second unbind throws, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.imgDelete = null;
    target.layoutStatus = null;
    target.tvStatus = null;
  }
}
