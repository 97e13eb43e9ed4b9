/*
 * Holds typed references to the views of the activity_base_web_view layout, which has a
 * RelativeLayout root with a back button, an option image, two titles, a top bar, a progress area
 * and a CustomWebView. Callers get an instance from one of the inflate overloads, which inflate
 * the layout and pass its root to bind, or by calling bind on a view that is already inflated.
 * bind looks up each child by id and throws if any is absent, so a binding it returns never holds
 * a null field.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CustomWebView;

public final class ActivityBaseWebViewBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the passed view to RelativeLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView imgOption;

  /**
   * Declared only as View, so a caller needs a cast to use any method of a subclass.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RelativeLayout progressR1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final RelativeLayout top;

  /**
   * The generic findViewById result is cast when it is assigned. A view with this id that is not a
   * CustomWebView therefore throws ClassCastException inside bind.
   */
  @NonNull
  public final CustomWebView webview;

  public ActivityBaseWebViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton back,
      @NonNull ImageView imgOption, @NonNull View progressBar,
      @NonNull RelativeLayout progressR1, @NonNull TextView title, @NonNull TextView titleRight,
      @NonNull RelativeLayout top, @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.imgOption = imgOption;
    this.progressBar = progressBar;
    this.progressR1 = progressR1;
    this.title = title;
    this.titleRight = titleRight;
    this.top = top;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when the caller asks to attach. The parent only supplies
    // layout params here, and addView does the attaching. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_base_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebViewBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out while id still holds the id just tried, so
    // the first missing view in this order is the one reported.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imgOption = rootView.findViewById(id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_r1;
      RelativeLayout progressR1 = rootView.findViewById(id);
      if (progressR1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.webview;
      CustomWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityBaseWebViewBinding((RelativeLayout) rootView, back, imgOption,
          progressBar, progressR1, title, titleRight, top, webview);
    }
    // Reached only through a break. The message carries the full resource name, such as
    // "com.zenmerix.doctor:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
