/*
 * Holds a list of defriended patient entries beside a count; each setter changes only its own
 * field, so nothing keeps defriendNum equal to the list size.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class Blacklist {

  private int defriendNum;
  private List<DoctorContactsModel.DatasBean.PatientsBean> defriends;
  public int getDefriendNum() {
    return defriendNum;
  }

  public List<DoctorContactsModel.DatasBean.PatientsBean> getDefriends() {
    return defriends;
  }

  public void setDefriendNum(int defriendNum) {
    this.defriendNum = defriendNum;
  }

  public void setDefriends(List<DoctorContactsModel.DatasBean.PatientsBean> defriends) {
    this.defriends = defriends;
  }

}
