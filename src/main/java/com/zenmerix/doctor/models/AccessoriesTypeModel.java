/*
 * Carries an accessory-type payload as loosely typed nested lists, an untyped map field and a list
 * of weight strings; each getter returns the stored reference as it is.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class AccessoriesTypeModel {
  /**
   * Each cell is a plain Object, so every reader must check and cast it itself.
   */
  private List<List<Object>> list;
  private Object pharmacySugarMap;
  private List<String> weight;

  public List<List<Object>> getList() {
    return list;
  }

  public Object getPharmacySugarMap() {
    return pharmacySugarMap;
  }

  public List<String> getWeight() {
    return weight;
  }

  public void setList(List<List<Object>> list) {
    this.list = list;
  }

  public void setPharmacySugarMap(Object pharmacySugarMap) {
    this.pharmacySugarMap = pharmacySugarMap;
  }

  public void setWeight(List<String> weight) {
    this.weight = weight;
  }

  /**
   * A non-static inner class, so creating one with new needs an enclosing AccessoriesTypeModel
   * instance.
   */
  public class Accessories{
    private String pid;
    private String val;

    public String getPid() {
      return pid;
    }

    public String getVal() {
      return val;
    }

    public void setPid(String pid) {
      this.pid = pid;
    }

    public void setVal(String val) {
      this.val = val;
    }
  }
}
