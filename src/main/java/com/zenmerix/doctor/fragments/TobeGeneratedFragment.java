/*
 * Shows a list of photo prescriptions under a header with a pharmacist status, an alert message
 * and, when a phone is known, a contact line. onCreateView reads the arguments from newInstance
 * only after views and resources are bound, then builds the header from the ToastInfoModel.
 * Tapping an uploaded image opens it in a full-screen PhotoView, which a tap or the back key hides
 * again. A status response for the photo prescription shows a one-button dialog. Its confirm
 * either posts a refresh message or closes the host activity.
 */
package com.zenmerix.doctor.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.TobeGeneratedAdapter;
import com.zenmerix.doctor.models.PhotoPrescModel;
import com.zenmerix.doctor.models.ToastInfoModel;
import com.zenmerix.doctor.utils.CallPhoneUtils;
import com.zenmerix.doctor.utils.ContactModeRouter;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.widgets.scaleImgView.PhotoView;
import com.zenmerix.basemodule.widgets.scaleImgView.PhotoViewAttacher;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.SpannableStringUtils;

/**
 * Implements ContactModeInterface so it can be handed to ContactModeRouter; its contactOption
 * dials the phone stored from toastInfo.
 */
public class TobeGeneratedFragment extends BackHandledFragment implements ContactModeRouter.ContactModeInterface {

    @BindView(R.id.listView_generated)
    public ListView listViewGenerated;
    @BindView(R.id.photoView_generated)
    public PhotoView photoView;
    public LayoutInflater layoutInflater;
    public Unbinder unbinder;
    public ToastInfoModel toastInfo;
    public ArrayList<PhotoPrescModel> photoPrescList;
    public TextView statusView;
    /**
     * changeHeaderViewStatus copies contactType and phone from toastInfo, and ContactClickSpan and
     * contactOption read them later; both stay null until then.
     */
    public String contactType;
    public String phone;
    public String supplement;

    @BindColor(R.color.slate_grey)
    public int slateGrey;

    @BindColor(R.color.taupe)
    public int colorTaupe;


    @BindColor(R.color.main_color_orange)
    public int mainOrange;

    @BindString(R.string.contactService)
    public String contactService;

    @BindString(R.string.contactPharmacist)
    public String contactPharmacist;

    @BindString(R.string.cancel)
    public String strCancel;

    @BindString(R.string.dial)
    public String strDial;

    @BindString(R.string.noWrite)
    public String noContent;


    public TextView pharmacistAlertView;
    public TextView contactView;
    public DialogUtil cancelledDialog;
    public DialogUtil toConfirmDialog;

    // Accessors used by ContactClickSpan
    public static String getContactType(TobeGeneratedFragment fragment) {
        return fragment.contactType;
    }

    public static String getPhone(TobeGeneratedFragment fragment) {
        return fragment.phone;
    }

    /**
     * The bundle keys here must match the ones readArguments uses; photoPrescModels is stored as a
     * Serializable ArrayList and cast back on read.
     */
    public static TobeGeneratedFragment newInstance(Serializable toastInfoModel, ArrayList<PhotoPrescModel> photoPrescModels
            , String supplement, String patientId, String photoPrescId) {
        TobeGeneratedFragment fragment = new TobeGeneratedFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("toastInfo", toastInfoModel);
        arguments.putSerializable("photoPrescModel", photoPrescModels);
        arguments.putString("supplement", supplement);
        arguments.putString("patientId", patientId);
        arguments.putString("photoPrescId", photoPrescId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before readArguments and initHeaderView, because those read
        // bound views and the bound noContent string.
        super.onCreateView(inflater, container, savedInstanceState);
        View toUseByUser = inflater.inflate(R.layout.fragment_tobe_generated, container, false);
        layoutInflater = inflater;
        unbinder = ButterKnife.bind(this, toUseByUser);
        readArguments();
        initHeaderView();
        return toUseByUser;
    }

    public final void initHeaderView() {
        // The header is added before setAdapter, which older ListView versions require; the
        // adapter receives the prescription list and this fragment.
        View headerView = layoutInflater.inflate(R.layout.header_generated, null);
        listViewGenerated.addHeaderView(headerView);
        listViewGenerated.setAdapter(new TobeGeneratedAdapter(mContext, photoPrescList, this));
        statusView = (TextView) headerView.findViewById(R.id.tv_pharmacist);
        Drawable drawable = getResources().getDrawable(R.drawable.taupe_checked);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first or the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        statusView.setCompoundDrawables(drawable, null, null, null);
        pharmacistAlertView = (TextView) headerView.findViewById(R.id.tv_pharmacist_alert);
        contactView = (TextView) headerView.findViewById(R.id.tv_contact);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // Tapping the enlarged photo hides it, with the same result as onBackPressed while
                // it is visible.
                view.setVisibility(View.GONE);
            }
        });
        // Runs last because it writes to statusView, pharmacistAlertView and contactView, which
        // are found above.
        changeHeaderViewStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true to consume the back press only while the enlarged photo is showing;
        // otherwise the host handles back as usual.
        if (photoView.getVisibility() == View.VISIBLE) {
            photoView.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public final void readArguments() {
        Bundle bundle = getArguments();
        toastInfo = (ToastInfoModel) bundle.getSerializable("toastInfo");
        photoPrescList = (ArrayList<PhotoPrescModel>) bundle.getSerializable("photoPrescModel");
        supplement = bundle.getString("supplement");
        String patientId = bundle.getString("patientId");
        // An empty or missing supplement falls back to the bound noContent string.
        supplement = TextUtils.isEmpty(supplement) ? noContent : supplement;
        String photoPrescId = bundle.getString("photoPrescId", "");

    }

    public void changeHeaderViewStatus() {
        pharmacistAlertView.setText(regular(toastInfo.getMsgTip(), colorTaupe,mainOrange));
        statusView.setText(regular(toastInfo.getMsgStatus()));
        contactType = toastInfo.getContactType();
        phone = toastInfo.getPhone();
        // Without a phone, the contact line keeps its layout text and contactType is not used.
        if (TextUtils.isEmpty(phone)) return;
        switch (contactType) {
            case "customerService":
                contactView.setText(contactService);
                break;
            // Only the pharmacist case gets a tappable span; customerService and any other type
            // show plain contactService text.
            case "apothecary":
                contactView.setText(SpannableStringUtils.getBuilder(getString(R.string.ifneedchange))
                        .setForegroundColor(colorTaupe)
                        .append(contactPharmacist)
                        .setClickSpan(new ContactClickSpan(this))
                        .create());
                // A ClickableSpan only receives taps when its TextView uses LinkMovementMethod.
                contactView.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            default:
                contactView.setText(contactService);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_uploaded:
                photoView.setVisibility(View.VISIBLE);
                // The image URL is read from the tapped view's tag stored under the
                // imgViewTobeGenerated key.
                ImgLoadUtil.loadDefaultSquare(this, view.getTag(R.id.imgViewTobeGenerated).toString(), photoView);
                break;
        }
    }

    @Override
    public void contactOption() {
        CallPhoneUtils.callPhone(mContext, phone);
    }

    /**
     * Abstract inner span: subclasses supply onClick, while this class draws the text in slate
     * grey with no underline, using the fragment's resources.
     */
    public abstract class NoUnderlineSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.slate_grey));
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void onSuccess(JSONObject responseObject, String url) {
        super.onSuccess(responseObject, url);
        // Only the photo-prescription status request is handled; for other URLs, only the parent's
        // handling runs.
        if (url.contains("doctor/new/info/getPhotoPrescStatus")) {
            final String msg = responseObject.optString("message");
            JSONObject datas = responseObject.optJSONObject("datas");
            switch (datas.optString("photoPrescStatus")) {
                case "ToConfirm":
                    // A previous dialog of the same kind is dismissed before it is replaced, so
                    // repeated responses do not stack dialogs.
                    if (toConfirmDialog != null) {
                        toConfirmDialog.dismiss();
                    }
                    toConfirmDialog = new DialogUtil(mContext, msg, getString(R.string.i_get_it), new DialogUtil.SureInterface() {
                        @Override
                        public void sureTodo() {
                            // Confirming fires the refresh_ungenerate event through MsgCenter.
                            MsgCenter.fireNull("refresh_ungenerate");
                        }
                    });
                    toConfirmDialog.showCustomDialog();
                    break;
                case "Confirmed":
                // Confirmed and Cancelled share one dialog whose confirm finishes the host
                // activity; any other status shows nothing.
                case "Cancelled":
                    if (cancelledDialog != null) {
                        cancelledDialog.dismiss();
                    }
                    cancelledDialog = new DialogUtil(mContext, msg, getString(R.string.i_get_it), new DialogUtil.SureInterface() {
                        @Override
                        public void sureTodo() {
                            mContext.finish();
                        }
                    });
                    cancelledDialog.showCustomDialog();
                    break;
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
