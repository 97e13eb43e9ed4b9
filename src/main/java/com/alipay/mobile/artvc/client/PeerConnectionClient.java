package com.alipay.mobile.artvc.client;
import com.alipay.mobile.artvc.params.CustomAudioOptions;
import org.xwebrtc.IceCandidate;
import java.util.List;
import com.alipay.mobile.artvc.constants.PublishAudioSource;
import org.xwebrtc.SessionDescription;
import org.xwebrtc.StatsReport;
import org.xwebrtc.VideoCapturer;
import org.xwebrtc.VideoCodecInfo;
import org.xwebrtc.VideoSink;

public class PeerConnectionClient {
    public void setVideoMaxBitrate(int p0, Object p1) {}
    public static Object post(Runnable p0) { return null; }
    public Object forceRelay;
    public void createPeerConnection(ProxyVideoSink p0, List<VideoSink> p1, VideoCapturer p2, Object p3) {}
    public void setEncoderNegotiator(EncoderNegotiator p0) {}
    public void changeCaptureFormat(int p0, int p1, int p2) {}
    public void stopVideoSource() {}
    public void startVideoSource() {}
    public void addRemoteIceCandidate(IceCandidate p0) {}
    public void close(OnPcCloseFinishListener p0) {}
    public void createAnswer() {}
    public void createOffer() {}
    public VideoCodecInfo getVideoCodecInfoNowUsed() { return null; }
    public boolean isAudioEnabled() { return false; }
    public boolean isVideoEnabled() { return false; }
    public void reOffer(VideoCodecInfoExtend p0) {}
    public void removeRemoteIceCandidates(IceCandidate[] p0) {}
    public void setAudioEnabled(boolean p0) {}
    public void setVideoEnabled(boolean p0) {}
    public void setCustomAudioOptions(CustomAudioOptions p0) {}
    public void createPeerConnection(List<PeerConnection.IceServer> p0) {}
    public void setPrefVideoCodec(VideoCodecInfoExtend p0) {}
    public void setRemoteDescription(SessionDescription p0) {}
    public void setAudioSource(PublishAudioSource p0) {}
    public Object switchCamera(CameraVideoCapturer.CameraSwitchHandler p0) { return null; }
    public void setVideoDegradationPreference(int p0) {}
    public int getVideoDegradationPreference() { return 0; }
    public void enableStatsEvents(boolean p0, int p1) {}
    public static class PeerConnectionParameters {
        public Object audioRecv;
        public Object videoRecv;
        public PeerConnectionClient.PeerConnectionParameters copy() { return null; }
        public boolean videoSend;
        public Object audioSource;
        public boolean frontCamera;
        public Object videoMaxBitrateFactor;
        public int videoMaxBitrate;
        public int videoWidth;
        public int videoHeight;
        public int videoFps;
    }
    public interface PeerConnectionEvents {
        void onRemoteSdpCodec(VideoCodecInfo codec);
        void onPeerConnectionStatsReady(final StatsReport[] reports);
        void onPeerConnectionError(final String description);
        void onPeerConnectionClosed();
        void onLocalDescription(final SessionDescription sdp);
        void onIceDisconnected();
        void onIceConnected();
        void onIceCandidatesRemoved(final IceCandidate[] candidates);
        void onIceCandidate(final IceCandidate candidate);
        void onDisconnected();
        void onConnected();
    }
}
