/*
 * Stand-in for org.xwebrtc (the app's WebRTC build, not served by the registry; its native
 * engine cannot run here): a peer connection that negotiates locally. Offers and answers are
 * plain SDP texts listing the audio/video sections and the encoder factory's codecs; once both
 * descriptions are set, ICE "connects" without any network, the remote tracks named by the remote
 * description are announced, and a remote video track shows one black frame. No media flows:
 * statistics report the selected local pair and the configured bandwidth with zero bytes.
 * Callbacks arrive on the factory's signaling thread.
 */
package org.xwebrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Runs each negotiation step as a task on the signaling executor and moves state only through
 * changeSignaling and changeIce, which notify the observer on each actual change. Unlike WebRTC,
 * which rejects descriptions set out of signaling order, setLocalDescription and
 * setRemoteDescription accept any order; the remote one only has to start with "v=0". Once both
 * are set and the state is STABLE, maybeConnect jumps straight to CONNECTED. Local candidates, one
 * loopback host line per a=mid, are sent only for the first local description, remote tracks only
 * for the first remote one, and added remote candidates never change the connection.
 */
public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(Collections.singletonList(uri));
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }

        @Override
        public String toString() {
            return urls + " [" + username + "]";
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);
        void onIceConnectionChange(IceConnectionState newState);
        void onConnectionChange(PeerConnectionState newState);
        void onIceGatheringChange(IceGatheringState newState);
        void onIceCandidate(IceCandidate candidate);
        void onIceCandidatesRemoved(IceCandidate[] candidates);
        void onAddTrack(MediaStreamTrack track);
    }

    private final PeerConnectionFactory factory;
    private final RTCConfiguration configuration;
    private final Observer observer;
    private final ExecutorService signaling;
    private final List<MediaStreamTrack> localTracks = new ArrayList<>();
    private final List<MediaStreamTrack> remoteTracks = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private int maxBitrateBps = 1000000;
    private long sessionVersion = 1;

    PeerConnection(PeerConnectionFactory factory, RTCConfiguration configuration, Observer observer, ExecutorService signaling) {
        this.factory = factory;
        this.configuration = configuration;
        this.observer = observer;
        this.signaling = signaling;
    }

    public boolean addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (signalingState == SignalingState.CLOSED) {
            return false;
        }
        localTracks.add(track);
        return true;
    }

    public void createOffer(final SdpObserver sdpObserver, final MediaConstraints constraints) {
        signaling.execute(new Runnable() {
            @Override
            public void run() {
                if (signalingState == SignalingState.CLOSED) {
                    sdpObserver.onCreateFailure("PeerConnection is closed.");
                    return;
                }
                boolean audio = hasLocal(MediaStreamTrack.AUDIO_TRACK_KIND)
                        || "true".equals(constraints == null ? null : constraints.get("OfferToReceiveAudio"));
                boolean video = hasLocal(MediaStreamTrack.VIDEO_TRACK_KIND)
                        || "true".equals(constraints == null ? null : constraints.get("OfferToReceiveVideo"));
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, buildSdp(audio, video)));
            }
        });
    }

    public void createAnswer(final SdpObserver sdpObserver, MediaConstraints constraints) {
        signaling.execute(new Runnable() {
            @Override
            public void run() {
                if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
                    sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription with an offer.");
                    return;
                }
                String remote = remoteDescription.description;
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER,
                        buildSdp(remote.contains("m=audio"), remote.contains("m=video"))));
            }
        });
    }

    public void setLocalDescription(final SdpObserver sdpObserver, final SessionDescription sdp) {
        signaling.execute(new Runnable() {
            @Override
            public void run() {
                if (signalingState == SignalingState.CLOSED) {
                    sdpObserver.onSetFailure("PeerConnection is closed.");
                    return;
                }
                boolean first = localDescription == null;
                localDescription = sdp;
                changeSignaling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
                sdpObserver.onSetSuccess();
                if (first) {
                    observer.onIceGatheringChange(IceGatheringState.GATHERING);
                    int index = 0;
                    for (String mid : mids(sdp.description)) {
                        observer.onIceCandidate(new IceCandidate(mid, index++,
                                "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host generation 0"));
                    }
                    observer.onIceGatheringChange(IceGatheringState.COMPLETE);
                }
                maybeConnect();
            }
        });
    }

    public void setRemoteDescription(final SdpObserver sdpObserver, final SessionDescription sdp) {
        signaling.execute(new Runnable() {
            @Override
            public void run() {
                if (signalingState == SignalingState.CLOSED) {
                    sdpObserver.onSetFailure("PeerConnection is closed.");
                    return;
                }
                if (sdp.description == null || !sdp.description.startsWith("v=0")) {
                    sdpObserver.onSetFailure("Failed to parse SessionDescription.");
                    return;
                }
                remoteDescription = sdp;
                changeSignaling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
                sdpObserver.onSetSuccess();
                if (remoteTracks.isEmpty()) {
                    if (sdp.description.contains("m=audio")) {
                        announce(new AudioTrack("remote-audio"));
                    }
                    if (sdp.description.contains("m=video")) {
                        announce(new VideoTrack("remote-video"));
                    }
                }
                maybeConnect();
            }
        });
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null) {
            return false;
        }
        remoteCandidates.add(candidate);
        return true;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        for (IceCandidate candidate : candidates) {
            for (int i = remoteCandidates.size() - 1; i >= 0; i--) {
                if (remoteCandidates.get(i).sdp.equals(candidate.sdp)) {
                    remoteCandidates.remove(i);
                }
            }
        }
        return true;
    }

    public boolean setBitrate(Integer min, Integer current, Integer max) {
        if (max != null) {
            maxBitrateBps = max;
        }
        return true;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public IceConnectionState iceConnectionState() {
        return iceState;
    }

    public boolean getStats(final StatsObserver statsObserver, MediaStreamTrack track) {
        signaling.execute(new Runnable() {
            @Override
            public void run() {
                double now = System.currentTimeMillis();
                boolean connected = iceState == IceConnectionState.CONNECTED;
                List<StatsReport> reports = new ArrayList<>();
                reports.add(new StatsReport("Conn-audio-1-0", "googCandidatePair", now, new StatsReport.Value[] {
                        new StatsReport.Value("googActiveConnection", String.valueOf(connected)),
                        new StatsReport.Value("googLocalCandidateType", "local"),
                        new StatsReport.Value("googRemoteCandidateType", "local"),
                        new StatsReport.Value("googRtt", "0"),
                        new StatsReport.Value("bytesSent", "0"),
                        new StatsReport.Value("bytesReceived", "0")}));
                reports.add(new StatsReport("bweforvideo", "VideoBwe", now, new StatsReport.Value[] {
                        new StatsReport.Value("googAvailableSendBandwidth", String.valueOf(connected ? maxBitrateBps : 0)),
                        new StatsReport.Value("googAvailableReceiveBandwidth", String.valueOf(connected ? maxBitrateBps : 0)),
                        new StatsReport.Value("googTargetEncBitrate", String.valueOf(connected ? maxBitrateBps : 0)),
                        new StatsReport.Value("googActualEncBitrate", "0")}));
                statsObserver.onComplete(reports.toArray(new StatsReport[0]));
            }
        });
        return true;
    }

    public void close() {
        signaling.execute(new Runnable() {
            @Override
            public void run() {
                if (signalingState == SignalingState.CLOSED) {
                    return;
                }
                changeSignaling(SignalingState.CLOSED);
                changeIce(IceConnectionState.CLOSED);
                observer.onConnectionChange(PeerConnectionState.CLOSED);
            }
        });
    }

    public void dispose() {
        close();
        localTracks.clear();
    }

    private void announce(MediaStreamTrack track) {
        remoteTracks.add(track);
        observer.onAddTrack(track);
    }

    private void maybeConnect() {
        if (localDescription == null || remoteDescription == null || signalingState != SignalingState.STABLE
                || iceState == IceConnectionState.CONNECTED) {
            return;
        }
        changeIce(IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        changeIce(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
        for (MediaStreamTrack track : remoteTracks) {
            if (track instanceof VideoTrack) {
                ((VideoTrack) track).deliverBlackFrame(640, 480);
            }
        }
    }

    private void changeSignaling(SignalingState state) {
        if (signalingState != state) {
            signalingState = state;
            observer.onSignalingChange(state);
        }
    }

    private void changeIce(IceConnectionState state) {
        if (iceState != state) {
            iceState = state;
            observer.onIceConnectionChange(state);
        }
    }

    private boolean hasLocal(String kind) {
        for (MediaStreamTrack track : localTracks) {
            if (kind.equals(track.kind())) {
                return true;
            }
        }
        return false;
    }

    private String buildSdp(boolean audio, boolean video) {
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\no=- ").append(System.identityHashCode(this)).append(' ').append(sessionVersion++)
                .append(" IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        if (audio) {
            sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 0.0.0.0\r\na=mid:audio\r\na=sendrecv\r\n")
                    .append("a=rtpmap:111 opus/48000/2\r\n");
        }
        if (video) {
            VideoCodecInfo[] codecs = factory.videoCodecs();
            sdp.append("m=video 9 UDP/TLS/RTP/SAVPF");
            for (int i = 0; i < codecs.length; i++) {
                sdp.append(' ').append(96 + i);
            }
            sdp.append("\r\nc=IN IP4 0.0.0.0\r\na=mid:video\r\na=sendrecv\r\n");
            for (int i = 0; i < codecs.length; i++) {
                sdp.append("a=rtpmap:").append(96 + i).append(' ').append(codecs[i].name).append("/90000\r\n");
            }
        }
        return sdp.toString();
    }

    private static List<String> mids(String sdp) {
        List<String> mids = new ArrayList<>();
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith("a=mid:")) {
                mids.add(line.substring("a=mid:".length()));
            }
        }
        return mids;
    }
}
