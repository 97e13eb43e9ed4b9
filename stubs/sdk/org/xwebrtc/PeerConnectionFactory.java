/*
 * Stand-in for org.xwebrtc (the app's WebRTC build, not served by the registry; its native
 * engine cannot run here): initialisation, the factory of peer connections, sources and tracks,
 * and the mixed-audio observer (no audio is mixed here, so it is never called). Each factory runs
 * one signaling thread.
 */
package org.xwebrtc;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xwebrtc.audio.AudioDeviceModule;

/**
 * This stub loads no native library: initialize only stores the logger, severity and field trials
 * and sets a flag, while setEnableInternalTracer, the tracing calls and the builder's Options
 * change nothing. As in the library, createPeerConnectionFactory throws if initialize has not run.
 * Every peer connection from one factory gets that factory's single-thread signaling executor,
 * which dispose shuts down. createAudioTrack ignores its source. createVideoTrack registers the
 * track with its source, so frames from the source's capturer observer reach that track.
 * fieldTrialsFindFullName reads the stored string as name/value pairs split on "/".
 */
public class PeerConnectionFactory {
    private static boolean initialized;
    private static String fieldTrials;
    private static String tracingFile;

    public static class InitializationOptions {
        final Context context;
        final String fieldTrials;
        final Loggable loggable;
        final Logging.Severity severity;

        private InitializationOptions(Context context, String fieldTrials, Loggable loggable, Logging.Severity severity) {
            this.context = context;
            this.fieldTrials = fieldTrials;
            this.loggable = loggable;
            this.severity = severity;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static class Builder {
            private final Context context;
            private String fieldTrials = "";
            private Loggable loggable;
            private Logging.Severity severity = Logging.Severity.LS_INFO;

            Builder(Context context) {
                this.context = context;
            }

            public Builder setFieldTrials(String fieldTrials) {
                this.fieldTrials = fieldTrials;
                return this;
            }

            public Builder setEnableInternalTracer(boolean enable) {
                return this;
            }

            public Builder setInjectableLogger(Loggable loggable, Logging.Severity severity) {
                this.loggable = loggable;
                this.severity = severity;
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(context, fieldTrials, loggable, severity);
            }
        }
    }

    public static class Options {
        public int networkIgnoreMask;
        public boolean disableEncryption;
        public boolean disableNetworkMonitor;
    }

    public static class AudioDataObserver {
        public void OnMixedData(ByteBuffer mixedData) {
        }
    }

    public static class Builder {
        private Options options;
        private AudioDeviceModule audioDeviceModule;
        private DefaultVideoEncoderFactory encoderFactory;
        private DefaultVideoDecoderFactory decoderFactory;

        public Builder setOptions(Options options) {
            this.options = options;
            return this;
        }

        public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) {
            this.audioDeviceModule = audioDeviceModule;
            return this;
        }

        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory encoderFactory) {
            this.encoderFactory = encoderFactory;
            return this;
        }

        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory decoderFactory) {
            this.decoderFactory = decoderFactory;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory(this);
        }
    }

    public static boolean initialize(InitializationOptions options) {
        Logging.loggable = options.loggable;
        Logging.minSeverity = options.severity;
        fieldTrials = options.fieldTrials;
        initialized = true;
        Logging.log(Logging.Severity.LS_INFO, "PeerConnectionFactory", "initialized, field trials: " + fieldTrials);
        return true;
    }

    public static void initializeFieldTrials(String trials) {
        fieldTrials = trials;
    }

    public static String fieldTrialsFindFullName(String name) {
        if (fieldTrials == null) {
            return "";
        }
        String[] parts = fieldTrials.split("/");
        for (int i = 0; i + 1 < parts.length; i += 2) {
            if (parts[i].equals(name)) {
                return parts[i + 1];
            }
        }
        return "";
    }

    public static void startInternalTracingCapture(String tracingFilename) {
        tracingFile = tracingFilename;
    }

    public static void stopInternalTracingCapture() {
        tracingFile = null;
    }

    public static Builder builder() {
        return new Builder();
    }

    private final Builder config;
    private final ExecutorService signaling = Executors.newSingleThreadExecutor();
    private AudioDataObserver audioDataObserver;
    private int trackCount;

    private PeerConnectionFactory(Builder config) {
        this.config = config;
    }

    VideoCodecInfo[] videoCodecs() {
        return config.encoderFactory != null ? config.encoderFactory.getSupportedCodecs() : new VideoCodecInfo[0];
    }

    public void registerDataObserver(AudioDataObserver observer) {
        this.audioDataObserver = observer;
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        return new PeerConnection(this, configuration, observer, signaling);
    }

    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers, PeerConnection.Observer observer) {
        return createPeerConnection(new PeerConnection.RTCConfiguration(iceServers), observer);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource(constraints);
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource(isScreencast);
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        VideoTrack track = new VideoTrack(id);
        source.addTrack(track);
        return track;
    }

    public void dispose() {
        signaling.shutdown();
        audioDataObserver = null;
    }
}
