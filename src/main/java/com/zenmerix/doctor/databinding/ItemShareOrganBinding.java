/*
 * Gives typed access to the item_share_organ layout, a LinearLayout root with one TextView,
 * tv_organ_name. inflate builds the tree and calls bind, which finds that TextView or throws
 * naming it. bind can also wrap an existing tree.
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

public final class ItemShareOrganBinding implements ViewBinding {
@NonNull
public final LinearLayout root;

@NonNull
public final TextView tvOrganName;

public ItemShareOrganBinding(@NonNull LinearLayout root, @NonNull TextView tvOrganName) {
  this.root = root;
  this.tvOrganName = tvOrganName;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return root;
}

@NonNull
public static ItemShareOrganBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent, so the root is detached.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemShareOrganBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is left to the flag, and a null parent with the flag true fails at addView.
  View root = inflater.inflate(R.layout.item_share_organ, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemShareOrganBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  missingId: {
    // id is set before the lookup, so the throw below can name tv_organ_name if it is missing.
    id = R.id.tv_organ_name;
    TextView tvOrganName = (TextView) rootView.findViewById(id);
    if (tvOrganName == null) {
      break missingId;
    }

    // The cast requires the root to be a LinearLayout.
    return new ItemShareOrganBinding((LinearLayout) rootView, tvOrganName);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
