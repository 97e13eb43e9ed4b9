/*
 * Binds the layout_left_commodity layout to typed references. inflate builds the view tree from
 * that layout without letting the inflater attach it, adds it to a parent only on request, and
 * hands the root to bind. bind looks up twelve child views by id in a fixed order and, only when
 * every lookup succeeds, passes them with the root to the constructor, which keeps them in public
 * final fields. A missing id stops the lookups at once and surfaces as a NullPointerException
 * naming that id. After construction the object holds no other state, so callers read the fields
 * and getRoot directly.
 */
package com.zenmerix.doctor.databinding;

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

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.chat.widget.MemberInfoView;

public final class LayoutLeftCommodityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final ImageView imgIconType;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final LinearLayout layoutDirect;

  @NonNull
  public final View line;

  @NonNull
  public final MemberInfoView mbInfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvServiceEnd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View xuxian;

  /**
   * Stores the references as given without checking them; bind is the path that ensures each one
   * is non-null and was found under rootView.
   */
  public LayoutLeftCommodityBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headRight, @NonNull ImageView imgIconType,
      @NonNull RelativeLayout layoutCard, @NonNull LinearLayout layoutDirect, @NonNull View line,
      @NonNull MemberInfoView mbInfo, @NonNull TextView time, @NonNull TextView tvBottom,
      @NonNull TextView tvContent, @NonNull TextView tvServiceEnd, @NonNull TextView tvTitle,
      @NonNull View xuxian) {
    this.rootView = rootView;
    this.headRight = headRight;
    this.imgIconType = imgIconType;
    this.layoutCard = layoutCard;
    this.layoutDirect = layoutDirect;
    this.line = line;
    this.mbInfo = mbInfo;
    this.time = time;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvServiceEnd = tvServiceEnd;
    this.tvTitle = tvTitle;
    this.xuxian = xuxian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so layout_ attributes on the layout's root element
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; a given parent
    // only supplies layout params, and the one attach is done explicitly below so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.layout_left_commodity, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeftCommodityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run from head_right to xuxian; example: if only tv_service_end is absent, the nine
    // lookups before it succeed, id then holds R.id.tv_service_end, and the break skips the last
    // two lookups and the constructor.
    missingId: {
      id = R.id.head_right;
      CircleImageView headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.img_icon_type;
      ImageView imgIconType = rootView.findViewById(id);
      if (imgIconType == null) {
        break missingId;
      }

      id = R.id.layout_card;
      RelativeLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_direct;
      LinearLayout layoutDirect = rootView.findViewById(id);
      if (layoutDirect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mb_info;
      MemberInfoView mbInfo = rootView.findViewById(id);
      if (mbInfo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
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

      id = R.id.xuxian;
      View xuxian = rootView.findViewById(id);
      if (xuxian == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-id error.
      return new LayoutLeftCommodityBinding((RelativeLayout) rootView, headRight, imgIconType,
          layoutCard, layoutDirect, line, mbInfo, time, tvBottom, tvContent, tvServiceEnd, tvTitle,
          xuxian);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
