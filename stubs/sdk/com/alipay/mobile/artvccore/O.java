/*
 * Stand-in for the resource class (O) of the ARTVC core SDK (com.alipay.mobile.artvccore), which
 * the registry does not serve. In a merged build the SDK's resources are the app's: each id is
 * the app's resource of the same name when the app has one, else a framework resource of like
 * meaning.
 */
package com.alipay.mobile.artvccore;

public class O {
    private static int id(String type, String name, int fallback) {
        try {
            return Class.forName("com.zenmerix.doctor.R$" + type).getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return fallback;
        }
    }

    public static class string {
        public static final int str_request_permission_title =
                id("string", "str_request_permission_title", android.R.string.dialog_alert_title);
        public static final int str_reqeust_floating_window_permission_desc =
                id("string", "str_reqeust_floating_window_permission_desc", android.R.string.dialog_alert_title);
        public static final int str_yes = id("string", "str_yes", android.R.string.yes);
        public static final int str_no = id("string", "str_no", android.R.string.no);
    }

    public static class drawable {
        public static final int floating_voice = id("drawable", "floating_voice", android.R.drawable.ic_btn_speak_now);
    }
}
