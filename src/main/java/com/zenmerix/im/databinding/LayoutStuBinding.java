/*
 * Holds typed references to the twelve child views of the layout_stu layout, whose root is a
 * LinearLayout. Most children are LinearLayouts; layout_kaifang is a RelativeLayout, and there are
 * two ImageViews and two TextViews. Both inflate overloads inflate without attaching, add the root
 * to a parent only on request, and call bind. bind resolves every child in a fixed order and
 * returns an instance only when all twelve exist, so each field is non-null and fixed for the
 * instance's lifetime.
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

public final class LayoutStuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgKaifang;

  @NonNull
  public final ImageView imgRedKaifang;

  @NonNull
  public final LinearLayout layoutAtricle;

  @NonNull
  public final LinearLayout layoutBooking;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutInquiry;

  @NonNull
  public final RelativeLayout layoutKaifang;

  @NonNull
  public final LinearLayout layoutOpenClose;

  @NonNull
  public final LinearLayout layoutPresent;

  @NonNull
  public final LinearLayout openMoreOption;

  @NonNull
  public final TextView tvMoreOption;

  @NonNull
  public final TextView tvOptionDiag;

  /**
   * Takes the children in the same order bind resolves them. Nothing is checked here, so direct
   * callers must supply views from this layout.
   */
  public LayoutStuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgKaifang,
      @NonNull ImageView imgRedKaifang, @NonNull LinearLayout layoutAtricle,
      @NonNull LinearLayout layoutBooking, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutInquiry, @NonNull RelativeLayout layoutKaifang,
      @NonNull LinearLayout layoutOpenClose, @NonNull LinearLayout layoutPresent,
      @NonNull LinearLayout openMoreOption, @NonNull TextView tvMoreOption,
      @NonNull TextView tvOptionDiag) {
    this.rootView = rootView;
    this.imgKaifang = imgKaifang;
    this.imgRedKaifang = imgRedKaifang;
    this.layoutAtricle = layoutAtricle;
    this.layoutBooking = layoutBooking;
    this.layoutComment = layoutComment;
    this.layoutInquiry = layoutInquiry;
    this.layoutKaifang = layoutKaifang;
    this.layoutOpenClose = layoutOpenClose;
    this.layoutPresent = layoutPresent;
    this.openMoreOption = openMoreOption;
    this.tvMoreOption = tvMoreOption;
    this.tvOptionDiag = tvOptionDiag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root narrowed from the View type declared by the interface.
    return rootView;
  }

  @NonNull
  public static LayoutStuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which bind then casts to LinearLayout. attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_stu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the whole tree under the root, and the first view found with the id
      // is bound. Checks stop at the first absent view, so at most one id is reported per call.
      id = R.id.img_kaifang;
      ImageView imgKaifang = rootView.findViewById(id);
      if (imgKaifang == null) {
        break missingId;
      }

      id = R.id.img_red_kaifang;
      ImageView imgRedKaifang = rootView.findViewById(id);
      if (imgRedKaifang == null) {
        break missingId;
      }

      // The id name layout_atricle must match the layout resource exactly as spelled. Renaming it
      // in one place only makes this lookup return null and bind throw.
      id = R.id.layout_atricle;
      LinearLayout layoutAtricle = rootView.findViewById(id);
      if (layoutAtricle == null) {
        break missingId;
      }

      id = R.id.layout_booking;
      LinearLayout layoutBooking = rootView.findViewById(id);
      if (layoutBooking == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_inquiry;
      LinearLayout layoutInquiry = rootView.findViewById(id);
      if (layoutInquiry == null) {
        break missingId;
      }

      // This is the only child bound as a RelativeLayout. If the layout declared a LinearLayout
      // with this id, the assignment would throw ClassCastException rather than break to the
      // missing-id path.
      id = R.id.layout_kaifang;
      RelativeLayout layoutKaifang = rootView.findViewById(id);
      if (layoutKaifang == null) {
        break missingId;
      }

      id = R.id.layout_open_close;
      LinearLayout layoutOpenClose = rootView.findViewById(id);
      if (layoutOpenClose == null) {
        break missingId;
      }

      id = R.id.layout_present;
      LinearLayout layoutPresent = rootView.findViewById(id);
      if (layoutPresent == null) {
        break missingId;
      }

      // For example, if the first nine lookups succeed and open_more_option is absent, the block
      // exits here with id equal to R.id.open_more_option. tv_more_option and tv_option_diag are
      // then never looked up.
      id = R.id.open_more_option;
      LinearLayout openMoreOption = rootView.findViewById(id);
      if (openMoreOption == null) {
        break missingId;
      }

      id = R.id.tv_more_option;
      TextView tvMoreOption = rootView.findViewById(id);
      if (tvMoreOption == null) {
        break missingId;
      }

      id = R.id.tv_option_diag;
      TextView tvOptionDiag = rootView.findViewById(id);
      if (tvOptionDiag == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The cast still throws
      // ClassCastException if the root itself is not a LinearLayout.
      return new LayoutStuBinding((LinearLayout) rootView, imgKaifang, imgRedKaifang, layoutAtricle,
          layoutBooking, layoutComment, layoutInquiry, layoutKaifang, layoutOpenClose, layoutPresent,
          openMoreOption, tvMoreOption, tvOptionDiag);
    }
    // getResourceName returns the qualified form, so the example above produces "Missing required
    // view with ID: <package>:id/open_more_option".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
