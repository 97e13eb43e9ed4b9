/*
 * Stand-in for IPlayer of Aliyun's player SDK (AliPlayer and its AliyunVodPlayerView kit), which the
 * registry does not serve: only the members the app calls. The player's scale, mirror and rotate modes and its listeners.
 */
package com.aliyun.player;

public interface IPlayer {
    enum ScaleMode { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL }

    enum MirrorMode { MIRROR_MODE_NONE, MIRROR_MODE_HORIZONTAL, MIRROR_MODE_VERTICAL }

    enum RotateMode { ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270 }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(com.aliyun.player.bean.ErrorInfo errorInfo);
    }

    interface OnInfoListener {
        void onInfo(com.aliyun.player.bean.InfoBean infoBean);
    }
}
