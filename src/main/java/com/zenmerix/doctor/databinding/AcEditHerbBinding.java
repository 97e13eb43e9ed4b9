/*
 * Binds the herb editing screen's layout, ac_edit_herb, to typed fields. inflate builds the view
 * tree without attaching it, adds it to the parent only when asked, and hands it to bind. bind
 * looks up every required child by id and passes them all to the constructor. The root serves both
 * as rootView and as acEditHerb, and the layout_error child is wrapped in its own
 * LayoutNoResultBinding. If any lookup returns null, bind stops at that child and throws a
 * NullPointerException naming its resource, so bind never builds a binding with a missing view.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensatia.basemodule.databinding.LayoutNoResultBinding;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SpecificationBtn;

public final class AcEditHerbBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; when built by bind it is the same object as
   * acEditHerb.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout acEditHerb;

  /**
   * A ViewStub: once the stub is inflated it leaves the view tree, yet this field still refers to
   * the stub and not to the view that replaced it.
   */
  @NonNull
  public final ViewStub alphakeyboard;

  @NonNull
  public final TextView btnDrugStore;

  @NonNull
  public final TextView btnKeyboard;

  @NonNull
  public final RelativeLayout keybord;

  @NonNull
  public final LinearLayout layoutBottomBtns;

  @NonNull
  public final LinearLayout layoutBtnNew;

  @NonNull
  public final RelativeLayout layoutBtnOld;

  @NonNull
  public final ViewStub layoutCommonDrugs;

  /**
   * A nested binding around the layout_error child, built in bind by LayoutNoResultBinding.bind.
   */
  @NonNull
  public final LayoutNoResultBinding layoutError;

  @NonNull
  public final LinearLayout layoutRcParent;

  @NonNull
  public final LinearLayout layoutSugg;

  @NonNull
  public final LinearLayout layoutTopBtns;

  @NonNull
  public final ViewStub numkeyboard;

  @NonNull
  public final HorizontalScrollView scrollViewSugg;

  @NonNull
  public final LinearLayout suggherbs;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * bind casts the found view to SpecificationBtn, so the layout must use that class or a subclass
   * for tv_bulk, or a ClassCastException follows.
   */
  @NonNull
  public final SpecificationBtn tvBulk;

  @NonNull
  public final TextView tvChooseSuggAlert;

  @NonNull
  public final SpecificationBtn tvMinipack;

  @NonNull
  public final TextView tvTypeBag;

  @NonNull
  public final TextView tvTypeGram;

  @NonNull
  public final RecyclerView viewGroupHerb;

  @NonNull
  public final View viewYinying;

  @NonNull
  public final LinearLayout layoutBottomChild;

  /**
   * Stores the views as given with no checks; bind is the path that ensures each one was found.
   */
  public AcEditHerbBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout acEditHerb,
      @NonNull ViewStub alphakeyboard, @NonNull TextView btnDrugStore,
      @NonNull TextView btnKeyboard, @NonNull RelativeLayout keybord,
      @NonNull LinearLayout layoutBottomBtns, @NonNull LinearLayout layoutBtnNew,
      @NonNull RelativeLayout layoutBtnOld, @NonNull ViewStub layoutCommonDrugs,
      @NonNull LayoutNoResultBinding layoutError, @NonNull LinearLayout layoutRcParent,
      @NonNull LinearLayout layoutSugg, @NonNull LinearLayout layoutTopBtns,
      @NonNull ViewStub numkeyboard, @NonNull HorizontalScrollView scrollViewSugg,
      @NonNull LinearLayout suggherbs, @NonNull LinearLayout toolbar,
      @NonNull SpecificationBtn tvBulk, @NonNull TextView tvChooseSuggAlert,
      @NonNull SpecificationBtn tvMinipack, @NonNull TextView tvTypeBag,
      @NonNull TextView tvTypeGram, @NonNull RecyclerView viewGroupHerb, @NonNull View viewYinying, @NonNull LinearLayout layoutBottomChild) {
    this.rootView = rootView;
    this.acEditHerb = acEditHerb;
    this.alphakeyboard = alphakeyboard;
    this.btnDrugStore = btnDrugStore;
    this.btnKeyboard = btnKeyboard;
    this.keybord = keybord;
    this.layoutBottomBtns = layoutBottomBtns;
    this.layoutBtnNew = layoutBtnNew;
    this.layoutBtnOld = layoutBtnOld;
    this.layoutCommonDrugs = layoutCommonDrugs;
    this.layoutError = layoutError;
    this.layoutRcParent = layoutRcParent;
    this.layoutSugg = layoutSugg;
    this.layoutTopBtns = layoutTopBtns;
    this.numkeyboard = numkeyboard;
    this.scrollViewSugg = scrollViewSugg;
    this.suggherbs = suggherbs;
    this.toolbar = toolbar;
    this.tvBulk = tvBulk;
    this.tvChooseSuggAlert = tvChooseSuggAlert;
    this.tvMinipack = tvMinipack;
    this.tvTypeBag = tvTypeBag;
    this.tvTypeGram = tvTypeGram;
    this.viewGroupHerb = viewGroupHerb;
    this.viewYinying = viewYinying;
    this.layoutBottomChild = layoutBottomChild;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's own layout_* attributes are not applied.
   */
  @NonNull
  public static AcEditHerbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcEditHerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes the inflater return the layout root rather than the
    // parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.ac_edit_herb, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the given root to RelativeLayout first, so a root of any other type throws
   * ClassCastException before any child is looked up.
   */
  @NonNull
  public static AcEditHerbBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    RelativeLayout acEditHerb = (RelativeLayout) rootView;

    // Holds the id of the child being looked up; it is read after the block only when a lookup
    // broke out.
    int id;
    missingId: {
      // Lookups run in a fixed order, so the error names the first missing child in that order: if
      // both keybord and toolbar are absent, the message names keybord.
      id = R.id.alphakeyboard;
      ViewStub alphakeyboard = (ViewStub) rootView.findViewById(id);
      if (alphakeyboard == null) {
        break missingId;
      }

      id = R.id.btn_drug_store;
      TextView btnDrugStore = (TextView) rootView.findViewById(id);
      if (btnDrugStore == null) {
        break missingId;
      }

      id = R.id.btn_keyboard;
      TextView btnKeyboard = (TextView) rootView.findViewById(id);
      if (btnKeyboard == null) {
        break missingId;
      }

      id = R.id.keybord;
      RelativeLayout keybord = (RelativeLayout) rootView.findViewById(id);
      if (keybord == null) {
        break missingId;
      }

      id = R.id.layout_bottom_btns;
      LinearLayout layoutBottomBtns = (LinearLayout) rootView.findViewById(id);
      if (layoutBottomBtns == null) {
        break missingId;
      }

      id = R.id.layout_btn_new;
      LinearLayout layoutBtnNew = (LinearLayout) rootView.findViewById(id);
      if (layoutBtnNew == null) {
        break missingId;
      }

      id = R.id.layout_btn_old;
      RelativeLayout layoutBtnOld = (RelativeLayout) rootView.findViewById(id);
      if (layoutBtnOld == null) {
        break missingId;
      }

      id = R.id.layout_common_drugs;
      ViewStub layoutCommonDrugs = (ViewStub) rootView.findViewById(id);
      if (layoutCommonDrugs == null) {
        break missingId;
      }

      // Found as a plain View; only its presence is checked here, and its inside is left to
      // LayoutNoResultBinding.bind.
      id = R.id.layout_error;
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutNoResultBinding binding_layoutError = LayoutNoResultBinding.bind(layoutError);

      id = R.id.layout_rc_parent;
      LinearLayout layoutRcParent = (LinearLayout) rootView.findViewById(id);
      if (layoutRcParent == null) {
        break missingId;
      }

      id = R.id.layout_sugg;
      LinearLayout layoutSugg = (LinearLayout) rootView.findViewById(id);
      if (layoutSugg == null) {
        break missingId;
      }

      id = R.id.layout_top_btns;
      LinearLayout layoutTopBtns = (LinearLayout) rootView.findViewById(id);
      if (layoutTopBtns == null) {
        break missingId;
      }

      id = R.id.numkeyboard;
      ViewStub numkeyboard = (ViewStub) rootView.findViewById(id);
      if (numkeyboard == null) {
        break missingId;
      }

      id = R.id.scrollView_sugg;
      HorizontalScrollView scrollViewSugg = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollViewSugg == null) {
        break missingId;
      }

      id = R.id.suggherbs;
      LinearLayout suggherbs = (LinearLayout) rootView.findViewById(id);
      if (suggherbs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bulk;
      SpecificationBtn tvBulk = (SpecificationBtn) rootView.findViewById(id);
      if (tvBulk == null) {
        break missingId;
      }

      id = R.id.tv_choose_sugg_alert;
      TextView tvChooseSuggAlert = (TextView) rootView.findViewById(id);
      if (tvChooseSuggAlert == null) {
        break missingId;
      }

      id = R.id.tv_minipack;
      SpecificationBtn tvMinipack = (SpecificationBtn) rootView.findViewById(id);
      if (tvMinipack == null) {
        break missingId;
      }

      id = R.id.tv_type_bag;
      TextView tvTypeBag = (TextView) rootView.findViewById(id);
      if (tvTypeBag == null) {
        break missingId;
      }

      id = R.id.tv_type_gram;
      TextView tvTypeGram = (TextView) rootView.findViewById(id);
      if (tvTypeGram == null) {
        break missingId;
      }

      id = R.id.viewGroup_herb;
      RecyclerView viewGroupHerb = (RecyclerView) rootView.findViewById(id);
      if (viewGroupHerb == null) {
        break missingId;
      }

      // Kept as a plain View, so any view class works for view_yinying.
      id = R.id.view_yinying;
      View viewYinying = rootView.findViewById(id);
      if (viewYinying == null) {
        break missingId;
      }

      id = R.id.layout_bottom_child;
      // Has no explicit cast; the generic return type of findViewById is inferred as LinearLayout.
      LinearLayout layoutBottomChild = rootView.findViewById(id);
      if (layoutBottomChild == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is passed twice, as rootView and as
      // acEditHerb.
      return new AcEditHerbBinding((RelativeLayout) rootView, acEditHerb, alphakeyboard,
          btnDrugStore, btnKeyboard, keybord, layoutBottomBtns, layoutBtnNew, layoutBtnOld,
          layoutCommonDrugs, binding_layoutError, layoutRcParent, layoutSugg, layoutTopBtns,
          numkeyboard, scrollViewSugg, suggherbs, toolbar, tvBulk, tvChooseSuggAlert, tvMinipack,
          tvTypeBag, tvTypeGram, viewGroupHerb, viewYinying, layoutBottomChild);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
