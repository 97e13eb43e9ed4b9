/*
 * Base contract for a step-by-step animation that AnimationExecutor runs: animate does one step,
 * isComplete ends the loop, complete finishes it, and getInterval sets the delay between steps.
 */
package com.zenmerix.doctor.anims;

public abstract class Animation{

    public static int INTERVAL = 25;//每次动画执行的间隔
    public static int STEP = 175;//动画的步长

    public abstract void animate();

    public abstract void complete();

    public abstract int getInterval();

    public abstract boolean isComplete();

    public abstract void stop();

    public interface AnimationCallBack{
        //requestCode用于标识来源，表明哪个进入了
        public void completeCallback(int requestCode);
    }

}
