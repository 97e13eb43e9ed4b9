/*
 * Gives typed access to the views of the item_select_patient_one layout, whose RelativeLayout root
 * holds a CircleImageView, an ImageView, a TextView, a TextViewSexAge and a plain View. inflate
 * builds the tree and defers to bind, which looks up the five children by id and throws on the
 * first one absent. bind also works on a tree inflated elsewhere.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.mvp.widgets.TextViewSexAge;

public final class ItemSelectPatientOneBinding implements ViewBinding {
@NonNull
public final RelativeLayout root;

@NonNull
public final CircleImageView imgPatientHead;

@NonNull
public final ImageView imgSelected;

@NonNull
public final TextView tvNameRemark;

@NonNull
public final TextViewSexAge tvSexAge;

@NonNull
public final View viewSplit;

public ItemSelectPatientOneBinding(@NonNull RelativeLayout root,
    @NonNull CircleImageView imgPatientHead, @NonNull ImageView imgSelected,
    @NonNull TextView tvNameRemark, @NonNull TextViewSexAge tvSexAge, @NonNull View viewSplit) {
  this.root = root;
  this.imgPatientHead = imgPatientHead;
  this.imgSelected = imgSelected;
  this.tvNameRemark = tvNameRemark;
  this.tvSexAge = tvSexAge;
  this.viewSplit = viewSplit;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return root;
}

@NonNull
public static ItemSelectPatientOneBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root gets no container layout params and stays detached.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSelectPatientOneBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent true needs a non-null parent, because addView is called on it after inflating
  // unattached.
  View root = inflater.inflate(R.layout.item_select_patient_one, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemSelectPatientOneBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  missingId: {
    // id is set before each lookup, so after a break it still names the view that was not found,
    // and the message below reports only that first gap.
    id = R.id.img_patient_head;
    CircleImageView imgPatientHead = (CircleImageView) rootView.findViewById(id);
    if (imgPatientHead == null) {
      break missingId;
    }

    id = R.id.img_selected;
    ImageView imgSelected = (ImageView) rootView.findViewById(id);
    if (imgSelected == null) {
      break missingId;
    }

    id = R.id.tv_name_remark;
    TextView tvNameRemark = (TextView) rootView.findViewById(id);
    if (tvNameRemark == null) {
      break missingId;
    }

    id = R.id.tv_sex_age;
    TextViewSexAge tvSexAge = (TextViewSexAge) rootView.findViewById(id);
    if (tvSexAge == null) {
      break missingId;
    }

    id = R.id.view_split;
    // viewSplit is kept as a plain View, so this lookup needs no cast and accepts any view type
    // under view_split.
    View viewSplit = rootView.findViewById(id);
    if (viewSplit == null) {
      break missingId;
    }

    // The casts on the root and on each child throw ClassCastException if the layout uses
    // different view types.
    return new ItemSelectPatientOneBinding((RelativeLayout) rootView, imgPatientHead, imgSelected,
        tvNameRemark, tvSexAge, viewSplit);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
