/*
 * Connects a WriteArticleActivity to the views of its layout and to a few of its resources, and
 * removes those links again on request. The constructor looks up each required view by id, casts
 * it to the type of the activity's field and stores it there. Seventeen clickable views also get a
 * listener: the close, complete and write-on-computer views forward to onClick, and the fourteen
 * editor toolbar views forward to jsOnClick. It then reads one dimension and ten strings from the
 * source view's Resources into the activity. The binding keeps its own reference to each clickable
 * view so that unbind can still detach the listeners after it has nulled the activity's fields.
 */
package com.zenmerix.mvp.activity.article;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.im.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Implements Butterknife's Unbinder, so whoever creates this object must keep it and call unbind
 * once, when the views are no longer needed.
 */
public class WriteArticleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, where null is taken to mean the bindings are
   * already gone.
   */
  public WriteArticleActivity target;

  /**
   * These seventeen fields hold the clickable views. unbind nulls the activity's own fields first,
   * so without these copies it could no longer reach the views to remove their listeners.
   */
  public View imgCloseView;

  public View tvCompleteView;

  public View tvWriteComputerView;

  public View actionBoldView;

  public View actionFontSizeView;

  public View actionGravityView;

  public View actionListView;

  public View actionPictureView;

  public View actionSplitView;

  public View tvH1View;

  public View tvH2View;

  public View tvContentView;

  public View actionUnorderListView;

  public View actionOrderListView;

  public View actionGravityLeftView;

  public View actionGravityCenterView;

  public View actionGravityRightView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs. Otherwise Utils.findRequiredView does not find the ids and throws.
   */
  @UiThread
  public WriteArticleActivity_ViewBinding(WriteArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each description string passed to Utils is used only in the exception message when a view is
   * missing or has the wrong type, so a layout mismatch fails here at bind time rather than later
   * with a null field.
   */
  @UiThread
  public WriteArticleActivity_ViewBinding(final WriteArticleActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is first found as a plain View, then cast into the
    // activity's field, then given a listener.
    View view;
    // img_close here and x20 below resolve through com.zenmerix.im.R, while every other id uses
    // com.zenmerix.doctor.R. Both must refer to ids and resources present in the inflated layout.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap on close produces a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvComplete, tvWriteComputer and imgClose all call the same onClick, so the activity has to
    // tell them apart by the id of v.
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, com.zenmerix.doctor.R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.tv_write_computer, "field 'tvWriteComputer' and method 'onClick'");
    target.tvWriteComputer = Utils.castView(view, com.zenmerix.doctor.R.id.tv_write_computer, "field 'tvWriteComputer'", TextView.class);
    tvWriteComputerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // have no click handler, so no View copy is kept for them.
    target.edTitle = Utils.findRequiredViewAsType(source, com.zenmerix.doctor.R.id.ed_title, "field 'edTitle'", FocusChangeEditText.class);
    // The RichEditor is looked up by the id webView, so the field name and the id name differ
    // here.
    target.mEditor = Utils.findRequiredViewAsType(source, com.zenmerix.doctor.R.id.webView, "field 'mEditor'", RichEditor.class);
    // Every toolbar button from here on routes to jsOnClick. Adding a button means adding a branch
    // for its id there, or the click has no effect.
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.action_bold, "field 'actionBold' and method 'jsOnClick'");
    target.actionBold = Utils.castView(view, com.zenmerix.doctor.R.id.action_bold, "field 'actionBold'", ImageButton.class);
    actionBoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jsOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.action_font_size, "field 'actionFontSize' and method 'jsOnClick'");
    target.actionFontSize = Utils.castView(view, com.zenmerix.doctor.R.id.action_font_size, "field 'actionFontSize'", ImageButton.class);
    actionFontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jsOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.action_gravity, "field 'actionGravity' and method 'jsOnClick'");
    target.actionGravity = Utils.castView(view, com.zenmerix.doctor.R.id.action_gravity, "field 'actionGravity'", ImageButton.class);
    actionGravityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jsOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.action_list, "field 'actionList' and method 'jsOnClick'");
    target.actionList = Utils.castView(view, com.zenmerix.doctor.R.id.action_list, "field 'actionList'", ImageButton.class);
    actionListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jsOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.action_picture, "field 'actionPicture' and method 'jsOnClick'");
    target.actionPicture = Utils.castView(view, com.zenmerix.doctor.R.id.action_picture, "field 'actionPicture'", ImageButton.class);
    actionPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jsOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.action_split, "field 'actionSplit' and method 'jsOnClick'");
    target.actionSplit = Utils.castView(view, com.zenmerix.doctor.R.id.action_split, "field 'actionSplit'", ImageButton.class);
    actionSplitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jsOnClick(v);
      }
    });
    // This container has no listener and is only stored on the activity.
    target.layoutOption = Utils.findRequiredViewAsType(source, com.zenmerix.doctor.R.id.layout_option, "field 'layoutOption'", LinearLayout.class);
    // The id action_h1 is bound to a TextView field, not an ImageButton. castView throws if the
    // layout declares anything that is not a TextView under this id.
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.action_h1, "field 'tvH1' and method 'jsOnClick'");
    target.tvH1 = Utils.castView(view, com.zenmerix.doctor.R.id.action_h1, "field 'tvH1'", TextView.class);
    tvH1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jsOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.action_h2, "field 'tvH2' and method 'jsOnClick'");
    target.tvH2 = Utils.castView(view, com.zenmerix.doctor.R.id.action_h2, "field 'tvH2'", TextView.class);
    tvH2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jsOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.action_content, "field 'tvContent' and method 'jsOnClick'");
    target.tvContent = Utils.castView(view, com.zenmerix.doctor.R.id.action_content, "field 'tvContent'", TextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jsOnClick(v);
      }
    });
    // cardTitle, cardOrder and cardGravity are CardViews stored without listeners.
    target.cardTitle = Utils.findRequiredViewAsType(source, com.zenmerix.doctor.R.id.card_title, "field 'cardTitle'", CardView.class);
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.action_unorder_list, "field 'actionUnorderList' and method 'jsOnClick'");
    target.actionUnorderList = Utils.castView(view, com.zenmerix.doctor.R.id.action_unorder_list, "field 'actionUnorderList'", ImageButton.class);
    actionUnorderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jsOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.action_order_list, "field 'actionOrderList' and method 'jsOnClick'");
    target.actionOrderList = Utils.castView(view, com.zenmerix.doctor.R.id.action_order_list, "field 'actionOrderList'", ImageButton.class);
    actionOrderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jsOnClick(v);
      }
    });
    target.cardOrder = Utils.findRequiredViewAsType(source, com.zenmerix.doctor.R.id.card_order, "field 'cardOrder'", CardView.class);
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.action_gravity_left, "field 'actionGravityLeft' and method 'jsOnClick'");
    target.actionGravityLeft = Utils.castView(view, com.zenmerix.doctor.R.id.action_gravity_left, "field 'actionGravityLeft'", ImageButton.class);
    actionGravityLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jsOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.action_gravity_center, "field 'actionGravityCenter' and method 'jsOnClick'");
    target.actionGravityCenter = Utils.castView(view, com.zenmerix.doctor.R.id.action_gravity_center, "field 'actionGravityCenter'", ImageButton.class);
    actionGravityCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jsOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.action_gravity_right, "field 'actionGravityRight' and method 'jsOnClick'");
    target.actionGravityRight = Utils.castView(view, com.zenmerix.doctor.R.id.action_gravity_right, "field 'actionGravityRight'", ImageButton.class);
    actionGravityRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jsOnClick(v);
      }
    });
    target.cardGravity = Utils.findRequiredViewAsType(source, com.zenmerix.doctor.R.id.card_gravity, "field 'cardGravity'", CardView.class);
    target.tvNoNet = Utils.findRequiredViewAsType(source, com.zenmerix.doctor.R.id.tv_no_net, "field 'tvNoNet'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, com.zenmerix.doctor.R.id.tv_hint, "field 'tvHint'", TextView.class);

    // Resources come from the source view's context. With the one-argument constructor, that is
    // the context of the decor view.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to a whole number of pixels. For example, a
    // value declared as 10dp on a screen with density 1.5 gives 15.
    target.padding = res.getDimensionPixelSize(R.dimen.x20);
    // The strings are read once, at bind time. If the configuration changes and the activity is
    // not recreated, these fields keep the old text.
    target.strCamera = res.getString(com.zenmerix.doctor.R.string.camera);
    target.strPhoto = res.getString(com.zenmerix.doctor.R.string.photo);
    target.strCancel = res.getString(com.zenmerix.doctor.R.string.cancel);
    target.strBackToEdit = res.getString(com.zenmerix.doctor.R.string.gotoModify);
    target.strContentSensitiveEdit = res.getString(com.zenmerix.doctor.R.string.contentSensitiveEdit);
    target.strContentSensitiveSend = res.getString(com.zenmerix.doctor.R.string.contentSensitiveSend);
    target.strContentLackTitle = res.getString(com.zenmerix.doctor.R.string.contentLackTitle);
    target.strContentLackContent = res.getString(com.zenmerix.doctor.R.string.contentLackContent);
    target.userOther = res.getString(com.zenmerix.doctor.R.string.userOther);
    target.userMine = res.getString(com.zenmerix.doctor.R.string.userMine);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any work, so a second call
    // fails on the guard instead of touching the views that were already cleared.
    WriteArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that reads these view fields gets null, so it must not run
    // after unbind. padding and the string fields are not cleared and keep their values.
    target.imgClose = null;
    target.tvComplete = null;
    target.tvWriteComputer = null;
    target.edTitle = null;
    target.mEditor = null;
    target.actionBold = null;
    target.actionFontSize = null;
    target.actionGravity = null;
    target.actionList = null;
    target.actionPicture = null;
    target.actionSplit = null;
    target.layoutOption = null;
    target.tvH1 = null;
    target.tvH2 = null;
    target.tvContent = null;
    target.cardTitle = null;
    target.actionUnorderList = null;
    target.actionOrderList = null;
    target.cardOrder = null;
    target.actionGravityLeft = null;
    target.actionGravityCenter = null;
    target.actionGravityRight = null;
    target.cardGravity = null;
    target.tvNoNet = null;
    target.tvHint = null;

    // Each anonymous listener captures the activity. Setting the listener to null breaks that link
    // from the view back to the activity before the binding drops its own copy of the view.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    tvWriteComputerView.setOnClickListener(null);
    tvWriteComputerView = null;
    actionBoldView.setOnClickListener(null);
    actionBoldView = null;
    actionFontSizeView.setOnClickListener(null);
    actionFontSizeView = null;
    actionGravityView.setOnClickListener(null);
    actionGravityView = null;
    actionListView.setOnClickListener(null);
    actionListView = null;
    actionPictureView.setOnClickListener(null);
    actionPictureView = null;
    actionSplitView.setOnClickListener(null);
    actionSplitView = null;
    tvH1View.setOnClickListener(null);
    tvH1View = null;
    tvH2View.setOnClickListener(null);
    tvH2View = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    actionUnorderListView.setOnClickListener(null);
    actionUnorderListView = null;
    actionOrderListView.setOnClickListener(null);
    actionOrderListView = null;
    actionGravityLeftView.setOnClickListener(null);
    actionGravityLeftView = null;
    actionGravityCenterView.setOnClickListener(null);
    actionGravityCenterView = null;
    actionGravityRightView.setOnClickListener(null);
    actionGravityRightView = null;
  }
}
