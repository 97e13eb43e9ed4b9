/*
 * Shows the medical-history page with three titled text boxes: allergy, past history, and personal
 * or family history. Each box is matched to a form subject by its field name. initUI fills the
 * titles, hints and existing content from pageData, and changeData writes the edited text back to
 * the same subjects. checkData requires all three boxes to be filled, in a fixed order, before
 * saving and moving to the next step.
 */
package com.zenmerix.mvp.view.consultForm;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.consultation.FormContentUsualBean;

import java.util.List;

public class PageMedicalHistoryView extends PageBaseView {
	@BindView(R.id.tv_page_num) public TextView tvPageNum;
	@BindView(R.id.tv_page_title) public TextView tvPageTitle;
	@BindView(R.id.tv_allergy) public TextView tvAllergy;
	@BindView(R.id.ed_allery) public EditText edAllery;
	@BindView(R.id.tv_past) public TextView tvPast;
	@BindView(R.id.ed_past) public EditText edPast;
	@BindView(R.id.tv_family) public TextView tvFamily;
	@BindView(R.id.ed_family) public EditText edFamily;

	@BindString(R.string.toastPageAllergic) public String toastPageAllergic;
	@BindString(R.string.toastPagePast) public String toastPagePast;
	@BindString(R.string.toastPageFamily) public String toastPageFamily;

	@Override
	public int getLayoutId() {
		return R.layout.layout_page_medical_history;
	}

	public PageMedicalHistoryView(Context context) {
		this(context, null);
	}

	public PageMedicalHistoryView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PageMedicalHistoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * The hint is always set. Content is written only when it is non-empty, so an empty saved
	 * value leaves the editor as it is.
	 */
	public final void bindItem(TextView textView, EditText editText, FormContentUsualBean bean) {
		textView.setText(bean.getTitle());
		editText.setHint(bean.getPlaceHolder());
		if(!TextUtils.isEmpty(bean.getContent())){
			editText.setText(bean.getContent());
		}
	}


	@Override
	public void initUI() {
		super.initUI();

		String head = pageData.getHead();

		tvPageTitle.setText(head);

		List<FormContentUsualBean> listSub = pageData.getSubjects();

		// Subjects whose field name does not match are skipped. If a field appears twice, the
		// later subject overwrites the same views.
		for (FormContentUsualBean item : listSub){
			switch (item.getField()){
				case "allergicHistory":
					//过敏史
					bindItem(tvAllergy,edAllery,item);
					break;
				case "anamnesis":
					//既往史
					bindItem(tvPast,edPast,item);
					break;
				case "personalHistory":
					//个人史、家族史
					bindItem(tvFamily,edFamily,item);
					break;
			}
		}


	}

	@Override
	public void changeData() {
		// Each matching subject gets the current text of its box. If two subjects share a field,
		// both receive the same text.
		List<FormContentUsualBean> listSub = pageData.getSubjects();

		for (FormContentUsualBean item : listSub){
			switch (item.getField()){
				case "allergicHistory":
					//过敏史
					item.setContent(getText(edAllery));
					break;
				case "anamnesis":
					//既往史
					item.setContent(getText(edPast));
					break;
				case "personalHistory":
					//个人史、家族史
					item.setContent(getText(edFamily));
					break;
			}
		}


	}

	@Override
	public void setPageNum(SpannableStringBuilder spanSb) {
		tvPageNum.setText(spanSb);
	}

	/**
	 * 数据校验
	 */
	@Override
	public void checkData() {
		// The first empty box stops the check with its own toast, in the order allergy, past,
		// family. Data is saved and nextStep called only after all three pass.
		if (isEmpty(edAllery)) {
			toast(toastPageAllergic);
			return;
		}
		if (isEmpty(edPast)) {
			toast(toastPagePast);
			return;
		}
		if (isEmpty(edFamily)) {
			toast(toastPageFamily);
			return;
		}
		changeData();
		nextStepCallback.nextStep();
	}
}
