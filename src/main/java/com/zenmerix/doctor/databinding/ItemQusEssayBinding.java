/*
 * Binds the item_qus_essay layout, which is a single QuestionEssayEditView used as its root.
 * Inflating goes through bind, which checks only that the root is non-null and of that type.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.function.inquiry.customView.QuestionEssayEditView;

public final class ItemQusEssayBinding implements ViewBinding {
  @NonNull
  public final QuestionEssayEditView rootView;

  public ItemQusEssayBinding(@NonNull QuestionEssayEditView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QuestionEssayEditView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQusEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQusEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qus_essay, parent, false);
    // Attaching is done by hand after inflating, so with attachToParent true the parent must not
    // be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQusEssayBinding bind(@NonNull View rootView) {
    // Reports a null root at once with the message rootView, since there are no child IDs whose
    // lookup could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other class fails this cast with ClassCastException.
    return new ItemQusEssayBinding((QuestionEssayEditView) rootView);
  }
}
