/*
 * Gives typed, final references to the RelativeLayout root and eight children of the secret recipe
 * sharing layout. These include an EditText, an image, a NestedScrollView, a RecyclerView, a
 * toolbar and two text views. Both inflate overloads pass the new tree to bind, which requires all
 * eight ids in a fixed order. It builds the binding only when every lookup succeeds and otherwise
 * throws naming the first missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivitySecretRecipeSharedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etExplain;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout layoutSendWechat;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSendWechat;

  public ActivitySecretRecipeSharedBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etExplain, @NonNull ImageView imgPic,
      @NonNull LinearLayout layoutSendWechat, @NonNull RecyclerView recycler,
      @NonNull NestedScrollView scrollView, @NonNull XLToolbar toolbar,
      @NonNull TextView tvPublish, @NonNull TextView tvSendWechat) {
    this.rootView = rootView;
    this.etExplain = etExplain;
    this.imgPic = imgPic;
    this.layoutSendWechat = layoutSendWechat;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvPublish = tvPublish;
    this.tvSendWechat = tvSendWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretRecipeSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the parent only determines layout parameters for the root. When
   * attachToParent is true the root is added with addView, and a null parent then fails.
   */
  @NonNull
  public static ActivitySecretRecipeSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_secret_recipe_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretRecipeSharedBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run from et_explain to tv_send_wechat and stop at the first null, leaving id on that
    // view. For example, if img_pic is missing, the message names img_pic and the six later ids
    // are never searched.
    missingId: {
      id = R.id.et_explain;
      EditText etExplain = rootView.findViewById(id);
      if (etExplain == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.layout_send_wechat;
      LinearLayout layoutSendWechat = rootView.findViewById(id);
      if (layoutSendWechat == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_send_wechat;
      TextView tvSendWechat = rootView.findViewById(id);
      if (tvSendWechat == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, even when all
      // eight children were found.
      return new ActivitySecretRecipeSharedBinding((RelativeLayout) rootView, etExplain, imgPic,
          layoutSendWechat, recycler, scrollView, toolbar, tvPublish, tvSendWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
