/*
 * Detects a burst of quick taps with one static list of tap times shared by all callers,
 * restarting the burst when its first tap is older than the interval and reporting true once
 * enough taps are stored.
 */
package com.zenmerix.mvp.util;

import java.util.ArrayList;

/**
 * 连续点击工具
 */
public class FiveTapKit {

  public static ArrayList<Long> tapTimestamps;

  /**
   * 限定时间内连续点击
   */
  public static boolean tapFinish(int sum, int intervalTime){
    if (null == tapTimestamps) {
      tapTimestamps = new ArrayList<>();
    }

    Long tapTime = System.currentTimeMillis();

    if (tapTimestamps.size() == 0) {
        tapTimestamps.add(tapTime);
        return false;
    }

    if (tapTimestamps.size() < sum && tapTimestamps.size() > 0) {
        // 时间间隔大于intervalTime
        if ((tapTime - tapTimestamps.get(0)) > intervalTime * 1000) {
            tapTimestamps.clear();
            tapTimestamps.add(tapTime);
        } else {
            tapTimestamps.add(tapTime);
        }
        return false;
    }

    // Reached on the call after sum taps are stored, so with the defaults the sixth quick tap
    // returns true and empties the list.
    if (tapTimestamps.size() >= sum) {
        tapTimestamps.clear();
        return true;
    }

      return false;
  }

  /**
   * 限定时间内连续点击
   */
  public static boolean tapFinish(){
    return tapFinish(5, 1);
  }

}
