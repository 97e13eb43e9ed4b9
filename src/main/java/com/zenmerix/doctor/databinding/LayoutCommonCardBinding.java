/*
 * Holds direct references to the views of the layout_common_card layout, so callers can reach each
 * child without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves every child id under that root and hands the results to the constructor.
 * Every field is final and set once, so an instance is tied to exactly one inflated tree. bind
 * fails on the first of the fifteen child ids it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutCommonCardBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind fills it by casting the view it was
   * given, so it is that same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgRightTop;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final View split1;

  @NonNull
  public final View split2;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvRedBtn;

  @NonNull
  public final TextView tvSb1;

  @NonNull
  public final TextView tvSb2;

  public LayoutCommonCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgRightTop, @NonNull ImageView imgTag,
      @NonNull ConstraintLayout layoutCard, @NonNull LinearLayout layoutExtra,
      @NonNull View split1, @NonNull View split2, @NonNull TextView time,
      @NonNull TextView tvCardTime, @NonNull TextView tvCardTitle, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvRedBtn, @NonNull TextView tvSb1,
      @NonNull TextView tvSb2) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgRightTop = imgRightTop;
    this.imgTag = imgTag;
    this.layoutCard = layoutCard;
    this.layoutExtra = layoutExtra;
    this.split1 = split1;
    this.split2 = split2;
    this.time = time;
    this.tvCardTime = tvCardTime;
    this.tvCardTitle = tvCardTitle;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvRedBtn = tvRedBtn;
    this.tvSb1 = tvSb1;
    this.tvSb2 = tvSb2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The root element's XML layout_ attributes are therefore
   * not turned into layout params until some container adds the view.
   */
  @NonNull
  public static LayoutCommonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always with attach set to false, so parent supplies the layout
   * params while the root stays detached. The root is then added by hand when attachToParent is
   * true, which needs a non-null parent in that case.
   */
  @NonNull
  public static LayoutCommonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every expected child is found under rootView. rootView itself must
   * be a LinearLayout, or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static LayoutCommonCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // A lookup that returns null breaks out of this labelled block. That skips the return and
    // falls through to the throw below, with id still naming the view that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if img_icon is present and img_right_top is absent, the error names
      // img_right_top and no later id is checked.
      id = R.id.img_icon;
      // findViewById searches rootView and its descendants and is generic, so its result is cast
      // to the declared type. A view with this id but an unrelated class throws ClassCastException
      // here rather than the missing-view error.
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_right_top;
      ImageView imgRightTop = rootView.findViewById(id);
      if (imgRightTop == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.layout_card;
      ConstraintLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_extra;
      LinearLayout layoutExtra = rootView.findViewById(id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.split_1;
      View split1 = rootView.findViewById(id);
      if (split1 == null) {
        break missingId;
      }

      id = R.id.split_2;
      View split2 = rootView.findViewById(id);
      if (split2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_card_time;
      TextView tvCardTime = rootView.findViewById(id);
      if (tvCardTime == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_red_btn;
      TextView tvRedBtn = rootView.findViewById(id);
      if (tvRedBtn == null) {
        break missingId;
      }

      id = R.id.tv_sb_1;
      TextView tvSb1 = rootView.findViewById(id);
      if (tvSb1 == null) {
        break missingId;
      }

      id = R.id.tv_sb_2;
      TextView tvSb2 = rootView.findViewById(id);
      if (tvSb2 == null) {
        break missingId;
      }

      return new LayoutCommonCardBinding((LinearLayout) rootView, imgIcon, imgRightTop, imgTag,
          layoutCard, layoutExtra, split1, split2, time, tvCardTime, tvCardTitle, tvContent1,
          tvContent2, tvRedBtn, tvSb1, tvSb2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches whoever called bind or either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
