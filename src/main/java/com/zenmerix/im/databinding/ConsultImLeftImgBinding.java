/*
 * Wraps the consult_im_left_img layout in a holder whose final fields point at its RelativeLayout
 * root and its image, imgLeftCircle, layoutImg and time children. Both inflate overloads end in
 * bind. bind looks the children up by ID in a fixed order and either builds the holder or throws,
 * naming the first ID it could not find.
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
import com.zenmerix.im.widget.LeftCircleImg;

public final class ConsultImLeftImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LeftCircleImg imgLeftCircle;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final TextView time;

  public ConsultImLeftImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LeftCircleImg imgLeftCircle, @NonNull LinearLayout layoutImg,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.image = image;
    this.imgLeftCircle = imgLeftCircle;
    this.layoutImg = layoutImg;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImLeftImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the inflater uses parent only
    // to build the root's layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.consult_im_left_img, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftImgBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor call; id still
    // holds the ID searched last, and that is the one reported below.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_left_circle;
      LeftCircleImg imgLeftCircle = rootView.findViewById(id);
      if (imgLeftCircle == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ConsultImLeftImgBinding((RelativeLayout) rootView, image, imgLeftCircle,
          layoutImg, time);
    }
    // If image is found but img_left_circle is not, id is R.id.img_left_circle here, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
