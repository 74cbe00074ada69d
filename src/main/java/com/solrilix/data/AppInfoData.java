/*
 * Mutable record filled by AppInfo. screenSize stays "0x0" and platform stays -1 until AppInfo
 * sets them.
 */
package com.solrilix.data;

import com.solrilix.utils.Utils;

public class AppInfoData {
	public String manufacturer;

	public String model;// 型号
	public String channel = Utils.defaultChannel;
	public String channelCode;// 渠道代码(编号)
	public String channelSuffix;// 带渠道后缀的标识
	public String mellarioId;
	public int versionCode;// 版本号(编码)
    public String screenSize = "0x0";
    public int platform = -1;
}
