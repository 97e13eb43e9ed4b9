/*
 * Holds shared compile-time constants: three integer video modes, a file chooser result code, and
 * string keys for actions, page names, callbacks, prescription error alerts and file logging.
 */
package com.zenmerix.basemodule.utils;

/**
 * 定义常量
 */
public class BaseConst {

    /**
     * Modes are plain ints 1 to 3, and as static final primitives they are inlined into callers at
     * compile time, so a changed value only reaches callers that are rebuilt.
     */
    public static final int VIDEO_MODE_ONE = 1;
    public static final int VIDEO_MODE_TWO = 2;
    public static final int VIDEO_MODE_THREE = 3;

    /**
     * Has the same value as VIDEO_MODE_ONE, so the number alone can't tell the two apart.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;
    // 获取微信的openid
    public static final String ACTION_GET_WECHAT_OPENID = "ACTION_GET_WECHAT_OPENID";


    // APP页面相关
    public static final String BASE_ACTIVITY_DIAGNOSIS = "DiagnosisActivity";
    public static final String BASE_ACTIVITY_DIAG_NEW = "DiagNewAct";
    public static final String ACTION_WEB_HIDE_NAV_BAR = "action_web_hide_nav_bar";
    public static final String ACTION_WEB_HIDE_TOP_BAR = "action_web_hide_top_bar";
    public static final String ACTION_WEB_SHOW_TOP_BAR_NAV_BAR = "action_web_show_top_bar_nav_bar";
    public static final String PAGE_CALLBACK = "pageCallback";
    public static final String UPDATE_DOMAIN = "UPDATE_DOMAIN";
    public static final String ON_PAGE_FINISHED = "onPageFinished";

    public static final String RESUME_CODE_FAKE_CALL = "RESUME_CODE_FAKE_CALL";

    // 处方错误提示callBack
    public static final String ErrorAlertCallBack = "PrescErrorAlertCallBack";
    // 处方错误提示specialHerbSign
    public static final String ErrorSpecialHerbSign = "PrescErrorSpecialHerbSign";
    // 文件日志
    public static final String FILE_LOG = "fileLog";
}
