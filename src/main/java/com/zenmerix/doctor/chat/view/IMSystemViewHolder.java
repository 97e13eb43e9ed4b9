/*
 * Renders a system notice in the chat, first as plain description text and then, when its client
 * meta parses, as rich text with clickable highlights. setData rebuilds the text from the meta
 * content by replacing each url entry's key with that entry's highlighted text, wrapped in a
 * UrlClickSpan. A tap on a highlight passes the entry to handleUrlAction, which dispatches on the
 * entry's type to ConsultIMActivity methods, a phone dialer, an in-app intent or an image dialog.
 * The holder's context must therefore be a ConsultIMActivity.
 */
package com.zenmerix.doctor.chat.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.utils.DialogBuilder;
import com.zenmerix.basemodule.utils.ImgLoadUtil;
import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.ToastUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.IMSystemMeta;
import com.zenmerix.im.model.Message;
import pub.devrel.easypermissions.EasyPermissions;

public class IMSystemViewHolder extends MessageViewHolder {
        public TextView contentText;

        @Override
        public View newView(LayoutInflater layoutInflater) {
                View root = layoutInflater.inflate(R.layout.consult_im_system, null);
                contentText = root.findViewById(R.id.tv_txt);
                return root;
        }

        @Override
        public void setData(Message msg) {
                this.msg = msg;
                // The plain description is shown first and remains the text whenever the meta is
                // empty, fails to parse, or building the linked text throws.
                contentText.setText(msg.getMsgDesc());
                if (TextUtils.isEmpty(msg.getClientMeta())) {
                        return;
                }
                IMSystemMeta meta = IMSystemMeta.fromJson(msg.getClientMeta());
                if(meta == null){
                    return;
                }
                int white = context.getResources().getColor(R.color.white);
                int link = context.getResources().getColor(R.color.color_85adff);
                // Each loop pass appends the text before the key in white, then the highlight text
                // in link color with a click span, and drops the key itself. For example, content
                // "请点击{a}查看" with key "{a}" and highlight "这里" gives white "请点击", a clickable
                // "这里", and leaves "查看" for after the loop.
                SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
                String tempContent = meta.getContent();
                try {
                    for (int i = 0; i < meta.getUrlList().size(); i++) {
                        IMSystemMeta.UrlListBean url = meta.getUrlList().get(i);
                        String key = url.getKey();
                        // Each key is searched for only in the text that remains after the
                        // previous key, so the keys must appear in the content in list order.
                        int index = tempContent.indexOf(key);
                        String before = tempContent.substring(0, index);
                        builder.append(before).setForegroundColor(white);
                        String colorText = url.getHighlightContent();
                        builder.append(colorText)
                                .setForegroundColor(link)
                                .setClickSpan(new UrlClickSpan(url));
                        tempContent = tempContent.substring(index + key.length());
                    }
                    if (!TextUtils.isEmpty(tempContent)) {
                        // The trailing text is appended without an explicit color.
                        builder.append(tempContent);
                    }
                    contentText.setText(builder.create());
                    // LinkMovementMethod is what delivers touches on the text to the
                    // ClickableSpans; without it the highlights would not respond.
                    contentText.setMovementMethod(LinkMovementMethod.getInstance());
                }catch (Exception e){

                }
                //todo 异常处理

        }

        /**
         * Draws spans in the link color with no underline; the base onClick only reports the click
         * to Sensors tracking.
         */
        public class ColoredLinkSpan extends ClickableSpan {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.color_85adff));
                ds.setUnderlineText(false);
            }
        }

        /**
         * Keeps the url entry it was created for, so each highlight dispatches its own url and
         * type.
         */
        class UrlClickSpan extends ColoredLinkSpan {
            private final IMSystemMeta.UrlListBean urlBean;

            UrlClickSpan(IMSystemMeta.UrlListBean urlBean) {
                this.urlBean = urlBean;
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                String url = urlBean.getUrl();
                Uri uri = Uri.parse(url);
                handleUrlAction(uri, urlBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }

        public final void handleUrlAction(Uri uri, IMSystemMeta.UrlListBean urlBean) {
            String type = urlBean.getType();
            // The case is chosen by the entry's type, and the url, parsed into uri, supplies the
            // query parameters that some cases read.
            switch (type) {
                case "H5":
                    ((ConsultIMActivity) context).gotoHTML(urlBean.getUrl());
                    break;
                case "TEL":
                    try {
                        // The dialer opens only when CALL_PHONE is already granted; otherwise the
                        // permission is requested with request code 2003, and this tap does
                        // nothing more.
                        if (EasyPermissions.hasPermissions(context, "android.permission.CALL_PHONE")) {
                        String phone = uri.getQueryParameter("tel");
                        // ACTION_DIAL opens the dialer with the number taken from the "tel" query
                        // parameter.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        context.startActivity(intent);
                        } else {
                            EasyPermissions.requestPermissions((Activity) context, "电话功能需要权限", Constants.REQUEST_DIAL, "android.permission.CALL_PHONE");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "NATIVE":
                    // Urls containing the guidance deep link open the guidance page. Any other url
                    // becomes an implicit intent limited to this app's package, so only this app's
                    // own activities can receive it.
                    if(urlBean.getUrl().contains("xldc://guidance")){
                        ((ConsultIMActivity)context).gotoGuidance("对话页-点击系统消息");
                    } else {
                        Intent intent = new Intent();
                        intent.setData(uri);
                        intent.setPackage(context.getPackageName());
                        context.startActivity(intent);
                    }
                    break;
                case "ALERT":
                    // The alert page opens only when the url's host is exactly "alert".
                    if (!TextUtils.isEmpty(uri.getHost()) && uri.getHost().equals("alert")) {
                        ((ConsultIMActivity) context).gotoAlert();
                    }
                    break;
                case "REMIND_PROFILE":
                    String orderId = uri.getQueryParameter("orderId");
                    ((ConsultIMActivity) context).gotoRemindProfile(orderId);
                    break;
                case "CHANGE_VIDEO_TIME":
                    String action = uri.getQueryParameter("action");
                    String reserveId = uri.getQueryParameter("reserveId");
                    String patientId = uri.getQueryParameter("patientId");
                    String orderIdTime = uri.getQueryParameter("orderId");
                    ((ConsultIMActivity) context).gotoEditTime(reserveId, patientId, action, orderIdTime);
                    break;
                case "DIAGNOSIS_DETAIL":
                    ((ConsultIMActivity) context).gotoDiagnosis("", urlBean.getUrl());
                    break;
                case "DIALOG_IMAGE":
                    String url = urlBean.getUrl();
                    DialogBuilder dialogBuilder = new DialogBuilder(context);
                            dialogBuilder.setShowClosedBtn(true).setCloseClickRight(true)
                                    .setLayoutId(R.layout.dialog_system_msg)
                                    .setCustomListener(v -> loadDemoImage(url, v)).create().show();
                    break;
                default:
                    // Any unrecognised type shows a toast asking the user to update the app.
                    ToastUtil.t("请更新版本后查看");
                    break;
            }
        }

        private void loadDemoImage(String url, View v) {
            ImageView icon = v.findViewById(R.id.iv_demo);
            ImgLoadUtil.loadDefaultSquare(context, url, icon);
        }
}
