/*
 * Stand-in for AliyunVodPlayerView of Aliyun's player SDK (AliPlayer and its AliyunVodPlayerView
 * kit), which the registry does not serve: only the members the app calls. The player engine is
 * native and absent, so there is no decoder: the view keeps its settings (theme, speed, scale
 * mode, loop, volume, brightness, cache and player config) and the source it is given, and
 * preparing a source (auto-play, resume, retry) ends in an error that the error listener hears on
 * the main thread. Nothing is drawn.
 */
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public class AliyunVodPlayerView extends RelativeLayout {
    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnFinishListener {
        void onFinishClick();
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int screenBrightness);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Theme theme = Theme.Blue;
    private boolean autoPlay;
    private boolean onlyFullScreen;
    private UrlSource source;
    private float speed = SpeedValue.One.getValue();
    private IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
    private boolean loop;
    private float volume = 1f;
    private int screenBrightness;
    private CacheConfig cacheConfig;
    private PlayerConfig playerConfig = new PlayerConfig();
    private boolean hardwareDecoder;
    private IPlayer.MirrorMode mirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    private IPlayer.RotateMode rotateMode = IPlayer.RotateMode.ROTATE_0;
    private int defaultBandWidth;
    private boolean replayShown;
    private IPlayer.OnErrorListener errorListener;

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Instead of opening the source as the real player does, this stub posts an
     * ERROR_DEMUXER_OPENURL error to the main thread; the listener is read when the post runs, so
     * one set just after the call still hears it.
     */
    private void prepare() {
        if (source == null) {
            return;
        }
        handler.post(() -> {
            if (errorListener != null) {
                ErrorInfo error = new ErrorInfo();
                error.setCode(ErrorCode.ERROR_DEMUXER_OPENURL);
                error.setMsg("no decoder for " + source.getUri());
                errorListener.onError(error);
            }
        });
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void needOnlyFullScreenPlay(boolean onlyFullScreen) {
        this.onlyFullScreen = onlyFullScreen;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
    }

    /**
     * This stub ignores the listener, as it does the network, orientation, more, finish,
     * brightness, info and tips listeners below, so those events are never reported; the real view
     * calls them.
     */
    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener listener) {
    }

    public void setOnFinishListener(OnFinishListener listener) {
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
    }

    public void setScreenBrightness(int screenBrightness) {
        this.screenBrightness = screenBrightness;
    }

    public int getScreenBrightness() {
        return screenBrightness;
    }

    public void enableNativeLog() {
    }

    public void startNetWatch() {
    }

    public void changeSpeed(SpeedValue speedValue) {
        speed = speedValue.getValue();
    }

    public float getCurrentSpeed() {
        return speed;
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public IPlayer.ScaleMode getScaleMode() {
        return scaleMode;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getCurrentVolume() {
        return volume;
    }

    public void setCurrentVolume(float volume) {
        this.volume = volume;
    }

    public void setCurrentVolume2(float volume) {
        this.volume = volume;
    }

    /**
     * Only sets a flag that nothing reads; the real view shows its replay tip.
     */
    public void showReplay() {
        replayShown = true;
    }

    public void reTry() {
        prepare();
    }

    public void setLocalSource(UrlSource source) {
        this.source = source;
        replayShown = false;
        if (autoPlay) {
            prepare();
        }
    }

    public UrlSource getSource() {
        return source;
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
    }

    /**
     * This setter, like the cache, mirror, rotate and bandwidth setters, only stores the value in
     * this stub, and with no player engine it changes nothing.
     */
    public void setEnableHardwareDecoder(boolean enable) {
        hardwareDecoder = enable;
    }

    public void setRenderMirrorMode(IPlayer.MirrorMode mirrorMode) {
        this.mirrorMode = mirrorMode;
    }

    public void setRenderRotate(IPlayer.RotateMode rotateMode) {
        this.rotateMode = rotateMode;
    }

    public void setDefaultBandWidth(int bandWidth) {
        defaultBandWidth = bandWidth;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public void onResume() {
        if (autoPlay) {
            prepare();
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        source = null;
    }
}
