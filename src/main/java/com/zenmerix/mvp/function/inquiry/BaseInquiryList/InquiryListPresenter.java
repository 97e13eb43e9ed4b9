/*
 * Loads the inquiry forms for a card type and shows a bottom sheet in which one is picked.
 * getInquiryList hands the result to the view together with the card type it was asked for. The
 * dialog's title and button text depend on that card type, and the choice leaves through an
 * InterfaceInquiryOption callback only on confirm. Pre-selection writes selected flags into the
 * beans of the passed data object.
 */
package com.zenmerix.mvp.function.inquiry.BaseInquiryList;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.mvp.adapter.inquiry.InquiryDialogAdapter;
import com.zenmerix.mvp.bean.inquiry.InquiryListBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import com.zenmerix.basemodule.utils.ToastUtil;

public class InquiryListPresenter extends BasePresenter {
    /**
     * 当前用户的问诊单View视图接口
     */
    public InquiryListView view;
    public InquiryListModel model;

    public InquiryListPresenter(Context context, InquiryListView view) {
        super(context);
        this.view = view;
        model = new InquiryListModel(context);
    }


    public void getInquiryList(String cardType, String doctorId) {
        model.getInquiryList(cardType, doctorId, new ApiInterface<InquiryListBean>() {
            @Override
            public void success(InquiryListBean data) {
                // The card type is echoed from the request so the view knows which kind of list it
                // received.
                view.successGetInquiryList(data, cardType);
            }

            @Override
            public void error() {
                view.errorGetInquiryList();
            }
        });
    }

    /**
     * 显示问诊单选择底部弹窗
     */
    public void showBottomSheetDialog(InquiryListBean data, String cardType, InterfaceInquiryOption option) {
        // No pre-selection and sex 0: for "configuration" the title stays as the unformatted
        // template, because no sex branch matches.
        showBottomSheetDialog(data, cardType, 0, "", option);
    }

    /**
     * 显示问诊单选择底部弹窗，inquiryOptionId 不为空时预先选中对应问诊单
     */
    public void showBottomSheetDialog(InquiryListBean data, String cardType, int currentSex, String inquiryOptionId, InterfaceInquiryOption option) {
        DialogUtil dialogUtil = new DialogUtil(context, R.layout.dialog_inquiry_list);
        // This local view is the dialog layout and hides the presenter's view field for the rest
        // of the method.
        View view = dialogUtil.getLayout();
        RecyclerView recyclerView = view.findViewById(R.id.recycler_inquiry);
        TextView dialogTitleText = view.findViewById(R.id.tv_dialog_title);
        TextView sureText = view.findViewById(R.id.tv_next);
        View closeView = view.findViewById(com.zenmerix.im.R.id.img_close);

        // Marks every inquiry whose id matches as selected, before the adapter is built so it sees
        // the flags; selected flags already set on other inquiries are not cleared.
        if (!TextUtils.isEmpty(inquiryOptionId)) {
            for (InquiryListBean.Inquiry inquiry : data.getInquiryList()) {
                if (inquiry.getInquiryId().equals(inquiryOptionId)) {
                    inquiry.setSelected(true);
                }
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        InquiryDialogAdapter adapter = new InquiryDialogAdapter(context, data.getInquiryList(), cardType);
        recyclerView.setAdapter(adapter);

        // A card type other than these four leaves the title and button texts as the layout sets
        // them.
        switch (cardType) {
            case "configuration":
                String titleHint = context.getResources().getString(R.string.inquiryDialogTitleDefault);
                // Fills the title template by sex code, e.g. currentSex 2 gives
                // String.format(template, "成女"); codes other than 1, 2 and 4 leave the template
                // unformatted.
                if (currentSex == 1) {
                    titleHint = String.format(titleHint, "成男");
                } else if (currentSex == 2) {
                    titleHint = String.format(titleHint, "成女");
                } else if (currentSex == 4) {
                    titleHint = String.format(titleHint, "儿童");
                }
                sureText.setText(context.getResources().getString(R.string.confirm));
                dialogTitleText.setText(titleHint);
                break;
            case "invitation":
            case "repository":
                sureText.setText(context.getResources().getString(R.string.confirm));
                dialogTitleText.setText(context.getResources().getString(R.string.inquiryDialogTitleInvitation));
                break;
            // Topic dialogs label the confirm button as send.
            case "topic":
                sureText.setText(context.getResources().getString(R.string.send));
                dialogTitleText.setText(context.getResources().getString(R.string.inquiryDialogTitleTopic));
                break;
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });

        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no option callback the button does nothing and the dialog stays open.
                if (option != null) {
                    // With nothing selected a toast is shown and the dialog stays open; otherwise
                    // the callback receives the selection first and the dialog is dismissed after
                    // it.
                    if (adapter.getSelectedInquiry() == null) {
                        ToastUtil.showCenter(context, "请选择问诊单");
                        return;
                    }
                    option.inquiryOption(adapter.getSelectedInquiry());
                    dialogUtil.dismiss();
                }
            }
        });

        dialogUtil.showBottomDialog();
    }


    /**
     * Receives the inquiry chosen in the bottom sheet when confirm is tapped.
     */
    public interface InterfaceInquiryOption {
        void inquiryOption(InquiryListBean.Inquiry inquiry);
    }
}
