/*
 * Binds the activity_my_article layout to typed fields for its LinearLayout root and six children.
 * inflate creates the tree from that layout, attaches it to a parent when asked, and passes the
 * root to bind. bind finds the six children by ID in a fixed order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing view.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenmerix.doctor.R;

public final class ActivityMyArticleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final FloatingActionButton floatActionBtn;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final RecyclerView recyclerArticle;

  public ActivityMyArticleBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardSearch,
      @NonNull FloatingActionButton floatActionBtn, @NonNull ImageView imgBanner,
      @NonNull ImageView imgGuide, @NonNull RecyclerView recyclerArticle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardSearch = cardSearch;
    this.floatActionBtn = floatActionBtn;
    this.imgBanner = imgBanner;
    this.imgGuide = imgGuide;
    this.recyclerArticle = recyclerArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the layout's root, not parent; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_my_article, parent, false);
    // addView is called on parent, so this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyArticleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps past the return to the error code, with id set to the view
    // just looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card_search;
      CardView cardSearch = (CardView) rootView.findViewById(id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.float_action_btn;
      // The cast matches the type this binding declares; a view of another type under this ID
      // throws ClassCastException.
      FloatingActionButton floatActionBtn = (FloatingActionButton) rootView.findViewById(id);
      if (floatActionBtn == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = (ImageView) rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_guide;
      ImageView imgGuide = (ImageView) rootView.findViewById(id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.recycler_article;
      RecyclerView recyclerArticle = (RecyclerView) rootView.findViewById(id);
      if (recyclerArticle == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is cast rather than searched, so it must be a
      // LinearLayout.
      return new ActivityMyArticleBinding((LinearLayout) rootView, appBarLayout, cardSearch,
          floatActionBtn, imgBanner, imgGuide, recyclerArticle);
    }
    // The numeric ID becomes its resource name; a missing img_guide, for example, is reported by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
