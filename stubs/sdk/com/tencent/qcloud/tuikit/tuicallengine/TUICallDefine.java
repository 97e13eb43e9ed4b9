/*
 * Stand-in for TUICallDefine of Tencent's TUICallEngine SDK, which the registry does not serve:
 * media type, role and call status values, and the error code the app names.
 */
package com.tencent.qcloud.tuikit.tuicallengine;

public class TUICallDefine {
    public static final int ERROR_PACKAGE_NOT_SUPPORTED = -1002;
    /** The call service of the engine can't be reached. */
    public static final int ERROR_REQUEST_REFUSED = -1201;

    public enum MediaType { Unknown, Audio, Video }

    public enum Role { None, Caller, Called }

    public enum Status { None, Waiting, Accept }
}
