/*
 * Lists the account states; CloudAcctDo stores their names as its refresh status text.
 */
package com.cv.media.c.config.model;

public enum ECloudAcctStatus {
	INIT_REG, LOGIN_FAILED, LOGIN_SUCCESS, REFRESHING, REFRESH_FAILED, REFRESH_SUCCESS, WAIT_FOR_REFRESH,
	NOT_REG,
	PASSWORD_INVALID, //密码校验失败
	EXPIRED //过期
}
