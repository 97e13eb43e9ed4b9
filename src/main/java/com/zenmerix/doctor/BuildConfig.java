package com.zenmerix.doctor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenmerix.doctor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "channel_doctor_oppo";
  public static final int VERSION_CODE = 131;
  public static final String VERSION_NAME = "4.2.3";
  // Fields from build type: release
  public static final boolean LOG_DEBUG = false;
}
