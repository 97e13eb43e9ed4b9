/*
 * Wraps the view tree inflated from layout_dose_powder_bag2, whose root is a RelativeLayout
 * holding one FocusChangeEditText2 gram input and two text views. Both inflate overloads end in
 * bind. bind resolves every child by id once, so callers can read the public final fields instead
 * of searching the tree again. If any child is absent, bind throws and returns no partially filled
 * binding.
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
import com.zenmerix.mvp.widgets.FocusChangeEditText2;

public final class LayoutDosePowderBag2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FocusChangeEditText2 editGramNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPowderDoseTip;

  public LayoutDosePowderBag2Binding(@NonNull RelativeLayout rootView,
      @NonNull FocusChangeEditText2 editGramNum, @NonNull TextView tvContent,
      @NonNull TextView tvPowderDoseTip) {
    this.rootView = rootView;
    this.editGramNum = editGramNum;
    this.tvContent = tvContent;
    this.tvPowderDoseTip = tvPowderDoseTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDosePowderBag2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no container to resolve against until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDosePowderBag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root, while attaching is left to the
    // next step; attachToParent true requires a non-null parent because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_dose_powder_bag2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDosePowderBag2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of the labeled block with id still holding the view not found.
    // For example, if edit_gramNum exists but tv_content does not, the message names tv_content.
    missingId: {
      id = R.id.edit_gramNum;
      FocusChangeEditText2 editGramNum = rootView.findViewById(id);
      if (editGramNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_powder_dose_tip;
      TextView tvPowderDoseTip = rootView.findViewById(id);
      if (tvPowderDoseTip == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // view passed in is not a RelativeLayout.
      return new LayoutDosePowderBag2Binding((RelativeLayout) rootView, editGramNum, tvContent,
          tvPowderDoseTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
