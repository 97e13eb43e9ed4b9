package com.evrovan.zhongyibang.doctor.anims;

/**
 * desc: 动画 抽象类
 *
 */
public abstract class Animation {
	
	/**
	 * Shared default values; every subclass instead takes its interval and step through its
	 * constructor.
	 */
	public static int INTERVAL = 25;//每次动画执行的间隔
	public static int STEP = 175;//动画的步长
	
	/**
	 * Frame delay in milliseconds, passed by AnimationExecutor to sendEmptyMessageDelayed.
	 */
	public abstract int getInterval();
	public abstract boolean isComplete();//判断动画是否完成
	public abstract void animate();//动画执行
	public abstract void complete();//强制完成动画
	public abstract void stop();//停止动画
	
	public interface AnimationCallBack{
		//requestCode用于标识来源，表明哪个进入了
		public void completeCallback(int requestCode);
	}
}
