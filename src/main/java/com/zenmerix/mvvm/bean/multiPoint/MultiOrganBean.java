/*
 * One page of the list reply: JDRepository.dealData unwraps recruitList, and setHasNextPage copies
 * hasNextPage into the repository.
 */
package com.zenmerix.mvvm.bean.multiPoint;

import java.util.List;

public class MultiOrganBean {

    public String titleReminder;
    public List<JDBean> recruitList;
    public boolean hasNextPage;
}
