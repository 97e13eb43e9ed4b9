package com.alipay.mobile.artvc.client;
import org.xwebrtc.EglBase;
import android.media.AudioManager;
import android.content.Context;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import java.util.Set;

public class AppRTCAudioManager {
    public static EglBase create(Context p0, HandlerWrapper p1) { return null; }
    public void setExpectedAudioDevice(AudioDevice p0) {}
    public void start(AudioManagerEvents p0) {}
    public void stop() {}
    public AudioManager getAudioManager() { return null; }
    public void setDefaultAudioDevice(AudioDevice p0) {}
    public static class AudioDevice {
        public static boolean SPEAKER_PHONE;
        public static Object EARPIECE;
        public int ordinal() { return 0; }
    }
    public interface AudioManagerEvents {
        void onAudioDeviceChanged( AppRTCAudioManager.AudioDevice selectedAudioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices);
    }
}
