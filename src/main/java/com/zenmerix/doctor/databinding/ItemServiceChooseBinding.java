/*
 * Gives typed access to the item_service_choose layout, a RelativeLayout root with one TextView,
 * tv_service. inflate creates the tree and calls bind, which finds that TextView or throws. bind
 * also works on a tree inflated elsewhere.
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

public final class ItemServiceChooseBinding implements ViewBinding {
@NonNull
public final RelativeLayout root;

@NonNull
public final TextView tvService;

public ItemServiceChooseBinding(@NonNull RelativeLayout root, @NonNull TextView tvService) {
  this.root = root;
  this.tvService = tvService;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return root;
}

@NonNull
public static ItemServiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
  // Builds a detached root without parent layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemServiceChooseBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The root is inflated unattached so the flag controls attaching, and a null parent with the
  // flag true fails at addView.
  View root = inflater.inflate(R.layout.item_service_choose, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemServiceChooseBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  missingId: {
    id = R.id.tv_service;
    TextView tvService = (TextView) rootView.findViewById(id);
    if (tvService == null) {
      break missingId;
    }

    // The root must be a RelativeLayout for this cast.
    return new ItemServiceChooseBinding((RelativeLayout) rootView, tvService);
  }
  // Reached only when tv_service is missing, and the resource name goes into the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
