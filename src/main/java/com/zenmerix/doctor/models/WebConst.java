/*
 * Int action codes gathered in one place, each name standing for one kind of request. The values
 * are neither contiguous nor in declaration order, and several numbers are skipped. Only the value
 * matters, so a new code must not reuse any number below.
 */
package com.zenmerix.doctor.models;

public class WebConst {
    public static final int EDITDOCTOR = 0;
    public static final int REGISTDOCTOR = 1;
    public static final int APPEALORDER = 2;
    public static final int TOAST = 6;
    /**
     * CLOSE_PLUS is a separate code from CLOSE and shares no value with it.
     */
    public static final int CLOSE = 13;
    public static final int CLOSE_PLUS = 131;
    public static final int PCASSISTANT = 10;
    public static final int UPDATE_HOSPITAL = 11;
    public static final int BUY_MEDICINE = 12;
    public static final int SHARE_URL = 14;
    public static final int SAVE_DISPLAY = 22;
    public static final int SHARE_CONFIG = 20;
    //sharebtn 点击，sdk 分享
    public static final int SHARE_Dialog = 23;
    //url 打开，添加 关闭 按钮
    public static final int URL_DIRECT_CLOSE = 21;
    public static final int REDIRECT_OPTION = 24;
    public static final int closeWebShowToast = 25;
    public static final int SHARE_MEET = 26;
    public static final int SHOW_PRESC_BTN = 27;
    public static final int INSERT_MEET = 28;
    public static final int PERMISSION_SETTING = 29;
    public static final int VIDEO_OPERATION = 30;
    public static final int MEET_OPERATION = 31;
    public static final int LOCATION_OPERATION = 32;
    public static final int COLLECT_SUCCESS = 33;//收藏成功
    public static final int SHARE_ENHANCE = 34;
    public static final int GET_WECHAT_INFO = 35;//获取微信信息
    public static final int CALL_SUPPORT = 36;
    public static final int PRODUCT_OPERATION = 37;//商品操作
    public static final int JUMP_TO_H5 = 38;//跳h5
    public static final int GET_NATIVE_DATA = 39;//原生数据
    public static final int PHARMACY_OPERATION = 40;
    public static final int SHOW_PIC_DIALOG = 41;//弹出拍照等选中框
    public static final int SELF_SECRET_OPERATION = 42;
    public static final int SECRET_DIAGNOSIS = 43;
    /**
     * Declared between 43 and 44 but valued 48, so reading the list in order does not show the
     * next free number.
     */
    public static final int REAL_NAME_AUTHED = 48;//实名验证
    public static final int NATIVE_GET_DATA = 44;//原生数据
    public static final int WEB_LENGTH_STAY_TRACK = 45;
    public static final int VIDEO_PLAY_NEW = 47;//播放视频
    public static final int PHARMACY_MESSAGE_SAVED = 49;
    public static final int EDIT_HERB_CLOSE_BAIDU_PATIENT_TIP = 50;
    public static final int BATCH_EDIT_CLOSE_BAIDU_PATIENT_TIP = 51;
    public static final int HIDE_PRESCRIBE_BTN = 52;//隐藏开处方按钮

    /**
     * 101 sits well above the 0 to 52 range that the other codes use, apart from CLOSE_PLUS at
     * 131.
     */
    public static final int JUMP_TO_NATIVE_PAGE = 101;//跳到native
    public static final int VIDEO_PLAY = 15;
    public static final int AUDIO_PLAY = 16;
    public static final int PAGE_CALLBACK = 46;


}
