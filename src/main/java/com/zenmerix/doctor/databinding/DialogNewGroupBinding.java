/*
 * Holds the views of the dialog_new_group layout: an emoji-filtering text field, a close image and
 * a confirm text view under a LinearLayout root. Both inflate overloads build the layout and pass
 * it to bind. bind looks up each child by id, and either returns the set wrapped in a new instance
 * or throws naming the first absent view.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.NoEmojiEditText;

/**
 * Binds dialog_new_group, whose name field is a NoEmojiEditText from com.zenmerix.mvp.widgets.
 */
public final class DialogNewGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoEmojiEditText editGroupName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvConfirm;

  public DialogNewGroupBinding(@NonNull LinearLayout rootView,
      @NonNull NoEmojiEditText editGroupName, @NonNull ImageView imgClose,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.editGroupName = editGroupName;
    this.imgClose = imgClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent to supply layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the addView below attaches
    // the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewGroupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the absent view's
    // id. Lookups run in field order, so only the first absent view is named.
    missingId: {
      id = R.id.edit_group_name;
      // A view with the edit_group_name id of any other type fails the assignment with
      // ClassCastException, not the null check.
      NoEmojiEditText editGroupName = rootView.findViewById(id);
      if (editGroupName == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogNewGroupBinding((LinearLayout) rootView, editGroupName, imgClose,
          tvConfirm);
    }
    // Looks up the resource name for the id that was absent, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
