// Stand-in for the WeChat sharing SDK: this machine has no WeChat, so no message ever arrives.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
	public String extInfo;
}
