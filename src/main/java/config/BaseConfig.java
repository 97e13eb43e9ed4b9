/*
 * Holds process-wide static session and client values and turns them into one shared map of HTTP
 * request headers. initHeaders copies the current field values into headers when it is called, so
 * it must run after fields such as UID, MID, TICKET and PUSH_TOKEN are set. Later changes to those
 * fields do not reach the map until initHeaders runs again.
 */
package config;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import utils.DeviceKit;
import utils.DoctorUtil;

public class BaseConfig {
    public static final String REALCODE = "REALCODE_PLACEHOLDER";
    public static String doctorUid = "";
    public static String TICKET = "";
    public static String PUSH_TOKEN = "";
    public static String UID = "0000";
    public static String MID = "0000";
    public static String SYSTEM = "5";
    public static String EUID = "0000";
    public static String userType = "";
    public static String VERSION = "0.0";
    /**
     * Shared by every caller; put replaces existing keys, so calling initHeaders again refreshes
     * every entry in place rather than adding duplicates.
     */
    public static Map<String, String> headers = new HashMap<>();

    public static void initHeaders() {
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        headers.put("Connection", "keep-alive");
        headers.put("Accept", "*/*");
        headers.put("userType", userType);
        headers.put("mid", MID);
        headers.put("version", VERSION);
        headers.put("token", PUSH_TOKEN);
        // uid_from carries the same userType value as the userType header.
        headers.put("uid_from", userType);
        headers.put("uid", UID);
        headers.put("app", "xlyy");
        headers.put("os", "android");
        headers.put("system", SYSTEM);
        headers.put("ticket", TICKET);
        headers.put("manufacturer", Build.MANUFACTURER);
        headers.put("brand", Build.BRAND);
        headers.put("board", Build.BOARD);
        headers.put("mobileInfo", DeviceKit.Companion.reprocess(Build.PRODUCT) + " " + Build.VERSION.SDK_INT + " " + Build.VERSION.RELEASE + " ");
        headers.put("flavor", DeviceKit.Companion.tidyFlavor());
        // vkey is DoctorUtil.getMD5 applied to MID, REALCODE and UID joined in that order, so it
        // must be recomputed whenever MID or UID change.
        headers.put("vkey", DoctorUtil.getMD5(MID + REALCODE + UID));
    }
}
