// Stand-in for the WeChat sharing SDK: this machine has no WeChat, so every share reports an error.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

	public static final String NAME = "WechatMoments";

	public WechatMoments() {
		super(NAME);
	}
}
