/*
 * Binds an inflated item_contact tree to twelve final fields: the RelativeLayout root and eleven
 * views resolved by id. Those views include types from this app's widgets package and
 * PatientNameRemarkView from the basemodule package. inflate builds the tree and passes its root
 * to bind. bind either finds all eleven ids and constructs the binding, or throws one
 * NullPointerException naming the first absent id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;

import com.zenmerix.basemodule.widgets.PatientNameRemarkView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgRead;

  @NonNull
  public final ImageView imgUType;

  @NonNull
  public final LinearLayout layoutAgeSex;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final PatientNameRemarkView nameRemark;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLast4Phone;

  /**
   * Declared as an ImageView, matching the type looked up in bind, so code updating this view must
   * treat it as an image.
   */
  @NonNull
  public final ImageView tvSex;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as SingleLineZoomTextView so that class's own members are reachable without casting.
   */
  @NonNull
  public final SingleLineZoomTextView tvVip;

  public ItemContactBinding(@NonNull RelativeLayout root, @NonNull CircleImageView imgHead,
      @NonNull ImageView imgRead, @NonNull ImageView imgUType,
      @NonNull LinearLayout layoutAgeSex, @NonNull RelativeLayout layoutHead,
      @NonNull PatientNameRemarkView nameRemark, @NonNull TextView tvAge,
      @NonNull TextView tvLast4Phone, @NonNull ImageView tvSex, @NonNull TextView tvTime,
      @NonNull SingleLineZoomTextView tvVip) {
    this.root = root;
    this.imgHead = imgHead;
    this.imgRead = imgRead;
    this.imgUType = imgUType;
    this.layoutAgeSex = layoutAgeSex;
    this.layoutHead = layoutHead;
    this.nameRemark = nameRemark;
    this.tvAge = tvAge;
    this.tvLast4Phone = tvLast4Phone;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, inflate returns the item's own root, which bind needs. Passing the
    // parent still lets the inflater build fitting layout parameters.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup also sets id, so a tree lacking every expected view reports img_head, the
      // first in this order.
      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_read;
      ImageView imgRead = rootView.findViewById(id);
      if (imgRead == null) {
        break missingId;
      }

      id = R.id.img_u_type;
      ImageView imgUType = rootView.findViewById(id);
      if (imgUType == null) {
        break missingId;
      }

      id = R.id.layout_age_sex;
      LinearLayout layoutAgeSex = rootView.findViewById(id);
      if (layoutAgeSex == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.name_remark;
      // Assigning to PatientNameRemarkView implies a cast, which fails with ClassCastException if
      // name_remark belongs to another view type.
      PatientNameRemarkView nameRemark = rootView.findViewById(id);
      if (nameRemark == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_last4_phone;
      TextView tvLast4Phone = rootView.findViewById(id);
      if (tvLast4Phone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      ImageView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      SingleLineZoomTextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast needs the root element to be a
      // RelativeLayout.
      return new ItemContactBinding((RelativeLayout) rootView, imgHead, imgRead, imgUType,
          layoutAgeSex, layoutHead, nameRemark, tvAge, tvLast4Phone, tvSex, tvTime, tvVip);
    }
    // This path runs only through a break, and id then names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
