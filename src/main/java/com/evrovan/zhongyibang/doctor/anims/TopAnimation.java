/*
 * Moves a RelativeLayout upward by reducing its top margin from marginOriginal toward marginDest.
 * The first step also shows the mask and the moving layout. complete snaps the margin to
 * marginDest and resets the counter, so the next run starts from marginOriginal again. stop calls
 * complete, which lands the layout at its destination rather than its start.
 */
package com.evrovan.zhongyibang.doctor.anims;

import android.view.View;
import android.widget.RelativeLayout;
import com.zenmerix.doctor.anims.Animation;

/**
 * desc :顶部动画
 *
 */
public class TopAnimation extends Animation {
	
	private int Interval;//动画执行间隔
	private int marginDest;//目标margin
	private int marginOriginal;//元素原始位置margin
	private int marginTop;//当前循环的margintop
	private int step;//每一步移动步长
	
	private RelativeLayout mNickNameInput;//进行动画的主体
	private View mMask;//蒙具
	private RelativeLayout.LayoutParams params;//用来设置layout间距等参数的
	
	public TopAnimation(int marginOriginal,int marginDest,View mMask,
			RelativeLayout mNickNameInput,int Interval,int step){
		this.marginOriginal = marginOriginal;
		this.marginDest = marginDest;
		this.mMask = mMask;
		this.mNickNameInput = mNickNameInput;
		this.params = (RelativeLayout.LayoutParams) mNickNameInput.getLayoutParams();
		this.Interval = Interval;
		this.marginTop = marginOriginal;
		this.step = step;
	}

	@Override
	public void animate() {
		if(!mMask.isShown()){
			mMask.setVisibility(View.VISIBLE);
		}
		if(!mNickNameInput.isShown()){
			mNickNameInput.setVisibility(View.VISIBLE);
		}
		marginTop -= step;
		// Only the top margin is set; the other three are forced to 0 on every step.
		params.setMargins(0, marginTop, 0, 0);
		mNickNameInput.requestLayout();
	}

	@Override
	public void complete() {
		params.setMargins(0, marginDest, 0, 0);
		mNickNameInput.requestLayout();
		marginTop = marginOriginal;
	}

	@Override
	public int getInterval() {
		return Interval;
	}

	@Override
	public boolean isComplete() {
		// Example with original 600, destination 100 and step 175: margins 425, then 250. Next,
		// 250-175=75≤100, so complete sets the margin to exactly 100.
		return marginTop-step<=marginDest;
	}

	@Override
	public void stop() {
		this.complete();
	}

}
