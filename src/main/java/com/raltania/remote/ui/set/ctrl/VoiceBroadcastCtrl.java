/*
 * Declares the play-period and voice-language actions for voice broadcast.
 */
package com.raltania.remote.ui.set.ctrl;

import com.raltania.remote.base.BaseCtrl;

public interface VoiceBroadcastCtrl extends BaseCtrl {

    /**
     * @描述 播放时段
     */
    void playTime();

    /**
     * @描述 语音语言
     */
    void language();
}
