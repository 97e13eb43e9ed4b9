/*
 * Lets the user choose which inquiry is the default for each type. InquiryActivity passes the
 * selectable inquiries and typeData as serializable extras, and the adapter shows them with this
 * activity as tap listener. A tap on tv_change_inquiry stores the type from the view's tag, loads
 * the configured list and opens a bottom sheet. The pick comes back through inquiryOption, which
 * asks the presenter to change the default, and successChangeDefault then moves the type between
 * entries of the local list. defaultType and selectedInquiry carry state between these callbacks,
 * so the callbacks must run in that order.
 */
package com.zenmerix.mvp.activity.inquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindString;
import butterknife.BindView;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.adapter.inquiry.InquiryDefaultAdapter;
import com.zenmerix.mvp.bean.inquiry.InquiryListBean;
import com.zenmerix.mvp.function.inquiry.BaseInquiryList.InquiryListPresenter;
import com.zenmerix.mvp.function.inquiry.InquiryDefault.IInquiryDefaultView;
import com.zenmerix.mvp.function.inquiry.InquiryDefault.InquiryDefaultPresenter;

import java.io.Serializable;
import java.util.List;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 功能:问诊单默认设置.
 */

public class InquiryDefaultActivity extends ToolbarBaseActivity implements View.OnClickListener, IInquiryDefaultView, InquiryListPresenter.InterfaceInquiryOption {

    @BindView(R.id.list_inquiry)
    public ListView listInquiry;
    public InquiryDefaultAdapter adapter;
    public List<InquiryListBean.Inquiry> inquiries;
    public List<Integer> typeData;
    public InquiryDefaultPresenter presenter;
    /**
     * Type being reassigned. onClick sets it, and each later callback of that change reads it.
     */
    public int defaultType;
    @BindString(R.string.modifySuccess) public String strModifySuccess;
    /**
     * Inquiry picked in the bottom sheet; set in inquiryOption and read once the change succeeds.
     */
    public InquiryListBean.Inquiry selectedInquiry;

    public static void jumpIntent(Context context, List<InquiryListBean.Inquiry> inquiries, List<Integer> typeData) {
        Intent intent = new Intent(context, InquiryDefaultActivity.class);
        // The lists are cast to Serializable, so the lists and their elements must be serializable
        // for the extras to be written.
        intent.putExtra("intentDefaultInquiry", (Serializable) inquiries);
        intent.putExtra("intentTypeData", (Serializable) typeData);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before init because the adapter is built from them.
        parseIntent();
        init();
        presenter = new InquiryDefaultPresenter(this, this);
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_inquiry_default;
    }

    public final void init() {
        adapter = new InquiryDefaultAdapter(this, inquiries, typeData, this);
        listInquiry.setAdapter(adapter);
    }

    public final void parseIntent() {
        Intent intent = getIntent();
        inquiries = (List<InquiryListBean.Inquiry>) intent.getSerializableExtra("intentDefaultInquiry");
        typeData = (List<Integer>) intent.getSerializableExtra("intentTypeData");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_change_inquiry) {
            // The tag must hold an Integer; a missing tag makes the unboxing cast throw.
            defaultType = (int)v.getTag();
            presenter.getInquiryList("configuration","");
        }
    }

    @Override
    public void successGetInquiryList(InquiryListBean inquiryListBean, String action) {
        InquiryListBean.Inquiry inquiry = getCurrentDefaultInquiry();
        // An empty id is sent when no listed inquiry holds this type yet.
        String selectedInquiryId = inquiry!=null?inquiry.getInquiryId():"";
        presenter.showBottomSheetDialog(inquiryListBean, action, defaultType, selectedInquiryId, this);
    }

    /**
     * Returns the first listed inquiry whose default types include defaultType, or null. With
     * A{1}, B{2, 3} and defaultType 3, the result is B.
     */
    public final InquiryListBean.Inquiry getCurrentDefaultInquiry() {
        InquiryListBean.Inquiry result = null;
        for (InquiryListBean.Inquiry inquiry : inquiries) {
            if (inquiry.getDefaultType().contains(defaultType)) {
                result = inquiry;
                break;
            }
        }
        return result;
    }

    @Override
    public void errorGetInquiryList() {

    }

    @Override
    public void successChangeDefault() {
        ToastUtil.showCenter(getApplicationContext(), strModifySuccess);
        InquiryListBean.Inquiry inquiry = getCurrentDefaultInquiry();
        if (inquiry!=null && !inquiry.getInquiryId().equals(selectedInquiry.getInquiryId())) {
            // The new default gains the type, and is appended only if not already listed. The old
            // holder loses the type and leaves the shown list only when it holds no other type.
            inquiry.getDefaultType().remove(Integer.valueOf(defaultType));
            if (inquiry.getDefaultType().isEmpty()) {
                inquiries.remove(inquiry);
            }
            // Matched by id, so a different object with the same id still counts as listed.
            // Example with defaultType 2: the old holder A{2} becomes empty and is removed, while
            // a picked B that is not listed gets 2 and is appended.
            InquiryListBean.Inquiry existing = null;
            for (InquiryListBean.Inquiry item : inquiries) {
                if (item.getInquiryId().equals(selectedInquiry.getInquiryId())) {
                    existing = item;
                    break;
                }
            }
            if (existing != null) {
                existing.getDefaultType().add(defaultType);
            } else {
                selectedInquiry.getDefaultType().add(defaultType);
                inquiries.add(selectedInquiry);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void inquiryOption(InquiryListBean.Inquiry inquiry) {
        selectedInquiry =  inquiry;
        presenter.changeInquiryDefault(defaultType, inquiry.getInquiryId());
    }
}
