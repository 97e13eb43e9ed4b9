/*
 * Wires a DDescFragment to its inflated layout for Butter Knife. The constructor looks up each
 * required view under the source view and stores it in the fragment's fields. It also attaches
 * debounced click listeners to five of those views, all forwarding to the fragment's single
 * onclick method, and copies a colour, two pixel sizes and many strings from resources into
 * fields. unbind undoes the view part by nulling the fragment's view fields and detaching the five
 * listeners; it leaves the resource-derived fields in place. unbind must be called once, after the
 * constructor, and a second call throws.
 */
package com.zenmerix.mvp.fragment.prescribe;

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
import com.zenmerix.doctor.widgets.ToastWeb;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.RecyclerViewPhoto;

/** @noinspection NullableProblems*/
public class DDescFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; the constructor sets it and unbind clears it, and unbind uses null here
   * to detect a repeated call.
   */
  public DDescFragment target;

  /**
   * Kept apart from the fragment's imgHow field so unbind can still remove the click listener
   * after that field is nulled; the four View fields below do the same for their views.
   */
  public View imgHowView;

  public View imgCloseHowView;

  public View tvLookInquiryView;

  public View tvAlertPatientView;

  public View tvViewAllView;

  /**
   * Must run on the main thread, after the layout holding every listed id has been inflated under
   * source. Each required lookup throws if its id is absent or the view has another type, and the
   * quoted description names the field in that error.
   */
  @UiThread
  public DDescFragment_ViewBinding(final DDescFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result so the listener is set on the
    // same View that was cast and cached.
    View view;
    target.toastWeb = Utils.findRequiredViewAsType(source, R.id.toastWeb, "field 'toastWeb'", ToastWeb.class);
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
    // Clickable views are found untyped first and then cast, because the listener needs only a
    // View while the fragment field needs the concrete type.
    view = Utils.findRequiredView(source, R.id.img_how, "field 'imgHow' and method 'onclick'");
    target.imgHow = Utils.castView(view, R.id.img_how, "field 'imgHow'", ImageView.class);
    imgHowView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onclick once. onclick receives the clicked View,
    // which is how one handler serves all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_how, "field 'imgCloseHow' and method 'onclick'");
    target.imgCloseHow = Utils.castView(view, R.id.img_close_how, "field 'imgCloseHow'", ImageView.class);
    imgCloseHowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_inquiry, "field 'tvLookInquiry' and method 'onclick'");
    target.tvLookInquiry = Utils.castView(view, R.id.tv_look_inquiry, "field 'tvLookInquiry'", TextView.class);
    tvLookInquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tvRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_rule_desc, "field 'tvRuleDesc'", TextView.class);
    target.editBianbing = Utils.findRequiredViewAsType(source, R.id.edit_bianbing, "field 'editBianbing'", FocusChangeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_alert_patient, "field 'tvAlertPatient' and method 'onclick'");
    target.tvAlertPatient = Utils.castView(view, R.id.tv_alert_patient, "field 'tvAlertPatient'", TextView.class);
    tvAlertPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_all, "field 'tvViewAll' and method 'onclick'");
    target.tvViewAll = Utils.castView(view, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    tvViewAllView = view;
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
    // The colour and the two sizes come from com.zenmerix.im.R and the strings from
    // com.zenmerix.doctor.R. Renaming or moving a resource in either module breaks these lines at
    // compile time.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the colour through the context, and the result is a packed ARGB int,
    // not a resource id.
    target.coolGrey = ContextCompat.getColor(context, com.zenmerix.im.R.color.cool_grey);
    // getDimensionPixelSize converts the dimension to whole pixels for this display's density by
    // rounding, and gives at least one pixel for a nonzero size.
    target.x10 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x10);
    target.x5 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x5);
    // Strings are read once at bind time, so they follow the configuration current then; a later
    // locale change shows up only if the fragment is bound again.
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
   * Clears the view references so the fragment stops holding the old view hierarchy; call it
   * exactly once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    DDescFragment target = this.target;
    // The first call nulls target, so a second call fails here instead of dereferencing the
    // listener views that were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toastWeb = null;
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

    // Listeners are detached through the cached views, because the fragment fields were nulled
    // above; each anonymous listener captures target, so detaching it also drops the view's
    // reference to the fragment.
    imgHowView.setOnClickListener(null);
    imgHowView = null;
    imgCloseHowView.setOnClickListener(null);
    imgCloseHowView = null;
    tvLookInquiryView.setOnClickListener(null);
    tvLookInquiryView = null;
    tvAlertPatientView.setOnClickListener(null);
    tvAlertPatientView = null;
    tvViewAllView.setOnClickListener(null);
    tvViewAllView = null;
  }
}
