/*
 * Runs an Animation one step at a time on the Android message queue. execute checks isComplete
 * first: if unfinished it posts an empty message after getInterval, otherwise it calls complete
 * once. Each handled message calls animate and then execute again. stop drops pending messages
 * before calling the animation's stop.
 */
package com.evrovan.zhongyibang.doctor.anims;

import android.os.Handler;
import android.os.Message;
import com.zenmerix.doctor.anims.Animation;

/**
 * desc:  动画执行程序，用于执行动画
 */
public class AnimationExecutor extends Handler{
	
	private Animation animation;//动画
	
	public AnimationExecutor(Animation animation){
		this.animation = animation;
	}
	
	/**
	 * 动画执行
	 *
	 */
	@Override
	public void handleMessage(Message msg) {
		animation.animate();
		// Re-arms the loop; without it only a single step would run.
		execute();
	}
	/**
	 * 间隔INTERVAL 时间后，开始执行动画的下一步
	 */
	public void execute(){
		if(!animation.isComplete()){
			sendEmptyMessageDelayed(0, animation.getInterval());
		}else{
			animation.complete();
		}
	}
	/**
	 * 立即开始执行动画的下一步
	 */
	public void executeNow(){
		if(!animation.isComplete()){
			sendEmptyMessage(0);
		}else{
			animation.complete();
		}
	}
	/**
	 * 停止动画
	 */
	public void stop(){
		removeMessages(0);//停止动画时，需要把待执行的命令删除
		animation.stop();
	}
	/**
	 * 返回动画 的完成情况
	 * @return 是否完成
	 */
	public boolean isComplete(){
		return animation.isComplete();
	}
}
