/*
 * Lists the configured inquiry forms and lets the user create one, pick one from a repository to
 * edit, set defaults, delete one, and turn inquiry consultation on or off. InquirySettingPresenter
 * loads lists and answers through successGetInquiryList, which branches on the action string it
 * was given: "configuration" fills the screen's list, and "repository" opens a bottom sheet whose
 * pick comes back through inquiryOption. The adapter reports row taps as itemHandler messages
 * whose arg1 indexes inquiryListBean's list. SwitchPresenter handles the toggle, and its success
 * flips the view and posts an EventBus event.
 */
package com.zenmerix.mvp.activity.inquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.adapter.inquiry.InquiryAdapter;
import com.zenmerix.mvp.bean.inquiry.InquiryListBean;
import com.zenmerix.mvp.function.Switch.ISwitchView;
import com.zenmerix.mvp.function.Switch.SwitchPresenter;
import com.zenmerix.mvp.function.inquiry.BaseInquiryList.InquiryListPresenter;
import com.zenmerix.mvp.function.inquiry.InquirySetting.InquirySettingPresenter;
import com.zenmerix.mvp.function.inquiry.InquirySetting.InquirySettingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 功能:问诊单界面.
 */

public class InquiryActivity extends ToolbarBaseActivity implements InquirySettingView, InquiryListPresenter.InterfaceInquiryOption, ISwitchView {

    @BindView(R.id.tv_inquiry_switch)
    public TextView tvInquirySwitch;
    @BindView(R.id.list_inquiry)
    public ListView listInquiry;
    public InquirySettingPresenter settingPresenter;
    public InquiryAdapter adapter;
    /**
     * Last list loaded with action configuration, and null until that first load returns; the
     * setting button, the row handler and getSelectableInquiries all read it.
     */
    public InquiryListBean inquiryListBean;
    public SwitchPresenter switchPresenter;
    @BindString(R.string.deleteSuccess) public String strDeleteSuccess;
    @BindString(R.string.modifySuccess) public String strModifySuccess;
    @BindString(R.string.defaultInquiryCantDelete) public String toastNoDelete;
    public static void jumpIntent(Context context, String inquirySwitch) {
        Intent intent = new Intent(context, InquiryActivity.class);
        intent.putExtra("intentInquirySwitch", inquirySwitch);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        settingPresenter = new InquirySettingPresenter(this, this);
        switchPresenter = new SwitchPresenter(this, this);
    }

    @Override
    public void onDestroy() {
        settingPresenter.destroy();
        switchPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list reflects changes made while this screen was in the
        // background.
        settingPresenter.getInquiryList("configuration","");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_inquiry;
    }

    public final void parseIntent() {
        getIntent().getStringExtra("intentInquirySwitch");
    }

    @OnClick({R.id.tv_create_inquiry, R.id.tv_setting_inquiry, R.id.tv_modify_inquiry, R.id.tv_inquiry_switch})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_create_inquiry:
                InquiryEditActivity.jumpIntent(this, "configuration"); //问诊单新建页面
                break;
            case R.id.tv_modify_inquiry:
                // The repository list is not stored; successGetInquiryList only shows it in a
                // bottom sheet.
                settingPresenter.getInquiryList("repository","");//传递一个repository 打开成功后为库的list

                break;
            case R.id.tv_setting_inquiry:
                // Ignored until the first configuration list arrives, since getSelectableInquiries
                // and getTypeData both need it.
                if(inquiryListBean==null){
                    return;
                }
                InquiryDefaultActivity.jumpIntent(this, getSelectableInquiries(), inquiryListBean.getTypeData()); //问诊单默认设置页面
                break;
            case R.id.tv_inquiry_switch:
                // Sends the state the switch should move to: 0 when it is selected now, 1 when it
                // is not. The view changes only in successSwitchConfig.
                switchPresenter.switchConfig("inquiry", v.isSelected()?0:1);
                break;
        }
    }

    // what 1: open the inquiry's detail page, what 2: delete the inquiry
    public Handler itemHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int index = msg.arg1;
            InquiryListBean.Inquiry inquiry;
            switch (msg.what) {
                case 1:
                    inquiry = inquiryListBean.getInquiryList().get(index);
                    InquiryDetailActivity.jumpIntent(InquiryActivity.this, inquiry.getInquiryId());
                    break;
                case 2:
                    inquiry = inquiryListBean.getInquiryList().get(index);
                    // The delete request is sent only when the default types include 0 or are
                    // empty; for any other default type, the toast is shown instead.
                    if (inquiry.getDefaultType().contains(0) || inquiry.getDefaultType().size() == 0) {
                        settingPresenter.deleteInquiry(inquiry);
                    }else{
                        ToastUtil.showCenter(getApplicationContext(), toastNoDelete);
                    }
                    break;
            }
        }
    };

    @Override
    public void successGetInquiryList(InquiryListBean inquiryListBean, String action) {
        switch (action) {
            case "configuration":
                this.inquiryListBean = inquiryListBean;
                // A new adapter is built on each load, so the handler's row indexes match this
                // bean's list.
                adapter = new InquiryAdapter(this, inquiryListBean.getInquiryList(), itemHandler);
                listInquiry.setAdapter(adapter);
                // Selected means consultation is on, which is the case when getInquiryConsult()
                // returns 1.
                tvInquirySwitch.setSelected(inquiryListBean.getInquiryConsult()==1);
                break;
            case "repository":
                // Passes this activity as the option listener, so a pick in the sheet reaches
                // inquiryOption.
                settingPresenter.showBottomSheetDialog(inquiryListBean,action,this);
                break;
        }
    }

    @Override
    public void errorGetInquiryList() {

    }

    @Override
    public void successDeleteInquiry(InquiryListBean.Inquiry inquiry) {
        ToastUtil.showCenter(getApplicationContext(), strDeleteSuccess);
        // Removed from the bean's list by equals, then the adapter is told to redraw.
        inquiryListBean.getInquiryList().remove(inquiry);
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps inquiries whose default types do not include 0 and all appear in typeData. With
     * typeData [1, 2]: [1] leaves nothing after removeAll and is kept; [1, 3] leaves [3] and is
     * dropped; [0] is dropped at once; an empty list is kept.
     */
    public final List<InquiryListBean.Inquiry> getSelectableInquiries() {
        List<InquiryListBean.Inquiry> inquiries = new ArrayList<>();
        List<Integer> typeData = inquiryListBean.getTypeData();
        List<InquiryListBean.Inquiry> inquiryList = inquiryListBean.getInquiryList();
        for (InquiryListBean.Inquiry inquiry : inquiryList) {
            List<Integer> defaultType = inquiry.getDefaultType();
            if (!defaultType.contains(0)) {
                // Works on a copy so removeAll leaves the inquiry's own list untouched.
                List<Integer> temp = new ArrayList<>();
                temp.addAll(defaultType);
                temp.removeAll(typeData);
                if (temp.size() == 0) {
                    inquiries.add(inquiry);
                }
            }
        }
        return inquiries;
    }

    @Override
    public void successSwitchConfig(String type) {
        ToastUtil.showCenter(getApplicationContext(), strModifySuccess);
        // The switch is flipped locally rather than reloaded, and the event carries the new state
        // as "1" or "0".
        tvInquirySwitch.setSelected(!tvInquirySwitch.isSelected());
        EventBus.getDefault().post(new MessageEvent<>("actionInquirySwitch", tvInquirySwitch.isSelected()?"1":"0"));
    }

    @Override
    public void errorSwitchConfig(String type) {

    }

    @Override
    public void inquiryOption(InquiryListBean.Inquiry inquiry) {
        // Opens the editor for the inquiry picked from the repository sheet, with action
        // repository.
        InquiryEditActivity.jumpIntent(this, inquiry.getInquiryId(), "repository");
    }
}
