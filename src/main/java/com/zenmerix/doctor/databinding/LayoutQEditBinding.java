/*
 * Gives callers typed, final references to the views of the layout_q_edit layout so they need no
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind, and bind
 * can also be called on a tree that already exists. bind resolves seven child IDs in a fixed order
 * and constructs the holder only when all of them are found, so a returned instance never has a
 * null field.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutQEditBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the root it receives to RelativeLayout, so a
   * layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etTitleEssay;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutEssay;

  @NonNull
  public final LinearLayout layoutOptionContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContentTitle;

  public LayoutQEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etTitleEssay,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutEssay,
      @NonNull LinearLayout layoutOptionContainer, @NonNull ScrollView scrollView,
      @NonNull TextView tvConfirm, @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.etTitleEssay = etTitleEssay;
    this.layoutBottom = layoutBottom;
    this.layoutEssay = layoutEssay;
    this.layoutOptionContainer = layoutOptionContainer;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the caller decides
    // them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still builds layout params of the parent's
    // type from the XML. The attach happens separately below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_q_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQEditBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a lookup returns null and the labeled block is
    // left early, id still holds the missing view's ID. For example, if et_title_essay is found
    // but layout_bottom is not, the chain stops there, the remaining five IDs are never searched,
    // and the exception names layout_bottom.
    int id;
    missingId: {
      id = R.id.et_title_essay;
      EditText etTitleEssay = rootView.findViewById(id);
      if (etTitleEssay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_essay;
      LinearLayout layoutEssay = rootView.findViewById(id);
      if (layoutEssay == null) {
        break missingId;
      }

      id = R.id.layout_option_container;
      LinearLayout layoutOptionContainer = rootView.findViewById(id);
      if (layoutOptionContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      return new LayoutQEditBinding((RelativeLayout) rootView, etTitleEssay, layoutBottom,
          layoutEssay, layoutOptionContainer, scrollView, tvConfirm, tvContentTitle);
    }
    // Turns the numeric ID back into its full resource name for the message. The label and this
    // local share the name missingId, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
