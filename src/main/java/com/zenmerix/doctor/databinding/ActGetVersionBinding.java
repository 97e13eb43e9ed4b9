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
import com.zenmerix.mvp.widgets.FocusChangeEditText2;

public final class ActGetVersionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FocusChangeEditText2 etName;

  @NonNull
  public final FocusChangeEditText2 etPhone;

  @NonNull
  public final FocusChangeEditText2 etServer;

  @NonNull
  public final LinearLayout layoutArr;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvBegin;

  /**
   * Assigns the references as given, with no checks. bind is the path that verifies each child
   * exists.
   */
  public ActGetVersionBinding(@NonNull LinearLayout rootView,
      @NonNull FocusChangeEditText2 etName, @NonNull FocusChangeEditText2 etPhone,
      @NonNull FocusChangeEditText2 etServer, @NonNull LinearLayout layoutArr,
      @NonNull TextView tvAnswer, @NonNull TextView tvBegin) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etServer = etServer;
    this.layoutArr = layoutArr;
    this.tvAnswer = tvAnswer;
    this.tvBegin = tvBegin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGetVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGetVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachRoot false supplies layout params but leaves attaching to the
    // explicit addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.act_get_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGetVersionBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before findViewById. If a lookup returns null, the break exits the
    // block with that ID available for the message.
    missingId: {
      id = R.id.et_name;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // et_name belongs to a view that is not a FocusChangeEditText2.
      FocusChangeEditText2 etName = (FocusChangeEditText2) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      FocusChangeEditText2 etPhone = (FocusChangeEditText2) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_server;
      FocusChangeEditText2 etServer = (FocusChangeEditText2) rootView.findViewById(id);
      if (etServer == null) {
        break missingId;
      }

      id = R.id.layout_arr;
      LinearLayout layoutArr = (LinearLayout) rootView.findViewById(id);
      if (layoutArr == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = (TextView) rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_begin;
      TextView tvBegin = (TextView) rootView.findViewById(id);
      if (tvBegin == null) {
        break missingId;
      }

      return new ActGetVersionBinding((LinearLayout) rootView, etName, etPhone, etServer, layoutArr,
          tvAnswer, tvBegin);
    }
    // Reached only after a break. It reports the first ID, in lookup order, that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
