package com.weldadex.logisticsowner.utils;

/**
 * 调度单.
 */
public interface DispatchPopupListener {
    /**
     * 处理删除调度单.
     */
    void onClickDelete();

    /**
     * 选择司机.
     */
    void onClickDriver();
}
