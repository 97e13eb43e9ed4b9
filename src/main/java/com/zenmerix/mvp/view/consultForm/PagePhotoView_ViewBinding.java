/*
 * Binds PagePhotoView's views, click and touch listeners and resources from an inflated hierarchy,
 * and clears them again in unbind. The constructor looks up each required view by id, casts it to
 * its field type, and keeps the four interactive views so unbind can detach their listeners.
 * Clicks go to autoFocus, takePhoto, retake and saveAndNext, and touches on the surface go to
 * onTouchSurface. Colors, drawables and strings are resolved through the source view's context.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.zenmerix.mvp.view.consultForm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;
import com.zenmerix.doctor.widgets.SquareImageView;
import com.zenmerix.mvp.widgets.CameraSurfaceView;

public class PagePhotoView_ViewBinding extends PageBaseView_ViewBinding {
  /**
   * Set to null by unbind and checked there to detect a second call.
   */
  public PagePhotoView target;

  /**
   * Held only so unbind can remove the listeners set on these views.
   */
  public View viewSurface;
  public View viewImgTake;
  public View viewTvRetake;
  public View viewTvSave;

  @UiThread
  public PagePhotoView_ViewBinding(PagePhotoView target) {
    // With one argument the target is also the root searched for the child views.
    this(target, target);
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public PagePhotoView_ViewBinding(final PagePhotoView target, View source) {
    // The base binding fills the fields declared in PageBaseView before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and methods in that error.
    view = Utils.findRequiredView(source, R.id.surfaceView, "field 'surfaceView', method 'autoFocus', and method 'onTouchSurface'");
    target.surfaceView = Utils.castView(view, R.id.surfaceView, "field 'surfaceView'", CameraSurfaceView.class);
    viewSurface = view;
    // Debounced clicks ignore further clicks until the main thread re-enables them, so a double
    // tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.autoFocus();
      }
    });
    // The target's return value decides whether the touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0,
          MotionEvent p1) {
        return target.onTouchSurface(p1);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.layoutShadowBottom = Utils.findRequiredViewAsType(source, R.id.layout_shadow_bottom, "field 'layoutShadowBottom'", RelativeLayout.class);
    target.layoutShadowTop = Utils.findRequiredViewAsType(source, R.id.layout_shadow_top, "field 'layoutShadowTop'", LinearLayout.class);
    target.imgDemo = Utils.findRequiredViewAsType(source, R.id.img_demo, "field 'imgDemo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_take, "field 'imgTake' and method 'takePhoto'");
    target.imgTake = Utils.castView(view, R.id.img_take, "field 'imgTake'", ImageView.class);
    viewImgTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.takePhoto();
      }
    });
    target.layoutTake = Utils.findRequiredViewAsType(source, R.id.layout_take, "field 'layoutTake'", RelativeLayout.class);
    // viewShadowTop is a plain View, so no cast is needed.
    target.viewShadowTop = Utils.findRequiredView(source, R.id.view_shadow_top, "field 'viewShadowTop'");
    target.imgConfirm = Utils.findRequiredViewAsType(source, R.id.img_confirm, "field 'imgConfirm'", SquareImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_retake, "field 'tvRetake' and method 'retake'");
    target.tvRetake = Utils.castView(view, R.id.tv_retake, "field 'tvRetake'", SingleLineZoomTextView.class);
    viewTvRetake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.retake();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'saveAndNext'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", SingleLineZoomTextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.saveAndNext();
      }
    });
    target.layoutConfirm = Utils.findRequiredViewAsType(source, R.id.layout_confirm, "field 'layoutConfirm'", LinearLayout.class);
    target.imgFocusArea = Utils.findRequiredViewAsType(source, R.id.img_focus_area, "field 'imgFocusArea'", ImageView.class);

    // Resources come from the source view's context so they match the inflated hierarchy.
    Context context = source.getContext();
    Resources res = context.getResources();
    // The color comes from the com.zenmerix.amap resources, matching the @BindColor declaration. All
    // other resources come from com.zenmerix.doctor.
    target.colorWhite = ContextCompat.getColor(context, com.zenmerix.amap.R.color.white);
    target.iconPhotoArea = ContextCompat.getDrawable(context, R.drawable.icon_photo_area);
    target.drawableFace = ContextCompat.getDrawable(context, R.drawable.icon_photo_demo_face);
    target.drawableTongueBase = ContextCompat.getDrawable(context, R.drawable.icon_photo_demo_tongue_base);
    target.drawableTongueBottom = ContextCompat.getDrawable(context, R.drawable.icon_photo_demo_tongue_bottom);
    // Strings are read once at bind time and are not refreshed afterward.
    target.strSave = res.getString(R.string.saveAndNext);
    target.strUploading = res.getString(R.string.uploading);
  }

  @Override
  public void unbind() {
    PagePhotoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call hits the guard above.
    this.target = null;

    target.surfaceView = null;
    target.tvTip = null;
    target.tvPrompt = null;
    target.layoutShadowBottom = null;
    target.layoutShadowTop = null;
    target.imgDemo = null;
    target.imgTake = null;
    target.layoutTake = null;
    target.viewShadowTop = null;
    target.imgConfirm = null;
    target.tvRetake = null;
    target.tvSave = null;
    target.layoutConfirm = null;
    target.imgFocusArea = null;

    // Detaching listeners drops their references to the target, letting the view be collected.
    viewSurface.setOnClickListener(null);
    viewSurface.setOnTouchListener(null);
    viewSurface = null;
    viewImgTake.setOnClickListener(null);
    viewImgTake = null;
    viewTvRetake.setOnClickListener(null);
    viewTvRetake = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;

    // Base fields are cleared last, after this class's own.
    super.unbind();
  }
}
