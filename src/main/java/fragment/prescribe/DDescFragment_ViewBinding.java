/*
 * Binds the views, click handlers and resource values of a DDescFragment's layout to that
 * fragment's fields, then releases them again on unbind. The constructor looks up each view by id
 * in the given source hierarchy and stores it in the fragment. Five clickable views also get a
 * click listener that forwards to the fragment's single onclick method. The constructor also reads
 * one color, two pixel sizes and many strings from resources. unbind() nulls the view fields,
 * detaches the five listeners and marks the binding as cleared, so it may be called once per
 * construction.
 */
package fragment.prescribe;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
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
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.RecyclerViewPhoto;

public class DDescFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null as the sign that the bindings
   * were already cleared.
   */
  public DDescFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, so unbind() can still reach them
   * to remove their listeners after the fragment's fields are nulled.
   */
  public View viewImgHow;

  public View viewImgCloseHow;

  public View viewTvLookInquiry;

  public View viewTvAlertPatient;

  public View viewTvViewAll;

  /**
   * Every lookup below throws if the id is missing from source or the view has the wrong type, so
   * the layout must contain all of these ids; the quoted text names the field in that error.
   */
  @UiThread
  public DDescFragment_ViewBinding(final DDescFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, because that view is both stored in a field and given a
    // listener.
    View view;
    target.layoutHow = Utils.findRequiredViewAsType(source, R.id.layout_how, "field 'layoutHow'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", FocusChangeEditText.class);
    target.etSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", FocusChangeEditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", FocusChangeEditText.class);
    target.etMonth = Utils.findRequiredViewAsType(source, R.id.et_month, "field 'etMonth'", FocusChangeEditText.class);
    target.tbPatientPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tb_patient_phone_title, "field 'tbPatientPhoneTitle'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", FocusChangeEditText.class);
    target.editPatientSymptom = Utils.findRequiredViewAsType(source, R.id.edit_patient_symptom, "field 'editPatientSymptom'", FocusChangeEditText.class);
    target.editPatientThought = Utils.findRequiredViewAsType(source, R.id.edit_patient_thought, "field 'editPatientThought'", FocusChangeEditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_presc, "field 'scrollView'", ScrollView.class);
    target.lvSuggestions = Utils.findRequiredViewAsType(source, R.id.lv_suggestions, "field 'lvSuggestions'", ListViewForScrollView.class);
    target.lvSuggestionsBianbing = Utils.findRequiredViewAsType(source, R.id.lv_suggestions_bianbing, "field 'lvSuggestionsBianbing'", ListViewForScrollView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    // Found as a plain View first and cast afterwards, because the same instance is also kept for
    // listener removal and registration.
    view = Utils.findRequiredView(source, R.id.img_how, "field 'imgHow' and method 'onclick'");
    target.imgHow = Utils.castView(view, R.id.img_how, "field 'imgHow'", ImageView.class);
    viewImgHow = view;
    // The debouncing listener suppresses rapid repeat clicks; all five views call the same
    // onclick, so that method has to tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter rather than this.target, so
        // clicks still reach the fragment until the listener is removed in unbind().
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_how, "field 'imgCloseHow' and method 'onclick'");
    target.imgCloseHow = Utils.castView(view, R.id.img_close_how, "field 'imgCloseHow'", ImageView.class);
    viewImgCloseHow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_inquiry, "field 'tvLookInquiry' and method 'onclick'");
    target.tvLookInquiry = Utils.castView(view, R.id.tv_look_inquiry, "field 'tvLookInquiry'", TextView.class);
    viewTvLookInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Plain display and input views are bound without listeners, between the clickable ones, in
    // the same order as the field list cleared in unbind().
    target.tvRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_rule_desc, "field 'tvRuleDesc'", TextView.class);
    target.editBianbing = Utils.findRequiredViewAsType(source, R.id.edit_bianbing, "field 'editBianbing'", FocusChangeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_alert_patient, "field 'tvAlertPatient' and method 'onclick'");
    target.tvAlertPatient = Utils.castView(view, R.id.tv_alert_patient, "field 'tvAlertPatient'", TextView.class);
    viewTvAlertPatient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_all, "field 'tvViewAll' and method 'onclick'");
    target.tvViewAll = Utils.castView(view, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    viewTvViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.recyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'recyclerRecord'", RecyclerViewPhoto.class);
    target.tvAlertAge = Utils.findRequiredViewAsType(source, R.id.tv_alert_age, "field 'tvAlertAge'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.layoutRecord = Utils.findRequiredViewAsType(source, R.id.layout_record, "field 'layoutRecord'", RelativeLayout.class);
    // Resources come from the source view's context; the color and the two dimensions come from
    // the im module's R class, while the strings come from the doctor module's R class.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the color against the context's theme where the platform supports
    // themed colors.
    target.coolGrey = ContextCompat.getColor(context, com.zenmerix.im.R.color.cool_grey);
    // getDimensionPixelSize rounds to whole pixels and returns at least 1 for a nonzero size, so a
    // value of 0.3px becomes 1.
    target.x10 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x10);
    target.x5 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x5);
    // All strings are read once, at bind time, so the fragment keeps the text for the current
    // configuration until it is bound again.
    target.toastUploadingRecord = res.getString(R.string.toastUploadingRecord);
    target.strSend = res.getString(R.string.sendPresc);
    target.strCreateDesc = res.getString(R.string.createDesc);
    target.strCancel = res.getString(R.string.cancel);
    target.strCamera = res.getString(R.string.camera);
    target.strPhoto = res.getString(R.string.photo);
    target.toastPatientName = res.getString(R.string.toastPatientName);
    target.toastPatientSex = res.getString(R.string.toastPatientSex);
    target.toastPatientAge = res.getString(R.string.toastPatientAge);
    target.toastPatientAgeMin = res.getString(R.string.toastPatientAgeMin);
    target.toastCompletePatientInfo = res.getString(R.string.completePatientInfo);
    target.toastPatientSymptom = res.getString(R.string.toastPatientSymptom);
    target.toastBianBing = res.getString(R.string.toastBianBing);
    target.toastBianZheng = res.getString(R.string.toastBianZheng);
    target.toastPatientPhone = res.getString(R.string.toastPatientPhone);
    target.toastLegitimatePhone = res.getString(R.string.toastLegitimatePhone);
    target.waitForPatientUpload = res.getString(R.string.waitForPatientUpload);
    target.toastPatientUpload = res.getString(R.string.toastPatientUpload);
    target.toastRecordUploadFail = res.getString(R.string.recordUploadFail);
    target.toastGuideCantUpload = res.getString(R.string.guideCantUpload);
  }

  /**
   * A second call throws IllegalStateException; subclasses overriding this must call super so the
   * fragment's fields and the listeners are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    DDescFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as released even if a later step fails.
    this.target = null;

    // Only view references are nulled; the color, sizes and strings stay on the fragment because
    // they hold no views.
    target.layoutHow = null;
    target.etName = null;
    target.etSex = null;
    target.etAge = null;
    target.etMonth = null;
    target.tbPatientPhoneTitle = null;
    target.editPhone = null;
    target.editPatientSymptom = null;
    target.editPatientThought = null;
    target.scrollView = null;
    target.lvSuggestions = null;
    target.lvSuggestionsBianbing = null;
    target.tvNextStep = null;
    target.layoutPhone = null;
    target.imgHow = null;
    target.imgCloseHow = null;
    target.tvLookInquiry = null;
    target.tvRuleDesc = null;
    target.editBianbing = null;
    target.tvAlertPatient = null;
    target.tvViewAll = null;
    target.recyclerRecord = null;
    target.tvAlertAge = null;
    target.tvMonth = null;
    target.layoutRecord = null;

    // Removing each listener drops the anonymous object that captures the fragment, so the views
    // no longer keep it reachable.
    viewImgHow.setOnClickListener(null);
    viewImgHow = null;
    viewImgCloseHow.setOnClickListener(null);
    viewImgCloseHow = null;
    viewTvLookInquiry.setOnClickListener(null);
    viewTvLookInquiry = null;
    viewTvAlertPatient.setOnClickListener(null);
    viewTvAlertPatient = null;
    viewTvViewAll.setOnClickListener(null);
    viewTvViewAll = null;
  }
}
