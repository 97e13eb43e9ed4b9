/*
 * Pairs an amount with a selection flag that starts false and is toggled by setSelected.
 */
package com.evrovan.zhongyibang.doctor.models;

/**
 * 存储金额和是否被选择
 *
 */
public class MediaData {
	private float money;
	private boolean selected;
	
	public MediaData(float money) {
		this.money = money;
		this.selected = false;
	}
	
	public float getMoney() {
		return money;
	}
	
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	public boolean getSelected() {
		return selected;
	}
}
