/*
 * Exposes the four required children of the activity_service_item_edit layout, including an
 * EditText and an XLToolbar, along with its LinearLayout root. The inflate overloads build the
 * tree and hand it to bind. bind resolves each ID in order and builds the binding only when all
 * four are present. Otherwise it throws, naming the first ID not found.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class ActivityServiceItemEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvSize;

  /**
   * Only stores the references. Every argument is expected to be non-null, as bind guarantees.
   */
  public ActivityServiceItemEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivExample, @NonNull XLToolbar toolbar,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivExample = ivExample;
    this.toolbar = toolbar;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always this layout's own root.
    View root = inflater.inflate(R.layout.activity_service_item_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceItemEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run et_content, iv_example, toolbar, then tv_size. id always holds the ID being
    // checked, so the error names the first one absent.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_example;
      ImageView ivExample = rootView.findViewById(id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityServiceItemEditBinding((LinearLayout) rootView, etContent, ivExample,
          toolbar, tvSize);
    }
    // The integer ID becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
