/*
 * Gives typed access to the views of the consult_im_right_pdf layout. Each inflate overload
 * produces the tree and hands its root to bind. bind fetches six child views by id in field order
 * and throws at the first one it cannot find. A binding holding them in final fields exists only
 * when all six were found.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ConsultImRightPdfBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to produce it, and getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout evaluationWrapper;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final LinearLayout layoutPdf;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView time;

  /**
   * Stores each argument unchanged; no lookup or null check runs here, so direct callers must pass
   * non-null views from the same tree.
   */
  public ConsultImRightPdfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView errorIcon,
      @NonNull LinearLayout evaluationWrapper, @NonNull CircleImageView headRight,
      @NonNull LinearLayout layoutPdf, @NonNull ImageView loadingIcon, @NonNull TextView time) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.evaluationWrapper = evaluationWrapper;
    this.headRight = headRight;
    this.layoutPdf = layoutPdf;
    this.loadingIcon = loadingIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImRightPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent is used only for layout params; the flag below controls
    // adding the root.
    View root = inflater.inflate(R.layout.consult_im_right_pdf, parent, false);
    if (attachToParent) {
      // Reads parent without a check, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightPdfBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups stop at the first absent view. For example, if evaluation_wrapper and layout_pdf are
    // both absent, id stops at R.id.evaluation_wrapper and only that name is reported.
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.evaluation_wrapper;
      LinearLayout evaluationWrapper = rootView.findViewById(id);
      if (evaluationWrapper == null) {
        break missingId;
      }

      id = R.id.head_right;
      CircleImageView headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.layout_pdf;
      LinearLayout layoutPdf = rootView.findViewById(id);
      if (layoutPdf == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ImageView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // All six children exist; the root must still be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ConsultImRightPdfBinding((RelativeLayout) rootView, errorIcon, evaluationWrapper,
          headRight, layoutPdf, loadingIcon, time);
    }
    // Reached only by a break, with id set to the absent view's id; its full resource name is put
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
