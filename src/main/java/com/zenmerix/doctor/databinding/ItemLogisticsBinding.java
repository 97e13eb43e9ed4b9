/*
 * Holds direct references to the views of the item_logistics layout: a RelativeLayout root, a
 * content LinearLayout, text views for content, time and tip, and the up, icon and down views.
 * Both inflate overloads build the layout and hand its root to bind. Callers may also call bind on
 * a view they inflated themselves. bind resolves every child id and only then calls the
 * constructor, so a binding it returns holds no null field. A missing child makes bind throw
 * rather than return a partly filled object.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemLogisticsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as TextView, so the view with id view_down must be a TextView or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView viewDown;

  @NonNull
  public final View viewIcon;

  @NonNull
  public final View viewUp;

  public ItemLogisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView viewDown, @NonNull View viewIcon,
      @NonNull View viewUp) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.viewDown = viewDown;
    this.viewIcon = viewIcon;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params have no container to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is requested, so it returns the item
    // root rather than the parent, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_logistics, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // id is set before each lookup, so when a break leaves the block it still holds the id that
      // failed, and the throw below reports that one.
      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_down;
      TextView viewDown = (TextView) rootView.findViewById(id);
      if (viewDown == null) {
        break missingId;
      }

      id = R.id.view_icon;
      View viewIcon = rootView.findViewById(id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.view_up;
      View viewUp = rootView.findViewById(id);
      if (viewUp == null) {
        break missingId;
      }

      // Casting the root means bind throws ClassCastException if handed a view that is not a
      // RelativeLayout.
      return new ItemLogisticsBinding((RelativeLayout) rootView, layoutContent, tvContent, tvTime,
          tvTip, viewDown, viewIcon, viewUp);
    }
    // getResourceName gives the full name in package:type/entry form, e.g.
    // com.zenmerix.doctor:id/tv_time, so the message names the layout id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
