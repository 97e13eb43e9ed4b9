/*
 * Connects AddRecordActivity's fields to views and resources in its layout, and sends clicks on
 * six of those views to the activity's onViewClicked. The one-argument constructor searches the
 * window's decor view. The two-argument constructor takes any root view, binds thirty-one view
 * fields, then reads five colors and thirteen strings through that root's context. Each clicked
 * view is also kept in a matching *View field so that unbind can remove its listener later. unbind
 * may run once after construction: it nulls the activity's view fields and detaches every stored
 * listener, and a second call throws.
 */
package activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.GridViewForScrollview;

public class AddRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and unbind's null
   * check on this field is what rejects a second unbind.
   */
  public AddRecordActivity target;

  /**
   * Views that got click listeners are held here, apart from the activity's typed fields, because
   * unbind nulls those fields before it removes the listeners.
   */
  public View imgBackView;

  public View imgDelView;

  public View imgEditView;

  public View tvSaveView;

  public View tvGoEditView;

  public View tvEditTimeView;

  @UiThread
  public AddRecordActivity_ViewBinding(AddRecordActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's content view. If the layout isn't set yet, the required lookups below throw
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRecordActivity_ViewBinding(final AddRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // missing. castView then checks the class, so a view of the wrong type also fails here rather
    // than later when it is used.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageButton.class);
    imgBackView = view;
    // DebouncingOnClickListener drops clicks repeated before the main thread returns to its loop,
    // so a fast double tap calls onViewClicked only once. Each of the six bound views passes
    // itself as v to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and throws the same exceptions.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    imgDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onViewClicked'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gridviewPics = Utils.findRequiredViewAsType(source, R.id.gridview_pics, "field 'gridviewPics'", GridViewForScrollview.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_edit, "field 'tvGoEdit' and method 'onViewClicked'");
    target.tvGoEdit = Utils.castView(view, R.id.tv_go_edit, "field 'tvGoEdit'", TextView.class);
    tvGoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_time, "field 'tvEditTime' and method 'onViewClicked'");
    target.tvEditTime = Utils.castView(view, R.id.tv_edit_time, "field 'tvEditTime'", TextView.class);
    tvEditTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRecognizeHint = Utils.findRequiredViewAsType(source, R.id.tv_recognize_hint, "field 'tvRecognizeHint'", TextView.class);
    target.tvRecognizeResult = Utils.findRequiredViewAsType(source, R.id.tv_recognize_result, "field 'tvRecognizeResult'", TextView.class);
    target.layoutRecognize = Utils.findRequiredViewAsType(source, R.id.layout_recognize, "field 'layoutRecognize'", RelativeLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.etMain = Utils.findRequiredViewAsType(source, R.id.et_main, "field 'etMain'", EditText.class);
    target.etSickHis = Utils.findRequiredViewAsType(source, R.id.et_sick_his, "field 'etSickHis'", EditText.class);
    target.etDiagContent = Utils.findRequiredViewAsType(source, R.id.et_diag_content, "field 'etDiagContent'", EditText.class);
    target.etOwnPrescContent = Utils.findRequiredViewAsType(source, R.id.et_own_presc_content, "field 'etOwnPrescContent'", EditText.class);
    target.layoutOwnPresc = Utils.findRequiredViewAsType(source, R.id.layout_own_presc, "field 'layoutOwnPresc'", LinearLayout.class);
    target.layoutFees = Utils.findRequiredViewAsType(source, R.id.layout_fees, "field 'layoutFees'", LinearLayout.class);
    target.layoutPresc = Utils.findRequiredViewAsType(source, R.id.layout_presc, "field 'layoutPresc'", LinearLayout.class);
    target.tvDiagContent = Utils.findRequiredViewAsType(source, R.id.tv_diag_content, "field 'tvDiagContent'", TextView.class);
    target.tvRecognizeTitle = Utils.findRequiredViewAsType(source, R.id.tv_recognize_title, "field 'tvRecognizeTitle'", TextView.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.tvSickHisTitle = Utils.findRequiredViewAsType(source, R.id.tv_sick_his_title, "field 'tvSickHisTitle'", TextView.class);
    target.tvOwnPrescTitle = Utils.findRequiredViewAsType(source, R.id.tv_own_presc_title, "field 'tvOwnPrescTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.tvPrescDetails = Utils.findRequiredViewAsType(source, R.id.tv_presc_details, "field 'tvPrescDetails'", TextView.class);
    target.layoutDoctorAdvice = Utils.findRequiredViewAsType(source, R.id.layout_doctor_advice, "field 'layoutDoctorAdvice'", LinearLayout.class);
    target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_title, "field 'tvFeeTitle'", TextView.class);
    // Colors and strings are resolved against the root view's context, so that context's theme and
    // configuration decide the values copied onto the activity.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These colors are resolved through the com.zenmerix.im and com.zenmerix.amap R classes, so those
    // resources must be present in the build.
    target.colorCoolGrey = ContextCompat.getColor(context, com.zenmerix.im.R.color.cool_grey);
    target.colorDarkBlue = ContextCompat.getColor(context, com.zenmerix.im.R.color.dark_sky_blue);
    target.slateGrey = ContextCompat.getColor(context, com.zenmerix.amap.R.color.slate_grey);
    // Reads the same cool_grey resource as colorCoolGrey, so these two fields always hold equal
    // values.
    target.coolGrey = ContextCompat.getColor(context, com.zenmerix.im.R.color.cool_grey);
    target.colorRed = ContextCompat.getColor(context, com.zenmerix.im.R.color.main_color_orange);
    // Strings are copied once at bind time. A later configuration change leaves them as they are
    // unless a new binding is built.
    target.strCamera = res.getString(R.string.camera);
    target.strPhoto = res.getString(R.string.photo);
    target.strCancel = res.getString(R.string.cancel);
    target.strUploadPhotoSuccess = res.getString(R.string.uploadPhotoSuccess);
    target.strUploadPhotoFail = res.getString(R.string.uploadPhotoFail);
    target.strUploadingPhoto = res.getString(R.string.uploadingPhoto);
    target.strYaofei = res.getString(R.string.herbFee);
    target.strFujia = res.getString(R.string.additional_fee);
    target.strConsultFee = res.getString(R.string.consult_fee);
    target.strClinicFee = res.getString(R.string.clinicFee);
    target.strMaking = res.getString(R.string.making_fee);
    target.tipTotal = res.getString(R.string.tipTotalNo);
    target.costTotal = res.getString(R.string.costTotal);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a repeated unbind stops at
    // the null check instead of touching the views again.
    AddRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled. The int colors and String values set in the constructor stay on
    // the activity, since they hold no view references.
    target.imgBack = null;
    target.tvTime = null;
    target.imgHead = null;
    target.tvName = null;
    target.imgDel = null;
    target.imgEdit = null;
    target.gridviewPics = null;
    target.tvSave = null;
    target.tvGoEdit = null;
    target.tvEditTime = null;
    target.tvStatus = null;
    target.tvRecognizeHint = null;
    target.tvRecognizeResult = null;
    target.layoutRecognize = null;
    target.tvAge = null;
    target.etMain = null;
    target.etSickHis = null;
    target.etDiagContent = null;
    target.etOwnPrescContent = null;
    target.layoutOwnPresc = null;
    target.layoutFees = null;
    target.layoutPresc = null;
    target.tvDiagContent = null;
    target.tvRecognizeTitle = null;
    target.tvMainTitle = null;
    target.tvSickHisTitle = null;
    target.tvOwnPrescTitle = null;
    target.scrollView = null;
    target.tvPrescDetails = null;
    target.layoutDoctorAdvice = null;
    target.tvFeeTitle = null;

    // Listeners are removed through the stored View fields because the activity's own fields are
    // already null here. Each anonymous listener captures the activity, so one left attached would
    // keep the activity reachable from its view.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgDelView.setOnClickListener(null);
    imgDelView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvGoEditView.setOnClickListener(null);
    tvGoEditView = null;
    tvEditTimeView.setOnClickListener(null);
    tvEditTimeView = null;
  }
}
