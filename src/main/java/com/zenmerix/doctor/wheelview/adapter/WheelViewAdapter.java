package com.zenmerix.doctor.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 为wheel提供项的适配器
 *
 */
public interface WheelViewAdapter {
    /**
     * 获取项的实例
     *
     * @param index 项目index
     * @param convertView 重用存现视图，如果为空，则要创建一个新视图
     * @param parent 返回视图的父视图
     * @return 指定wheel位置的视图
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 获取适配器可用的项的数量
     *
     * @return 项数，> 0
     */
    int getItemsCount();

    /**
     * 获取空项
     *
     * @param convertView 重用存现视图，如果为空，则要创建一个新视图
     * @param parent 返回视图的父视图
     * @return 空项视图
     */
    View getEmptyItem(View convertView, ViewGroup parent);


    /**
     * 注册一个观察者接收总数据变化
     *
     * @param observer 数据变化的新观察者
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 注销一个观察者来接收数据变化
     *
     * @param observer 观察者要注销
     */
    void unregisterDataSetObserver(DataSetObserver observer);

    /**
     * 设置wheelview控件当前选择项的位置
     *
     * @param index 项目index
     */
    void setCurrentIndex(int index);
}
