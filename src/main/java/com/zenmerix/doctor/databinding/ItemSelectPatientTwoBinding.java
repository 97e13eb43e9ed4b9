/*
 * Gives typed access to the views of the item_select_patient_two layout: a RelativeLayout root
 * with four children, a CircleImageView, a TextView, a TextViewSexAge and a plain View. The
 * inflate overloads create the tree and call bind, which finds each child by id and throws naming
 * the first one missing. Unlike ItemSelectPatientOneBinding, it has no imgSelected field.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.mvp.widgets.TextViewSexAge;

public final class ItemSelectPatientTwoBinding implements ViewBinding {
@NonNull
public final RelativeLayout root;

@NonNull
public final CircleImageView imgPatientHead;

@NonNull
public final TextView tvNameRemark;

@NonNull
public final TextViewSexAge tvSexAge;

@NonNull
public final View viewSplit;

public ItemSelectPatientTwoBinding(@NonNull RelativeLayout root,
    @NonNull CircleImageView imgPatientHead, @NonNull TextView tvNameRemark,
    @NonNull TextViewSexAge tvSexAge, @NonNull View viewSplit) {
  this.root = root;
  this.imgPatientHead = imgPatientHead;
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
public static ItemSelectPatientTwoBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates detached, with no parent to supply layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSelectPatientTwoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates unattached even when attaching is asked for, then adds the root itself, so a null
  // parent with attachToParent true fails at addView.
  View root = inflater.inflate(R.layout.item_select_patient_two, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemSelectPatientTwoBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  missingId: {
    // Lookups run in the order img_patient_head, tv_name_remark, tv_sex_age, view_split, and id
    // always holds the one being tried, which is what the error reports.
    id = R.id.img_patient_head;
    CircleImageView imgPatientHead = (CircleImageView) rootView.findViewById(id);
    if (imgPatientHead == null) {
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
    View viewSplit = rootView.findViewById(id);
    if (viewSplit == null) {
      break missingId;
    }

    // Returned only once all four lookups have succeeded, and the root cast requires a
    // RelativeLayout.
    return new ItemSelectPatientTwoBinding((RelativeLayout) rootView, imgPatientHead, tvNameRemark,
        tvSexAge, viewSplit);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
