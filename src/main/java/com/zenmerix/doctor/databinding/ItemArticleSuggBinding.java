/*
 * Binds an inflated item_article_sugg layout to typed fields: inflate builds the view tree from
 * R.layout.item_article_sugg and hands its root to bind, which looks up seven child views by id
 * and passes them with the root to the constructor. The resulting object holds final references
 * only, so callers read the views through its public fields or through getRoot. Any absent child
 * id makes bind throw, so an instance exists only when all seven views were found.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.mvp.widgets.TagTextView;

public final class ItemArticleSuggBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgIcon;

  @NonNull
  public final LinearLayout layoutSugg;

  @NonNull
  public final TagTextView tagview;

  @NonNull
  public final TextView tvArticleDesc;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvReadNum;

  public ItemArticleSuggBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgIcon,
      @NonNull LinearLayout layoutSugg, @NonNull TagTextView tagview,
      @NonNull TextView tvArticleDesc, @NonNull TextView tvArticleTitle, @NonNull TextView tvAuthor,
      @NonNull TextView tvReadNum) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutSugg = layoutSugg;
    this.tagview = tagview;
    this.tvArticleDesc = tvArticleDesc;
    this.tvArticleTitle = tvArticleTitle;
    this.tvAuthor = tvAuthor;
    this.tvReadNum = tvReadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleSuggBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleSuggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it; attaching
    // is done separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_article_sugg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleSuggBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing the break leaves id
    // naming the first one absent in this order, for example tv_author if the five before it were
    // found.
    missingId: {
      id = R.id.img_icon;
      CircleImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_sugg;
      LinearLayout layoutSugg = rootView.findViewById(id);
      if (layoutSugg == null) {
        break missingId;
      }

      id = R.id.tagview;
      TagTextView tagview = rootView.findViewById(id);
      if (tagview == null) {
        break missingId;
      }

      id = R.id.tv_article_desc;
      TextView tvArticleDesc = rootView.findViewById(id);
      if (tvArticleDesc == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      return new ItemArticleSuggBinding((LinearLayout) rootView, imgIcon, layoutSugg, tagview,
          tvArticleDesc, tvArticleTitle, tvAuthor, tvReadNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
