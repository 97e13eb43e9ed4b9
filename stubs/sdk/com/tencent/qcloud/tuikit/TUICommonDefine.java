/*
 * Stand-in for TUICommonDefine of Tencent's TUICallEngine SDK (com.tencent.qcloud.tuikit), which the
 * registry does not serve: the callback types, room id, camera, playback device and network
 * quality values the app uses.
 */
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {
    public interface Callback {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }

    public interface ValueCallback<T> {
        void onSuccess(T data);

        void onError(int errCode, String errMsg);
    }

    public interface PlayCallback {
        void onPlaying(String userId);

        void onLoading(String userId);

        void onError(String userId, int errCode, String errMsg);
    }

    public static class RoomId {
        public int intRoomId;
        public String strRoomId;

        @Override
        public String toString() {
            return "RoomId{intRoomId=" + intRoomId + ", strRoomId='" + strRoomId + "'}";
        }
    }

    public enum Camera { Front, Back }

    public enum AudioPlaybackDevice { Speakerphone, Earpiece }

    public enum NetworkQuality { Unknown, Excellent, Good, Poor, Bad, Vbad, Down }

    public static class NetworkQualityInfo {
        public String userId;
        public NetworkQuality quality;
    }
}
