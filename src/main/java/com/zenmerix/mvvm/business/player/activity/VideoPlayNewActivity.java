/*
 * Plays a video URL in a player view and drives its settings dialog, window brightness and volume
 * from the player's callbacks. onCreate puts the launch URL into mUrlList, switches brightness to
 * manual, reads the system brightness, then calls initPlayer to find the view and attach
 * listeners, applies the global player and cache settings, and loads the first source. Player
 * events arrive through nested listeners that hold the activity weakly and call back through
 * static helpers such as completePlayback or invokeError into instance methods. The volume
 * receiver is registered in onResume and unregistered in onPause, so those two calls must stay
 * paired. The player's layout is refitted to the orientation on resume, on focus change and on
 * configuration change.
 */
package com.zenmerix.mvvm.business.player.activity;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.gesturedialog.BrightnessDialog;
import com.aliyun.player.alivcplayerexpand.view.more.AliyunShowMoreValue;
import com.aliyun.player.alivcplayerexpand.view.more.ShowMoreView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.util.FastClickUtil;
import com.aliyun.player.aliyunplayerbase.util.ToastUtils;
import com.aliyun.player.aliyunplayerbase.view.tipsview.ErrorInfo;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zenmerix.basemodule.extension.GlobalKt;
import com.zenmerix.doctor.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class VideoPlayNewActivity extends AppCompatActivity {

    /**
     * Intent extra key that jumpIntent writes the URL under and onCreate reads it back from.
     */
    public static final String VIDEO_URL = "videoUrl";
    /**
     * Found from the layout in initPlayer and set to null in onDestroy, so callbacks that arrive
     * after destroy see null through getPlayerView.
     */
    public AliyunVodPlayerView playerView = null;
    /**
     * Written by NetConnectionListener through setErrorInfo: Normal on reconnect,
     * UnConnectInternet when the network drops.
     */
    public ErrorInfo errorInfo = ErrorInfo.Normal;
    /**
     * Created in onCreate, registered for volume broadcasts in onResume and unregistered in
     * onPause.
     */
    public VolumeChangeReceiver receiver;
    /**
     * onCreate adds exactly one URL, so onPlayComplete takes the playNextVideo branch only if more
     * URLs are added.
     */
    public final ArrayList<String> mUrlList = new ArrayList<>();
    /**
     * Index into mUrlList that playNextVideo advances, wrapping back to 0 past the last entry.
     */
    public int currentPlayIndex;
    public String currentPlayUrl;
    /**
     * Raw system brightness (0–255) read in onCreate; initPlayer hands it to the player view as a
     * percentage in its last brightness step.
     */
    public int systemBright;
    /**
     * Taken from the "need_only_full_screen" extra before initPlayer passes it to the view; it
     * also makes a return to small-screen mode finish the activity.
     */
    public boolean isOnlyFullScreen;
    /**
     * Rebuilt on every showMoreDialog call; dismissed when playback completes and when the
     * orientation listener reports small mode.
     */
    public AlivcShowMoreDialog moreSettingsDialog;
    /**
     * Written only by setScreenMode, from OrientationChangeListener.
     */
    public AliyunScreenMode currentScreenMode = AliyunScreenMode.Small;

    /**
     * The URL passes through GlobalKt.checkReplaceUrlHost before it is stored, so onCreate
     * receives the rewritten URL.
     */
    public static void jumpIntent(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayNewActivity.class);
        intent.putExtra(VIDEO_URL, GlobalKt.checkReplaceUrlHost(url));
        context.startActivity(intent);
    }

    /**
     * Bound to the barrage button in showMoreDialog; the checks make it a no-op when no dialog has
     * been built or the dialog is already hidden.
     */
    private void hideShowMoreDialog() {
        if (moreSettingsDialog != null && moreSettingsDialog.isShowing()) {
            moreSettingsDialog.dismiss();
        }
    }


    /**
     * 速度多选一
     */
    private void onViewSpeedCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked radio id to a SpeedValue; an unknown id leaves the speed unchanged.
        if (checkedId == R.id.rb_speed_normal) {
            playerView.changeSpeed(SpeedValue.One);
        } else if (checkedId == R.id.rb_speed_onequartern) {
            playerView.changeSpeed(SpeedValue.OneQuartern);
        } else if (checkedId == R.id.rb_speed_onehalf) {
            playerView.changeSpeed(SpeedValue.OneHalf);
        } else if (checkedId == R.id.rb_speed_twice) {
            playerView.changeSpeed(SpeedValue.Twice);
        }
    }

    /**
     * 缩放模式多选一
     */
    private void onViewScaleModeCheckedChanged(RadioGroup group, int checkedId) {
        // The default means an unrecognised id still sets aspect-fit, rather than keeping the
        // current mode.
        IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
        if (checkedId == R.id.rb_scale_aspect_fit) {
            scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
        } else if (checkedId == R.id.rb_scale_aspect_fill) {
            scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL;
        } else if (checkedId == R.id.rb_scale_to_fill) {
            scaleMode = IPlayer.ScaleMode.SCALE_TO_FILL;
        }
        playerView.setScaleMode(scaleMode);
    }

    /**
     * 循环模式多选一
     */
    private void onViewLoopCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than rb_loop_open turns looping off.
        boolean isLoop = checkedId == R.id.rb_loop_open;
        playerView.setLoop(isLoop);
    }

    /**
     * Reached from CompletionListener through completePlayback; the dialog is closed first so it
     * does not stay over the next video or the replay view.
     */
    public final void onPlayComplete() {
        if (moreSettingsDialog != null && moreSettingsDialog.isShowing()) {
            moreSettingsDialog.dismiss();
        }
        // A single URL shows the replay control; a longer list moves on to the next entry.
        if (mUrlList.size() > 1) {
            playNextVideo();
        } else {
            if (playerView != null) {
                playerView.showReplay();
            }
        }
    }

    public final void onPlayerError(final com.aliyun.player.bean.ErrorInfo errorInfo) {
        ToastUtils.show(VideoPlayNewActivity.this, errorInfo.getMsg());
        int errorCode = errorInfo.getCode().getValue();
        if (errorCode == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
        }
    }

    public final void onPlayerInfo(final InfoBean infoBean) {

    }

    /**
     * Example: with 3 URLs and index 2, the index becomes 3, which is greater than 2, so it wraps
     * to 0. An empty list returns before the index changes. A null entry still advances the index
     * but plays nothing.
     */
    public final void playNextVideo() {
        if (mUrlList.size() == 0) {
            return;
        }
        currentPlayIndex++;
        if (currentPlayIndex > mUrlList.size() - 1) {
            currentPlayIndex = 0;
        }
        String url = mUrlList.get(currentPlayIndex);
        if (url != null) {
            playUrl(url);
        }
    }

    /**
     * Seeds ShowMoreView with the player's current speed, volume, scale mode and loop so its
     * controls start in the player's state. The listeners attached after show() send every change
     * straight back to playerView.
     */
    public final void showMoreDialog(VideoPlayNewActivity videoPlayNewActivity) {
        moreSettingsDialog = new AlivcShowMoreDialog(videoPlayNewActivity);
        AliyunShowMoreValue value = new AliyunShowMoreValue();
        value.setSpeed(playerView.getCurrentSpeed());
        value.setVolume((int) playerView.getCurrentVolume());
        value.setScaleMode(playerView.getScaleMode());
        value.setLoop(playerView.isLoop());
        ShowMoreView showMoreView = new ShowMoreView(videoPlayNewActivity, value);
        moreSettingsDialog.setContentView(showMoreView);
        moreSettingsDialog.show();
        showMoreView.setOnScreenCastButtonClickListener(() -> {

        });

        showMoreView.setOnBarrageButtonClickListener(this::hideShowMoreDialog);
        showMoreView.setOnSpeedCheckedChangedListener(this::onViewSpeedCheckedChanged);
        showMoreView.setOnScaleModeCheckedChangedListener(this::onViewScaleModeCheckedChanged);
        // 循环播放
        showMoreView.setOnLoopCheckedChangedListener(this::onViewLoopCheckedChanged);
        if (playerView != null) {
            showMoreView.setBrightness(playerView.getScreenBrightness());
        }
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Slider progress is treated as a percentage: it sets this window's brightness
                // through setWindowBrightness and also updates the player view's own brightness
                // value.
                invokeSetBrightness(VideoPlayNewActivity.this, progress);
                if (getPlayerView(VideoPlayNewActivity.this) != null) {
                    getPlayerView(VideoPlayNewActivity.this).setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
        if (playerView != null) {
            showMoreView.setVoiceVolume(playerView.getCurrentVolume());
        }
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // The 0–100 slider is scaled to 0..1, so progress 50 gives 0.5f.
                getPlayerView(VideoPlayNewActivity.this).setCurrentVolume(progress * 1.0f / 100);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }

    public final void finishActivity() {
        this.finish();
    }

    /**
     * Reached through invokeRetry for every tip retry except loading timeouts.
     */
    public final void retryPlay() {
        if (playerView != null) {
            playerView.reTry();
        }
    }

    /**
     * Takes a percentage and changes only this window: 40 gives screenBrightness 0.4f. The system
     * brightness setting is left as it is.
     */
    public final void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        float f = brightness * 1.0f / 100;
        lp.screenBrightness = f;
        window.setAttributes(lp);
    }

    /**
     * 设置播放资源
     */
    public final void playUrl(String thirdPartyUrl) {
        // configureCache runs before each new source so the cache directory and limits in
        // GlobalPlayerConfig apply to it; nothing happens once playerView is null.
        if (playerView != null) {
            configureCache();
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(thirdPartyUrl);
            playerView.setLocalSource(urlSource);
        }
    }

    /**
     * 获取当前系统亮度值
     */
    public final int getSystemBrightness() {
        // Returns 0 if the read throws, and 255 if the setting is missing; the system value is on
        // a 0–255 scale, unlike the 0–100 values used elsewhere here.
        int systemBrightness = 0;
        try {
            ContentResolver contentResolver = getContentResolver();
            systemBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return systemBrightness;
    }

    public final void initPlayer() {
        // Has to run after setContentView, because the view is looked up by R.id.video_view.
        playerView = findViewById(R.id.video_view);
        playerView.setKeepScreenOn(true);
        Theme theme = Theme.Blue;
        playerView.setTheme(theme);
        playerView.setAutoPlay(true);
        // Relies on onCreate reading isOnlyFullScreen before calling initPlayer.
        playerView.needOnlyFullScreenPlay(isOnlyFullScreen);
        // Each listener receives this activity and keeps it only through a WeakReference.
        playerView.setNetConnectedListener(new NetConnectionListener(this));
        playerView.setOnCompletionListener(new CompletionListener(this));
        playerView.setOrientationChangeListener(new OrientationChangeListener(this));
        playerView.setOnShowMoreClickListener(new ShowMoreClickListener(this));// 弹出设置框
        playerView.setOnFinishListener(new FinishClickListener(this));
        playerView.setOnScreenBrightness(new ScreenBrightnessListener(this));
        playerView.setOnErrorListener(new PlayerErrorListener(this));
        playerView.setOnInfoListener(new PlayerInfoListener(this));
        playerView.setOnTipClickListener(new TipClickListener(this));
        playerView.setOnTipsViewBackClickListener(new TipsBackClickListener(this));
        // Brightness is set twice here; the later call with systemBright is the value left in
        // place.
        playerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this)); //设置相同亮度
        // 开启日志
        playerView.enableNativeLog();
        playerView.setScreenBrightness(systemBright * 100 / 255);
        // Starts the network watch whose events reach NetConnectionListener.
        playerView.startNetWatch();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayoutForOrientation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the theme applies when the window is created.
        setTheme(R.style.NoActionTheme);
        super.onCreate(savedInstanceState);
        String mUrl = getIntent().getStringExtra(VIDEO_URL);
        // jumpIntent is the launcher that fills this extra.
        mUrlList.add(mUrl);
        // Switching to manual mode comes before reading the brightness value.
        setManualBright();
        systemBright = getSystemBrightness();
        setContentView(R.layout.acitivity_aliplayer);
        // Must be read before initPlayer, which passes it to the view.
        isOnlyFullScreen = getIntent().getBooleanExtra("need_only_full_screen", false);
        initPlayer();
        // The config and cache are applied before loadFirstSource, so the first source is set with
        // them in place.
        applyPlayerConfig();
        loadFirstSource();
        // Built here rather than as a field initialiser because its constructor calls
        // getSystemService on the activity.
        receiver = new VolumeChangeReceiver();

    }

    @Override
    public void onDestroy() {
        // Setting the field to null makes later getPlayerView checks in listeners and the receiver
        // skip their work.
        if (playerView != null) {
            playerView.onDestroy();
            playerView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the registerReceiver in onResume; the two calls must stay paired.
        unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLayoutForOrientation();
        // When background play is off, playback restarts on resume; onStop makes the matching call
        // to stop it.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground && playerView != null) {
            playerView.setAutoPlay(true);
            playerView.onResume();
        }
        IntentFilter filter = new IntentFilter();
        // The same action string is checked again in VolumeChangeReceiver.onReceive.
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(receiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground && playerView != null) {
            playerView.setAutoPlay(false);
            playerView.onStop();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updateLayoutForOrientation();
    }

    /* 添加缓存配置 */
    public final void configureCache() {
        CacheConfig mCacheConfig = new CacheConfig();
        // Writes this app's cache path back into the static GlobalPlayerConfig before copying it,
        // so the shared config and the player use the same directory.
        GlobalPlayerConfig.PlayCacheConfig.mDir = getApplication().getCacheDir() + GlobalPlayerConfig.CACHE_DIR_PATH;
        mCacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache;
        mCacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
        mCacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS;
        mCacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;
        playerView.setCacheConfig(mCacheConfig);
    }

    /**
     * Requires at least one entry in mUrlList and a non-null playerView; onCreate ensures both by
     * adding the URL and calling initPlayer first. Cache setup comes from the earlier
     * applyPlayerConfig call.
     */
    public final void loadFirstSource() {
        UrlSource urlSource = new UrlSource();
        String firstUrl = mUrlList.get(0);
        currentPlayUrl = firstUrl;
        urlSource.setUri(currentPlayUrl);
        playerView.setLocalSource(urlSource);
    }

    /**
     * 添加播放器配置
     */
    public final void applyPlayerConfig() {
        if (playerView != null) {
            // 配置硬件解码
            playerView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
            // 配置镜像
            playerView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
            // 配置旋转
            playerView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
            // 配置清晰度
            playerView.setDefaultBandWidth(GlobalPlayerConfig.mCurrentMutiRate.getValue());
            // 配置播放器PlayerConfig
            PlayerConfig playerConfig = playerView.getPlayerConfig();
            // 设置停止时清除当前画面
            playerConfig.mClearFrameWhenStop = true;

            // The config object is fetched, changed and set back, because the change only reaches
            // the player through setPlayerConfig.
            playerView.setPlayerConfig(playerConfig);
            /* 添加缓存配置 */
            configureCache();
        }
    }

    /**
     * 设置亮度模式
     */
    public void setManualBright() {
        try {
            // Writing system settings needs the write-settings permission; any exception is caught
            // and printed so onCreate carries on.
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 适应横竖屏切换
     */
    public final void updateLayoutForOrientation() {
        // No-op once playerView is null; otherwise the current orientation picks between the
        // landscape and portrait layouts.
        if (playerView != null) {
            Configuration configuration = getResources().getConfiguration();
            int ori = configuration.orientation;
            if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                // Devices matched by isStrangePhone skip the fullscreen flag and the immersive
                // flags, but the player view is still stretched to fill the parent.
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                // The cast assumes the player view sits in a RelativeLayout; any other parent
                // would throw ClassCastException. The parameters are changed in place, not set
                // again.
                ViewGroup.LayoutParams params = playerView.getLayoutParams();
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) params;
                relativeParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                relativeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
                // Portrait clears fullscreen and restores the system bars; only the width is
                // reset, so the height stays as it was last set.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                ViewGroup.LayoutParams params = playerView.getLayoutParams();
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) params;
                relativeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * 是否是特殊机型（横屏时不设置全屏标志）
     */
    public boolean isStrangePhone() {
        // Compares Build.DEVICE case-insensitively against a fixed list; the last two entries also
        // require a matching Build.MANUFACTURER.
        return "mx5".equalsIgnoreCase(Build.DEVICE)// 魅族mx5
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)// 红米note2
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)// 华硕
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)// 华为
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && ("Meitu"
                .equalsIgnoreCase(Build.MANUFACTURER))) // 美图手机
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && ("Meizu"
                .equalsIgnoreCase(Build.MANUFACTURER)));
    }

    /**
     * An inner class, so it can reach the outer activity's playerView.
     */
    public class VolumeChangeReceiver extends BroadcastReceiver {
        public AudioManager audioManager;

        /**
         * Calls getSystemService on the outer activity, so it can only be built once the activity
         * exists, as onCreate does.
         */
        public VolumeChangeReceiver() {
            // 初始化 音量的管理者 对象
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The analytics hook runs before the broadcast is handled.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                if (getPlayerView(VideoPlayNewActivity.this) != null) {
                    String action = "android.media.VOLUME_CHANGED_ACTION";
                    if (action.equals(intent.getAction())) {
                        int value = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        int maxValue = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        // Multiplying by 1.0 avoids integer division: volume 7 of a maximum of 15
                        // gives about 0.467, which is passed to setCurrentVolume2.
                        double percentage = value / (maxValue * 1.0);
                        getPlayerView(VideoPlayNewActivity.this).setCurrentVolume2((float) percentage);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Unlike the other listeners, this one is an inner class; the weak reference is only
     * null-checked, and updates go to the outer instance.
     */
    public class NetConnectionListener implements AliyunVodPlayerView.NetConnectedListener {
        public WeakReference<VideoPlayNewActivity> activityWeakReference;

        public NetConnectionListener(VideoPlayNewActivity videoPlayNewActivity) {
            activityWeakReference = new WeakReference<>(videoPlayNewActivity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            VideoPlayNewActivity videoPlayNewActivity = activityWeakReference.get();
            if (videoPlayNewActivity != null) {
                setErrorInfo(VideoPlayNewActivity.this, ErrorInfo.Normal);
            }
        }

        @Override
        public void onNetUnConnected() {
            VideoPlayNewActivity videoPlayNewActivity = activityWeakReference.get();
            if (videoPlayNewActivity != null) {
                //无网，更新错误状态
                setErrorInfo(VideoPlayNewActivity.this, ErrorInfo.UnConnectInternet);
                ToastUtils.show(videoPlayNewActivity, "无网络");
            }
        }
    }

    /**
     * The static listeners keep the activity weakly; an event that arrives after the activity has
     * been collected is dropped.
     */
    public static class CompletionListener implements IPlayer.OnCompletionListener {
        public WeakReference<VideoPlayNewActivity> activityWeakReference;

        public CompletionListener(VideoPlayNewActivity videoPlayNewActivity) {
            activityWeakReference = new WeakReference<>(videoPlayNewActivity);
        }

        @Override
        public void onCompletion() {
            VideoPlayNewActivity videoPlayNewActivity = activityWeakReference.get();
            if (videoPlayNewActivity != null) {
                completePlayback(videoPlayNewActivity);
            }
        }
    }

    public static class OrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {
        public final WeakReference<VideoPlayNewActivity> activityRef;

        public OrientationChangeListener(final VideoPlayNewActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            VideoPlayNewActivity activity = activityRef.get();

            if (activity != null) {
                // Leaving full screen in only-full-screen mode closes the activity. Otherwise the
                // small mode is recorded only when a dialog has been built, and that dialog is
                // dismissed.
                if (currentMode == AliyunScreenMode.Small && isNeedOnlyFullScreen(activity)) {
                    activity.finish();
                } else {
                    if (null != getMoreDialog(activity) && currentMode == AliyunScreenMode.Small) {
                        getMoreDialog(activity).dismiss();
                        setScreenMode(activity, currentMode);
                    }
                }
            }
        }
    }

    public static class ShowMoreClickListener implements ControlView.OnShowMoreClickListener {
        public WeakReference<VideoPlayNewActivity> activityWeakReference;

        public ShowMoreClickListener(VideoPlayNewActivity videoPlayNewActivity) {
            activityWeakReference = new WeakReference<>(videoPlayNewActivity);
        }

        @Override
        public void showMore() {
            VideoPlayNewActivity videoPlayNewActivity = activityWeakReference.get();
            if (videoPlayNewActivity != null) {
                // FastClickUtil ignores rapid repeat taps, so a burst of taps does not build
                // several dialogs.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                invokeShowMore(videoPlayNewActivity, videoPlayNewActivity);
            }
        }
    }

    public static class FinishClickListener implements AliyunVodPlayerView.OnFinishListener {
        public WeakReference<VideoPlayNewActivity> activityWeakReference;

        public FinishClickListener(VideoPlayNewActivity videoPlayNewActivity) {
            activityWeakReference = new WeakReference<>(videoPlayNewActivity);
        }

        @Override
        public void onFinishClick() {
            VideoPlayNewActivity videoPlayNewActivity = activityWeakReference.get();
            if (videoPlayNewActivity != null) {
                videoPlayNewActivity.finish();
            }
        }
    }

    public static class ScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
        public WeakReference<VideoPlayNewActivity> activityWeakReference;

        public ScreenBrightnessListener(VideoPlayNewActivity videoPlayNewActivity) {
            activityWeakReference = new WeakReference<>(videoPlayNewActivity);
        }

        @Override
        public void onScreenBrightness(int screenBrightness) {
            VideoPlayNewActivity videoPlayNewActivity = activityWeakReference.get();
            if (videoPlayNewActivity != null) {
                // Follows the same path as the brightness slider in the settings dialog.
                invokeSetBrightness(videoPlayNewActivity, screenBrightness);
                if (getPlayerView(videoPlayNewActivity) != null) {
                    getPlayerView(videoPlayNewActivity).setScreenBrightness(screenBrightness);
                }
            }
        }
    }

    public static class PlayerErrorListener implements IPlayer.OnErrorListener {
        public WeakReference<VideoPlayNewActivity> activityWeakReference;

        public PlayerErrorListener(VideoPlayNewActivity videoPlayNewActivity) {
            activityWeakReference = new WeakReference<>(videoPlayNewActivity);
        }

        @Override
        public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
            VideoPlayNewActivity videoPlayNewActivity = activityWeakReference.get();
            if (videoPlayNewActivity != null) {
                invokeError(videoPlayNewActivity, errorInfo);
            }
        }
    }

    public static class PlayerInfoListener implements IPlayer.OnInfoListener {
        public WeakReference<VideoPlayNewActivity> activityWeakReference;

        public PlayerInfoListener(VideoPlayNewActivity videoPlayNewActivity) {
            activityWeakReference = new WeakReference<>(videoPlayNewActivity);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            VideoPlayNewActivity videoPlayNewActivity = activityWeakReference.get();
            if (videoPlayNewActivity != null) {
                invokePlayerInfo(videoPlayNewActivity, infoBean);
            }
        }
    }

    public static class TipClickListener implements TipsView.OnTipClickListener {
        public WeakReference<VideoPlayNewActivity> activityWeakReference;

        public TipClickListener(VideoPlayNewActivity videoPlayNewActivity) {
            activityWeakReference = new WeakReference<>(videoPlayNewActivity);
        }

        @Override
        public void onContinuePlay() {
        }

        @Override
        public void onReplay() {

        }

        @Override
        public void onStopPlay() {

        }

        @Override
        public void onRetryPlay(int type) {
            VideoPlayNewActivity videoPlayNewActivity = activityWeakReference.get();
            if (videoPlayNewActivity != null) {
                // Loading timeouts call reTry directly; other tip types go through invokeRetry,
                // whose retryPlay null-checks playerView.
                if (type == ErrorCode.ERROR_LOADING_TIMEOUT.getValue()) {
                    getPlayerView(videoPlayNewActivity).reTry();
                } else {
                    invokeRetry(videoPlayNewActivity);
                }
            }
        }

        @Override
        public void onWait() {

        }

        @Override
        public void onExit() {
            VideoPlayNewActivity videoPlayNewActivity = activityWeakReference.get();
            if (videoPlayNewActivity != null) {
                videoPlayNewActivity.finish();
            }
        }

        @Override
        public void onRefreshSts() {
        }
    }

    public static class TipsBackClickListener implements OnTipsViewBackClickListener {
        public WeakReference<VideoPlayNewActivity> activityWeakReference;

        public TipsBackClickListener(VideoPlayNewActivity videoPlayNewActivity) {
            activityWeakReference = new WeakReference<>(videoPlayNewActivity);
        }

        @Override
        public void onBackClick() {
            VideoPlayNewActivity videoPlayNewActivity = activityWeakReference.get();
            if (videoPlayNewActivity != null) {
                invokeFinish(videoPlayNewActivity);
            }
        }
    }

    /**
     * Static setter used by the nested listeners; returns the value it stored.
     */
    public static ErrorInfo setErrorInfo(VideoPlayNewActivity activity, ErrorInfo errorInfo) {
        activity.errorInfo = errorInfo;
        return errorInfo;
    }

    public static void completePlayback(VideoPlayNewActivity activity) {
        activity.onPlayComplete();
    }

    public static void invokeRetry(VideoPlayNewActivity activity) {
        activity.retryPlay();
    }

    public static void invokeFinish(VideoPlayNewActivity activity) {
        activity.finishActivity();
    }

    /**
     * Read by OrientationChangeListener to decide whether small mode should close the activity.
     */
    public static boolean isNeedOnlyFullScreen(VideoPlayNewActivity activity) {
        return activity.isOnlyFullScreen;
    }

    public static AlivcShowMoreDialog getMoreDialog(VideoPlayNewActivity activity) {
        return activity.moreSettingsDialog;
    }

    public static AliyunScreenMode setScreenMode(VideoPlayNewActivity activity, AliyunScreenMode currentMode) {
        activity.currentScreenMode = currentMode;
        return currentMode;
    }

    public static void invokeShowMore(VideoPlayNewActivity activity, VideoPlayNewActivity dialogContext) {
        activity.showMoreDialog(dialogContext);
    }

    public static void invokeSetBrightness(VideoPlayNewActivity activity, int screenBrightness) {
        activity.setWindowBrightness(screenBrightness);
    }

    /**
     * Can return null after onDestroy; the callers that check for null rely on this.
     */
    public static AliyunVodPlayerView getPlayerView(VideoPlayNewActivity activity) {
        return activity.playerView;
    }

    public static void invokeError(VideoPlayNewActivity activity, com.aliyun.player.bean.ErrorInfo errorInfo) {
        activity.onPlayerError(errorInfo);
    }

    public static void invokePlayerInfo(VideoPlayNewActivity activity, InfoBean infoBean) {
        activity.onPlayerInfo(infoBean);
    }
}
