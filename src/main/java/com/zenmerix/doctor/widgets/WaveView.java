/*
 * Draws two overlapping sine-shaped water fills, a quarter wave apart, inside a circle fitted to
 * the square of the view's smaller side, and then an optional ring on top. The setters store the
 * level, the shift and the border, then invalidate. All drawing happens in onDraw, which clips to
 * the circle and calls drawWave for the back layer and then the front layer.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round glass filled with water to the water level ratio (0 empty, 1 full), its surface a wave
 * that moves sideways as the shift ratio runs from 0 to 1, in a ring of the border's width and
 * colour.
 */
public class WaveView extends View {
    private static final int WATER_COLOR = 0x66FF6B3D;
    private static final int FRONT_WATER_COLOR = 0xAAFF6B3D;

    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private float waterLevelRatio = 0.5f;
    private float waveShiftRatio = 0f;
    /**
     * The wave's height as a fraction of the size, so a 200px view gets a 10px amplitude.
     */
    private static final float AMPLITUDE_RATIO = 0.05f;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorder(int width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    private void drawWave(Canvas canvas, float size, float shift, int color) {
        // The water line measured from the top: a ratio of 0.5 on 200px puts it at y=100, and a
        // ratio of 1 puts it at 0.
        float level = size * (1 - waterLevelRatio);
        float amplitude = size * AMPLITUDE_RATIO;
        wavePath.reset();
        // Starting and ending the path at the bottom corners means closing it fills everything
        // below the wave.
        wavePath.moveTo(0, size);
        // One segment per pixel across. The angle covers one full sine period over the width, and
        // shift slides it by that fraction of a period, so shifts of 0 and 1 draw the same wave.
        for (int x = 0; x <= size; x++) {
            double angle = 2 * Math.PI * (x / size + shift);
            wavePath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        wavePath.lineTo(size, size);
        wavePath.close();
        waterPaint.setColor(color);
        canvas.drawPath(wavePath, waterPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float border = borderPaint.getStrokeWidth();
        clipPath.reset();
        // The clip is inset by the whole border width, so the water stays inside the ring drawn
        // afterwards.
        clipPath.addCircle(size / 2, size / 2, size / 2 - border, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        // The back layer is shifted a quarter period, so its crests fall between those of the
        // front layer.
        drawWave(canvas, size, waveShiftRatio + 0.25f, WATER_COLOR);
        drawWave(canvas, size, waveShiftRatio, FRONT_WATER_COLOR);
        canvas.restore();
        if (border > 0) {
            // A stroke is centred on its radius, so insetting by half the width puts the ring's
            // outer edge at the view's edge.
            canvas.drawCircle(size / 2, size / 2, size / 2 - border / 2, borderPaint);
        }
    }
}
