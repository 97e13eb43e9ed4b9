/*
 * Runs a countdown from 60 in a text view. While it runs, the re-fetch button is hidden and the
 * countdown layout is shown; when it ends, both are restored. An executor calls animate once per
 * interval, and complete runs when time reaches zero. stop shares complete's reset, so an
 * interrupted countdown leaves the same state.
 */
package com.evrovan.zhongyibang.doctor.anims;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.anims.Animation;

/**
 * 倒计时
 *
 */
public class CountDownAnimation extends Animation {
	
	private int Interval;//动画执行的间隔时间
	private int time;//倒计时的时间
	private int initTime;//初始倒计时时间
	
	private TextView timeText;//用来显示倒计时时间的textview
	private Button newCheckBtn;//重新获取按钮
	private LinearLayout countDown;//倒计时显示layout
	
	private RelativeLayout view;//动画主体view
	
	public CountDownAnimation(RelativeLayout view,int Interval){
		this.view = view;
		this.Interval = Interval;
		
		newCheckBtn = (Button)view.findViewById(R.id.newcheckcode);
		countDown = (LinearLayout)view.findViewById(R.id.reset_checkcode);
		timeText = (TextView)view.findViewById(R.id.time);
		
		initTime = 60;
		time = initTime;
	}

	@Override
	public void animate() {
		// The isShown checks mean only the first step changes visibility; later steps just update
		// the text.
		if(newCheckBtn.isShown()){
			newCheckBtn.setVisibility(View.GONE);
		}
		if(!countDown.isShown()){
			countDown.setVisibility(View.VISIBLE);
		}
		// Decrements before display, so the first step shows 59 and the last shows 0. The executor
		// then sees isComplete and calls complete, which puts back 60 and swaps the views.
		time--;
		timeText.setText(time+"");
		
	}

	@Override
	public void complete() {
		time = initTime;
		timeText.setText(initTime+"");
		countDown.setVisibility(View.GONE);
		newCheckBtn.setVisibility(View.VISIBLE);
	}

	@Override
	public int getInterval() {
		return Interval;
	}

	@Override
	public boolean isComplete() {
		return time<=0;
	}

	@Override
	public void stop() {
		// Resets time and views exactly as a finished countdown does.
		this.complete();
	}

}
