/*
 * Holds static constants only: six distinct int request codes from 1000 to 1006, with 1005 not
 * assigned, and two string option values.
 */
package com.zenmerix.im;

public class MsgIM {
    public static final int REQUEST_CODE_CAMERA = 1000;
    public static final int REQUEST_CODE_GALLERY = 1001;
    public static final int REQUEST_CODE_RESET_CAMERA = 1002;
    public static final int REQUEST_CODE_RECORD_CAMERA = 1003;
    public static final int REQUEST_CODE_RECORD_PHOTO = 1004;
    public static final int REQUEST_CODE_RESET_GALLERY = 1006;
    public static final String CAMERA_OPTION_PHOTO = "photo";
    public static final String CAMERA_OPTION_CAMERA = "camera";
}
