/*
 * Drives the doctor's clinic home screen: it fills counters, owner name, avatar and consultation
 * state from a NewDoctorInfo passed to draw, and routes taps to other activities, share actions
 * and server requests. Two server calls go through JsonPostFromServer, which reports back through
 * onSuccess or onError keyed by the request URL: urlChange switches consultation on or off, and
 * urlNoWork stores a do-not-disturb time range picked on four wheels in a bottom popup. A small
 * menu popup leads to the doctor card or to a share sheet, and each bottom popup dims the activity
 * window until it is dismissed. onCreateView must run before draw, because it inflates the views
 * and popup layouts that rendering and click handling touch. onResume and the system-message
 * callback keep the unread dot in step with a shared-preferences flag.
 */
package com.evrovan.zhongyibang.doctor.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenmerix.doctor.activities.AssessmentDetailsActivity;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.evrovan.zhongyibang.doctor.activities.DiagHistoryActivity;
import com.zenmerix.doctor.activities.DoctorCardActivity;
import com.zenmerix.doctor.activities.DoctorIncomeActivity;
import com.evrovan.zhongyibang.doctor.activities.HerbTemlateActivity1;
import com.zenmerix.doctor.activities.HospitalInfoActivity;
import com.evrovan.zhongyibang.doctor.activities.SysMessageActivity;
import com.evrovan.zhongyibang.doctor.activities.VolunteerActivity;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.evrovan.zhongyibang.doctor.async.MyJsonObjectRequset;
import com.zenmerix.doctor.callback.onResult;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.models.NewDoctorInfo;
import com.zenmerix.doctor.models.SysMsg;
import com.evrovan.zhongyibang.doctor.models.SysMsgManager;
import com.evrovan.zhongyibang.doctor.utils.PopupWindowUtil;
import com.evrovan.zhongyibang.doctor.utils.ShareUtil;
import com.evrovan.zhongyibang.doctor.utils.ToastUtil;
import com.zenmerix.doctor.wheelview.OnWheelScrollListener;
import com.zenmerix.doctor.wheelview.WheelView;
import com.zenmerix.doctor.wheelview.adapter.NumericWheelAdapter;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 医馆界面
 */
public class DoctorHospitalFragment extends Fragment implements View.OnClickListener,
        onResult, AdapterView.OnItemClickListener ,SysMsgManager.SysMsgCallback{
    /**
     * Invite page address with the doctor's EUID, built in onCreateView and passed unchanged to
     * every share action.
     */
    private String inviteUrl;
    /**
     * Wheel selections kept as unpadded strings, for example "7" rather than "07"; they are
     * refreshed on each scroll stop and zero-padded only when a save succeeds.
     */
    private String firstHour, firstMin, secondHour, secondMin;
    /**
     * Chooses between dismissing and showing the menu popup in onClick; only this false initial
     * value is shown being set.
     */
    private boolean boo = false;
    /**
     * popupWindow holds the do-not-disturb time picker and popupWindowShare the share sheet; both
     * are created lazily on first show and reused afterwards.
     */
    private PopupWindow popupWindow,popupWindowShare;
    private LinearLayout layout_volunteer, layout_order, layout_service, layout_comments,
            layout_allin, layout_info_hos, layout_Prescription_template, layout_noExecute;
    private ImageView img_hos_open, img_share, img_weChat, img_pengyou, img_Qzone, img_QQ,mMsgSugg;
    private LinearLayout popView;
    private RelativeLayout popShare;
    private TextView txt_sure, txt_cancel, txt_noSetting, txt_look, txt_hos_feedback, txt_sys_msg;
    private CircleImageView img_hos_head;
    /**
     * Starts as an empty model so handlers have an object before draw supplies real data; values
     * read from it before then come from NewDoctorInfo's defaults.
     */
    private NewDoctorInfo doctorInfo = new NewDoctorInfo();
    private TextView txt_owner, txt_service, txt_comment, txt_allin, txt_collection,
            txt_onLine, txt_price, txt_remains, txt_hos_time, txt_next;
    private ImageView img_online_right, img_online;
    private View view_online;
    private WheelView hour1, hour2, sec1, sec2;
    /**
     * Records which of the two urlNoWork requests was sent last, so onSuccess can tell "not set"
     * apart from a chosen time range.
     */
    private boolean isNoWork = false;
    /**
     * Menu popup built on the first share-icon tap and reused, with this fragment as its
     * item-click listener.
     */
    private PopupWindowUtil pop;
    /**
     * Menu labels; their order fixes the positions that onItemClick handles, with 0 for the card
     * and 1 for sharing.
     */
    private List<String> share;
    /**
     * Feedback page address fixed when the view is created; the uid is appended only at click
     * time.
     */
    private String FEEDBACKURL;
    private ImageView img_back;
    //下面是分享相关的内容
    private static final String SHARE_TITLE_WECHAT = "医生的邀请|小鹿医馆";
    private static final String SHARE_DESC_WECHAT = "医生，点击验证手机，用小鹿医馆就可以找我线上复诊了";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // EUID and VERSION are read here, once per view creation, so later changes to them are not
        // reflected until the view is rebuilt.
        FEEDBACKURL = BaseConfigration.HOST + "/xiaoluyyapp/doctorFeedback.html?doctorId="
                + BaseConfigration.EUID + "&version=" + BaseConfigration.VERSION;
        inviteUrl="http://share.example/web/share/getDoctorDetailNew.html?doctorId="
        +BaseConfigration.EUID+"&where=doctor";
        View view = inflater.inflate(R.layout.fragment_doctor_hospital, container, false);
        // Both popup layouts are inflated with no parent, because PopupWindow hosts them itself;
        // init needs them already inflated to find the popup buttons.
        popView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(
                R.layout.layout_time, null);
        popShare= (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_share,null);
        // init must run before initTimePoP and before any draw call, since both use the views it
        // looks up.
        init(view);
        initTimePoP();
        share = new ArrayList<>();
        share.add("名片");
        share.add("分享");
        return view;
    }
    @Override
    public void onResume(){
        super.onResume();
        // Registered on every resume so that system-message updates re-evaluate the unread dot
        // while this screen is shown.
        SysMsgManager.registCallback(this);
        // The flag lives in a preferences file named after the user's UID and defaults to false,
        // so a user with no stored flag sees no dot.
        boolean sysmsg = ZhongYiBangApplication.getInstance().getSharedPreferences(BaseConfigration.UID,
                Context.MODE_PRIVATE).getBoolean("sysmsg", false);
        if(sysmsg==false){
            mMsgSugg.setVisibility(View.GONE);
        }else{
            mMsgSugg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void sysMsgCallback(ArrayList<SysMsg> sysMsgs) {
        boolean sysmsg = ZhongYiBangApplication.getInstance().getSharedPreferences(BaseConfigration.UID,
                Context.MODE_PRIVATE).getBoolean("sysmsg", false);
        if(sysmsg==false){
            mMsgSugg.setVisibility(View.GONE);
        }else{
            mMsgSugg.setVisibility(View.VISIBLE);
        }
    }


    /**
     * init pop time
     */
    public void initTimePoP() {
        // Sets up two hour wheels (0–23) and two minute wheels (0–59); both ranges start at 0, so
        // a wheel's current item index equals the value it shows.
        hour1 = (WheelView) popView.findViewById(R.id.hour1);
        NumericWheelAdapter hour1_dt = new NumericWheelAdapter(getActivity(), 0, 23, "%02d");
        hour1_dt.setLabel("");
        hour1.setViewAdapter(hour1_dt);
        // Cyclic wheels wrap, so scrolling past 23 lands on 0 and past 59 lands on 0 again.
        hour1.setCyclic(true);
        hour1.addScrollingListener(scrollListener);
        hour2 = (WheelView) popView.findViewById(R.id.hour2);
        NumericWheelAdapter hour2_dt = new NumericWheelAdapter(getActivity(), 0, 23, "%02d");
        hour2_dt.setLabel("");
        hour2.setViewAdapter(hour2_dt);
        hour2.setCyclic(true);
        hour2.addScrollingListener(scrollListener);
        sec1 = (WheelView) popView.findViewById(R.id.sec1);
        NumericWheelAdapter sec1_dt = new NumericWheelAdapter(getActivity(), 0, 59, "%02d");
        sec1_dt.setLabel("");
        sec1.setViewAdapter(sec1_dt);
        sec1.setCyclic(true);
        sec1.addScrollingListener(scrollListener);
        sec2 = (WheelView) popView.findViewById(R.id.sec2);
        NumericWheelAdapter sec2_dt = new NumericWheelAdapter(getActivity(), 0, 59, "%02d");
        sec2_dt.setLabel("");
        sec2.setViewAdapter(sec2_dt);
        sec2.setCyclic(true);
        sec2.addScrollingListener(scrollListener);
        hour1.setVisibleItems(5);
        hour2.setVisibleItems(5);
        sec1.setVisibleItems(5);
        sec2.setVisibleItems(5);
        // Seeds the four strings from the wheels' starting positions, so pressing Sure before any
        // scroll still sends a complete range.
        firstHour = hour1.getCurrentItem() + "";
        firstMin = sec1.getCurrentItem() + "";
        secondHour = hour2.getCurrentItem() + "";
        secondMin = sec2.getCurrentItem() + "";
    }

    /**
     * Only the end of a scroll matters; it re-reads all four wheels, not just the one moved, which
     * keeps the four strings consistent.
     */
    OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // getCurrentItem() plus "" yields no leading zero, so 5 becomes "5" here and is padded
            // later in onSuccess.
            firstHour = hour1.getCurrentItem() + "";
            firstMin = sec1.getCurrentItem() + "";
            secondHour = hour2.getCurrentItem() + "";
            secondMin = sec2.getCurrentItem() + "";
        }
    };

    /**
     * Binds views from the fragment layout and from the two detached popup layouts, then routes
     * all their clicks to onClick.
     */
    private void init(View view) {
        img_share = (ImageView) view.findViewById(R.id.img_hos_share);
        layout_volunteer = (LinearLayout) view.findViewById(R.id.layout_volunteer);
        layout_order = (LinearLayout) view.findViewById(R.id.layout_order);
        layout_service = (LinearLayout) view.findViewById(R.id.layout_service);
        layout_comments = (LinearLayout) view.findViewById(R.id.layout_comments);
        layout_allin = (LinearLayout) view.findViewById(R.id.layout_allin);
        layout_info_hos = (LinearLayout) view.findViewById(R.id.layout_info_hos);
        layout_Prescription_template = (LinearLayout) view.findViewById(R.id.layout_Prescription_template);
        layout_noExecute = (LinearLayout) view.findViewById(R.id.layout_noExecute);
        txt_owner = (TextView) view.findViewById(R.id.txt_owner);
        txt_service = (TextView) view.findViewById(R.id.txt_service);
        txt_comment = (TextView) view.findViewById(R.id.txt_comment);
        txt_allin = (TextView) view.findViewById(R.id.txt_allin);
        txt_look = (TextView) view.findViewById(R.id.txt_look);
        txt_collection = (TextView) view.findViewById(R.id.txt_collection);
        txt_onLine = (TextView) view.findViewById(R.id.txt_onLine);
        img_online = (ImageView) view.findViewById(R.id.img_onLine);
        txt_price = (TextView) view.findViewById(R.id.txt_price);
        txt_remains = (TextView) view.findViewById(R.id.txt_remains);
        img_online_right = (ImageView) view.findViewById(R.id.img_online_right);
        view_online = (View) view.findViewById(R.id.view_online);
        img_hos_open = (ImageView) view.findViewById(R.id.img_hos_open);
        img_hos_head = (CircleImageView) view.findViewById(R.id.img_hos_head);
        txt_hos_time = (TextView) view.findViewById(R.id.txt_hos_time);
        txt_hos_feedback = (TextView) view.findViewById(R.id.txt_hos_feedback);
        mMsgSugg = (ImageView) view.findViewById(R.id.msg_sugg);
        /**popWindow Layout*/
        txt_sure = (TextView) popView.findViewById(R.id.txt_sure);
        // These buttons belong to the time-picker layout and the share layout, not the fragment
        // view, so they work only while their popup is shown.
        txt_cancel = (TextView) popView.findViewById(R.id.txt_cancel);
        txt_noSetting = (TextView) popView.findViewById(R.id.txt_nosetting);
        img_weChat = (ImageView) popShare.findViewById(R.id.img_weChat);
        img_pengyou = (ImageView) popShare.findViewById(R.id.img_pengyou);
        img_QQ = (ImageView) popShare.findViewById(R.id.img_QQ);
        img_Qzone = (ImageView) popShare.findViewById(R.id.img_Qzone);
        img_back= (ImageView) popShare.findViewById(R.id.img_back);
        txt_next= (TextView) popShare.findViewById(R.id.txt_next);
        txt_sys_msg = (TextView) view.findViewById(R.id.txt_sys_msg);
        /**the listener*/
        img_back.setOnClickListener(this);
        txt_next.setOnClickListener(this);
        img_Qzone.setOnClickListener(this);
        img_QQ.setOnClickListener(this);
        img_pengyou.setOnClickListener(this);
        img_weChat.setOnClickListener(this);
        txt_noSetting.setOnClickListener(this);
        txt_cancel.setOnClickListener(this);
        txt_sure.setOnClickListener(this);
        layout_order.setOnClickListener(this);
        layout_volunteer.setOnClickListener(this);
        layout_comments.setOnClickListener(this);
        layout_allin.setOnClickListener(this);
        layout_service.setOnClickListener(this);
        layout_info_hos.setOnClickListener(this);
        layout_Prescription_template.setOnClickListener(this);
        img_hos_open.setOnClickListener(this);
        layout_noExecute.setOnClickListener(this);
        img_share.setOnClickListener(this);
        txt_hos_feedback.setOnClickListener(this);
        txt_sys_msg.setOnClickListener(this);
    }

    /**
     * Renders doctorInfo onto the screen; it needs the views from init and a non-null consult_on,
     * comment and money values.
     */
    private void parseData() {
        String comment_count = doctorInfo.getComment_count();
        String pay_count = doctorInfo.getPay_count();
        String money = doctorInfo.getMoney();
        int browsed_time = doctorInfo.getBrowsed_time();
        String followed_num = doctorInfo.getFollowed_num();
        String name = doctorInfo.getName();
        // Consult state "1" draws the open style; any other value, including "0", draws the closed
        // style.
        if (doctorInfo.getConsult_on().equals("1")) {
            openSetting();
        } else {
            closeSetting();
        }
        txt_comment.setText(comment_count);
        txt_service.setText(pay_count);
        txt_allin.setText(parseString(money));
        // Browse count is an int and shows as, for example, "12次浏览"; the other counters are shown
        // as the strings the model returns.
        txt_look.setText(browsed_time + "次浏览");
        txt_collection.setText(followed_num + "次收藏");
        txt_owner.setText(name + "的医馆");
        ZhongYiBangApplication.getInstance().showPicture(getActivity(), doctorInfo.getHead_url(),
                img_hos_head);
    }

    @Override
    public void onClick(View view) {
        // Dispatches every click registered in init, from the main screen and from both popups, by
        // view id.
        switch (view.getId()) {
            case R.id.img_hos_open:
                OpenService();
                break;
            case R.id.txt_sys_msg:
                // The dot is hidden and the flag cleared with commit(), which writes
                // synchronously, before the message screen opens, so a resume right after reads
                // false.
                mMsgSugg.setVisibility(View.GONE);
                //设置系统消息为false
                ZhongYiBangApplication.getInstance().getSharedPreferences(
                        BaseConfigration.UID,Context.MODE_PRIVATE).edit().putBoolean("sysmsg",false).commit();
                Intent intent1 = new Intent(getActivity(), SysMessageActivity.class);
                startActivity(intent1);
                break;
            case R.id.img_hos_share:
                // The anchor size fixes the popup at 85dp by 108dp; at density 2.0 that is 170 by
                // 216 pixels.
                if (pop == null) {
                    pop = new PopupWindowUtil(getActivity(), view, dip2px(getActivity(), 85), dip2px(getActivity(), 108), share, getActivity().getWindow());
                    pop.setItemClick(this);
                }
                if (boo) {
                    pop.dismissPop();
                } else {
                    // X offset example: density 2.0 and a 60px-wide icon give -(170 - 30) = -140;
                    // the y offset is the icon's height.
                    pop.showPopup(-(dip2px(getActivity(), 85) - view.getWidth() / 2), view.getHeight());
                }
                break;
            case R.id.txt_hos_feedback:
                Intent intent = new Intent(getActivity(), BaseWebViewActivity.class);
                // Final feedback URL adds the current UID after the doctorId and version
                // parameters already in FEEDBACKURL.
                intent.putExtra("open_url", FEEDBACKURL + "&uid=" + BaseConfigration.UID);
                startActivity(intent);
                break;
            case R.id.layout_info_hos:
                Intent intent2 = new Intent(getActivity(), HospitalInfoActivity.class);
                startActivity(intent2);
                break;
            case R.id.layout_service:
                Intent diaghit = new Intent(getActivity(),DiagHistoryActivity.class);
                startActivity(diaghit);
                break;
            case R.id.layout_comments:
                Intent borrow = new Intent(getActivity(),AssessmentDetailsActivity.class);
                startActivity(borrow);
                break;
            case R.id.layout_allin:
                Intent income = new Intent(getActivity(), DoctorIncomeActivity.class);
                // The income screen receives both the money string and the whole doctor model.
                income.putExtra("income", doctorInfo.getMoney());
                income.putExtra("doctorinfo",doctorInfo);
                startActivity(income);
                break;
            case R.id.layout_volunteer:
                Intent volunteer = new Intent(getActivity(),VolunteerActivity.class);
                startActivity(volunteer);
                break;
            case R.id.layout_order:
                ToastUtil.show(getActivity(),"暂未开放此功能，敬请期待");
                break;
            case R.id.layout_noExecute:
                // showPop runs before dimming because showPop dismisses an already-open picker,
                // and that dismiss listener resets alpha to 1; dimming afterwards keeps the screen
                // at 0.5.
                showPop(view, popView);
                backgroundAlpha(0.5f);
                break;
            case R.id.layout_Prescription_template:
                Intent herb = new Intent(getActivity(), HerbTemlateActivity1.class);
                startActivity(herb);
                break;
            case R.id.txt_cancel:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.txt_nosetting:
                // "暂不设置" is sent as the time value to clear the range; success then shows "暂未设置".
                Map<String, String> map = new HashMap<>();
                map.put("uid", BaseConfigration.UID);
                map.put("user_type", "1");
                map.put("un_work_time", "暂不设置");
                JsonPostFromServer(BaseConfigration.urlNoWork, map);
                // Set after the request is queued; the response comes back later through the
                // callbacks, where onSuccess reads this flag to pick the label.
                isNoWork = true;
                break;
            case R.id.txt_sure:
                Map<String, String> map1 = new HashMap<>();
                map1.put("uid", BaseConfigration.UID);
                map1.put("user_type", "1");
                // Sends hour.minute pairs joined by "-", for example "8.5-22.30" for 08:05 to
                // 22:30.
                map1.put("un_work_time", firstHour + "." + firstMin + "-" + secondHour + "." + secondMin);
                JsonPostFromServer(BaseConfigration.urlNoWork, map1);
                // If a previous save succeeded, the fields may already hold padded values, so a
                // second Sure without scrolling sends "08.05-22.30".
                isNoWork = false;
                break;
            case R.id.img_back:
            case R.id.txt_next:
                // Both buttons sit inside the share layout, which is only reachable through
                // popupWindowShare, so the window exists whenever they can be clicked.
                popupWindowShare.dismiss();
                break;
            case R.id.img_weChat:

                // Each share icon passes the same invite URL and avatar with its own numeric
                // target code; the title and description texts differ per icon.
                ShareUtil.share(getActivity(),doctorInfo.getName()+SHARE_TITLE_WECHAT,"我是"+
                        doctorInfo.getName()+SHARE_DESC_WECHAT,inviteUrl,doctorInfo.getHead_url(),
                        3);
                break;
            case R.id.img_pengyou:
                // This target gets the "我是…" sentence as both title and description.
                ShareUtil.share(getActivity(),"我是"+
                        doctorInfo.getName()+SHARE_DESC_WECHAT,"我是"+
                        doctorInfo.getName()+SHARE_DESC_WECHAT,inviteUrl,doctorInfo.getHead_url(),
                        4);
                break;
            case R.id.img_QQ:

                ShareUtil.share(getActivity(),doctorInfo.getName()+SHARE_TITLE_WECHAT,"我是"+
                        doctorInfo.getName()+SHARE_DESC_WECHAT,inviteUrl,doctorInfo.getHead_url()
                        , 1);
                break;
            case R.id.img_Qzone:

                // This target gets an empty title and only the description.
                ShareUtil.share(getActivity(),"","我是"+doctorInfo.getName()+SHARE_DESC_WECHAT
                        ,inviteUrl,doctorInfo.getHead_url(),2);
                break;
        }
    }

    /**
     * Must be called after onCreateView, because parseData writes to views bound in init; the
     * passed model replaces the field and is the one later requests and shares use.
     */
    public void draw(NewDoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
        parseData();
    }

    /**
     * use to start a service
     */
    public void OpenService() {
        // Sends the current consult_on state as it stands; the UI changes only when onSuccess
        // reads the state the server returns in "datas".
        Map<String, String> map = new HashMap<>();
        map.put("consult_on", doctorInfo.getConsult_on());
        map.put("user_type", "1");
        map.put("uid", BaseConfigration.UID);
        JsonPostFromServer(BaseConfigration.urlChange, map);
    }

    /**
     * Rounds by adding 0.5 before the int cast: 85dp at density 1.5 is 127.5 + 0.5 = 128 pixels.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Volley request used for both server calls; a body whose "code" is "1000" goes to onSuccess,
     * any other code goes to onError with the body, and a missing or unreadable "code" is only
     * logged with no callback.
     */
    public void JsonPostFromServer(final String url, Map<String, String> params) {
        // Only the encoded query string is built here; the request receives both the bare url and
        // this query.
        String url2 = appendParameter(url, params);
        final MyJsonObjectRequset request = new MyJsonObjectRequset(url, url2, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    if ((jsonObject.getString("code")).equals("1000")) {
                        onSuccess(jsonObject, url);
                    } else {
                        onError(jsonObject, url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network failures get the same toast as a server error; any open popup stays open
                // so the user can retry.
                String message = volleyError.getMessage();
                onError(null, url);
            }
        });
        ZhongYiBangApplication.getInstance().addToRequestQueue(request);
    }

    /**
     * Returns just the query part, for example "uid=7&user_type=1" for a url with no query of its
     * own, with values URL-encoded by Uri.Builder; HashMap order decides the parameter order.
     */
    public String appendParameter(String url, Map<String, String> params) {
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().getQuery();
    }

    /**
     * Inverse of dip2px with the same rounding: 170 pixels at density 2.0 is 85.5, which becomes
     * 85dp.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        // Results are told apart by comparing the request url with the two config URLs, so each
        // call must be made with exactly one of those strings.
        if (url.equals(BaseConfigration.urlChange)) {
            // use to open a service
            try {
                // The server's returned state, not the value that was sent, decides the UI, and it
                // is also written back to the local model and the application-wide doctor info.
                JSONObject datas = jsonObject.getJSONObject("datas");
                if (datas.getString("consult_on").equals("1")) {
                    openSetting();
                    doctorInfo.setConsult_on("1");
                    ZhongYiBangApplication.getInstance().setDoctorInfo(doctorInfo);
                } else {
                    closeSetting();
                    doctorInfo.setConsult_on("0");
                    ZhongYiBangApplication.getInstance().setDoctorInfo(doctorInfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (url.equals(BaseConfigration.urlNoWork)) {
            // isNoWork still holds the value from the click that sent this request, so it tells
            // which label to show.
            if (isNoWork) {
                txt_hos_time.setText("暂未设置");
            } else {
                // Pads each part to two digits, so "8","5","22","30" shows as "08:05-22:30"; the
                // padded strings are written back to the fields.
                if (firstHour.length() == 1) {
                    firstHour = "0" + firstHour;
                }
                if (firstMin.length() == 1) {
                    firstMin = "0" + firstMin;
                }
                if (secondHour.length() == 1) {
                    secondHour = "0" + secondHour;
                }
                if (secondMin.length() == 1) {
                    secondMin = "0" + secondMin;
                }
                txt_hos_time.setText(firstHour + ":" + firstMin + "-" + secondHour + ":" + secondMin);
            }
            // The picker is always open here, because both urlNoWork requests start from its
            // buttons; dismissing it also restores window alpha through its dismiss listener.
            popupWindow.dismiss();
        }
    }

    @Override
    public void onError(JSONObject jsonObject, String url) {
        // Network failures arrive here with a null body, so this method reads only the url and
        // local state, never the JSON.
        if (url.equals(BaseConfigration.urlChange)) {
            String toast;
            // A stored state of "0" means the failed request was trying to open the service, so
            // the toast reports an opening failure; anything else reports a closing failure.
            if (doctorInfo.getConsult_on().equals("0")) {
                toast = "打开服务失败，请重新尝试";
            } else {
                toast = "关闭服务失败，请重新尝试";
            }
            ToastUtil.show(getActivity(), toast);
        } else if (url.equals(BaseConfigration.urlNoWork)) {
            ToastUtil.show(getActivity(), "设置免打扰时间失败，请重新设置");
        }
    }

    /**
     * open the service
     */
    public void openSetting() {
        // Colours are read only while the fragment is attached, since resources come from the
        // hosting activity; the other view changes apply even when detached.
        if (getActivity() != null) {
            txt_onLine.setTextColor(getResources().getColor(R.color.text_color));
            txt_price.setTextColor(getResources().getColor(R.color.orange));
        }
        img_hos_open.setBackgroundResource(R.drawable.ic_home_open);
        img_online_right.setVisibility(View.GONE);
        view_online.setVisibility(View.VISIBLE);
        txt_remains.setVisibility(View.VISIBLE);
        String volunteer_consult_on = doctorInfo.getVolunteer_consult_on();
        // Shows the remaining count from the model, for example "今日剩余3次".
        txt_remains.setText("今日剩余" + doctorInfo.getConsult_count() + "次");
        // When volunteer consult is "1" the price text is shown raw; otherwise it is truncated to
        // an integer and suffixed, so "30.50" shows as "30元/次".
        if (volunteer_consult_on.equals("1")) {
            txt_price.setText(doctorInfo.getConsult_price());
        } else {
            txt_price.setText(parseString(doctorInfo.getConsult_price()) + "元/次");
        }
    }

    /**
     * close the service
     */
    public void closeSetting() {
        // Greys out the consult row and hides the remaining-count line; the price text is set only
        // while attached to an activity.
        img_hos_open.setBackgroundResource(R.drawable.icon_home_close);
        img_online.setBackgroundResource(R.drawable.ic_home_dialog);
        img_online_right.setVisibility(View.VISIBLE);
        view_online.setVisibility(View.GONE);
        txt_remains.setVisibility(View.GONE);
        if (getActivity() != null) {
            txt_onLine.setTextColor(getActivity().getResources().getColor(R.color.danhui));
            txt_price.setTextColor(getActivity().getResources().getColor(R.color.danhui));
            // Unlike openSetting, the price here is not truncated: "30.50" shows as "30.50元/次",
            // and a price containing "义诊" is shown as-is.
            if (doctorInfo.getConsult_price().contains("义诊")) {
                txt_price.setText(doctorInfo.getConsult_price());
            } else {
                txt_price.setText(doctorInfo.getConsult_price() + "元/次");
            }
        }
    }

    /**
     * Parses the text as a double and casts to int, which truncates toward zero: "12.9" gives "12"
     * and "-3.7" gives "-3"; text that is not a number makes Double.parseDouble throw
     * NumberFormatException.
     */
    public String parseString(String s) {
        String temp;
        double v = Double.parseDouble(s);
        int price = (int) v;
        temp = String.valueOf(price);
        return temp;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions follow the share list built in onCreateView.
        int position = i;
        switch (position) {
            case 0:
                Intent intent = new Intent(getActivity(), DoctorCardActivity.class);
                // With a null model the menu stays open and nothing starts.
                if (doctorInfo != null) {
                    intent.putExtra("doctor_info", doctorInfo);
                    startActivity(intent);
                    pop.dismissPop();
                }
                break;
            case 1:
                // The menu is closed first and the share sheet is then shown over the fragment's
                // root view, with the screen dimmed afterwards.
                pop.dismissPop();
                    showPopShare(getView(),popShare);
                    backgroundAlpha(0.5f);
                break;
            default:
                break;

        }
    }

    /**
     * Opens the time picker at the bottom of the fragment's root view, whatever view is passed as
     * v.
     */
    public void showPop(View v, View view) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.dismiss();
        }
        // The non-null background lets touches outside the window close it together with
        // setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        // 设置此参数获得焦点，否则无法点击
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
        // Focusability is set after showing, and update() applies it to the window already on
        // screen so its buttons take clicks.
        popupWindow.setFocusable(true);
        popupWindow.update();
        // Every dismissal path, whether cancel, outside touch, or success, restores full window
        // opacity here.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }
    /**
     * Same setup as showPop for the share sheet, but anchored to the view passed in and without a
     * soft-input mode.
     */
    public void showPopShare(View v, View view) {
        if (popupWindowShare == null) {
            popupWindowShare = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindowShare.dismiss();
        }
        popupWindowShare.setBackgroundDrawable(new ColorDrawable());
        // 设置点击窗口外边窗口消失
        popupWindowShare.setOutsideTouchable(true);
        popupWindowShare.setAnimationStyle(R.style.PopupAnimation);

        // 设置此参数获得焦点，否则无法点击
        popupWindowShare.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // As in showPop, update() pushes the focus change to the already shown window.
        popupWindowShare.setFocusable(true);
        popupWindowShare.update();
        popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Dims or restores the whole activity window, so it needs an attached activity; 0.5 is used
     * while a popup is open and 1 when it closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    public void showSharePop() {
    }

}
