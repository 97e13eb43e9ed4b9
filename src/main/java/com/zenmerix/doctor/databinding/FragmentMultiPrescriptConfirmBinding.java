/*
 * Binds the fragment_multi_prescript_confirm layout to six child views plus a nested binding for
 * an included header. inflate builds the tree and passes its root to bind. bind looks up each id
 * in order and wraps the included view with HeaderGeneratedBinding.bind. It then either constructs
 * the instance or throws naming the first missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class FragmentMultiPrescriptConfirmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameLayout fragmentsContainer;

  /**
   * Holds the nested binding, not a View. The header's views are reached through this object,
   * which is built from the view found under id include.
   */
  @NonNull
  public final HeaderGeneratedBinding include;

  @NonNull
  public final TextView tvDelDiag;

  @NonNull
  public final TextView tvModifyDiag;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvRecall;

  public FragmentMultiPrescriptConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull FrameLayout fragmentsContainer,
      @NonNull HeaderGeneratedBinding include, @NonNull TextView tvDelDiag,
      @NonNull TextView tvModifyDiag, @NonNull TextView tvNextStep, @NonNull TextView tvRecall) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.fragmentsContainer = fragmentsContainer;
    this.include = include;
    this.tvDelDiag = tvDelDiag;
    this.tvModifyDiag = tvModifyDiag;
    this.tvNextStep = tvNextStep;
    this.tvRecall = tvRecall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiPrescriptConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiPrescriptConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout params without attaching. Attachment happens only
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multi_prescript_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiPrescriptConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id naming the first missing view. For example,
    // with tv_next_step and tv_recall both absent, only tv_next_step is reported.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = (LinearLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.fragments_container;
      FrameLayout fragmentsContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View and checked for null before it is handed to
      // HeaderGeneratedBinding.bind. An absent include is therefore reported through the same
      // missing-id message.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged. A problem
      // inside the header therefore surfaces before tv_del_diag and the later views are searched.
      HeaderGeneratedBinding binding_include = HeaderGeneratedBinding.bind(include);

      id = R.id.tv_del_diag;
      TextView tvDelDiag = (TextView) rootView.findViewById(id);
      if (tvDelDiag == null) {
        break missingId;
      }

      id = R.id.tv_modify_diag;
      TextView tvModifyDiag = (TextView) rootView.findViewById(id);
      if (tvModifyDiag == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = (TextView) rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      TextView tvRecall = (TextView) rootView.findViewById(id);
      if (tvRecall == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens last, so it is checked only after all seven
      // lookups pass.
      return new FragmentMultiPrescriptConfirmBinding((RelativeLayout) rootView, bottom,
          fragmentsContainer, binding_include, tvDelDiag, tvModifyDiag, tvNextStep, tvRecall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
