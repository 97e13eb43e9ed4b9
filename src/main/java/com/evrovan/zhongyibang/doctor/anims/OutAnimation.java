/*
 * Slides a RelativeLayout out to the right. Its left margin grows from 0 by step per tick, with an
 * equal negative right margin. complete places it a full width away and passes requestCode to the
 * callback. stop calls complete, so the callback always fires.
 */
package com.evrovan.zhongyibang.doctor.anims;

import android.widget.RelativeLayout;
import com.zenmerix.doctor.anims.Animation;

/**
 * 退出动画
 *
 */
public class OutAnimation extends Animation {
	
	//构造函数
	public OutAnimation(RelativeLayout view,int width,int interval,int step,AnimationCallBack callBack,int requestCode){
		this.view = view;
		this.width = width;
		this.interval = interval;
		params = (RelativeLayout.LayoutParams) view.getLayoutParams();
		this.step = step;
		this.callBack = callBack;
		this.requestCode = requestCode;
	}
	
	private RelativeLayout.LayoutParams params;//view 的布局参数
	private RelativeLayout view;//动画执行的view
	private int width;//屏幕的宽度
	private int interval;//动画执行的间隔
	private int offset;//动画已执行了的偏移量
	private AnimationCallBack callBack;//回调函数接口
	private int requestCode;//请求码
	private int step;//动画移动步长

	@Override
	public void complete() {
		params.setMargins(width, 0, -width, 0);
		view.requestLayout();
		
		callBack.completeCallback(requestCode);//执行回调函数
	}

	@Override
	public int getInterval() {
		return interval;
	}

	@Override
	public void animate() {
		offset += step;
		// The left margin equals offset and the right margin is its negative, so the view shifts
		// without resizing.
		params.setMargins(offset, 0, -offset, 0);
		view.requestLayout();
	}

	@Override
	public boolean isComplete() {
		// Example with width 720 and step 175: margins go 175, 350, 525, 700. Then 875≥720, so
		// complete snaps the margin to 720.
		return offset+step>=width;
	}

	@Override
	public void stop(){
		complete();//动画结束要执行回调函数
	}

}
