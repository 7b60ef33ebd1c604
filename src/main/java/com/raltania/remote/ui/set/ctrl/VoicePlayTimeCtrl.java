package com.raltania.remote.ui.set.ctrl;

import com.raltania.remote.base.BaseCtrl;

/**
 * Callbacks for the voice play period page: whole-day or custom period, plus its two bounds.
 */
public interface VoicePlayTimeCtrl extends BaseCtrl {

    /**
     * @描述 全时段播报
     */
    void all();

    /**
     * @描述 自定义时段播报
     */
    void custom();

    /**
     * @描述 启动时间
     */
    void startTime();

    /**
     * @描述 结束时间
     */
    void endTime();
}
