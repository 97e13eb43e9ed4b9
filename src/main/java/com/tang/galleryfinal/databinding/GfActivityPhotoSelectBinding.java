/*
 * Holds typed references to the fifteen views of the gf_activity_photo_select layout under its
 * RelativeLayout root. The two inflate overloads lead into bind, which resolves every view by ID
 * in the same order as the fields. bind then either constructs the binding with all of them or
 * throws, naming the first absent view; the constructor itself does no checks. The fields are
 * final, so a binding always refers to the one view tree it was built from.
 */
package com.tang.galleryfinal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tang.galleryfinal.R;
import com.zenmerix.galleryfinal.widget.FloatingActionButton;

public final class GfActivityPhotoSelectBinding implements ViewBinding {
  /**
   * Root view; getRoot returns it so callers can place the whole tree at once.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabOk;

  @NonNull
  public final GridView gvPhotoList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFolderArrow;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivTakePhoto;

  /**
   * bind requires this view and every other field's view to exist, since none is optional here; a
   * layout that omits any of the fifteen IDs cannot be bound.
   */
  @NonNull
  public final LinearLayout llFolderPanel;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ListView lvFolderList;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final TextView tvChooseCount;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the field order and the order in which bind passes its results, so
   * these three must change together. Several parameters share the ImageView or TextView type, so
   * a swap would still compile.
   */
  public GfActivityPhotoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabOk, @NonNull GridView gvPhotoList, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivFolderArrow, @NonNull ImageView ivPreview,
      @NonNull ImageView ivTakePhoto, @NonNull LinearLayout llFolderPanel,
      @NonNull LinearLayout llTitle, @NonNull ListView lvFolderList,
      @NonNull RelativeLayout titlebar, @NonNull TextView tvChooseCount,
      @NonNull TextView tvEmptyView, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fabOk = fabOk;
    this.gvPhotoList = gvPhotoList;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivFolderArrow = ivFolderArrow;
    this.ivPreview = ivPreview;
    this.ivTakePhoto = ivTakePhoto;
    this.llFolderPanel = llFolderPanel;
    this.llTitle = llTitle;
    this.lvFolderList = lvFolderList;
    this.titlebar = titlebar;
    this.tvChooseCount = tvChooseCount;
    this.tvEmptyView = tvEmptyView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static GfActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout's
    // own root. addView on the next line then attaches it, and bind still receives the
    // RelativeLayout rather than parent.
    View root = inflater.inflate(R.layout.gf_activity_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Suppose both ll_title and tv_title are absent. The lookups from fab_ok through ll_folder_panel
   * succeed, ll_title fails first, and the exception names ll_title; tv_title is never looked up.
   */
  @NonNull
  public static GfActivityPhotoSelectBinding bind(@NonNull View rootView) {
    // On the first required view not found, leave the block with its ID in id.
    int id;
    missingId: {
      id = R.id.fab_ok;
      FloatingActionButton fabOk = rootView.findViewById(id);
      if (fabOk == null) {
        break missingId;
      }

      id = R.id.gv_photo_list;
      GridView gvPhotoList = rootView.findViewById(id);
      if (gvPhotoList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_folder_arrow;
      ImageView ivFolderArrow = rootView.findViewById(id);
      if (ivFolderArrow == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_folder_panel;
      LinearLayout llFolderPanel = rootView.findViewById(id);
      if (llFolderPanel == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lv_folder_list;
      ListView lvFolderList = rootView.findViewById(id);
      if (lvFolderList == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_choose_count;
      TextView tvChooseCount = rootView.findViewById(id);
      if (tvChooseCount == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GfActivityPhotoSelectBinding((RelativeLayout) rootView, fabOk, gvPhotoList, ivBack,
          ivClear, ivFolderArrow, ivPreview, ivTakePhoto, llFolderPanel, llTitle, lvFolderList,
          titlebar, tvChooseCount, tvEmptyView, tvSubTitle, tvTitle);
    }
    // Runs only after a break, because the block otherwise returns; getResourceName converts the
    // int id into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
