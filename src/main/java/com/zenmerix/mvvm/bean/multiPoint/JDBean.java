/*
 * Plain data holder for one element of MultiOrganBean.recruitList, which JDRepository.dealData
 * hands to the paging source.
 */
package com.zenmerix.mvvm.bean.multiPoint;

public class JDBean {

    public String recruitId;
    public String title;
    public String organName;
    public String distance;
    public String province;
    public String desc;
    public String publishTime;
    public boolean interested;
}
