package com.zenmerix.doctor.widgets;

/**
 * 继承该接口以实现上拉加载下拉刷新功能
 */
public interface Pullable {
    /**
     * 
     * 判断是否可以下拉，如果不需要下拉功能可以直接return false
     * 
     * @return true如果可以下拉否则返回false
     */
    boolean canPullDown();

    /**
     * 判断是否可以上拉，如果不需要上拉功能可以直接return false
     * 
     * @return true如果可以上拉否则返回false
     */
    boolean canPullUp();

}
