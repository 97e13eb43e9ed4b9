/*
 * Gives typed access to the item_selected_institution layout, a LinearLayout root with one
 * TextView, tv_medical_name. inflate creates the tree and calls bind, which finds that TextView or
 * throws. bind also accepts a tree inflated elsewhere.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemSelectedInstitutionBinding implements ViewBinding {
@NonNull
public final LinearLayout root;

@NonNull
public final TextView tvMedicalName;

public ItemSelectedInstitutionBinding(@NonNull LinearLayout root,
    @NonNull TextView tvMedicalName) {
  this.root = root;
  this.tvMedicalName = tvMedicalName;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return root;
}

@NonNull
public static ItemSelectedInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSelectedInstitutionBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.item_selected_institution, parent, false);
  // Attaching happens here rather than inside inflate, so the parent must be non-null whenever
  // attachToParent is true.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemSelectedInstitutionBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  missingId: {
    // With a single required child the labelled block holds one check, and a null result jumps to
    // the throw with id still set to tv_medical_name.
    id = R.id.tv_medical_name;
    TextView tvMedicalName = (TextView) rootView.findViewById(id);
    if (tvMedicalName == null) {
      break missingId;
    }

    // A root that is not a LinearLayout fails this cast.
    return new ItemSelectedInstitutionBinding((LinearLayout) rootView, tvMedicalName);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
