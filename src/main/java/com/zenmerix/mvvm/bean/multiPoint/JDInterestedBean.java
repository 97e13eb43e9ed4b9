/*
 * Plain data holder pairing an interested flag with a toast text, with no behaviour of its own.
 */
package com.zenmerix.mvvm.bean.multiPoint;

public class JDInterestedBean {

    public boolean interested;
    public String toast;
}
