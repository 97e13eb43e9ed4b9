/*
 * One WebRTC peer connection of the RTC client, built on the factory the client created. It owns
 * the local audio/video tracks (a video track fed by the capturer, shown in the local sink), hands
 * remote video to the remote sinks, creates offers and answers with the preferred codec, applies
 * remote descriptions and candidates, and reports everything to PeerConnectionEvents. All work
 * runs on one shared executor thread (post), as WebRTC calls must not block the caller.
 */
package com.alipay.mobile.artvc.client;

import android.content.Context;

import com.alipay.mobile.artvc.constants.PublishAudioSource;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.manager.PeerConnectionHandlerOptions;
import com.alipay.mobile.artvc.params.CustomAudioOptions;
import com.alipay.mobile.artvc.video.BloxCaptureView;

import org.xwebrtc.AudioSource;
import org.xwebrtc.AudioTrack;
import org.xwebrtc.CameraVideoCapturer;
import org.xwebrtc.EglBase;
import org.xwebrtc.IceCandidate;
import org.xwebrtc.MediaConstraints;
import org.xwebrtc.MediaStreamTrack;
import org.xwebrtc.PeerConnection;
import org.xwebrtc.PeerConnectionFactory;
import org.xwebrtc.RtpParameters;
import org.xwebrtc.SdpObserver;
import org.xwebrtc.SessionDescription;
import org.xwebrtc.StatsObserver;
import org.xwebrtc.StatsReport;
import org.xwebrtc.SurfaceTextureHelper;
import org.xwebrtc.VideoCapturer;
import org.xwebrtc.VideoCodecInfo;
import org.xwebrtc.VideoSink;
import org.xwebrtc.VideoSource;
import org.xwebrtc.VideoTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeerConnectionClient {
    private static final String TAG = "PeerConnectionClient";
    private static final String AUDIO_TRACK_ID = "ARDAMSa0";
    private static final String VIDEO_TRACK_ID = "ARDAMSv0";
    private static final String STREAM_ID = "ARDAMS";

    /**
     * This is static, so every PeerConnectionClient in the process shares this one thread, and
     * tasks from all clients run one at a time in the order posted. Most of the mutable state
     * below is read and written inside these tasks. The plain setters and the SDP and track
     * observers write fields from whatever thread calls them.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Runs the task on the thread all peer connections share.
     */
    public static void post(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * Mutable fields such as the send and receive flags, size, fps, bitrate, factor, camera side
     * and audio source can change after construction. The final fields are fixed by the
     * constructor.
     */
    public static class PeerConnectionParameters {
        public boolean videoSend;
        public boolean videoRecv;
        public PublishAudioSource audioSource;
        public boolean audioRecv;
        public final boolean loopback;
        public final boolean tracing;
        public int videoWidth;
        public int videoHeight;
        public final int captureWidth;
        public final int captureHeight;
        public int videoFps;
        /**
         * Read as kbps when the connection is created.
         */
        public int videoMaxBitrate;
        public float videoMaxBitrateFactor = 1.0f;
        public final String videoCodec;
        public final boolean videoCodecHwAcceleration;
        public final boolean videoFlexfecEnabled;
        public final int audioStartBitrate;
        public final String audioCodec;
        public final boolean noAudioProcessing;
        public final boolean enableAgc;
        public final boolean enableNoiseSuppression;
        public final boolean useOpenSLES;
        public final boolean disableBuiltInAEC;
        public final boolean disableBuiltInAGC;
        public final boolean disableBuiltInNS;
        public final boolean disableWebRtcAGCAndHPF;
        public final boolean enableRtcEventLog;
        public final String localVideoSession;
        public final boolean enableH264HighProfile;
        public boolean frontCamera = true;

        public PeerConnectionParameters(boolean videoSend, boolean videoRecv, PublishAudioSource audioSource,
                boolean audioRecv, boolean loopback, boolean tracing, int videoWidth, int videoHeight,
                int captureWidth, int captureHeight, int videoFps, int videoMaxBitrate, String videoCodec,
                boolean videoCodecHwAcceleration, boolean videoFlexfecEnabled, int audioStartBitrate,
                String audioCodec, boolean noAudioProcessing, boolean enableAgc, boolean enableNoiseSuppression,
                boolean useOpenSLES, boolean disableBuiltInAEC, boolean disableBuiltInAGC,
                boolean disableBuiltInNS, boolean disableWebRtcAGCAndHPF, boolean enableRtcEventLog,
                String localVideoSession, boolean enableH264HighProfile) {
            this.videoSend = videoSend;
            this.videoRecv = videoRecv;
            this.audioSource = audioSource;
            this.audioRecv = audioRecv;
            this.loopback = loopback;
            this.tracing = tracing;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.captureWidth = captureWidth;
            this.captureHeight = captureHeight;
            this.videoFps = videoFps;
            this.videoMaxBitrate = videoMaxBitrate;
            this.videoCodec = videoCodec;
            this.videoCodecHwAcceleration = videoCodecHwAcceleration;
            this.videoFlexfecEnabled = videoFlexfecEnabled;
            this.audioStartBitrate = audioStartBitrate;
            this.audioCodec = audioCodec;
            this.noAudioProcessing = noAudioProcessing;
            this.enableAgc = enableAgc;
            this.enableNoiseSuppression = enableNoiseSuppression;
            this.useOpenSLES = useOpenSLES;
            this.disableBuiltInAEC = disableBuiltInAEC;
            this.disableBuiltInAGC = disableBuiltInAGC;
            this.disableBuiltInNS = disableBuiltInNS;
            this.disableWebRtcAGCAndHPF = disableWebRtcAGCAndHPF;
            this.enableRtcEventLog = enableRtcEventLog;
            this.localVideoSession = localVideoSession;
            this.enableH264HighProfile = enableH264HighProfile;
        }

        public PeerConnectionParameters copy() {
            PeerConnectionParameters copy = new PeerConnectionParameters(videoSend, videoRecv, audioSource, audioRecv,
                    loopback, tracing, videoWidth, videoHeight, captureWidth, captureHeight, videoFps, videoMaxBitrate,
                    videoCodec, videoCodecHwAcceleration, videoFlexfecEnabled, audioStartBitrate, audioCodec,
                    noAudioProcessing, enableAgc, enableNoiseSuppression, useOpenSLES, disableBuiltInAEC,
                    disableBuiltInAGC, disableBuiltInNS, disableWebRtcAGCAndHPF, enableRtcEventLog,
                    localVideoSession, enableH264HighProfile);
            // The constructor does not take these two fields, so copy sets them afterwards to
            // carry them over.
            copy.videoMaxBitrateFactor = videoMaxBitrateFactor;
            copy.frontCamera = frontCamera;
            return copy;
        }
    }

    /**
     * Every callback is made from the executor thread except onPeerConnectionStatsReady, which the
     * stats observer's onComplete calls without posting.
     */
    public interface PeerConnectionEvents {
        void onLocalDescription(final SessionDescription sdp);
        void onIceCandidate(final IceCandidate candidate);
        void onIceCandidatesRemoved(final IceCandidate[] candidates);
        void onIceConnected();
        void onIceDisconnected();
        void onConnected();
        void onDisconnected();
        void onPeerConnectionClosed();
        void onPeerConnectionStatsReady(final StatsReport[] reports);
        void onPeerConnectionError(final String description);
        void onRemoteSdpCodec(VideoCodecInfo codec);
    }

    private final Context context;
    private final EglBase rootEglBase;
    private final PeerConnectionParameters params;
    private final PeerConnectionEvents events;
    private final PeerConnectionFactory factory;
    private final PeerConnectionHandlerOptions options;

    /**
     * Read when the peer connection is created: true restricts ICE to relay candidates.
     */
    public Boolean forceRelay = false;

    /**
     * Null before createPeerConnectionInternal runs and after closeInternal. Every posted task
     * that uses it checks for null first.
     */
    private PeerConnection peerConnection;
    private EncoderNegotiator encoderNegotiator;
    private VideoSink localSink;
    /**
     * Each remote video track is attached to every sink in this list when onAddTrack sees it.
     */
    private List<VideoSink> remoteSinks = new ArrayList<>();
    private VideoCapturer videoCapturer;
    private SurfaceTextureHelper surfaceTextureHelper;
    private VideoSource videoSource;
    private VideoTrack localVideoTrack;
    private VideoTrack remoteVideoTrack;
    private AudioSource audioSource;
    private AudioTrack localAudioTrack;
    private PublishAudioSource audioSourceType;
    private CustomAudioOptions customAudioOptions;
    /**
     * Read by preferCodec for each created SDP; when null, the SDP passes through unchanged.
     */
    private VideoCodecInfoExtend prefVideoCodec;
    /**
     * The first video codec of the last remote SDP, as found by firstVideoCodec.
     */
    private VideoCodecInfo videoCodecNowUsed;
    /**
     * The description as rewritten by preferCodec, kept so onSetSuccess reports exactly what was
     * set locally.
     */
    private SessionDescription localSdp;
    /**
     * Remote candidates that arrived before a remote description existed. drainCandidates adds
     * them once the descriptions are in place.
     */
    private final List<IceCandidate> queuedRemoteCandidates = new ArrayList<>();
    /**
     * Set true by createOffer and false by creation or createAnswer. onSetSuccess uses it to
     * decide what a successful set means.
     */
    private boolean isInitiator;
    /**
     * Once reportError delivers an error, this stays true; nothing in this class sets it back to
     * false, so every task that checks it does nothing from then on.
     */
    private boolean isError;
    /**
     * Applies to the local and remote video tracks alike, including a remote track that arrives
     * later.
     */
    private boolean renderVideo = true;
    private boolean enableAudio = true;
    /**
     * Lets start and stop each act only when the capture state actually changes.
     */
    private boolean videoCapturerStopped = true;
    private int videoDegradationPreference = RtpParameters.DegradationPreference.BALANCED.value;
    private Timer statsTimer;

    public PeerConnectionClient(Context context, EglBase rootEglBase, PeerConnectionParameters params,
            PeerConnectionEvents events, PeerConnectionFactory factory, PeerConnectionHandlerOptions options) {
        this.context = context;
        this.rootEglBase = rootEglBase;
        this.params = params;
        this.events = events;
        this.factory = factory;
        this.options = options;
        // Kept separate from params so setAudioSource can change it for the next connection.
        this.audioSourceType = params.audioSource;
    }

    public void setEncoderNegotiator(EncoderNegotiator encoderNegotiator) {
        this.encoderNegotiator = encoderNegotiator;
    }

    /**
     * Keeps the sinks and capturer; the connection itself is made once the ICE servers are known
     * (createPeerConnection(List)).
     */
    public void createPeerConnection(final VideoSink localSink, final List<VideoSink> remoteSinks,
            final VideoCapturer videoCapturer, final Object unused) {
        // Must be called before createPeerConnection(List). That method's task reads these fields,
        // and without a capturer it builds no local video track.
        this.localSink = localSink;
        this.remoteSinks = remoteSinks;
        this.videoCapturer = videoCapturer;
    }

    public void createPeerConnection(final List<PeerConnection.IceServer> iceServers) {
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    createPeerConnectionInternal(iceServers);
                } catch (Exception e) {
                    // Any exception while building goes to reportError, after which the client
                    // ignores its later calls.
                    reportError("Failed to create peer connection: " + e.getMessage());
                }
            }
        });
    }

    private void createPeerConnectionInternal(List<PeerConnection.IceServer> iceServers) {
        // Nothing is built without a factory or after an error.
        if (factory == null || isError) {
            Log.E(TAG, "Peerconnection factory is not created");
            return;
        }
        Log.D(TAG, "Create peer connection, iceServers=" + iceServers + " forceRelay=" + forceRelay);
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
        // Boolean.TRUE.equals treats a null forceRelay as false.
        if (Boolean.TRUE.equals(forceRelay)) {
            rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.RELAY;
        }
        peerConnection = factory.createPeerConnection(rtcConfig, new PCObserver());
        isInitiator = false;

        List<String> streamIds = Collections.singletonList(STREAM_ID);
        // Local video is built only when sending video and a capturer was supplied. The texture
        // helper uses the shared EGL context, capture starts at captureWidth x captureHeight and
        // videoFps, and the track, enabled per renderVideo, goes to the local sink and the
        // connection.
        if (params.videoSend && videoCapturer != null) {
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.getEglBaseContext());
            videoSource = factory.createVideoSource(videoCapturer.isScreencast());
            videoCapturer.initialize(surfaceTextureHelper, context, videoSource.getCapturerObserver());
            videoCapturer.startCapture(params.captureWidth, params.captureHeight, params.videoFps);
            videoCapturerStopped = false;
            localVideoTrack = factory.createVideoTrack(VIDEO_TRACK_ID, videoSource);
            localVideoTrack.setEnabled(renderVideo);
            if (localSink != null) {
                localVideoTrack.addSink(localSink);
            }
            peerConnection.addTrack(localVideoTrack, streamIds);
        }
        // An audio track is built only for a source other than null or AUDIO_SOURCE_NULL. It is
        // enabled per enableAudio, so a mute set before creation holds.
        if (audioSourceType != null && audioSourceType != PublishAudioSource.AUDIO_SOURCE_NULL) {
            audioSource = factory.createAudioSource(new MediaConstraints());
            localAudioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
            localAudioTrack.setEnabled(enableAudio);
            peerConnection.addTrack(localAudioTrack, streamIds);
        }
        // setBitrate takes bits per second: a videoMaxBitrate of 800 kbps becomes a cap of 800000.
        peerConnection.setBitrate(null, null, params.videoMaxBitrate * 1000);
        Log.D(TAG, "Peer connection created.");
    }

    /**
     * Used for both offers and answers. The receive flags are sent as the strings "true" or
     * "false".
     */
    private MediaConstraints sdpConstraints() {
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", String.valueOf(params.audioRecv)));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", String.valueOf(params.videoRecv)));
        return constraints;
    }

    public void createOffer() {
        post(new Runnable() {
            @Override
            public void run() {
                if (peerConnection != null && !isError) {
                    Log.D(TAG, "PC Create OFFER");
                    // Set before asking for the offer, so onSetSuccess handles the following sets
                    // from the offering side.
                    isInitiator = true;
                    peerConnection.createOffer(sdpObserver, sdpConstraints());
                }
            }
        });
    }

    public void createAnswer() {
        post(new Runnable() {
            @Override
            public void run() {
                if (peerConnection != null && !isError) {
                    Log.D(TAG, "PC create ANSWER");
                    isInitiator = false;
                    peerConnection.createAnswer(sdpObserver, sdpConstraints());
                }
            }
        });
    }

    /**
     * Negotiates again with the given codec preferred, keeping the same connection.
     */
    public void reOffer(final VideoCodecInfoExtend codec) {
        // The codec is stored directly, before the offer task is posted, so preferCodec already
        // sees it when the offer SDP comes back.
        setPrefVideoCodec(codec);
        createOffer();
    }

    public void setPrefVideoCodec(VideoCodecInfoExtend codec) {
        this.prefVideoCodec = codec;
    }

    public VideoCodecInfo getVideoCodecInfoNowUsed() {
        return videoCodecNowUsed;
    }

    public void setRemoteDescription(final SessionDescription sdp) {
        post(new Runnable() {
            @Override
            public void run() {
                if (peerConnection == null || isError) {
                    return;
                }
                Log.D(TAG, "Set remote SDP.");
                peerConnection.setRemoteDescription(sdpObserver, sdp);
                // The codec is read from the SDP text right after the set is requested, without
                // waiting for onSetSuccess. Example: m=video 9 UDP/TLS/RTP/SAVPF 96 97 together
                // with a=rtpmap:96 VP8/90000 reports VP8.
                VideoCodecInfo codec = firstVideoCodec(sdp.description);
                if (codec != null) {
                    videoCodecNowUsed = codec;
                    events.onRemoteSdpCodec(codec);
                }
            }
        });
    }

    public void addRemoteIceCandidate(final IceCandidate candidate) {
        post(new Runnable() {
            @Override
            public void run() {
                if (peerConnection != null && !isError) {
                    // Candidates are queued until a remote description exists, then added by
                    // drainCandidates.
                    if (peerConnection.getRemoteDescription() == null) {
                        queuedRemoteCandidates.add(candidate);
                    } else {
                        peerConnection.addIceCandidate(candidate);
                    }
                }
            }
        });
    }

    public void removeRemoteIceCandidates(final IceCandidate[] candidates) {
        post(new Runnable() {
            @Override
            public void run() {
                if (peerConnection == null || isError) {
                    return;
                }
                // removeAll compares by equals, so matching queued candidates are dropped and
                // never added later.
                queuedRemoteCandidates.removeAll(java.util.Arrays.asList(candidates));
                peerConnection.removeIceCandidates(candidates);
            }
        });
    }

    public void setAudioEnabled(final boolean enable) {
        post(new Runnable() {
            @Override
            public void run() {
                // The flag is stored even when no track exists yet; creation then applies it to
                // the new audio track.
                enableAudio = enable;
                if (localAudioTrack != null) {
                    localAudioTrack.setEnabled(enableAudio);
                }
            }
        });
    }

    public boolean isAudioEnabled() {
        // Read without posting, so just after setAudioEnabled it can still return the old value.
        return enableAudio;
    }

    public void setVideoEnabled(final boolean enable) {
        post(new Runnable() {
            @Override
            public void run() {
                renderVideo = enable;
                if (localVideoTrack != null) {
                    localVideoTrack.setEnabled(renderVideo);
                }
                if (remoteVideoTrack != null) {
                    remoteVideoTrack.setEnabled(renderVideo);
                }
            }
        });
    }

    public boolean isVideoEnabled() {
        return renderVideo;
    }

    public void setAudioSource(PublishAudioSource source) {
        // Takes effect only at the next connection creation; an existing audio track is left
        // unchanged.
        this.audioSourceType = source;
        params.audioSource = source;
    }

    public void setCustomAudioOptions(CustomAudioOptions customAudioOptions) {
        this.customAudioOptions = customAudioOptions;
    }

    public void stopVideoSource() {
        post(new Runnable() {
            @Override
            public void run() {
                if (videoCapturer != null && !videoCapturerStopped) {
                    Log.D(TAG, "Stop video source.");
                    try {
                        videoCapturer.stopCapture();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag that catching InterruptedException cleared.
                        Thread.currentThread().interrupt();
                    }
                    videoCapturerStopped = true;
                }
            }
        });
    }

    public void startVideoSource() {
        post(new Runnable() {
            @Override
            public void run() {
                // Restarts only after a stop and only while a connection exists, at the original
                // capture size and fps.
                if (videoCapturer != null && videoCapturerStopped && peerConnection != null) {
                    Log.D(TAG, "Restart video source.");
                    videoCapturer.startCapture(params.captureWidth, params.captureHeight, params.videoFps);
                    videoCapturerStopped = false;
                }
            }
        });
    }

    public void changeCaptureFormat(final int width, final int height, final int framerate) {
        post(new Runnable() {
            @Override
            public void run() {
                if (videoCapturer != null && !isError) {
                    Log.D(TAG, "changeCaptureFormat: " + width + "x" + height + "@" + framerate);
                    videoCapturer.changeCaptureFormat(width, height, framerate);
                }
            }
        });
    }

    /**
     * Caps the video send bitrate at maxBitrateKbps times the factor (or the plain value when the
     * factor is not positive).
     */
    public void setVideoMaxBitrate(final int maxBitrateKbps, final float factor) {
        post(new Runnable() {
            @Override
            public void run() {
                if (peerConnection == null || isError) {
                    return;
                }
                // Example: 1000 kbps with factor 0.8 gives 800 kbps, which is 800000 bps. A factor
                // of 0 or less uses 1000 as given.
                int kbps = factor > 0 ? Math.round(maxBitrateKbps * factor) : maxBitrateKbps;
                Log.D(TAG, "Requested max video bitrate: " + kbps + " kbps");
                peerConnection.setBitrate(null, null, kbps * 1000);
            }
        });
    }

    public void setVideoDegradationPreference(int preference) {
        this.videoDegradationPreference = preference;
    }

    public int getVideoDegradationPreference() {
        return videoDegradationPreference;
    }

    /**
     * Switches between front and back camera when the capturer is a camera; other capturers can't
     * switch, which the handler hears as an error.
     */
    public void switchCamera(final CameraVideoCapturer.CameraSwitchHandler handler) {
        post(new Runnable() {
            @Override
            public void run() {
                // Camera capturers and BloxCaptureView each switch through their own method and
                // report to the handler. Any other capturer sends an error to the handler, or
                // nothing if the handler is null.
                if (videoCapturer instanceof CameraVideoCapturer) {
                    ((CameraVideoCapturer) videoCapturer).switchCamera(handler);
                } else if (videoCapturer instanceof BloxCaptureView) {
                    ((BloxCaptureView) videoCapturer).switchCamera(handler);
                } else if (handler != null) {
                    handler.onCameraSwitchError("Will not switch camera, video capturer is not a camera");
                }
            }
        });
    }

    /**
     * Asks for statistics every periodMs while enabled.
     */
    public void enableStatsEvents(boolean enable, int periodMs) {
        // Not posted: the timer is replaced on the caller's thread, and each tick posts getStats
        // so stats are read on the executor. Enabling again cancels the old timer first, so only
        // one timer runs. Timer.schedule throws for a periodMs of zero or less.
        if (enable) {
            if (statsTimer != null) {
                statsTimer.cancel();
            }
            statsTimer = new Timer("PeerConnectionStats");
            statsTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            getStats();
                        }
                    });
                }
            }, 0, periodMs);
        } else if (statsTimer != null) {
            statsTimer.cancel();
            statsTimer = null;
        }
    }

    private void getStats() {
        if (peerConnection == null || isError) {
            return;
        }
        // A null track selector asks for the stats of the whole connection.
        peerConnection.getStats(new StatsObserver() {
            @Override
            public void onComplete(StatsReport[] reports) {
                events.onPeerConnectionStatsReady(reports);
            }
        }, null);
    }

    public void close(final OnPcCloseFinishListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                // closeInternal has already sent onPeerConnectionClosed by the time the listener
                // runs.
                closeInternal();
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    private void closeInternal() {
        Log.D(TAG, "Closing peer connection.");
        // Teardown order: the stats timer, then the connection, then the capturer, the video
        // source, the texture helper and the audio source.
        if (statsTimer != null) {
            statsTimer.cancel();
            statsTimer = null;
        }
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
        }
        if (videoCapturer != null) {
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            videoCapturerStopped = true;
            videoCapturer = null;
        }
        if (videoSource != null) {
            videoSource.dispose();
            videoSource = null;
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }
        localSink = null;
        // A fresh list is assigned instead of clearing the old one, so the list the caller passed
        // in is left untouched.
        remoteSinks = new ArrayList<>();
        queuedRemoteCandidates.clear();
        Log.D(TAG, "Closing peer connection done.");
        events.onPeerConnectionClosed();
    }

    private void reportError(final String errorMessage) {
        Log.E(TAG, "Peerconnection error: " + errorMessage);
        // Posted even when called on the executor, so the error is delivered after the current
        // task. The isError check lets only the first error through.
        post(new Runnable() {
            @Override
            public void run() {
                if (!isError) {
                    events.onPeerConnectionError(errorMessage);
                    isError = true;
                }
            }
        });
    }

    /**
     * Moves the preferred video codec to the front of the video section's payload list.
     */
    private String preferCodec(String sdp) {
        // Finds the payload type of the first rtpmap line, anywhere in the SDP, that names the
        // codec with a case-sensitive match. Each m=video line is then rewritten with that payload
        // first after the port and protocol. Example: with VP8 preferred, a=rtpmap:97 VP8/90000
        // and m=video 9 UDP/TLS/RTP/SAVPF 96 97 98 becomes m=video 9 UDP/TLS/RTP/SAVPF 97 96 98.
        // Without a match, the SDP comes back unchanged.
        VideoCodecInfo codec = prefVideoCodec;
        if (codec == null) {
            return sdp;
        }
        String[] lines = sdp.split("\r\n");
        String payload = null;
        for (String line : lines) {
            if (line.startsWith("a=rtpmap:") && line.contains(" " + codec.name + "/")) {
                // The payload is the text between "a=rtpmap:" and the first space.
                payload = line.substring("a=rtpmap:".length(), line.indexOf(' '));
                break;
            }
        }
        if (payload == null) {
            return sdp;
        }
        StringBuilder out = new StringBuilder();
        for (String line : lines) {
            if (line.startsWith("m=video ")) {
                String[] parts = line.split(" ");
                StringBuilder mLine = new StringBuilder(parts[0] + " " + parts[1] + " " + parts[2] + " " + payload);
                for (int i = 3; i < parts.length; i++) {
                    if (!parts[i].equals(payload)) {
                        mLine.append(' ').append(parts[i]);
                    }
                }
                line = mLine.toString();
            }
            // Every output line ends in CRLF, including the last.
            out.append(line).append("\r\n");
        }
        return out.toString();
    }

    /**
     * Takes the first payload on the last m=video line, since each such line overwrites first, and
     * looks it up among all rtpmap lines. The result carries the name only, with empty parameters.
     * It returns null for a null SDP, for no video line or a video line with no payloads, and for
     * a payload with no rtpmap.
     */
    private static VideoCodecInfo firstVideoCodec(String sdp) {
        if (sdp == null) {
            return null;
        }
        String first = null;
        Map<String, String> names = new HashMap<>();
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith("m=video ")) {
                String[] parts = line.split(" ");
                if (parts.length > 3) {
                    first = parts[3];
                }
            } else if (line.startsWith("a=rtpmap:")) {
                int space = line.indexOf(' ');
                int slash = line.indexOf('/', space);
                if (space > 0 && slash > space) {
                    names.put(line.substring("a=rtpmap:".length(), space), line.substring(space + 1, slash));
                }
            }
        }
        if (first == null || !names.containsKey(first)) {
            return null;
        }
        return new VideoCodecInfo(names.get(first), new HashMap<String, String>());
    }

    /**
     * The queue is cleared even when there is no connection.
     */
    private void drainCandidates() {
        if (peerConnection != null) {
            for (IceCandidate candidate : queuedRemoteCandidates) {
                peerConnection.addIceCandidate(candidate);
            }
        }
        queuedRemoteCandidates.clear();
    }

    private final SdpObserver sdpObserver = new SdpObserver() {
        @Override
        public void onCreateSuccess(final SessionDescription origSdp) {
            // Runs on the observer's thread. The SDP is rewritten and stored before the local set
            // is posted, so onSetSuccess can report it.
            final SessionDescription sdp = new SessionDescription(origSdp.type, preferCodec(origSdp.description));
            localSdp = sdp;
            post(new Runnable() {
                @Override
                public void run() {
                    if (peerConnection != null && !isError) {
                        Log.D(TAG, "Set local SDP from " + sdp.type);
                        peerConnection.setLocalDescription(sdpObserver, sdp);
                    }
                }
            });
        }

        @Override
        public void onSetSuccess() {
            post(new Runnable() {
                @Override
                public void run() {
                    if (peerConnection == null || isError) {
                        return;
                    }
                    // On the offering side, the set that leaves HAVE_LOCAL_OFFER sends the offer,
                    // and the later remote answer set drains the candidates. On the answering
                    // side, the remote offer set finds no local description and does nothing. Only
                    // the local answer set sends the answer and drains the queued candidates.
                    if (isInitiator) {
                        if (peerConnection.signalingState() == PeerConnection.SignalingState.HAVE_LOCAL_OFFER) {
                            events.onLocalDescription(localSdp);
                        } else {
                            drainCandidates();
                        }
                    } else {
                        if (peerConnection.getLocalDescription() != null) {
                            events.onLocalDescription(localSdp);
                            drainCandidates();
                        }
                    }
                }
            });
        }

        @Override
        public void onCreateFailure(String error) {
            reportError("createSDP error: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            reportError("setSDP error: " + error);
        }
    };

    /**
     * Connection, ICE and candidate events are posted to the executor. Signaling and gathering
     * changes are only logged, and onAddTrack runs directly on the observer's thread.
     */
    private class PCObserver implements PeerConnection.Observer {
        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
            Log.D(TAG, "SignalingState: " + newState);
        }

        @Override
        public void onIceConnectionChange(final PeerConnection.IceConnectionState newState) {
            post(new Runnable() {
                @Override
                public void run() {
                    Log.D(TAG, "IceConnectionState: " + newState);
                    if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                        events.onIceConnected();
                    } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                        events.onIceDisconnected();
                    } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                        // A failed ICE connection goes through reportError, which stops all
                        // further work on this client.
                        reportError("ICE connection failed.");
                    }
                }
            });
        }

        @Override
        public void onConnectionChange(final PeerConnection.PeerConnectionState newState) {
            post(new Runnable() {
                @Override
                public void run() {
                    Log.D(TAG, "PeerConnectionState: " + newState);
                    if (newState == PeerConnection.PeerConnectionState.CONNECTED) {
                        events.onConnected();
                    } else if (newState == PeerConnection.PeerConnectionState.DISCONNECTED) {
                        events.onDisconnected();
                    } else if (newState == PeerConnection.PeerConnectionState.FAILED) {
                        reportError("DTLS connection failed.");
                    }
                }
            });
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
            Log.D(TAG, "IceGatheringState: " + newState);
        }

        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            post(new Runnable() {
                @Override
                public void run() {
                    events.onIceCandidate(candidate);
                }
            });
        }

        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
            post(new Runnable() {
                @Override
                public void run() {
                    events.onIceCandidatesRemoved(candidates);
                }
            });
        }

        @Override
        public void onAddTrack(MediaStreamTrack track) {
            // Only video tracks are handled here. The remote track is enabled per renderVideo and
            // attached to every remote sink.
            if (track instanceof VideoTrack) {
                remoteVideoTrack = (VideoTrack) track;
                remoteVideoTrack.setEnabled(renderVideo);
                for (VideoSink sink : remoteSinks) {
                    remoteVideoTrack.addSink(sink);
                }
            }
        }
    }
}
