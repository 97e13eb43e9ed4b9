/*
 * Audio routing for a call: on start it saves the phone's audio mode and speakerphone state,
 * switches to communication mode and picks the output device (wired headset when one is plugged
 * in, else the expected device, else the default one), then tells AudioManagerEvents the selected
 * device and the available ones on the given handler. setDefaultAudioDevice changes the choice
 * while started; stop restores what start saved.
 */
package com.alipay.mobile.artvc.client;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;

import java.util.HashSet;
import java.util.Set;

public class AppRTCAudioManager {
    private static final String TAG = "AppRTCAudioManager";

    public enum AudioDevice {
        SPEAKER_PHONE,
        WIRED_HEADSET,
        EARPIECE,
        BLUETOOTH,
        NONE
    }

    /**
     * Called on the handler given to create, only when the selection changes. It receives the new
     * device and a copy of the available set.
     */
    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final Context context;
    private final AudioManager audioManager;
    private final HandlerWrapper handler;
    private AudioManagerEvents events;
    private boolean running;
    /**
     * Captured by start and restored by stop. It stays MODE_INVALID until the first start.
     */
    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedIsSpeakerPhoneOn;
    /**
     * Used when no wired headset is plugged in and no available expected device is set.
     */
    private AudioDevice defaultAudioDevice = AudioDevice.SPEAKER_PHONE;
    /**
     * NONE means no preference. setDefaultAudioDevice resets it to NONE.
     */
    private AudioDevice expectedAudioDevice = AudioDevice.NONE;
    /**
     * stop resets this to NONE, so any real device chosen after the next start counts as a change
     * and is applied and reported again.
     */
    private AudioDevice selectedAudioDevice = AudioDevice.NONE;
    private final Set<AudioDevice> audioDevices = new HashSet<>();

    public static AppRTCAudioManager create(Context context, HandlerWrapper handler) {
        return new AppRTCAudioManager(context, handler);
    }

    private AppRTCAudioManager(Context context, HandlerWrapper handler) {
        this.context = context;
        this.handler = handler;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (!hasEarpiece()) {
            defaultAudioDevice = AudioDevice.SPEAKER_PHONE;
        }
    }

    public AudioManager getAudioManager() {
        return audioManager;
    }

    public void setExpectedAudioDevice(AudioDevice device) {
        Log.D(TAG, "setExpectedAudioDevice " + device);
        expectedAudioDevice = device;
    }

    public void setDefaultAudioDevice(AudioDevice device) {
        Log.D(TAG, "setDefaultAudioDevice " + device);
        // An EARPIECE request on a device without telephony falls back to SPEAKER_PHONE. Clearing
        // the expected device lets the new default win on the update that follows when running;
        // otherwise an available expected device would keep precedence.
        defaultAudioDevice = device == AudioDevice.EARPIECE && !hasEarpiece() ? AudioDevice.SPEAKER_PHONE : device;
        expectedAudioDevice = AudioDevice.NONE;
        if (running) {
            updateAudioDeviceState();
        }
    }

    public void start(AudioManagerEvents events) {
        Log.D(TAG, "start");
        // A second start while running is ignored, which keeps the mode and speaker state saved by
        // the first start. Without an AudioManager, start does nothing and stop stays a no-op.
        if (running || audioManager == null) {
            return;
        }
        this.events = events;
        running = true;
        // The old mode and speaker state are saved before switching to communication mode, so stop
        // can put back what was there before.
        savedAudioMode = audioManager.getMode();
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        updateAudioDeviceState();
    }

    public void stop() {
        Log.D(TAG, "stop");
        if (!running) {
            return;
        }
        running = false;
        audioManager.setSpeakerphoneOn(savedIsSpeakerPhoneOn);
        audioManager.setMode(savedAudioMode);
        // Clearing the selection, the device set and the listener means the next start reapplies
        // its choice and reports it to the new listener.
        selectedAudioDevice = AudioDevice.NONE;
        audioDevices.clear();
        events = null;
    }

    private boolean hasEarpiece() {
        // Having the telephony feature is treated as having an earpiece.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    @SuppressWarnings("deprecation")
    private void updateAudioDeviceState() {
        // The set holds WIRED_HEADSET alone when a headset is plugged in, otherwise SPEAKER_PHONE
        // plus EARPIECE on telephony devices.
        audioDevices.clear();
        boolean wiredHeadset = audioManager.isWiredHeadsetOn();
        if (wiredHeadset) {
            audioDevices.add(AudioDevice.WIRED_HEADSET);
        } else {
            audioDevices.add(AudioDevice.SPEAKER_PHONE);
            if (hasEarpiece()) {
                audioDevices.add(AudioDevice.EARPIECE);
            }
        }
        AudioDevice newDevice;
        // Priority is the wired headset, then the expected device if it is in the set, then the
        // default. Example: with no headset on a telephony device, expected EARPIECE gives
        // EARPIECE, while expected BLUETOOTH is not in the set and falls through to the default.
        if (wiredHeadset) {
            newDevice = AudioDevice.WIRED_HEADSET;
        } else if (expectedAudioDevice != AudioDevice.NONE && audioDevices.contains(expectedAudioDevice)) {
            newDevice = expectedAudioDevice;
        } else {
            newDevice = defaultAudioDevice;
        }
        if (newDevice != selectedAudioDevice) {
            selectedAudioDevice = newDevice;
            // The speakerphone is on only for SPEAKER_PHONE; earpiece or headset selection turns
            // it off.
            audioManager.setSpeakerphoneOn(newDevice == AudioDevice.SPEAKER_PHONE);
            final AudioManagerEvents listener = events;
            final AudioDevice selected = selectedAudioDevice;
            // The listener, the selection and a copy of the set are captured now, so the posted
            // task reports this moment even if stop or a later update changes the fields first.
            final Set<AudioDevice> available = new HashSet<>(audioDevices);
            if (listener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAudioDeviceChanged(selected, available);
                    }
                });
            }
        }
    }
}
