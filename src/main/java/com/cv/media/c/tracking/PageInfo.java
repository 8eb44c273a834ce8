package com.cv.media.c.tracking;

import com.cv.media.lib.common_utils.obfuscation.KeepClassMember;

import java.io.Serializable;

/**
 * 页面信息
 */

public class PageInfo implements Serializable, KeepClassMember {
	// 页面index
	public int index;

	// 页面唯一id
	public String id;

	// 页面子唯一id
	public String subId;

	// 页面附加数据
	public String tag;

	// 页面入口
	public String from;

	// 页面名称
	public String name;

	// 内部使用，不序列化
	public transient Object identifier;
}
