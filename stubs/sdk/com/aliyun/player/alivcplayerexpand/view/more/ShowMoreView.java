/*
 * Stand-in for ShowMoreView of Aliyun's player SDK (AliPlayer and its AliyunVodPlayerView kit), which the
 * registry does not serve: only the members the app calls. Plain controls: radio groups for speed, scale mode and loop (the app's rb_* ids), a brightness and a volume bar.
 */
package com.aliyun.player.alivcplayerexpand.view.more;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.aliyun.player.IPlayer;

public class ShowMoreView extends LinearLayout {
    public interface OnScreenCastButtonClickListener {
        void onScreenCastClick();
    }

    public interface OnBarrageButtonClickListener {
        void onBarrageClick();
    }

    public interface OnSpeedCheckedChangedListener {
        void onSpeedChanged(RadioGroup group, int checkedId);
    }

    public interface OnScaleModeCheckedChangedListener {
        void onScaleModeChanged(RadioGroup group, int checkedId);
    }

    public interface OnLoopCheckedChangedListener {
        void onLoopChanged(RadioGroup group, int checkedId);
    }

    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    private final RadioGroup speed;
    private final RadioGroup scale;
    private final RadioGroup loop;
    private final SeekBar light;
    private final SeekBar voice;

    public ShowMoreView(Context context, AliyunShowMoreValue value) {
        super(context);
        setOrientation(VERTICAL);
        speed = group("rb_speed_normal", "rb_speed_onequartern", "rb_speed_onehalf", "rb_speed_twice");
        scale = group("rb_scale_aspect_fit", "rb_scale_aspect_fill", "rb_scale_to_fill");
        loop = group("rb_loop_open", "rb_loop_close");
        light = bar();
        voice = bar();
        float[] speeds = {1.0f, 1.25f, 1.5f, 2.0f};
        for (int i = 0; i < speeds.length; i++) {
            if (speeds[i] == value.getSpeed()) {
                speed.check(speed.getChildAt(i).getId());
            }
        }
        IPlayer.ScaleMode mode = value.getScaleMode();
        scale.check(scale.getChildAt(mode == null ? 0 : mode.ordinal()).getId());
        loop.check(loop.getChildAt(value.isLoop() ? 0 : 1).getId());
        voice.setProgress(value.getVolume());
    }

    /**
     * Here the buttons are built in code and take their ids from the app's resources by name,
     * while the real view inflates its own layout; a name with no id resource gives id 0.
     */
    private RadioGroup group(String... ids) {
        RadioGroup group = new RadioGroup(getContext());
        for (String name : ids) {
            RadioButton button = new RadioButton(getContext());
            button.setId(getResources().getIdentifier(name, "id", getContext().getPackageName()));
            group.addView(button);
        }
        addView(group);
        return group;
    }

    private SeekBar bar() {
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(100);
        addView(bar);
        return bar;
    }

    /**
     * This stub ignores the listener, so no screen-cast click is ever reported; the real view
     * calls it when its screen-cast button is pressed.
     */
    public void setOnScreenCastButtonClickListener(OnScreenCastButtonClickListener listener) {
    }

    /**
     * This one is ignored too: no barrage click is reported, unlike the real view's barrage
     * button.
     */
    public void setOnBarrageButtonClickListener(OnBarrageButtonClickListener listener) {
    }

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener listener) {
        speed.setOnCheckedChangeListener(listener::onSpeedChanged);
    }

    public void setOnScaleModeCheckedChangedListener(OnScaleModeCheckedChangedListener listener) {
        scale.setOnCheckedChangeListener(listener::onScaleModeChanged);
    }

    public void setOnLoopCheckedChangedListener(OnLoopCheckedChangedListener listener) {
        loop.setOnCheckedChangeListener(listener::onLoopChanged);
    }

    public void setBrightness(int brightness) {
        light.setProgress(brightness);
    }

    public void setVoiceVolume(float volume) {
        voice.setProgress((int) (volume * 100));
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener listener) {
        light.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgress(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStart(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStop(seekBar);
            }
        });
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener listener) {
        voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgress(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStart(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStop(seekBar);
            }
        });
    }
}
