/*
 * Collapses a RelativeLayout by lowering its height from the given value by step per tick.
 * complete sets the height to 0. stop instead restores the full height. Both reset currentHeight,
 * so a later run starts from the top.
 */
package com.evrovan.zhongyibang.doctor.anims;

import android.widget.RelativeLayout;
import com.zenmerix.doctor.anims.Animation;

/**
 * 根据高度进行的动画
 *
 */
public class QuitByHeightAnimation extends Animation {
	
	private RelativeLayout view;//需要执行动画的控件view
	private int interval;//执行动画的间隔间隔
	private int height;//执行动画的高度
	private int step;//执行动画的步长
	private int currentHeight;//当前高度
	
	private RelativeLayout.LayoutParams params;
	
	public QuitByHeightAnimation(RelativeLayout view,int heigth,int step,int interval){
		this.view = view;
		this.height = heigth;
		this.step = step;
		this.interval = interval;
		currentHeight = heigth;
		params = (RelativeLayout.LayoutParams) view.getLayoutParams();
	}

	@Override
	public void animate() {
		currentHeight -= step;
		params.height = currentHeight;
		view.requestLayout();
	}

	@Override
	public void complete() {
		params.height = 0;
		view.requestLayout();
		currentHeight = height;
	}

	@Override
	public void stop() {
		params.height = height;
		view.requestLayout();
		currentHeight = height;
	}

	@Override
	public int getInterval() {
		return interval;
	}

	@Override
	public boolean isComplete() {
		// Example with height 500 and step 175: heights 325 and 150. Then 150-175≤0, so complete
		// sets the height to 0.
		return currentHeight-step<=0;
	}
}
