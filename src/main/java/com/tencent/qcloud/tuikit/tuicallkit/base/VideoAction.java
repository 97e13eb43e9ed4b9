/*
 * Contract for a view that starts, fakes, ends, and swaps the call UI.
 */
package com.tencent.qcloud.tuikit.tuicallkit.base;

import com.tencent.qcloud.tuikit.tuicallkit.view.root.BaseCallView;

public interface VideoAction{

    /**
     * 发起视频
     */
    void startVideo(boolean isVoice, boolean init);

    /**
     * 假拨打效果，直接显示UI
     */
    void fakeStart();

    /**
     * 视频结束，恢复原始界面
     */
    void finishVideo();

    /**
     * 转换界面
     */
    void updateView(BaseCallView baseCallView);
}
