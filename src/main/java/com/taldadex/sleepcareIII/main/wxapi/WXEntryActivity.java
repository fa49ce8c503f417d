/*
 * Handles messages that WeChat delivers through the ShareSDK handler base class. A plain request
 * from WeChat opens this app's launch screen, and a show-message request that carries an
 * app-extend object shows its extra info in a short toast.
 */
package com.taldadex.sleepcareIII.main.wxapi;

import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {

	/**收到微信请求消息时启动本应用*/
	@Override
	public void onGetMessageFromWXReq(WXMediaMessage message) {
		this.startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
	}
	
	/**显示微信传来的扩展信息*/
	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
	    // Null messages and any media type other than an app-extend object are ignored without
	    // feedback.
	    if (msg != null && msg.mediaObject != null
            && (msg.mediaObject instanceof WXAppExtendObject)) {
	        WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;

	        Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
	        
        } 
	}
}
