package com.cv.media.c.config.model;

/**
 * Reordering changes ordinal() values of these statuses.
 */
public enum EnumDebugCmdStatus {
    UNEXECUTE,//未执行状态
    EXECUTE_FAIL,//执行失败
    EXECUTE_SUCCESS,//执行成功
    UPLOAD_FAIL,//上传失败
    UPLOAD_SUCCESS//上传成功
}
