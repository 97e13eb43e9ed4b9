/*
 * Drives a wave view's waveShiftRatio and amplitudeRatio by name, with two endless animators
 * played together. start builds the set. The attach listener registered in the constructor cancels
 * the set on detach and starts it again on reattach. ObjectAnimator finds the setters by these
 * names, so the view must have setWaveShiftRatio(float) and setAmplitudeRatio(float).
 */
package com.zenmerix.doctor.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a wave view moving: the wave slides sideways without end and its height swells and falls.
 * The view's waveShiftRatio and amplitudeRatio properties are animated by name.
 */
public class WaveHelper {

    private final View waveView;
    private AnimatorSet animatorSet;

    public WaveHelper(View waveView) {
        this.waveView = waveView;
        this.waveView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Before start there is no set, so attaching does nothing. After a detach has
                // cancelled the set, isStarted is false and it runs again.
                if (animatorSet != null && !animatorSet.isStarted()) {
                    animatorSet.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
            }
        });
    }

    public void start() {
        List<Animator> animators = new ArrayList<>();

        // One sideways sweep per second, repeated. It is linear so the wave moves at a steady
        // speed with no pause where it wraps.
        ObjectAnimator shift = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        shift.setRepeatCount(ValueAnimator.INFINITE);
        shift.setDuration(1000);
        shift.setInterpolator(new LinearInterpolator());
        animators.add(shift);

        // REVERSE with 5000 ms makes a 10-second cycle: the amplitude rises from 0.02 to 0.05,
        // then falls back.
        ObjectAnimator amplitude = ObjectAnimator.ofFloat(waveView, "amplitudeRatio", 0.02f, 0.05f);
        amplitude.setRepeatCount(ValueAnimator.INFINITE);
        amplitude.setRepeatMode(ValueAnimator.REVERSE);
        amplitude.setDuration(5000);
        amplitude.setInterpolator(new LinearInterpolator());
        animators.add(amplitude);

        // A second call to start cancels the running set first, so two sets never drive the same
        // properties.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
    }
}
