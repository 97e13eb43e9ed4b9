/*
 * Binds the layout_left_h5 layout. inflate inflates it unattached, attaches it to the parent only
 * on request and passes the root to bind, which resolves eight child views by id and builds the
 * binding only if all are present. The lookups share ids such as layout_card, mb_info, time and
 * tv_title with the commodity binding, but this layout's avatar is a LeftCircleImg found under
 * img_left_circle. The first absent id aborts binding with a NullPointerException that carries its
 * resource name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.doctor.chat.widget.MemberInfoView;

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
  public final MemberInfoView mbInfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvServiceEnd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and the eight children in bind's lookup order and keeps them as given, with no
   * checks.
   */
  public LayoutLeftH5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIconType,
      @NonNull LeftCircleImg imgLeftCircle, @NonNull RelativeLayout layoutCard,
      @NonNull MemberInfoView mbInfo, @NonNull TextView time, @NonNull TextView tvContent,
      @NonNull TextView tvServiceEnd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIconType = imgIconType;
    this.imgLeftCircle = imgLeftCircle;
    this.layoutCard = layoutCard;
    this.mbInfo = mbInfo;
    this.time = time;
    this.tvContent = tvContent;
    this.tvServiceEnd = tvServiceEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater regardless of attachToParent, so the view cannot be added
    // twice; the parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_left_h5, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeftH5Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups go in a fixed order, img_icon_type first and tv_title last; example: with
    // img_left_circle absent, id already equals R.id.img_left_circle when its null check breaks
    // out, so that is the name reported even if later ids are also absent.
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

      // Reached only when all eight lookups found a view; the cast to RelativeLayout can still
      // throw ClassCastException if the root is another type.
      return new LayoutLeftH5Binding((RelativeLayout) rootView, imgIconType, imgLeftCircle,
          layoutCard, mbInfo, time, tvContent, tvServiceEnd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
