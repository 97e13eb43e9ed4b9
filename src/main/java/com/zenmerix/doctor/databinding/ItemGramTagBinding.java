/*
 * Wraps the item_gram_tag layout, whose root is itself a TextView. bind does no lookup, and both
 * fields hold the same object. inflate creates the view and passes it to bind.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

import java.util.Objects;

public final class ItemGramTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvGramTag;

  public ItemGramTagBinding(@NonNull TextView rootView, @NonNull TextView tvGramTag) {
    this.rootView = rootView;
    this.tvGramTag = tvGramTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGramTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGramTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still sets layout parameters. addView then attaches
    // it only on request, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.item_gram_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGramTagBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView tvGramTag = (TextView) rootView;
    return new ItemGramTagBinding((TextView) rootView, tvGramTag);
  }
}
