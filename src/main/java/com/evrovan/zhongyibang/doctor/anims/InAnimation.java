/*
 * Slides a RelativeLayout in from the right. Its left margin shrinks from width to 0 by step
 * pixels per tick, and the right margin moves by the opposite amount. complete snaps both margins
 * to 0 and passes requestCode to the callback. stop calls complete, so the callback fires whether
 * the slide finishes or is cut short.
 */
package com.evrovan.zhongyibang.doctor.anims;

import android.widget.RelativeLayout;
import com.zenmerix.doctor.anims.Animation;

/**
 * 进入动画
 *
 */
public class InAnimation extends Animation {
	
	/**
	 * 构造函数，初始化所需要的参数
	 * @param view：执行动画的view
	 * @param width：屏幕宽度
	 * @param interval：动画执行间隔
	 * @param step：动画步长
	 * @param callBack：回调接口，回调函数所带的参数：requestCode
	 * @param requestCode：回调函数所带请求码
	 */
	public InAnimation(RelativeLayout view,int width,int interval,int step,AnimationCallBack callBack,int requestCode){
		this.view = view;
		this.width = width;
		this.interval = interval;
		// The view's own layout params object, edited in place; requestLayout then applies each
		// change.
		params = (RelativeLayout.LayoutParams) view.getLayoutParams();
		this.step = step;
		this.callBack = callBack;
		this.requestCode = requestCode;
	}
	
	private RelativeLayout.LayoutParams params;//用于更改布局
	private AnimationCallBack callBack;//回调接口
	private int requestCode;//回调函数请求码，用于区别是哪个页面的请求
	private RelativeLayout view;//执行动画的view
	private int width;//屏幕宽度，用于计算动画移动距离
	private int offset;//动画的偏移
	private int interval;//动画执行间隔
	private int step;//动画步长

	@Override
	public void complete() {
		params.setMargins(0, 0, 0, 0);
		view.requestLayout();
		
		//执行回调函数
		callBack.completeCallback(requestCode);
	}

	@Override
	public int getInterval() {
		return interval;
	}

	@Override
	public void animate() {
		offset += step;
		// Left margin width-offset paired with right margin -(width-offset) shifts both edges by
		// the same amount.
		params.setMargins(width-offset, 0, -width+offset, 0);
		view.requestLayout();
	}

	@Override
	public boolean isComplete() {
		// Example with width 720 and step 175: offsets reach 175, 350, 525 and 700, giving left
		// margins 545, 370, 195 and 20. Then 700+175≥720, so complete sets the margin to 0.
		return offset+step>=width;
	}

	@Override
	public void stop() {
		complete();//如果发生停止动画，也要执行回调函数
	}

}
