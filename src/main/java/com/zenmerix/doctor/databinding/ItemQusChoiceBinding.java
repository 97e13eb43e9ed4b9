/*
 * Wraps the item_qus_choice layout, whose root is itself a QuestionMultipleEditView, so the
 * binding exposes that one view and no children. inflate creates the view, and bind only checks it
 * and casts it.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.function.inquiry.customView.QuestionMultipleEditView;

public final class ItemQusChoiceBinding implements ViewBinding {
  @NonNull
  public final QuestionMultipleEditView rootView;

  public ItemQusChoiceBinding(@NonNull QuestionMultipleEditView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QuestionMultipleEditView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQusChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQusChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qus_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQusChoiceBinding bind(@NonNull View rootView) {
    // This check is explicit because the NonNull annotation is not enforced at run time. A null
    // root gives a NullPointerException with the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen, so a root of any other class fails only here, with
    // ClassCastException.
    return new ItemQusChoiceBinding((QuestionMultipleEditView) rootView);
  }
}
