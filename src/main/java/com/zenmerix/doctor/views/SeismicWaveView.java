/*
 * Animates nine round-capped vertical bars. While running, the ticker adds to frame, redraws, and
 * posts itself again every FRAME_DELAY ms. onDraw sizes each bar from a sine of frame, offset per
 * bar. stop ends the loop, resets frame, and redraws the bars flat at a tenth of the height.
 */
package com.zenmerix.doctor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The moving bars shown while a voice message is recorded or played: start sets them moving,
 * stop lays them flat.
 */
public class SeismicWaveView extends View {
    private static final int BAR_COUNT = 9;
    /**
     * Milliseconds between frames.
     */
    private static final int FRAME_DELAY = 60;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private int frame;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            frame++;
            invalidate();
            if (running) {
                // Checking running means a tick that is already queued does not reschedule itself
                // after stop.
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public SeismicWaveView(Context context) {
        this(context, null);
    }

    public SeismicWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF6B3D);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void start() {
        // Without this guard, a second ticker would be posted and the bars would move twice as
        // fast.
        if (!running) {
            running = true;
            post(ticker);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(ticker);
        frame = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the loop once the view leaves its window.
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / (float) BAR_COUNT;
        float centerY = getHeight() / 2f;
        // Each line is half as wide as its slot, which leaves a gap between bars.
        paint.setStrokeWidth(step / 2);
        for (int i = 0; i < BAR_COUNT; i++) {
            // The ratio runs from 0.2 to 1.0, with a phase of 0.7 radians per bar. At frame 0, bar
            // 0 gives 0.2 and bar 1 gives 0.2 + 0.8 × sin 0.7 ≈ 0.715.
            float ratio = running ? (float) (0.2 + 0.8 * Math.abs(Math.sin((frame + i * 2) * 0.35))) : 0.1f;
            float half = getHeight() / 2f * ratio;
            float x = step * i + step / 2;
            canvas.drawLine(x, centerY - half, x, centerY + half, paint);
        }
    }
}
