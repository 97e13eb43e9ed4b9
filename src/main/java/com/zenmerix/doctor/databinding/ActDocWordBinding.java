/*
 * Holds typed references to the act_doc_word layout's views: an edit field, a bottom LinearLayout,
 * a toolbar and two text views, all under a RelativeLayout root. Both inflate overloads inflate
 * the layout and then hand the result to bind. bind looks up every child by ID and either builds
 * the binding or throws, naming the first ID it could not find. All fields are final and set once
 * by the constructor.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActDocWordBinding implements ViewBinding {
  /**
   * Top view of the layout, also returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEg;

  public ActDocWordBinding(@NonNull RelativeLayout rootView, @NonNull EditText etWord,
      @NonNull LinearLayout layoutBottom, @NonNull XLToolbar toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvEg) {
    this.rootView = rootView;
    this.etWord = etWord;
    this.layoutBottom = layoutBottom;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvEg = tvEg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDocWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDocWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for that
    // container. Attaching is left to the branch below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_doc_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDocWordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id holding the
    // first absent view, in the order listed here.
    missingId: {
      id = R.id.et_word;
      EditText etWord = (EditText) rootView.findViewById(id);
      if (etWord == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = (XLToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_eg;
      TextView tvEg = (TextView) rootView.findViewById(id);
      if (tvEg == null) {
        break missingId;
      }

      return new ActDocWordBinding((RelativeLayout) rootView, etWord, layoutBottom, toolbar,
          tvConfirm, tvEg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
