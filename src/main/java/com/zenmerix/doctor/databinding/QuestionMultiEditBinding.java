/*
 * Binds the question_multi_edit layout: a LinearLayout root holding a SameWidthViewGroup and seven
 * TextViews. Callers get one final field per view. inflate creates the tree and sends it to bind,
 * which checks the eight IDs in sequence. The first null result aborts with an exception naming
 * that ID, so no instance is built from a layout that lacks any of them.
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
import com.zenmerix.doctor.views.SameWidthViewGroup;

public final class QuestionMultiEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The only field that is not a TextView; the lookup at same_group must yield a
   * SameWidthViewGroup or the cast in bind fails.
   */
  @NonNull
  public final SameWidthViewGroup sameGroup;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvNumType;

  @NonNull
  public final TextView tvQusDelete;

  @NonNull
  public final TextView tvQusEdit;

  @NonNull
  public final TextView tvQusMoveDown;

  @NonNull
  public final TextView tvQusMoveUp;

  @NonNull
  public final TextView tvQusTitle;

  public QuestionMultiEditBinding(@NonNull LinearLayout root,
      @NonNull SameWidthViewGroup sameGroup, @NonNull TextView tvDemo, @NonNull TextView tvNumType,
      @NonNull TextView tvQusDelete, @NonNull TextView tvQusEdit, @NonNull TextView tvQusMoveDown,
      @NonNull TextView tvQusMoveUp, @NonNull TextView tvQusTitle) {
    this.root = root;
    this.sameGroup = sameGroup;
    this.tvDemo = tvDemo;
    this.tvNumType = tvNumType;
    this.tvQusDelete = tvQusDelete;
    this.tvQusEdit = tvQusEdit;
    this.tvQusMoveDown = tvQusMoveDown;
    this.tvQusMoveUp = tvQusMoveUp;
    this.tvQusTitle = tvQusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuestionMultiEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionMultiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent here only for layout params, then adding by hand, keeps one path into bind
    // for both attach modes.
    View root = inflater.inflate(R.layout.question_multi_edit, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMultiEditBinding bind(@NonNull View rootView) {
    int id;
    // same_group is checked first, so a layout missing both it and tv_demo reports same_group. A
    // layout missing only tv_qus_move_up passes six checks, then breaks with id =
    // R.id.tv_qus_move_up, and tv_qus_title is never looked up.
    missingId: {
      id = R.id.same_group;
      SameWidthViewGroup sameGroup = rootView.findViewById(id);
      if (sameGroup == null) {
        break missingId;
      }

      id = R.id.tv_demo;
      TextView tvDemo = rootView.findViewById(id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tv_num_type;
      TextView tvNumType = rootView.findViewById(id);
      if (tvNumType == null) {
        break missingId;
      }

      id = R.id.tv_qus_delete;
      TextView tvQusDelete = rootView.findViewById(id);
      if (tvQusDelete == null) {
        break missingId;
      }

      id = R.id.tv_qus_edit;
      TextView tvQusEdit = rootView.findViewById(id);
      if (tvQusEdit == null) {
        break missingId;
      }

      id = R.id.tv_qus_move_down;
      TextView tvQusMoveDown = rootView.findViewById(id);
      if (tvQusMoveDown == null) {
        break missingId;
      }

      id = R.id.tv_qus_move_up;
      TextView tvQusMoveUp = rootView.findViewById(id);
      if (tvQusMoveUp == null) {
        break missingId;
      }

      id = R.id.tv_qus_title;
      TextView tvQusTitle = rootView.findViewById(id);
      if (tvQusTitle == null) {
        break missingId;
      }

      // Eight views are passed by position; many share the TextView type, so the order must follow
      // the constructor's parameter list exactly.
      return new QuestionMultiEditBinding((LinearLayout) rootView, sameGroup, tvDemo, tvNumType,
          tvQusDelete, tvQusEdit, tvQusMoveDown, tvQusMoveUp, tvQusTitle);
    }
    // The name comes from the app's resources, so the message shows the ID's declared name instead
    // of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
