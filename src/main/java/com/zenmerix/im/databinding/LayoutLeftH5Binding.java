/*
 * Holds direct references to the views of the layout_left_h5 layout so callers avoid repeated
 * lookups. Both inflate overloads create the view tree and then call bind; a caller with an
 * already inflated tree can call bind directly. bind looks up the seven child views by id in a
 * fixed order and builds the object only once all of them are found. Every field of a returned
 * instance is therefore non-null and never changes afterwards.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;
import com.zenmerix.im.widget.LeftCircleImg;

public final class LayoutLeftH5Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconType;

  @NonNull
  public final LeftCircleImg imgLeftCircle;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvServiceEnd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given and checks none of them; bind is the path that ensures each argument
   * was actually found under the root.
   */
  public LayoutLeftH5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIconType,
      @NonNull LeftCircleImg imgLeftCircle, @NonNull RelativeLayout layoutCard,
      @NonNull TextView time, @NonNull TextView tvContent, @NonNull TextView tvServiceEnd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIconType = imgIconType;
    this.imgLeftCircle = imgLeftCircle;
    this.layoutCard = layoutCard;
    this.time = time;
    this.tvContent = tvContent;
    this.tvServiceEnd = tvServiceEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's outermost RelativeLayout, narrowed from the plain View type the
    // interface declares.
    return rootView;
  }

  @NonNull
  public static LayoutLeftH5Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; with true, the inflater would
    // return the parent, and bind would search and cast the wrong view. The parent, when given,
    // still supplies layout params for the root. If attachToParent is true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_left_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeftH5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if img_icon_type is found but img_left_circle is not, the block exits at the
    // second check. At that point id equals R.id.img_left_circle, and none of the later lookups
    // run.
    missingId: {
      id = R.id.img_icon_type;
      ImageView imgIconType = rootView.findViewById(id);
      if (imgIconType == null) {
        break missingId;
      }

      id = R.id.img_left_circle;
      LeftCircleImg imgLeftCircle = rootView.findViewById(id);
      if (imgLeftCircle == null) {
        break missingId;
      }

      id = R.id.layout_card;
      RelativeLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_service_end;
      TextView tvServiceEnd = rootView.findViewById(id);
      if (tvServiceEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, even when every child id is
      // present.
      return new LayoutLeftH5Binding((RelativeLayout) rootView, imgIconType, imgLeftCircle,
          layoutCard, time, tvContent, tvServiceEnd, tvTitle);
    }
    // getResourceName returns the full package:id/name form, so the message reads like "Missing
    // required view with ID: <package>:id/img_left_circle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
