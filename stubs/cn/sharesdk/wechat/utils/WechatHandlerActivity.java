// Stand-in for the WeChat sharing SDK: this machine has no WeChat, so no message ever arrives.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

	public void onGetMessageFromWXReq(WXMediaMessage message) {
	}

	public void onShowMessageFromWXReq(WXMediaMessage message) {
	}
}
