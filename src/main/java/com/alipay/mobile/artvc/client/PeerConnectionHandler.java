/*
 * Wraps a PeerConnectionClient for one call and binds it to Android views. The constructor picks a
 * video capturer for the publish source (camera, screen or custom frames), links the local and
 * remote views through two ProxyVideoSink objects, and then creates the peer connection. Most
 * later public methods pass straight through to the client. The remote proxy reports first frame,
 * per-frame render times, gaps over 250 ms and size changes to the EventNotifier. The mirroring
 * flags are shared by the constructor, setEnableFrontMirror and switchCamera, and errors go
 * through notifyError.
 */
package com.alipay.mobile.artvc.client;

import alipay.webrtc.TextureViewRenderer;

import android.content.Context;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alipay.mobile.artvc.config.ConfigManager;
import com.alipay.mobile.artvc.config.MpaasConfig;
import com.alipay.mobile.artvc.constants.PublishAudioSource;
import com.alipay.mobile.artvc.constants.PublishEventCode;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.manager.PeerConnectionHandlerOptions;
import com.alipay.mobile.artvc.params.CustomAudioOptions;
import com.alipay.mobile.artvc.statistic.StatisticsManager;
import com.alipay.mobile.artvc.video.BloxCaptureView;
import com.alipay.mobile.artvc.video.BloxRenderView;
import com.alipay.mobile.artvc.video.CustomVideoCapturer;

import java.util.ArrayList;
import java.util.List;

import org.xwebrtc.Camera1Enumerator;
import org.xwebrtc.Camera2Enumerator;
import org.xwebrtc.CameraEnumerator;
import org.xwebrtc.CameraVideoCapturer;
import org.xwebrtc.EglBase;
import org.xwebrtc.IceCandidate;
import org.xwebrtc.PeerConnection;
import org.xwebrtc.PeerConnectionFactory;
import org.xwebrtc.ScreenCapturerAndroid;
import org.xwebrtc.SessionDescription;
import org.xwebrtc.SurfaceViewRenderer;
import org.xwebrtc.VideoCapturer;
import org.xwebrtc.VideoCodecInfo;
import org.xwebrtc.VideoFrame;
import org.xwebrtc.VideoSink;

public class PeerConnectionHandler {
    private static final String TAG = "PeerConnectionHandler";

    private PeerConnectionClient.PeerConnectionEvents mPeerConnectionEvents;

    private EglBase mRootEglBase;
    private PeerConnectionClient.PeerConnectionParameters mPeerParams;
    private PeerConnectionClient mPeerClient;
    private Context mContext;
    private View mRemoteRenderer;
    private View mLocalRenderer;
    private EventNotifier mEventNotifier = null;
    /**
     * Starts true and changes only in switchCamera's done callback; setEnableFrontMirror mirrors
     * the local view only when this and enableFrontMirror are both true.
     */
    private boolean isFrontCamera = true;
    private boolean enableFrontMirror = true;
    /**
     * Null until the constructor picks a capturer; onFrame and setEnableFrontMirror check its
     * runtime type to decide what to do.
     */
    private VideoCapturer videoCapturer = null;

    /**
     * Set only at the end of close(), after the remote proxy and the client have been told to
     * close.
     */
    private boolean isPeerConnectionClosed = false;

    public boolean isClosed() {
        return isPeerConnectionClosed;
    }


    /*
    允许外部监听设备 状态的改变
     */
    public interface EventNotifier {
        /**
         * Fired once, on the first frame the remote proxy hands to a non-null target, because only
         * the remote proxy is given this notifier.
         */
        void onFirstFrameArrived();

        void onRemoteVideoFrameRender(long timestamp);
        void onRemoteVideoCation(long timastamp);
        /**
         * timediff is the gap since the previous forwarded frame and is always over 250 ms when
         * this fires.
         */
        void onRemoteVideoStutter(long timestamp, long timediff);
        void onClose();
        void onError(int code, String reason, Bundle extras);
        void onEvent(int code, String eventDescription, Bundle extras);

        void setStatisticManager(StatisticsManager manager);

        /**
         * Arguments arrive as height first, then width, taken from the frame's rotated size.
         */
        void onViewFrameSizeChanged(int height, int width);
    }

    /**
     * Writes the client's forceRelay field directly; no other step is taken here.
     */
    public void setForceRelay(Boolean mForceRelay) {
        this.mPeerClient.forceRelay = mForceRelay;
    }

    /**
     * Carries the values that updateVideoFormat applies to capture and bitrate and then stores in
     * mPeerParams.
     */
    public static class PcHandlerVideoFormat {
        public int videoBitrate;
        public int videoWidth;
        public int videoHeight;
        public int videoFps;
    }

    public static class PcHandlerAudioFormat {
        public PublishAudioSource audioSource;
    }

    /*
    已过时：AudioPcHandlerVideoFormat
    请使用 PcHandlerVideoFormat 和 PcHandlerAudioFormat，请勿再使用 AudioPcHandlerVideoFormat
     */
    @Deprecated
    public static class AudioPcHandlerVideoFormat extends  PcHandlerVideoFormat {
        public PublishAudioSource audioSource;
    }

    /*统计信息回调周期（毫秒）*/
    public static final int STATS_REPORT_PERIOD_MS = 1000;
    /*
     视图代理，用于 视图切换。
     */
    private final ProxyVideoSink remoteProxyRenderer;
    /**
     * Never given an EventNotifier, so local frames pass through without any timing or size
     * callbacks.
     */
    private final ProxyVideoSink localProxyVideoSink;
    /**
     * Holds only remoteProxyRenderer and is handed to the client as the list of remote sinks.
     */
    private final List<VideoSink> remoteSinks  = new ArrayList<>(); ;

    /*相机事件回调*/
    private CameraVideoCapturer.CameraEventsHandler cameraEventsHandler = new CameraVideoCapturer.CameraEventsHandler() {

        // Camera errors use -1007, the same code the constructor reports when no capturer could be
        // opened.
        public void onCameraError(String errorDescription) {
            Log.D(TAG, "camera onCameraError;msg=" + errorDescription);
            notifyError(-1007, errorDescription, null);
        }
        public void onCameraClosed(){
            Log.D(TAG, "camera onCameraClosed ");

        }

        public void onCameraDisconnected(){
            Log.D(TAG, "camera onDisconnected");
        }

        public void onCameraFreezed(String closeReason){
            Log.D(TAG, "onCameraFreezed, " + closeReason);
        }

        public void onCameraOpening(String camera){
            Log.D(TAG, "onCameraOpening, " + camera);
        }

        public void onFirstFrameAvailable(){
            Log.D(TAG, "camera onFirstFrameAvailable");
        }
    };

    /**
     * Steps run in this order: store inputs, build both proxies and the client, choose the
     * capturer, set initial mirroring, link views to proxies, then create the peer connection. If
     * a capturer is needed but none results, it returns before linking views.
     */
    public PeerConnectionHandler(Context context, EglBase eglBase, PeerConnectionClient.PeerConnectionParameters peerParams,
                                 VideoCapturer videoCapturer /*= null if use internal camera*/,
                                 View localRenderer, View remoteRenderer,
                                 PeerConnectionClient.PeerConnectionEvents peerConnectionEvents, EventNotifier eventNotifier,
                                 PeerConnectionFactory pcFactory, PublishVideoSource source, AlipayRtcClient.RoomParameters roomParams, PeerConnectionHandlerOptions pcHandlerOpts) {
        this.mContext = context;
        this.mRootEglBase = eglBase;
        this.mPeerParams = peerParams;
        this.mLocalRenderer = localRenderer;
        this.mRemoteRenderer = remoteRenderer;
        this.mPeerConnectionEvents = peerConnectionEvents;
        this.mEventNotifier = eventNotifier;

        this.remoteProxyRenderer = new ProxyVideoSink();
        this.localProxyVideoSink = new ProxyVideoSink();
        mPeerClient = new PeerConnectionClient(context, mRootEglBase, peerParams, mPeerConnectionEvents, pcFactory, pcHandlerOpts);

        // When video is not sent, no capturer is chosen and this.videoCapturer stays null, but
        // views are still linked and the connection is still created.
        if(mPeerParams.videoSend){
            if (source == PublishVideoSource.VIDEO_SOURCE_CAMERA) {
                // A BloxCaptureView passed in receives the camera event handler and the requested
                // facing before it is used as the capturer.
                if (videoCapturer instanceof BloxCaptureView) {
                    ((BloxCaptureView) videoCapturer).setCameraEventHandler(cameraEventsHandler);
                    ((BloxCaptureView) videoCapturer).setFrontCamera(mPeerParams.frontCamera);
                }
                // A null capturer argument means the built-in camera, created through
                // createVideoCapturer.
                this.videoCapturer = videoCapturer == null ? createVideoCapturer() : videoCapturer;
            } else if (source == PublishVideoSource.VIDEO_SOURCE_SCREEN) {
                // Screen capture uses MediaProjection, which needs API 21; it reads the permission
                // result data stored statically in AlipayRtcClient, and onStop reports
                // PUBLISH_FAIL when the projection ends.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    this.videoCapturer = ScreenCapturerAndroid.getInstance(AlipayRtcClient.mediaProjectionPermissionResultData, new MediaProjection.Callback() {
                        @Override
                        public void onStop() {
                            notifyError(PublishEventCode.PUBLISH_FAIL.getVal(), "User revoked permission to capture the screen.", null);
                        }
                    }, pcHandlerOpts.functionCallback);
                } else {
                    // videoCapturer stays null here, so the null check below also reports -1007
                    // and returns.
                    notifyError(PublishEventCode.PUBLISH_FAIL.getVal(), "Api level < 21.", null);
                }
            } else if (source == PublishVideoSource.VIDEO_SOURCE_CUSTOM) {
                this.videoCapturer = new CustomVideoCapturer();
            }

            // Returning here skips view linking and createPeerConnection, so both proxies keep a
            // null target and drop every frame.
            if (this.videoCapturer == null) {
                notifyError(-1007, "Failed to open camera!", null);
                return;
            }

            // Initial mirroring is applied only when the front camera was requested and the view
            // type matches the config's textureView flag.
            if (source == PublishVideoSource.VIDEO_SOURCE_CAMERA) {
                if(mPeerParams.frontCamera){
                    if(!ConfigManager.getInstance().getCommonConfig().textureView){
                        if (mLocalRenderer instanceof SurfaceViewRenderer) {
                            ((SurfaceViewRenderer)mLocalRenderer).setMirror(enableFrontMirror);
                        }
                    }else{
                        if (mLocalRenderer instanceof TextureViewRenderer) {
                            ((TextureViewRenderer)mLocalRenderer).setMirror(enableFrontMirror);
                        }
                    }
                }
            }
        }

        List<PeerConnection.IceServer> iceServers = new ArrayList<>();

        // In the Blox path the local view may be either renderer type whatever the textureView
        // flag says, while the remote view is linked only if it is a BloxRenderView.
        boolean isUseBloxRenderer =  MpaasConfig.canUseBloxRenderer();
        remoteProxyRenderer.setmEventNotifier(this.mEventNotifier);
        if(isUseBloxRenderer){
            if (mLocalRenderer instanceof SurfaceViewRenderer) {
                localProxyVideoSink.setTarget((SurfaceViewRenderer) mLocalRenderer);
            }

            if (mLocalRenderer instanceof TextureViewRenderer) {
                localProxyVideoSink.setTarget((TextureViewRenderer) mLocalRenderer);
            }

            if(mRemoteRenderer instanceof BloxRenderView){
                remoteProxyRenderer.setTarget((BloxRenderView) mRemoteRenderer);
            }
        }else{
            // Outside the Blox path the textureView flag decides which renderer class is accepted;
            // a view of the other class is left unlinked, and its proxy drops frames.
            if(!ConfigManager.getInstance().getCommonConfig().textureView){
                if (mLocalRenderer instanceof SurfaceViewRenderer) {
                    localProxyVideoSink.setTarget((SurfaceViewRenderer) mLocalRenderer);
                    if (source == PublishVideoSource.VIDEO_SOURCE_CAMERA) {
                        ((SurfaceViewRenderer) mLocalRenderer).setMirror(mPeerParams.frontCamera && enableFrontMirror);
                    }
                }

                if(mRemoteRenderer instanceof SurfaceViewRenderer){
                    remoteProxyRenderer.setTarget((SurfaceViewRenderer) mRemoteRenderer);
                }
            }else{
                if (mLocalRenderer instanceof TextureViewRenderer) {
                    localProxyVideoSink.setTarget((TextureViewRenderer) mLocalRenderer);
                    if (source == PublishVideoSource.VIDEO_SOURCE_CAMERA) {
                        ((TextureViewRenderer) mLocalRenderer).setMirror(mPeerParams.frontCamera && enableFrontMirror);
                    }
                }

                if(mRemoteRenderer instanceof TextureViewRenderer){
                    remoteProxyRenderer.setTarget((TextureViewRenderer) mRemoteRenderer);
                }
            }
        }

        // The remote proxy is the only remote sink, so every remote frame passes through its
        // timing checks.
        this.remoteSinks.add(remoteProxyRenderer);

        // Passes the capturer chosen above, which is null when video is not sent.
        mPeerClient.createPeerConnection(localProxyVideoSink , remoteSinks, this.videoCapturer, null);
    }

    public void setEncoderNegotiator(EncoderNegotiator encoderNegotiator) {
        mPeerClient.setEncoderNegotiator(encoderNegotiator);
    }

    /**
     * For a real source: change the capture size and fps, apply the bitrate with the current
     * factor, then save all four values so that setVideoMaxBitrate and setVideoMaxBitrateFactor
     * reuse them. VIDEO_SOURCE_NULL stops the source, then setCameraEnable(false) pauses it again
     * and disables video.
     */
    public void updateVideoFormat(@NonNull PcHandlerVideoFormat videoFormat, PublishVideoSource videoSource){
        if (videoSource != PublishVideoSource.VIDEO_SOURCE_NULL) {
            mPeerClient.changeCaptureFormat(videoFormat.videoWidth, videoFormat.videoHeight, videoFormat.videoFps);
            mPeerClient.setVideoMaxBitrate(videoFormat.videoBitrate, mPeerParams.videoMaxBitrateFactor);
            mPeerParams.videoMaxBitrate = videoFormat.videoBitrate;
            mPeerParams.videoWidth = videoFormat.videoWidth;
            mPeerParams.videoHeight = videoFormat.videoHeight;
            mPeerParams.videoFps = videoFormat.videoFps;
        }else{
            mPeerClient.stopVideoSource();
            this.setCameraEnable(false);
        }

    }

    /**
     * Pushes caller-supplied YUV frames only when the capturer is a CustomVideoCapturer; with a
     * camera or screen source the call is ignored.
     */
    public void onFrame(byte[] yuvBuffer,int width,int height,int rotationDegrees){
        if ( this.videoCapturer instanceof CustomVideoCapturer){
            ((CustomVideoCapturer) this.videoCapturer).onFrame(yuvBuffer, width,height,rotationDegrees);
        }

    }

    private boolean getPermissionCheckSwitch() {
        return true;
    }

    /**
     * onPause and onResume only stop and start the capture source; setCameraEnable calls them
     * before toggling video.
     */
    public void onPause(){
        mPeerClient.stopVideoSource();
    }

    public void onResume(){
        mPeerClient.startVideoSource();

    }

    /**
     * Tries cameras with the requested facing first and then the others, and returns the first
     * capturer that is not null. It returns null when no device name yields a capturer, including
     * an empty list. Example: back requested with devices [front, back], so the first loop skips
     * front and returns back.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();
        boolean isFrontCamera = mPeerParams.frontCamera;

        if (isFrontCamera) {
            // First, try to find front facing camera
            Log.D(TAG, "Looking for front facing cameras.");
            for (String deviceName : deviceNames) {
                if (enumerator.isFrontFacing(deviceName)) {
                    Log.D(TAG, "Creating front facing camera capturer.");
                    VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, cameraEventsHandler);

                    if (videoCapturer != null) {
                        return videoCapturer;
                    }
                }
            }

            // Front facing camera not found, try something else
            Log.D(TAG, "Looking for other cameras.");
            for (String deviceName : deviceNames) {
                if (!enumerator.isFrontFacing(deviceName)) {
                    Log.D(TAG, "Creating other camera capturer.");
                    VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, cameraEventsHandler);

                    if (videoCapturer != null) {
                        return videoCapturer;
                    }
                }
            }
        } else {

            Log.D(TAG, "Looking for back facing camera.");
            for (String deviceName : deviceNames) {
                if (!enumerator.isFrontFacing(deviceName)) {
                    Log.D(TAG, "Creating other camera capturer.");
                    VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, cameraEventsHandler);

                    if (videoCapturer != null) {
                        return videoCapturer;
                    }
                }
            }

            // Back facing camera not found, try something else
            Log.D(TAG, "Looking for front facing cameras.");
            for (String deviceName : deviceNames) {
                if (enumerator.isFrontFacing(deviceName)) {
                    Log.D(TAG, "Creating front facing camera capturer.");
                    VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, cameraEventsHandler);

                    if (videoCapturer != null) {
                        return videoCapturer;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Always false, so createVideoCapturer always takes the Camera1 branch.
     */
    private boolean useCamera2() {
        return false;
    }

    /*
     是否采集到纹理
     */
    private boolean captureToTexture() {
        return false;
    }

    /**
     * With useCamera2 false, this always builds a Camera1Enumerator with texture capture off. The
     * Camera2 branch would return null unless captureToTexture were true.
     */
    private VideoCapturer createVideoCapturer() {
        VideoCapturer videoCapturer = null;
        if (useCamera2()) {
            if (!captureToTexture()) {
                return null;
            }

            Log.D(TAG, "createVideoCapturer using camera2 API.");
            videoCapturer = createCameraCapturer(new Camera2Enumerator(mContext));
        } else {
            Log.D(TAG, "createVideoCapturer using camera1 API.");
            videoCapturer = createCameraCapturer(new Camera1Enumerator(captureToTexture()));
        }
        return videoCapturer;
    }

    /**
     * Logs every error; the notifier callback runs only when a notifier was supplied.
     */
    private void notifyError(int code, String reason, Bundle extras) {
        Log.E(TAG, "notifyError, code = " + code + ", msg = " + reason + ", extra = " + extras);
        if (mEventNotifier != null) {
            mEventNotifier.onError(code, reason, extras);
        }
    }

    private void notifyEvent(int code, String reason, Bundle extras) {
        Log.D(TAG, "notifyEvent, code = " + code + ", msg = " + reason + ", extra = " + extras);
        if (mEventNotifier != null) {
            mEventNotifier.onEvent(code, reason, extras);
        }
    }

    public void addRemoteCandidate(IceCandidate candidate) {
        mPeerClient.addRemoteIceCandidate(candidate);
    }

    /**
     * The remote proxy's onClose fires first, then the client closes with the listener, then the
     * handler is marked closed.
     */
    public void close(OnPcCloseFinishListener pcCloseFinishListener) {
        remoteProxyRenderer.close();
        mPeerClient.close(pcCloseFinishListener);
        isPeerConnectionClosed = true;
    }

    public void createAnswer() {
        mPeerClient.createAnswer();
    }

    public void createOffer() {
        mPeerClient.createOffer();

    }

    public VideoCodecInfo getVideoCodecInfoNowUsed() {
        return mPeerClient.getVideoCodecInfoNowUsed();
    }

    public boolean isLocalAudioEnabled() {
        return mPeerClient.isAudioEnabled();
    }

    public boolean isLocalVideoEnabled() {
        return mPeerClient.isVideoEnabled();
    }

    public boolean isRemoteAudioEnabled() {
        return mPeerClient.isAudioEnabled();
    }

    public boolean isRemoteVideoEnabled(){
        return mPeerClient.isVideoEnabled();
    }

    public void reOffer(@NonNull VideoCodecInfoExtend videoCodecInfoExtend) {
        mPeerClient.reOffer(videoCodecInfoExtend);
    }

    public void removeRemoteCandidates(IceCandidate[] candidates) {
        mPeerClient.removeRemoteIceCandidates(candidates);
    }

    public void setAudioEnable(boolean enable) {
        mPeerClient.setAudioEnabled(enable);
    }

    /**
     * The capture source is started or stopped before the client's video flag changes, so
     * disabling also halts capture.
     */
    public void setCameraEnable(boolean enable) {
        if (enable){
            this.onResume();
        }else{
            this.onPause();
        }
        mPeerClient.setVideoEnabled(enable);
    }

    public void setCustomAudioOptions(CustomAudioOptions customAudioOptions) {
        mPeerClient.setCustomAudioOptions(customAudioOptions);
    }

    /**
     * 对包含摄像头采集的画面进行左右镜像
     * @param enable true 表示进行左右镜像，false表示不进行
     */
    public void setEnableFrontMirror(boolean enable) {
        // The renderer mirror is isFrontCamera AND enable, so a back camera is never mirrored
        // here. When the local view is neither renderer type, a BloxCaptureView capturer gets the
        // flag as given, without the facing check.
        enableFrontMirror = enable;
        if(mLocalRenderer instanceof SurfaceViewRenderer){
            ((SurfaceViewRenderer)mLocalRenderer).setMirror(isFrontCamera && enableFrontMirror);
        }else if(mLocalRenderer instanceof TextureViewRenderer){
            ((TextureViewRenderer)mLocalRenderer).setMirror(isFrontCamera && enableFrontMirror);
        }else{
            if(videoCapturer instanceof BloxCaptureView){
                ((BloxCaptureView) videoCapturer).setEnableFrontMirror(enable);
            }
        }
    }

    /**
     * Hands the servers to the client's createPeerConnection overload that takes only the server
     * list.
     */
    public void setICEServers(List<PeerConnection.IceServer> iceServers) {
        mPeerClient.createPeerConnection(iceServers);
    }

    public void setLocalAudioEnabled(boolean enabled) {
    }

    public void setLocalVideoEnabled(boolean enabled) {
    }

    public void setPrefVideoCodec(VideoCodecInfoExtend codec) {
        mPeerClient.setPrefVideoCodec(codec);
    }

    public void setRemoteAudioEnabled(boolean enabled) {
    }

    public void setRemoteVideoEnabled(boolean enabled){

    }



    public void setRemoteDescription(SessionDescription sd) {
        mPeerClient.setRemoteDescription(sd);
    }

    /*
    设置视频最大码率
     */

    public void setVideoMaxBitrate() {
        Log.V(TAG,"setVideoMaxBitrate");

        // Applies the stored max bitrate and factor, as last set by updateVideoFormat or
        // setVideoMaxBitrateFactor.
        mPeerClient.setVideoMaxBitrate(mPeerParams.videoMaxBitrate, mPeerParams.videoMaxBitrateFactor);
    }

    /*
        设置视频最大码率的动态调整系数；
        完成最大码率和码率因子共同调节码率
        参数：	videoMaxbitrateFactor：码率因子（比例因子)
     */
    public void setVideoMaxBitrateFactor(float videoMaxbitrateFactor) {
        Log.V(TAG,"setVideoMaxBitrateFactor factor=" + videoMaxbitrateFactor);
        // The factor is stored first so that later setVideoMaxBitrate and updateVideoFormat calls
        // use it, then applied at once with the stored max bitrate.
        mPeerParams.videoMaxBitrateFactor=videoMaxbitrateFactor;
        mPeerClient.setVideoMaxBitrate(mPeerParams.videoMaxBitrate, mPeerParams.videoMaxBitrateFactor);
    }

    /**
     * Forwards an audio source to the client.
     */
    public void setAudioSource(@NonNull PublishAudioSource audioSource) {
        mPeerClient.setAudioSource(audioSource);
    }


    /*
   * onCameraSwitchDone 摄像头切换回调 前后，
   * onCameraSwitchError 摄像头切换错误。
   * */
    public void switchCamera() {
        // In the done callback the flag reports whether the new camera faces front. It updates
        // isFrontCamera and sets the mirror to that flag AND enableFrontMirror, on the renderer
        // type chosen by textureView. Switch errors are ignored.
        mPeerClient.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
            @Override
            public void onCameraSwitchDone(boolean b) {
                Log.I(TAG, "onCameraSwitchDone, " + b);
                isFrontCamera = b;
                if(!ConfigManager.getInstance().getCommonConfig().textureView){
                    if(mLocalRenderer instanceof SurfaceViewRenderer){
                        ((SurfaceViewRenderer)mLocalRenderer).setMirror(b && enableFrontMirror);
                    }
                } else{
                    if (mLocalRenderer instanceof TextureViewRenderer) {
                        ((TextureViewRenderer)mLocalRenderer).setMirror(b && enableFrontMirror);
                    }
                }
            }

            @Override
            public void onCameraSwitchError(String errorMsg) {
            }
        });
    }

    public void setVideoDegradationPreference(int videoDegradationPreference) {
        mPeerClient.setVideoDegradationPreference(videoDegradationPreference);
    }

    public int getVideoDegradationPreference() {
        return  mPeerClient.getVideoDegradationPreference();
    }

    public void setVideoEnable(boolean enable) {
        mPeerClient.setVideoEnabled(enable);
    }

    public void setStatsReportEnable(){
        // Asks the client for stats events every STATS_REPORT_PERIOD_MS, which is 1000 ms.
        mPeerClient.enableStatsEvents(true,STATS_REPORT_PERIOD_MS);
    }


    /*
实现对 本地渲染 过来的消息 以及 远端 渲染过来的消息进行 采样统计。
onFirstFrameArrived 首帧时间戳回调
onRemoteVideoFrameRender 远端渲染 帧时间戳回调
onRemoteVideoStutter 远端 卡顿回调，传递时间戳以及 卡顿间隔。
 */
    public static class ProxyVideoSink implements VideoSink {
        /**
         * A null target makes onFrame drop frames; setTarget can change it at any time under the
         * same lock.
         */
        private VideoSink target;
        /**
         * Gaps between forwarded frames longer than this count as stutters.
         */
        private final long LONG_TIME_DURATION_MS = 250;
        /**
         * Zero means no frame has been forwarded yet, which is how the first frame is recognised.
         */
        private long lastFrameTimePoint = 0;

        private EventNotifier mEventNotifier = null;
        /**
         * The last rotated frame size seen, kept only when a notifier is set; starting at 0 means
         * the first frame always reports a size change.
         */
        public int height = 0;
        public int width = 0;

        /**
         * Private, so only PeerConnectionHandler creates proxies.
         */
        private ProxyVideoSink() {
        }

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            if (target == null) {
                if (times <= 0) {
                    Log.D(TAG, "Dropping frame in proxy because target is null.");
                    times =100;
                }
                times--;

                return;
            }
            if (mEventNotifier != null) {
                // Example: the first 640x480 frame differs from 0x0, so
                // onViewFrameSizeChanged(480, 640) fires; later frames of the same size fire
                // nothing.
                if (this.height != frame.getRotatedHeight() || this.width != frame.getRotatedWidth()) {
                    this.height = frame.getRotatedHeight();
                    this.width = frame.getRotatedWidth();
                    this.mEventNotifier.onViewFrameSizeChanged(this.height, this.width);
                }
            }
            if (mEventNotifier != null) {
                long nowTimePoint = System.currentTimeMillis();
                // Uses the wall clock between forwarded frames. Example: frames at 1000 and 1300
                // ms give diff 300, over 250, so onRemoteVideoStutter(1300, 300) fires; frames at
                // 1000 and 1200 do not.
                if (lastFrameTimePoint != 0) {
                    long diff = nowTimePoint - lastFrameTimePoint;
                    if (diff > LONG_TIME_DURATION_MS) {
                        mEventNotifier.onRemoteVideoStutter(nowTimePoint, diff);
                    }
                } else {
                    mEventNotifier.onFirstFrameArrived();
                }
                mEventNotifier.onRemoteVideoFrameRender(nowTimePoint);
                // Updated after the checks so that the next frame measures its gap from this one.
                lastFrameTimePoint = nowTimePoint;
            }
            // Frames reach the renderer only after the timing callbacks, so slow notifier code
            // delays rendering.
            target.onFrame(frame);
        }

        public synchronized void close() {
            // Only notifies; the target stays set, so frames arriving later are still forwarded.
            if (mEventNotifier != null) {
                mEventNotifier.onClose();
            }
        }

        public synchronized void setTarget(VideoSink target) {
            this.target = target;
        }

        /**
         * Not synchronized; the constructor sets it before the peer connection exists.
         */
        public void setmEventNotifier(EventNotifier mEventNotifier) {
            this.mEventNotifier = mEventNotifier;
        }

        /**
         * Countdown that limits the null-target log to once per 100 dropped frames.
         */
        public int times = 0;
    }

}
