/*
 * Drives one Animation on the Handler's looper. execute posts message 0 after getInterval
 * milliseconds, and handleMessage runs one animate step and then calls execute again. The loop
 * ends when isComplete is true, and complete then runs. executeNow works the same way but sends
 * the first step at once.
 */
package com.zenmerix.doctor.anims;

import android.os.Handler;
import android.os.Message;

public class AnimationExecutor extends Handler {

    public Animation animation;

    public AnimationExecutor(Animation animation){
        super();
        this.animation = animation;
    }

    /**
     * 动画播放执行操作
     */
    public void execute(){
        if(!animation.isComplete()){
            sendEmptyMessageDelayed(0,animation.getInterval());
        }else{
            animation.complete();
        }
    }

    public void executeNow(){
        if(!animation.isComplete()){
            sendEmptyMessage(0);
        }else{
            animation.complete();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        animation.animate();
        execute();
    }

    public boolean isComplete(){
        return animation.isComplete();
    }

    public void reset() {
        // Clears every pending message but, unlike stop, does not call the animation's stop, so
        // its state stays as it was.
        removeCallbacksAndMessages(null);
    }

    public void stop(){
        removeMessages(0);
        animation.stop();
    }
}
