/*
 * Binds the item_secret_recipe_list layout to nine typed children under a RelativeLayout root.
 * inflate builds the view tree from the resource and passes its root to bind. bind resolves each
 * child by id, casts it to its declared type (EnableImgView, EnableTextView, ImageView or
 * TextView), and passes them all to the constructor. If a lookup returns null, bind throws a
 * NullPointerException naming that id, and none of the later lookups run.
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
import com.zenmerix.mvp.widgets.EnableImgView;
import com.zenmerix.mvp.widgets.EnableTextView;

public final class ItemSecretRecipeListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The layout must declare an EnableImgView under img_delete, since bind casts the found view to
   * that class.
   */
  @NonNull
  public final EnableImgView imgDelete;

  @NonNull
  public final EnableImgView imgEdit;

  @NonNull
  public final ImageView imgRecipePhoto;

  /**
   * Found under tv_allow_buy and cast to EnableTextView; a plain TextView under that id would make
   * bind throw ClassCastException.
   */
  @NonNull
  public final EnableTextView tvAllowBuy;

  @NonNull
  public final TextView tvBought;

  @NonNull
  public final TextView tvRecipeTitle;

  @NonNull
  public final EnableTextView tvSaveAlbum;

  @NonNull
  public final EnableTextView tvShare;

  @NonNull
  public final EnableTextView tvShow;

  public ItemSecretRecipeListBinding(@NonNull RelativeLayout rootView,
      @NonNull EnableImgView imgDelete, @NonNull EnableImgView imgEdit,
      @NonNull ImageView imgRecipePhoto, @NonNull EnableTextView tvAllowBuy,
      @NonNull TextView tvBought, @NonNull TextView tvRecipeTitle,
      @NonNull EnableTextView tvSaveAlbum, @NonNull EnableTextView tvShare,
      @NonNull EnableTextView tvShow) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgRecipePhoto = imgRecipePhoto;
    this.tvAllowBuy = tvAllowBuy;
    this.tvBought = tvBought;
    this.tvRecipeTitle = tvRecipeTitle;
    this.tvSaveAlbum = tvSaveAlbum;
    this.tvShare = tvShare;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecretRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container; the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecretRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params are built from it, and attachToRoot stays
    // false so the returned view is the root that bind searches and casts.
    View root = inflater.inflate(R.layout.item_secret_recipe_list, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecretRecipeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Nine lookups run in the order shown, and the first null ends the block. For example, if
    // img_recipe_photo and tv_share were both absent, the break happens at the third lookup with
    // id set to R.id.img_recipe_photo, and the message names that view.
    missingId: {
      id = R.id.img_delete;
      // findViewById searches the root and its descendants, and the cast fails if the view found
      // there is of a different type.
      EnableImgView imgDelete = (EnableImgView) rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      EnableImgView imgEdit = (EnableImgView) rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_recipe_photo;
      ImageView imgRecipePhoto = (ImageView) rootView.findViewById(id);
      if (imgRecipePhoto == null) {
        break missingId;
      }

      id = R.id.tv_allow_buy;
      EnableTextView tvAllowBuy = (EnableTextView) rootView.findViewById(id);
      if (tvAllowBuy == null) {
        break missingId;
      }

      id = R.id.tv_bought;
      TextView tvBought = (TextView) rootView.findViewById(id);
      if (tvBought == null) {
        break missingId;
      }

      id = R.id.tv_recipe_title;
      TextView tvRecipeTitle = (TextView) rootView.findViewById(id);
      if (tvRecipeTitle == null) {
        break missingId;
      }

      id = R.id.tv_save_album;
      EnableTextView tvSaveAlbum = (EnableTextView) rootView.findViewById(id);
      if (tvSaveAlbum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      EnableTextView tvShare = (EnableTextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_show;
      EnableTextView tvShow = (EnableTextView) rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new ItemSecretRecipeListBinding((RelativeLayout) rootView, imgDelete, imgEdit,
          imgRecipePhoto, tvAllowBuy, tvBought, tvRecipeTitle, tvSaveAlbum, tvShare, tvShow);
    }
    // id holds the first id that failed, because each assignment comes just before its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
