/*
 * Binds a patient's visit history into list rows, one HistoryBean per row, through convert, which
 * CommonAdapter calls for each position. Each row shows a date and status line, an optional intake
 * block with symptom texts, photos and a link to the intake sheet, then one inflated card per
 * doctor plan, then a feedback list. Many taps are not handled here but become Messages posted to
 * the Handler given at construction, whose what code tells the owner what happened: 0 picture
 * preview, 1 open sheet URL, 2 delete picture, 100 delete diagnosis. The setters and pattern are
 * read at bind time, so a change only shows on rows bound after it.
 */
package com.zenmerix.doctor.adapter;

import com.zenmerix.doctor.activities.AddRecordActivity;
import com.zenmerix.doctor.activities.ViewRecordActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.HistoryBean;
import com.zenmerix.doctor.utils.DateParseUtil;
import com.zenmerix.doctor.widgets.ExpandableTextView;
import com.zenmerix.doctor.widgets.recyclerview.CommonAdapter;
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder;
import com.zenmerix.im.R;
import com.zenmerix.im.model.PopMenuBean;
import com.zenmerix.im.util.ImageUtil;
import com.zenmerix.im.util.PopMenuUtil;
import com.zenmerix.im.view.FastHorizontalScrollView;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.Date;
import java.util.List;

import com.zenmerix.basemodule.utils.DoctorUtil;
import com.zenmerix.basemodule.utils.SpannableStringUtils;

/**
 * 和该患者的历史记录页面Adapter
 */

public class HistoryAdapter extends CommonAdapter<HistoryBean> {

    public static final String TAG = "HistoryAdapter";
    /**
     * Passed unchanged to the record editor when a plan's edit icon is tapped; it starts as an
     * empty string, not null.
     */
    public String headUrl="";
    /**
     * Compared with equals in convert, so the empty default lets inquiry rows bind before
     * setRemoteType is ever called; two remote types hide the sheet link.
     */
    public String remoteType="";
    /**
     * Forwarded to the record editor as the "canUpload" extra; it is not read anywhere else in
     * this adapter.
     */
    public boolean canUpload;
    /**
     * When true the plan edit icon is hidden, and the flag is passed on to both the web diagnosis
     * page and the native record viewer.
     */
    public boolean withdraw;
    /**
     * Receives every Message this adapter sends; it must be set before any tap, because each
     * listener calls obtainMessage on it.
     */
    public Handler handler;
    /**
     * Pixel size from the x72 dimension, used for both width and height of every thumbnail URL, so
     * thumbnails are requested square.
     */
    public int thumbnailSize;
    public String patientId;
    /**
     * Shared by all ExpandableTextViews in the list, so an expanded text stays expanded after its
     * row is recycled; convert chooses the keys.
     */
    public SparseBooleanArray expandStates;
    public int slateGreyColor;
    public int mainOrangeColor;
    public boolean showDiagAgain;
    /**
     * Search text to mark in orange; the empty default means highlight leaves texts unchanged.
     */
    public String pattern = "";

    /**
     * The thumbnail size and both colors are resolved once here so convert does no resource
     * lookups per row; both colors feed the '#'-marked titles and the orange also feeds the search
     * highlight.
     */
    public HistoryAdapter(Context context, int layoutId, String patientId, List<HistoryBean> data, Handler handler) {
        super(context, layoutId, data);
        this.handler = handler;
        thumbnailSize = (int) context.getResources().getDimension(R.dimen.x72);
        this.patientId = patientId;
        expandStates = new SparseBooleanArray();
        slateGreyColor = mContext.getResources().getColor(com.zenmerix.amap.R.color.slate_grey);
        mainOrangeColor = mContext.getResources().getColor(R.color.main_color_orange);
    }

    /**
     * For the record search: pattern is the search text shown in orange in the diagnosis lines;
     * showDiagAgain tells whether the page offers prescribing again.
     */
    public HistoryAdapter(Context context, int layoutId, String patientId, List<HistoryBean> data, Handler handler,
                          boolean showDiagAgain, String pattern) {
        // Delegating first runs all the shared setup, then the search fields replace their
        // defaults of false and "".
        this(context, layoutId, patientId, data, handler);
        this.showDiagAgain = showDiagAgain;
        this.pattern = pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    /**
     * The search text, when set, is shown in orange.
     */
    public final SpannableStringBuilder highlight(SpannableStringBuilder text) {
        // An empty or null pattern skips matching and returns the same builder, so callers can
        // wrap every section text in this call.
        if (TextUtils.isEmpty(pattern)) {
            return text;
        }
        // Marks the matches of pattern in the text with the orange color through the shared
        // utility; the caller shows the returned builder.
        return SpannableStringUtils.matcherSearchText(text, mainOrangeColor, pattern);
    }


    /**
     * 显示图片
     */
    public final void showPictures(LinearLayout parentLayout, LinearLayout layouyPics, final List<String> pictures) {
        // Picture views are only appended to parentLayout, never cleared here, so the caller must
        // clear it before each bind or a recycled row would repeat pictures; layouyPics is the
        // outer block whose visibility follows the count.
        int pictureCount = 0;
        if (pictures != null) {
            if (pictures != null) {
                pictureCount = pictures.size();
            }
            // A null list and an empty list both end with the block hidden and nothing added.
            if (pictureCount > 0) {
                layouyPics.setVisibility(View.VISIBLE);
                for (int i= 0; i < pictures.size(); i++) {
                    // Copied into a final local so each click listener keeps its own index;
                    // tapping the third picture sends arg1 = 2 along with the whole list, so the
                    // owner can open a pager at that picture.
                    final int position = i;
                    View imageItemView = mInflater.inflate(com.zenmerix.doctor.R.layout.item_history_pic, null);
                    ImageView imgPic = (ImageView) imageItemView.findViewById(com.zenmerix.doctor.R.id.img_pic);
                    imgPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // what 0 asks the owner to preview the pictures starting at arg1.
                            Message msg = handler.obtainMessage();
                            msg.what = 0;
                            msg.arg1 = position;
                            msg.obj = pictures;
                            handler.sendMessage(msg);
                        }
                    });
                    final String path = pictures.get(i);
                    // Binds a popup menu built from the "patient_info" option set to the
                    // thumbnail; only the "delete" option id is acted on, any other id falls
                    // through the switch.
                    new PopMenuUtil(mContext, "patient_info", new PopMenuUtil.PopClickListener() {
                        @Override
                        public void popClick(View view) {
                            String tag = ((PopMenuBean) view.getTag()).getOptionId();
                            switch (tag) {
                                case "delete":
                                    Message msg = handler.obtainMessage();
                                    // what 2 carries the original path rather than the thumbnail
                                    // URL, so the owner can find the picture in its own data.
                                    msg.what = 2;
                                    msg.obj = path;
                                    handler.sendMessage(msg);
                                    break;
                            }
                        }
                    }).bindAnchorView(imgPic);
                    // Loads a thumbnail URL derived from the path at thumbnailSize on both sides,
                    // not the full image.
                    ImgLoadUtil.loadDefaultSquare(mContext, ImageUtil.getThumbnailUrl(path, thumbnailSize, thumbnailSize), imgPic);
                    parentLayout.addView(imageItemView);
                }
            } else {
                layouyPics.setVisibility(View.GONE);
            }
        } else {
            layouyPics.setVisibility(View.GONE);
        }
    }

    public void setCanUpload(Boolean canUpload) {
        this.canUpload = canUpload;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setRemoteType(String remoteType){
        this.remoteType = remoteType;
    }

    public void setWithdraw(boolean withdraw){
        this.withdraw = withdraw;
    }

    /**
     * Binds one history row. Row views are reused, so each section either sets or hides its views,
     * and containers that receive inflated children are cleared before being refilled.
     */
    @Override
    public void convert(ViewHolder holder, final HistoryBean bean, final int position) {

        TextView tvTime = (TextView) holder.getView(com.zenmerix.doctor.R.id.tv_time);
        TextView tvGoInquiry = (TextView) holder.getView(com.zenmerix.doctor.R.id.tv_go_inquiry);//跳转到问诊单
        ExpandableTextView epSelfDesc = (ExpandableTextView) holder.getView(com.zenmerix.doctor.R.id.ep_self_desc);//患者主诉
        TextView tvPreliminaryDiag = (TextView) holder.getView(com.zenmerix.doctor.R.id.tv_preliminary_diag);//初步诊断
        ExpandableTextView epDocDesc = (ExpandableTextView) holder.getView(com.zenmerix.doctor.R.id.ep_doc_desc);//社区医生描述内容
        LinearLayout layoutAds = (LinearLayout) holder.getView(com.zenmerix.doctor.R.id.layout_ads);//舌象、病例照片
        LinearLayout layoutDialPics = (LinearLayout) holder.getView(com.zenmerix.doctor.R.id.layout_dialogue_ads);//问诊单中对话图片
        LinearLayout layoutAllDial = (LinearLayout) holder.getView(com.zenmerix.doctor.R.id.layout_all_diag);//全部里诊断列表
        LinearLayout layoutInquiry = (LinearLayout) holder.getView(com.zenmerix.doctor.R.id.layout_inquiry);//问诊单所有信息data
        LinearLayout layoutFeedback = (LinearLayout) holder.getView(com.zenmerix.doctor.R.id.layout_feedback);//反馈列表
        LinearLayout layoutTongue = (LinearLayout) holder.getView(com.zenmerix.doctor.R.id.layout_tongue_pic);//问诊、会诊单内容
        LinearLayout layoutDiaDialogue = (LinearLayout) holder.getView(com.zenmerix.doctor.R.id.layout_dialogue_pic);//对话信息

        //Type为 consultation 或者 inquiry 类型的数据带有问诊单相关信息
        Date formatDate = DateParseUtil.getFormatDateWithHour(bean.getDate());

        // Own records show the date without the hour, others with it; getIsOwn must not be null,
        // since equals is called on its result here and below.
        String date = "";
        if (bean.getIsOwn().equals("true")) {
            date = DateParseUtil.setFormatDateNoHour(formatDate);
        } else {
            date = DateParseUtil.setFormatDateWithHour(formatDate);
        }
        // The status follows the date after one space, and the two are styled together as one
        // line.
        String dateWithStatus = date + " " + bean.getStatus();
        //判断如果有 4  #  号，就特殊处理，类似于    xxx医生#初步诊断
        if (dateWithStatus.contains("#")) {
            tvTime.setText(SpannableStringUtils.getBuilder("")
                    .regular(dateWithStatus, slateGreyColor, mainOrangeColor).create());
        } else {
            tvTime.setText(dateWithStatus);
        }
        // The history title is shown only on own records.
        holder.setVisible(com.zenmerix.doctor.R.id.tv_history_title,bean.getIsOwn().equals("true"));

        // Both picture containers are cleared here because showPictures only appends to them.
        layoutAds.removeAllViews();
        layoutDialPics.removeAllViews();
        // Without an autobiography the whole intake block is hidden, and none of its texts,
        // pictures or link listener are updated.
        if (bean.getPatientAutobiography() == null) {
            layoutInquiry.setVisibility(View.GONE);
        } else {
            layoutInquiry.setVisibility(View.VISIBLE);
            HistoryBean.PatientAutobiographyBean patientAutobiographyBean = bean.getPatientAutobiography();
            holder.setText(com.zenmerix.doctor.R.id.tv_self_desc_title, patientAutobiographyBean.getTitle());
            tvGoInquiry.setText(patientAutobiographyBean.getLinkText());

            // Only "inquiry" and "consultation" are handled; any other type leaves these symptom
            // and diagnosis views as they are.
            switch (bean.getType()) {
                //如果是在线问诊
                case "inquiry":
                    if (!TextUtils.isEmpty(patientAutobiographyBean.getInquirySymptom())) {
                        epSelfDesc.setVisibility(View.VISIBLE);
                        // The expand state is keyed by adapter position in the one shared map; the
                        // community doctor text uses a negative key so the two texts stay apart.
                        epSelfDesc.setText(patientAutobiographyBean.getInquirySymptom(), expandStates, position);//病史
                    } else {
                        epSelfDesc.setVisibility(View.GONE);
                    }

                    // Inquiry rows have no preliminary diagnosis, so that whole block is hidden.
                    holder.setVisible(com.zenmerix.doctor.R.id.layout_preliminary_diag, false);//初步诊断整块元素隐藏
                    break;
                case "consultation": //社区转诊
                    if (!TextUtils.isEmpty(patientAutobiographyBean.getSymptom())) {
                        epSelfDesc.setVisibility(View.VISIBLE);
                        epSelfDesc.setText(patientAutobiographyBean.getSymptom(), expandStates, position);
                    } else {
                        epSelfDesc.setVisibility(View.GONE);
                    }

                    //只有转诊，才有初步诊断  与 社区医生描述内容,初步诊断
                    holder.setVisible(com.zenmerix.doctor.R.id.layout_preliminary_diag, true);
                    // For a community doctor named N the text becomes "#N医生#初步诊断"; the '#' marks
                    // bound the name part for the regular method to style.
                    String diagText = "#" + patientAutobiographyBean.getCommunityDoctorName() + "医生#初步诊断";
                    //如果有  4  # 就特殊处理
                    tvPreliminaryDiag.setText(SpannableStringUtils.getBuilder("")
                            .regular(diagText, slateGreyColor, mainOrangeColor).create());

                    //社区医生描述内容
                    if (!TextUtils.isEmpty(patientAutobiographyBean.getPreliminaryDiagnosis())) {
                        epDocDesc.setVisibility(View.VISIBLE);
                        // Key -1 - position keeps this text apart from the symptom text keyed by
                        // position: row 0 uses 0 and -1, row 3 uses 3 and -4, and a negative key
                        // never meets a non-negative one.
                        epDocDesc.setText(patientAutobiographyBean.getPreliminaryDiagnosis(), expandStates, -1 - position);
                    } else {
                        epDocDesc.setVisibility(View.GONE);
                    }
                    break;
            }

            //应该是问诊返回的照片
            switch (bean.getType()) {
                // Consultation rows show medical pictures and inquiry rows tongue photos, both
                // into layoutAds inside the layoutTongue block.
                case "consultation":
                    showPictures(layoutAds,layoutTongue, patientAutobiographyBean.getMedicalPics());
                    break;
                case "inquiry":
                    showPictures(layoutAds,layoutTongue, patientAutobiographyBean.getTonguePhotos());
                    break;
            }

            //对话图片
            showPictures(layoutDialPics, layoutDiaDialogue, patientAutobiographyBean.getDialoguePhotos());


            //跳转到问诊单
            String url;
            switch (bean.getType()) {
                case "consultation":
                    // The consultation sheet URL joins the host, the sheet path, the common field
                    // string and the uid, then a vkey that is the MD5 of MID, a fixed string and
                    // UID; the link is always shown for this type.
                    url = BaseConfigration.HOST + "/" + patientAutobiographyBean.getConsultationSheetUrl() + DoctorAPI.commonField2 + "&uid=" + BaseConfig.UID + "&vkey=" +
                            DoctorUtil.getMD5(BaseConfig.MID + "YOUR_VKEY_SALT" + BaseConfig.UID);
                    tvGoInquiry.setVisibility(View.VISIBLE);
                    break;
                case "inquiry":
                    String snapshotId = patientAutobiographyBean.getSnapshotId();
                    String inquiryId = patientAutobiographyBean.getInquiryId();
                    // For the two listed remote types the link is hidden; otherwise it shows when
                    // at least one of snapshotId and inquiryId is non-empty. The URL is built
                    // either way.
                    if(remoteType.equals(EnumRemoteType.BAIDU.getType()) || remoteType.equals(EnumRemoteType.ALIHOSPITAL.getType())){
                        tvGoInquiry.setVisibility(View.GONE);
                    }else{
                        if (TextUtils.isEmpty(snapshotId) && TextUtils.isEmpty(inquiryId)) {
                            tvGoInquiry.setVisibility(View.GONE);
                        } else {
                            tvGoInquiry.setVisibility(View.VISIBLE);
                        }
                    }
                    // With inquiryId 7 and no snapshotId the result is INQUIRY_URL +
                    // "&patientId=<patientId>&id=7&inquiryId=7".
                    url = DoctorAPI.INQUIRY_URL + "&patientId=" + patientId;
                    if (!TextUtils.isEmpty(inquiryId)) {
                        url += "&id=" + inquiryId + "&inquiryId=" + inquiryId;
                    }
                    if (!TextUtils.isEmpty(snapshotId)) {
                        url += "&snapshotId=" + snapshotId;
                    }
                    break;
                // Other types get an empty URL and their link visibility is left unchanged.
                default:
                    url = "";
                    break;
            }

            // Copied into a final local so the listener can capture it; a tap posts what 1 with
            // the URL for the owner to open.
            final String inquiryUrl = url;
            tvGoInquiry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message msg = handler.obtainMessage();
                    msg.obj = inquiryUrl;
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            });
        }

        // Plan cards are rebuilt on every bind: the container is cleared here, or hidden when the
        // row has no plans.
        if (bean.getDoctorPlans() != null && bean.getDoctorPlans().size() > 0) {
            layoutAllDial.removeAllViews();
            layoutAllDial.setVisibility(View.VISIBLE);
            // Each plan inflates a fresh card, so its views start from layout defaults and only
            // the branches below change them.
            for (final HistoryBean.DoctorPlanBean diag : bean.getDoctorPlans()) {
                View diaRecord = mInflater.inflate(com.zenmerix.doctor.R.layout.item_history_diag, null);
                final HorizontalScrollView horizontalScrollView = (FastHorizontalScrollView) diaRecord.findViewById(com.zenmerix.doctor.R.id.horizontal_scroll_view_plan);
                final LinearLayout layoutBigTakefeedback = (LinearLayout) diaRecord.findViewById(com.zenmerix.doctor.R.id.layout_big_takefeedback);
                final LinearLayout layoutPlanAds = (LinearLayout) diaRecord.findViewById(com.zenmerix.doctor.R.id.layout_plan_ads);
                TextView tvPlanTitle = (TextView) diaRecord.findViewById(com.zenmerix.doctor.R.id.tv_plan_title);
                TextView tvBuy = (TextView) diaRecord.findViewById(com.zenmerix.doctor.R.id.tv_buy);
                ImageView imgEdit = (ImageView) diaRecord.findViewById(com.zenmerix.doctor.R.id.img_edit_history_diag);
                ImageView imgDel = (ImageView) diaRecord.findViewById(com.zenmerix.doctor.R.id.img_del_history_diag);

                final TextView tvViewDiagnosis = (TextView) diaRecord.findViewById(com.zenmerix.doctor.R.id.tv_view_diagnosis);
                TextView bianBing = (TextView) diaRecord.findViewById(com.zenmerix.doctor.R.id.title_bianBing);
                TextView thought = (TextView) diaRecord.findViewById(com.zenmerix.doctor.R.id.title_thought);
                TextView tvPrescription = (TextView) diaRecord.findViewById(com.zenmerix.doctor.R.id.tv_prescription);
                TextView tvxianbingshi = (TextView) diaRecord.findViewById(com.zenmerix.doctor.R.id.tv_xianbingshi);
                TextView tvPCHistory = (TextView) diaRecord.findViewById(com.zenmerix.doctor.R.id.tv_pc_history);
                // A photo tap posts what 0 with the photo index and this plan's list, as in
                // showPictures, but these thumbnails get no delete menu.
                if (diag.getPhotos() != null && diag.getPhotos().size() > 0) {
                    for (int i = 0; i < diag.getPhotos().size(); i++) {
                        final int photoPosition = i;
                        View imageItemView = mInflater.inflate(com.zenmerix.doctor.R.layout.item_history_pic, null);
                        ImageView imgPic = (ImageView) imageItemView.findViewById(com.zenmerix.doctor.R.id.img_pic);
                        imgPic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Message msg = handler.obtainMessage();
                                msg.what = 0;
                                msg.arg1 = photoPosition;
                                msg.obj = diag.getPhotos();
                                handler.sendMessage(msg);
                            }
                        });
                        ImgLoadUtil.loadDefaultSquare(mContext, ImageUtil.getThumbnailUrl(diag.getPhotos().get(i), thumbnailSize, thumbnailSize), imgPic);
                        layoutPlanAds.addView(imageItemView);
                    }
                    horizontalScrollView.setVisibility(View.VISIBLE);
                } else {
                    layoutPlanAds.removeAllViews();
                    horizontalScrollView.setVisibility(View.GONE);
                }

                // The delete icon shows only on own rows whose plan does not open as a web page.
                if (bean.getIsOwn().equals("true")&&!diag.isEnterH5()) {
                    imgDel.setVisibility(View.VISIBLE);
                } else {
                    imgDel.setVisibility(View.GONE);
                }

                // Edit is hidden for local doctors or in withdraw mode; otherwise it follows the
                // same web-page rule as delete.
                if (BaseConfigration.LOCAL_DOCTOR || withdraw) {
                    imgEdit.setVisibility(View.GONE);
                } else {
                    imgEdit.setVisibility(diag.isEnterH5()?View.GONE:View.VISIBLE);
                }

                // Each of the five sections is a bold label, two spaces, then the content, all run
                // through highlight; empty content hides that section.
                if (!TextUtils.isEmpty(diag.getMainComplaint())) {
                    tvxianbingshi.setText(highlight(SpannableStringUtils.getBuilder("主诉及现病史  ").setBold().append(diag.getMainComplaint()).create()));
                    tvxianbingshi.setVisibility(View.VISIBLE);
                } else {
                    tvxianbingshi.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(diag.getSickHistory())) {
                    tvPCHistory.setText(highlight(SpannableStringUtils.getBuilder("个人史  ").setBold().append(diag.getSickHistory()).create()));
                    tvPCHistory.setVisibility(View.VISIBLE);
                } else {
                    tvPCHistory.setVisibility(View.GONE);
                }


                if (!TextUtils.isEmpty(diag.getDiagnosisContent())) {
                    bianBing.setText(highlight(SpannableStringUtils.getBuilder("诊断  ").setBold().append(diag.getDiagnosisContent()).create()));
                    bianBing.setVisibility(View.VISIBLE);
                } else {
                    bianBing.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(diag.getThought())) {
                    thought.setText(highlight(SpannableStringUtils.getBuilder("思路  ").setBold().append(diag.getThought()).create()));
                    thought.setVisibility(View.VISIBLE);
                } else {
                    thought.setVisibility(View.GONE);
                }


                if (!TextUtils.isEmpty(diag.getPrescsContent())) {
                    tvPrescription.setText(highlight(SpannableStringUtils.getBuilder("治疗  ").setBold().append(diag.getPrescsContent()).create()));
                    tvPrescription.setVisibility(View.VISIBLE);
                } else {
                    tvPrescription.setVisibility(View.GONE);
                }

                // The plan title goes through the regular method with grey and orange, so '#'
                // marks in the title are styled like the date line.
                tvPlanTitle.setText(SpannableStringUtils.getBuilder("").regular(diag.getTitle(), slateGreyColor, mainOrangeColor).create());

                // Read once at bind time so the listener uses the plan's value as it was when the
                // card was built.
                final boolean isEnterH5 = diag.isEnterH5();
                tvViewDiagnosis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Web plans open a page with the diagnosis id, mid, os, uid, user type,
                        // version and moduleNum 10, using request code 5003; the return keeps the
                        // native viewer from opening too.
                        if (isEnterH5) {
                            String url = BaseConfigration.HOST + "/xiaoluyyapp/recuperate.html?" + "diagnosisId="+ diag.getDiagnosisId() + "&mid=" + BaseConfig.MID + "&os=android&uid=" + BaseConfig.UID + "&uid_type=" + BaseConfig.userType + "&ver=" + BaseConfig.VERSION+"&moduleNum=10";
                            BaseWebViewActivity.jumpIntentOpenDiagnosis(mContext,url,HistoryAdapter.this.patientId,HistoryAdapter.this.withdraw,5003);
                            return;
                        }

                        // Other plans open the native record viewer with the row's ownership flag,
                        // the patient, the diagnosis id and the withdraw flag.
                        ViewRecordActivity.jumpIntent(mContext, bean.getIsOwn(), HistoryAdapter.this.patientId, diag.getDiagnosisId(), withdraw);
                    }
                });
                tvBuy.setVisibility(diag.isBuyMedicine() ? View.VISIBLE : View.INVISIBLE);

                // The final visibility is shown when bought or deleted and INVISIBLE otherwise,
                // which keeps the label's space in the layout.
                if(diag.isBuyMedicine() || diag.isDeleted()){
                    tvBuy.setVisibility(View.VISIBLE);
                }else {
                    tvBuy.setVisibility(View.INVISIBLE);
                }

                if(diag.isBuyMedicine()){
                    tvBuy.setText("已购药-"+diag.getHerbStatus());
                }

                if(diag.isDeleted()){
                    // Set after the bought text, so a plan that is both bought and deleted shows
                    // "已撤回".
                    tvBuy.setText("已撤回");
                }

                imgDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message msg = handler.obtainMessage();
                        // what 100 passes the diagnosis id; confirming and deleting are left to
                        // the owner.
                        msg.what = 100;
                        msg.obj = diag.getDiagnosisId();
                        handler.sendMessage(msg);
                    }
                });

                imgEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Edit starts the record editor directly instead of going through the
                        // handler, filling its extras from the row, this plan and adapter fields.
                        Intent intent = new Intent(mContext, AddRecordActivity.class);
                        intent.putExtra("isOwn", bean.getIsOwn());
                        intent.putExtra("date", bean.getDate());
                        intent.putExtra("headUrl", headUrl);
                        intent.putExtra("patientId", HistoryAdapter.this.patientId);
                        intent.putExtra("diagnosisId", diag.getDiagnosisId());
                        intent.putExtra("canUpload", canUpload);
                        mContext.startActivity(intent);
                    }
                });
                // The return-visit feedback section is filled only when the plan reports one;
                // otherwise it is hidden.
                if(diag.isHasTakeFeedback()){//判断是不是有复诊
                    layoutBigTakefeedback.setVisibility(View.VISIBLE);
                    final TextView tvBigTakefeedback = (TextView) diaRecord.findViewById(com.zenmerix.doctor.R.id.tv_takeFeedback_big_title);
                    TextView tvLittleTakefeedback = (TextView) diaRecord.findViewById(com.zenmerix.doctor.R.id.tv_takeFeedback_little_title);
                    TextView tvTakefeedbackDate = (TextView) diaRecord.findViewById(com.zenmerix.doctor.R.id.tv_takeFeedback_date);
                    TextView tvKeepdoctorWords = (TextView) diaRecord.findViewById(com.zenmerix.doctor.R.id.tv_keepDoctorWords);
                    final TextView tvLookfeedback = (TextView) diaRecord.findViewById(com.zenmerix.doctor.R.id.view_feedback);

                    final HistoryBean.DoctorPlanBean.TakeFeedbackBean  takeFeedback = diag.getTakeFeedback();
                    // The title is bold and followed by the size in brackets, so title T with size
                    // 2 shows as "T(2)".
                    tvBigTakefeedback.setText(SpannableStringUtils.getBuilder(takeFeedback.getTitleX()).setBold().append("(").append(takeFeedback.getSize()).append(")").create());
                    // Without a detail the sub-title, date, doctor's words and the view listener
                    // are all left unset.
                    if(takeFeedback.getDetail()!=null){
                        final HistoryBean.DoctorPlanBean.TakeFeedbackBean.DetailBean  detail = takeFeedback.getDetail();
                        tvLittleTakefeedback.setText(detail.getTitleX());
                        tvTakefeedbackDate.setText(detail.getDate());
                        // The basic situation text goes through regularBold with '#' as the
                        // marker.
                        tvKeepdoctorWords.setText(SpannableStringUtils.getBuilder("").regularBold(detail.getBasicSituation(), "#").create());

                        tvLookfeedback.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Built like the consultation sheet URL but with commonField, then
                                // the patientId and diagnosisId are appended.
                                String url =BaseConfigration.HOST + takeFeedback.getTakeFeedbackURL() + DoctorAPI.commonField +
                                        "&uid=" + BaseConfig.UID + "&vkey=" +
                                        DoctorUtil.getMD5(BaseConfig.MID + "YOUR_VKEY_SALT" + BaseConfig.UID)+"&patientId="+patientId+"&diagnosisId="+diag.getDiagnosisId();
                                BaseWebViewActivity.jumpIntent(mContext, url);
                            }
                        });
                    }
                }else {
                    layoutBigTakefeedback.setVisibility(View.GONE);
                }

                layoutAllDial.addView(diaRecord);
            }
        } else {
            layoutAllDial.setVisibility(View.GONE);
        }

        // The feedback list is refilled only when there is at least one detail; otherwise its
        // outer block is hidden.
        if (bean.getFeedback() != null && bean.getFeedback().getDetails() != null && bean.getFeedback().getDetails().size() > 0) {
            layoutFeedback.removeAllViews();
            holder.setVisible(com.zenmerix.doctor.R.id.layout_all_feedback, true);
            for (HistoryBean.FeedbackBean.DetailsBean detail : bean.getFeedback().getDetails()) {
                View feedbackItemView = mInflater.inflate(com.zenmerix.doctor.R.layout.item_feedback, null);
                TextView tvContent = (TextView) feedbackItemView.findViewById(com.zenmerix.amap.R.id.tv_content);
                TextView tvFeedbackTime = (TextView) feedbackItemView.findViewById(com.zenmerix.doctor.R.id.tv_feedback_time);
                // Each entry shows its description type, a space, then the content, with its date
                // in a separate view.
                tvContent.setText(detail.getDescType() + " " + detail.getContent());
                tvFeedbackTime.setText(detail.getDate());
                layoutFeedback.addView(feedbackItemView);
            }
        } else {
            holder.setVisible(com.zenmerix.doctor.R.id.layout_all_feedback, false);
        }
    }

}
