/*
 * Collects the options for publishing a local stream: video and audio sources, a VideoProfile,
 * custom size, frame rate and bitrate limits, and a timeout in seconds. Per their comments, the
 * custom video fields only matter with a custom profile. getTag fills the tag lazily from the
 * video source, and copy carries that tag along.
 */
package com.alipay.mobile.artvc.params;

import com.alipay.mobile.artvc.constants.PublishAudioSource;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.constants.VideoProfile;
import com.alipay.mobile.artvc.utils.ToolSet;

/**
 * 发布选项,流标签 (业务/消息传递层面使用) 为内部自动生成.
 */
public class PublishConfig {
    /**
     * Copies every field except customAudioOptions, which stays null in the new config.
     */
    public PublishConfig copy() {
        PublishConfig config = new PublishConfig();
        config.videoSource = this.videoSource;
        config.videoProfile = this.videoProfile;
        config.audioSource = this.audioSource;
        config.videoCustomWidth = this.videoCustomWidth;
        config.videoCustomHeight = this.videoCustomHeight;
        config.videoCustomFps = this.videoCustomFps;
        config.videoCustomMaxBitrate = this.videoCustomMaxBitrate;
        config.videoCustomMinBitrate = this.videoCustomMinBitrate;
        config.timeout = this.timeout;
        config.mutableTag = this.mutableTag;
        return config;
    }

    /**
     * 视频源
     */
    public PublishVideoSource videoSource = PublishVideoSource.VIDEO_SOURCE_CAMERA;

    /**
     * 视频profile
     */
    public VideoProfile videoProfile = VideoProfile.PROFILE_DEFAULT;

    /**
     * 音频源
     */
    public PublishAudioSource audioSource = PublishAudioSource.AUDIO_SOURCE_MIC;

    /**
     * 自定义音频参数
     */
    public CustomAudioOptions customAudioOptions = null;

    /**
     * 发布自定义视频的宽度, 仅自定义视频profile时需要
     **/
    public int videoCustomWidth;

    /**
     * 发布自定义视频的高度, 仅自定义视频profile时需要
     **/
    public int videoCustomHeight;

    /**
     * 发布自定义视频的帧率, 仅自定义视频profile时需要
     */

    public int videoCustomFps;
    /**
     * 发布自定义视频的最大码率(Kbps), 仅自定义视频profile时需要
     */
    public int videoCustomMaxBitrate;

    /**
     * 发布自定义视频的最小码率(Kbps), 仅自定义视频profile时需要
     */
    public int videoCustomMinBitrate;

    /**
     * 发布流的超时时间(秒)
     */
    public  int timeout = 60;

    /**
     * 流标签，可变更，为日志预留备用字段
     */
    private String mutableTag = null;

    @Override
    public String toString() {
        // Prints mutableTag directly, so it can show null until getTag has filled it.
        return "PublishConfig{" +
                "videoSource=" + videoSource +
                ", videoProfile=" + videoProfile +
                ", audioSource=" + audioSource +
                ", videoCustomWidth=" + videoCustomWidth +
                ", videoCustomHeight=" + videoCustomHeight +
                ", videoCustomFps=" + videoCustomFps +
                ", videoCustomMaxBitrate=" + videoCustomMaxBitrate +
                ", videoCustomMinBitrate=" + videoCustomMinBitrate +
                ", timeout=" + timeout +
                ", mutableTag=" + mutableTag +
                '}';
    }

    public String getTag() {
        // On first use with an empty tag, the video source's text is stored and kept. A later
        // change to videoSource therefore does not alter the tag, while setting a value that
        // ToolSet.isStrEmpty treats as empty lets it be derived again. Example: with the default
        // camera source and no tag, the tag becomes that constant's text.
        if (ToolSet.isStrEmpty(mutableTag)) {
            mutableTag = "" + videoSource;
        }
        return mutableTag;
    }

    public void setTag(String tag) {
        this.mutableTag = tag;
    }
}
