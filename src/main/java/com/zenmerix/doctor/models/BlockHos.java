/*
 * Getters only, so the count and the list of organization id and name pairs are filled only by
 * reflection-based binding; the count is not derived from the list.
 */
package com.zenmerix.doctor.models;

import java.util.List;

/**
 * 屏蔽某家医院
 */

public class BlockHos {


  private int defriendNum;
  private List<DefriendsBean> defriends;

  public int getDefriendNum() {
    return defriendNum;
  }

  public List<DefriendsBean> getDefriends() {
    return defriends;
  }

  public static class DefriendsBean {
    private String organId;
    private String organName;

    public String getOrganId() {
      return organId;
    }

    public String getOrganName() {
      return organName;
    }

  }
}
