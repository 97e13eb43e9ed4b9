/*
 * Inflates or wraps the dialog_add_article_succ layout and holds typed references to its root
 * LinearLayout, a close image and three text views. Callers take one of two paths: inflate builds
 * the view tree and hands it to bind, or bind is called directly on a tree that already exists.
 * Both paths end in the constructor, which only stores the references. bind must find all four
 * children, otherwise no instance is made.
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

public final class DialogAddArticleSuccBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSucc;

  public DialogAddArticleSuccBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvCancel, @NonNull TextView tvSend, @NonNull TextView tvSucc) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
    this.tvSucc = tvSucc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddArticleSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddArticleSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent without attaching the view.
    // Attaching happens on the next line only when asked, so a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_add_article_succ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddArticleSuccBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the first missing view. For
    // example, if tv_send is absent, the error names tv_send even though tv_cancel was found.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_succ;
      TextView tvSucc = (TextView) rootView.findViewById(id);
      if (tvSucc == null) {
        break missingId;
      }

      return new DialogAddArticleSuccBinding((LinearLayout) rootView, imgClose, tvCancel, tvSend,
          tvSucc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
