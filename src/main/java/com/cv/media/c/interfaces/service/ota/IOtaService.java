/*
 * OTA contract: checking for an app upgrade reports through listeners, while addTask turns
 * OtaParams into a task UUID string. That UUID then keys the status listeners and removeTask.
 * Plugin info getters return installed plugin details by kind.
 */
package com.cv.media.c.interfaces.service.ota;

import com.vod.android.arouter.facade.template.IProvider;

import java.util.Map;

public interface IOtaService extends IProvider {

    /**
     * 检查app更新
     *
     * @param did
     */
    void checkAppUpgrade(String did, IOtaStatusListener listener);

    /**
     * 创建一个ota任务
     *
     * @param otaParams 参数
     */
    String addTask(OtaParams otaParams, IOtaStatusListener listener);

    /**
     * 添加app检查状态监听
     */
    void addAppCheckListener(IOtaStatusListener listener);

    /**
     * 添加ota状态回调
     *
     * @param taskUuid 任务ID
     */
    void addOtaStatusListener(String taskUuid, IOtaStatusListener listener);

    /**
     * 移除app检查状态监听
     */
    void removeAppCheckListener(IOtaStatusListener listener);

    /**
     * 移除OtaStatusListener，用于结束当前ota任务监听
     */
    void removeOtaStatusListener(String taskUuid, IOtaStatusListener listener);

    /**
     * Takes the UUID string that addTask returned.
     */
    void removeTask(String taskUuid);

    IPluginInfo getPMSoPluginInfo();

    /**
     * Player plugins come back as a String-keyed map, while the other plugin getters each return
     * one IPluginInfo.
     */
    Map<String, IPluginInfo> getPlayerPluginInfo();

    IPluginInfo getDexPluginInfo();

    IPluginInfo getResPluginInfo();

    IPluginInfo getSlotPluginInfo();
}
