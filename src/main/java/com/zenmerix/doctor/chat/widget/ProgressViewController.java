/*
 * The base for drawn loading indicators: a subclass supplies draw and createAnimation, and this
 * class holds the animator list and the target view it sizes against and redraws. setTarget must
 * be called first, since width, height and postInvalidate all dereference target. initAnimation
 * then fills animations for setAnimationStatus to drive.
 */
package com.zenmerix.doctor.chat.widget;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

public abstract class ProgressViewController {

    /**
     * @Describyion 这里要实现绘制的主要方法，由子类实现自己单独的绘制代码
     **/
    public abstract void draw(Canvas canvas, Paint paint);

    /**
     * @Describyion Loading动画的父视图
     **/
    public View target;
    public List<Animator> animations;

    /**
     * @Describyion Indicator宽度
     **/
    public int getWidth() {
        return target.getWidth();
    }

    /**
     * @Describyion Indicator高度
     **/
    public int getHeight() {
        return target.getHeight();
    }

    /**
     * @Describyion 通过{@link android.view.View#postInvalidate()}让目标View重绘
     **/
    public void postInvalidate() {
        target.postInvalidate();
    }

    public View getTarget() {
        return target;
    }

    public void setTarget(View target) {
        this.target = target;
    }

    public void initAnimation() {
        animations = createAnimation();
    }


    /**
     * @Describyion 创建动画到集合
     **/
    public abstract List<Animator> createAnimation();


    /**
     * @Describyion 设置子类动画的状态。
     **/
    public void setAnimationStatus(AnimStatus status) {
        // Before initAnimation there is nothing to control, so the call is ignored.
        if (animations == null) return;
        int count = animations.size();
        for (int i = 0; i < count; i++) {
            Animator animator = animations.get(i);
            // Each animator is checked on its own, so START starts only idle ones and END or
            // CANCEL touch only running ones; repeating a call does nothing further.
            boolean started = animator.isRunning();
            switch (status) {
                case START:
                    if (!started) {
                        animator.start();
                    }
                    break;
                case END:
                    if (started) {
                        animator.end();
                    }
                    break;
                case CANCEL:
                    if (started) {
                        animator.cancel();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public enum AnimStatus {
        START, END, CANCEL
    }
}
