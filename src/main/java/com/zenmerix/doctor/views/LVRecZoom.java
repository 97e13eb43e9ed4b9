/*
 * Draws a loading indicator of barCount small bars, spaced evenly across the view's width at its
 * vertical middle, coloring some red and the rest gray according to frame. startAnim runs an
 * endlessly repeating 700 ms ValueAnimator. Its updates redraw the view and its repeats step
 * frame, up for vertical orientation and down otherwise, so the red run grows from the left or
 * from the right. onMeasure caches the size that onDraw divides into slots, and stopAnim and
 * stopAnimGray cancel the animator and reset frame.
 */
package com.zenmerix.doctor.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

/**
 * 水平和垂直的加载动画
 *
 */
public class LVRecZoom extends View {
    public int barCount = 5;
    public float width = 0;
    public float height = 0;
    /**
     * 缩放比例
     */
    public float scale = 1;
    /**
     * 画笔
     */
    public Paint paint;

    /**
     * Step counter; only its remainder modulo barCount affects drawing.
     */
    public int frame = 0;

    /**
     * Compared only with LinearLayout.VERTICAL; any other value uses the counting-down,
     * right-to-left pattern.
     */
    public int orientation = 0;

    public LVRecZoom(Context context) {
        this(context, null);
    }

    public LVRecZoom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LVRecZoom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    /**
     * 初始化画笔
     */
    public final void initPaint() {
        // 初始化画笔
        paint = new Paint();
        // 设置是否抗锯齿
        paint.setAntiAlias(true);
        // 设置类型  fill:填充  stroke:空心
        paint.setStyle(Paint.Style.FILL);
        // 设置画笔的颜色
        paint.setColor(Color.GRAY);

    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Each bar sits at the middle of its slot and is 15 px wide and 5 px tall. Example: width
        // 500 with 5 bars gives slots of 100 and bars starting at 50, 150, 250, 350 and 450.
        float gap = width / barCount;
        for (int i = 0; i < barCount; i++) {
            if (orientation == LinearLayout.VERTICAL) {
                // Vertical: bars before frame % barCount are red, so frame 3 reddens bars 0 to 2
                // and frame 5 wraps back to all gray.
                if (i < frame % barCount) {
                    paint.setColor(Color.RED);
                } else {
                    paint.setColor(Color.GRAY);
                }
                canvas.drawRect(i * gap + gap / 2, height / 2, i * gap + gap / 2 + 15, height / 2 + 5, paint);
            } else {
                // Other orientation: bars after frame % barCount are red. From the start value
                // 49999 the remainder is 4, so no bar is red; then 49998 reddens bar 4, and the
                // run grows leftward.
                if (i > frame % barCount) {
                    paint.setColor(Color.RED);
                } else {
                    paint.setColor(Color.GRAY);
                }
                canvas.drawRect(i * gap + gap / 2, height / 2, i * gap + gap / 2 + 15, height / 2 + 5, paint);
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for onDraw; before the first measure both are 0, which gives zero-width slots.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }


    public ValueAnimator animator = null;

    /**
     * Builds a new animator on each call and stores it in animator, replacing any earlier
     * reference.
     */
    public final ValueAnimator createAnimator(float start, float end, long duration) {
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Every update keeps scale at no less than 0.2 and redraws the view.
                scale = (float) animation.getAnimatedValue();
                if (scale < 0.2) scale = (float) 0.2;
                invalidate();
            }

        });
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // Frame advances once per full 0-to-1 cycle, so the pattern steps every 700 ms
                // when started by startAnim.
                if (orientation == LinearLayout.VERTICAL) {
                    frame++;
                } else {
                    frame--;
                }
            }

        });
        if (!animator.isRunning()) {
            animator.start();
        }

        return animator;
    }

    /**
     * Stopping first cancels any running animator, so only one animator drives frame. The start
     * value barCount × 10000 − 1 counts down through many cycles while staying non-negative. Its
     * remainder is barCount − 1, so the run begins with all bars gray.
     */
    public void startAnim() {
        stopAnim();
        if (orientation == LinearLayout.VERTICAL) {
            frame = 0;
        } else {
            frame = barCount * 10000 - 1;
        }
        createAnimator(0, 1, 700);
    }

    /**
     * Does nothing before the first start. The repeat count is set to 0 before cancelling, so no
     * further repeat steps frame.
     */
    public void stopAnim() {
        if (animator == null) {
            return;
        }
        clearAnimation();
        scale = 0;
        frame = 0;
        animator.setRepeatCount(0);
        animator.cancel();
        animator.end();
    }

    public void stopAnimGray() {
        if (animator == null) {
            return;
        }
        // Unlike stopAnim, this restores the orientation's start frame, which draws every bar
        // gray.
        paint.setColor(Color.GRAY);
        clearAnimation();
        scale = 0;
        if (orientation == LinearLayout.VERTICAL) {
            frame = 0;
        } else {
            frame = barCount * 10000 - 1;
        }
        animator.setRepeatCount(0);
        animator.cancel();
        animator.end();
    }

    /**
     * Resets frame to the orientation's start value, so the next draw shows all bars gray.
     */
    public void setmOrientation(int orientation) {
        this.orientation = orientation;
        if (orientation == LinearLayout.VERTICAL) {
            frame = 0;
        } else {
            frame = barCount * 10000 - 1;
        }
    }


}
