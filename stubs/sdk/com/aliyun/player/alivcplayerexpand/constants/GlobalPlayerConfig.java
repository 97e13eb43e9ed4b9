/*
 * Stand-in for GlobalPlayerConfig of Aliyun's player SDK (AliPlayer and its AliyunVodPlayerView kit), which the
 * registry does not serve: only the members the app calls. The kit's shared settings, with the kit's defaults.
 */
package com.aliyun.player.alivcplayerexpand.constants;

import com.aliyun.player.IPlayer;

public class GlobalPlayerConfig {
    public static final String CACHE_DIR_PATH = "/player_cache";
    public static boolean mEnableHardDecodeType = true;
    public static IPlayer.MirrorMode mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    public static IPlayer.RotateMode mRotateMode = IPlayer.RotateMode.ROTATE_0;
    public static MUTIRATE mCurrentMutiRate = MUTIRATE.RATE_AUTO;

    public enum MUTIRATE {
        RATE_AUTO(-1), RATE_LOW(640000), RATE_HIGH(2000000);

        private final int value;

        MUTIRATE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class PlayConfig {
        public static boolean mEnablePlayBackground = false;
    }

    public static class PlayCacheConfig {
        public static boolean mEnableCache = false;
        public static String mDir;
        public static long mMaxDurationS = 100;
        public static int mMaxSizeMB = 200;
    }
}
