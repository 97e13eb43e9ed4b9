/*
 * Gives typed access to the views of the item_secret_recipe_presc layout. Both inflate methods
 * build the view tree and hand it to bind, which finds the four child views by id and passes them,
 * with the root, to the constructor. bind can also be called on its own for a tree inflated
 * elsewhere. All fields are final, so a binding stays tied to one tree.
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

public final class ItemSecretRecipePrescBinding implements ViewBinding {
@NonNull
public final RelativeLayout root;

@NonNull
public final ImageView imgRecipePhoto;

@NonNull
public final ImageView imgSelected;

@NonNull
public final TextView tvRecipeTitle;

@NonNull
public final TextView tvType;

public ItemSecretRecipePrescBinding(@NonNull RelativeLayout root,
    @NonNull ImageView imgRecipePhoto, @NonNull ImageView imgSelected,
    @NonNull TextView tvRecipeTitle, @NonNull TextView tvType) {
  this.root = root;
  this.imgRecipePhoto = imgRecipePhoto;
  this.imgSelected = imgSelected;
  this.tvRecipeTitle = tvRecipeTitle;
  this.tvType = tvType;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return root;
}

@NonNull
public static ItemSecretRecipePrescBinding inflate(@NonNull LayoutInflater inflater) {
  // Builds a detached root that gets no layout params from a parent.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSecretRecipePrescBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only supplies layout params here and attaching is done below, so attachToParent
  // true with a null parent fails at addView.
  View root = inflater.inflate(R.layout.item_secret_recipe_presc, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemSecretRecipePrescBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  // Each step writes its id before testing the view, so a break on the first null leaves id
  // holding the missing view's id.
  missingId: {
    id = R.id.img_recipe_photo;
    ImageView imgRecipePhoto = (ImageView) rootView.findViewById(id);
    if (imgRecipePhoto == null) {
      break missingId;
    }

    id = R.id.img_selected;
    ImageView imgSelected = (ImageView) rootView.findViewById(id);
    if (imgSelected == null) {
      break missingId;
    }

    id = R.id.tv_recipe_title;
    TextView tvRecipeTitle = (TextView) rootView.findViewById(id);
    if (tvRecipeTitle == null) {
      break missingId;
    }

    id = R.id.tv_type;
    TextView tvType = (TextView) rootView.findViewById(id);
    if (tvType == null) {
      break missingId;
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    return new ItemSecretRecipePrescBinding((RelativeLayout) rootView, imgRecipePhoto,
        imgSelected, tvRecipeTitle, tvType);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
