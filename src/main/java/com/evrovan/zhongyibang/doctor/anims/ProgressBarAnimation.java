/*
 * Grows a progress bar's width step by step, making the web view and the bar's container visible
 * on the first tick. The step is chosen so that the full run would take about totalTime. The
 * animation halts once the next step would reach 90% of totalWidth. complete leaves the bar where
 * it stopped. stop shrinks the bar back to initWidth and hides both views.
 */
package com.evrovan.zhongyibang.doctor.anims;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import com.zenmerix.doctor.anims.Animation;

public class ProgressBarAnimation extends Animation{
	
	public ProgressBarAnimation(WebView mWebView, RelativeLayout mProgressContainer,
			View mProgressBar, int initWidth, int totalWidth,int interval,int totalTime) {
		this.mWebView = mWebView;
		this.mProgressContainer = mProgressContainer;
		this.mProgressBar = mProgressBar;
		this.initWidth = initWidth;
		this.totalWidth = totalWidth;
		this.currentWidth = initWidth;
		this.interval = interval;
		this.totalTime = totalTime;
		// Integer division. interval must be non-zero and no larger than totalTime, so that
		// frequency is positive for the next line's division.
		frequency = totalTime/interval;
		// Example: totalTime 3000 and interval 25 give frequency 120. With totalWidth 720 and
		// initWidth 0, step is 6.
		step = (totalWidth-initWidth)/frequency;
		params = (RelativeLayout.LayoutParams)mProgressBar.getLayoutParams();
	}

	private int interval;//动画执行间隔
	private WebView mWebView;//mWebView
	private RelativeLayout mProgressContainer;//进度条的容器，在外面
	private View mProgressBar;//进度条
	private int totalWidth;//进度条最长的宽度
	private int initWidth;//进度条未开始前的宽度，此时不可见
	private int currentWidth;//进度条当前的宽度
	
	private RelativeLayout.LayoutParams params;//进度条的layout参数
	
	private int totalTime;//进度条一次动画所需要的时间
	private int frequency;//表示进度条一次动画总共执行的的次数
	private int step;//表示进度条一次动画，每次执行前进的宽度

	@Override
	public void animate() {
		if(!mWebView.isShown()){
			mWebView.setVisibility(View.VISIBLE);
		}
		if(!mProgressContainer.isShown()){
			mProgressContainer.setVisibility(View.VISIBLE);
		}
		currentWidth += step;
		params.width = currentWidth;
		mProgressBar.requestLayout();
	}

	@Override
	public void complete() {
	}

	@Override
	public void stop() {
		currentWidth = initWidth;
		params.width = currentWidth;
		mProgressBar.requestLayout();
		mWebView.setVisibility(View.GONE);
		mProgressContainer.setVisibility(View.GONE);
	}

	@Override
	public int getInterval() {
		return interval;
	}

	@Override
	public boolean isComplete() {
		// With the numbers above, widths climb to 642. Then 642+6 reaches 648, which is 0.9×720,
		// so the executor stops.
		return currentWidth+step>=0.9*totalWidth;
	}

}
