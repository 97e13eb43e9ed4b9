/*
 * Lets a holder record whether an animation is running and report that flag back.
 */
package com.evrovan.zhongyibang.doctor.anims;

/**
 * desc: 与动画有关的接口
 */
public interface AnimatingCallback {
	
	public void setAnimating(boolean animating);
	public boolean getAnimating();
}
