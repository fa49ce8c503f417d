/*
 * Helps the phone join a Wi-Fi network whose name starts with SC300, then sends a second network's
 * name, password and security code to that device through a client thread. On creation it checks
 * location and Wi-Fi, turns Wi-Fi on if needed, and scans. A receiver registered in onResume and
 * removed in onPause rescans once Wi-Fi reports enabled. The device SSID (wifi_SSID) comes from
 * the scan or an activity result, and the target SSID (Send_SSID) comes from
 * WifiListAndEditActivity. deviceConnect joins the device network and starts ClientThread with
 * this activity's handler, which reacts to codes 291 and 292 by retrying deviceConnect or calling
 * setPwd.
 */
package com.taldadex.sleepcareIII.main;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcaresearch.ClientThread;
import com.taldadex.sleepcaresearch.OneButtonDailog;
import com.taldadex.sleepcaresearch.WifiListDailog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WifiMainActivity extends Activity {
	
	/**
	 * Kept in a field so the item listener built in scanWifi can dismiss the multi-device list
	 * after a choice; it stays null until more than one device has been found.
	 */
	private WifiListDailog dialog = null;
	private ActionBar actionBar;
	/**
	 * Both onActivityResult branches act only when the returned result code equals this value; any
	 * other code leaves the fields unchanged.
	 */
	private static final int RESULT_CODE=101;
	private static final int DEVICE_REQUEST_CODE=1;
	private static final int WIFI_REQUEST_CODE=2;
	private TextView deviceTextView, wifiTextView, refreshBtn, STA;
	private Button connectDeviceBtn, setPwdBtn;
	private String stAge, stSex, stHev;

	// Wifi管理类
	private WifiManager wifi;
	// 网络连接列表
	private List<WifiConfiguration> wifiConfigurationList;
	// Wifi广播接收器
	private WifiReceiver receiver;
	private EditText etxtPassword;
	private ClientThread clientThread;
	/**
	 * wifi_capabilities starts as "" so that indexOf in wifiConfig and WifiConfig works before any
	 * scan match has set it. wifi_SSID names the network the phone joins; Send_SSID is the network
	 * name written into the setPwd message.
	 */
	private String wifi_SSID, wifi_capabilities = "", wifi_Password, Send_SSID;
	private ImageView showPwd;
	/**
	 * Tracks whether the password field masks its text; each tap on showPwd flips it along with
	 * the transformation method.
	 */
	private boolean isHidden = true;
	// 连接失败重试次数
	private int ngCnt = 0;
	LocationManager locManager;
	boolean isPlace=true;
	

	/**
	 * Runs the setup in order: view lookups, listeners, then wifiReSearch. The order matters
	 * because wifiReSearch assigns the wifi field that every later Wi-Fi call uses, and it may
	 * call scanWifi, which writes to deviceTextView.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main2);
		actionBar = getActionBar();
		
		 // Set the action bar title and icon
        setTitle("wifi设置助手");
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.drawable.ic_launcher);
		receiver = new WifiReceiver();
		
		refreshBtn = (TextView) findViewById(R.id.auto_refresh);
		deviceTextView = (TextView) findViewById(R.id.device_select);
		wifiTextView = (TextView) findViewById(R.id.wifi_select);
		STA=(TextView)findViewById(R.id.editText3);
		connectDeviceBtn = (Button) findViewById(R.id.connect_device_btn);
		setPwdBtn = (Button) findViewById(R.id.set_pwd_btn);
		showPwd = (ImageView) findViewById(R.id.show_pwd);
		etxtPassword = (EditText) findViewById(R.id.editText2);

		// 密码的显示与隐藏
		showPwd.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (isHidden) {
							// 显示密码
							etxtPassword
									.setTransformationMethod(HideReturnsTransformationMethod
											.getInstance());
							isHidden = false;

						} else {
							// 隐藏密码
							etxtPassword
									.setTransformationMethod(PasswordTransformationMethod
											.getInstance());
							isHidden = true;
						}

					}
				});

		// 刷新
		refreshBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Clears the previous status before a rescan, so an old message is not
						// shown next to new results.
						STA.setText("");
						scanWifi();

					}
				});

		// 选择WIFI列表按钮
		wifiTextView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {//进入WifiListAndEditActivity
						 Intent i = new Intent(WifiMainActivity.this, 
					    WifiListAndEditActivity.class);
					    
						 // The chosen SSID comes back through onActivityResult with
						 // WIFI_REQUEST_CODE and is stored in Send_SSID.
						 startActivityForResult(i, WIFI_REQUEST_CODE);
					}
				});

		// 连接按钮
		connectDeviceBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						deviceConnect();
					}
				});

		// 设置WIFI密码按钮
		setPwdBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						setPwd();
					}
				});
		// If Wi-Fi was off, no scan starts here; the scan runs later when WifiReceiver sees the
		// enabled state.
		wifiReSearch();

	}

	
	

	/**
	 * 设备连接
	 */
	private void deviceConnect() {
		// 如果设备和SSID不为空
		if (deviceTextView.getText().toString() != null
				&& !"".equals(deviceTextView.getText().toString())
				&& wifiTextView.getText().toString() != null
				&& !"".equals(wifiTextView.getText().toString())) {

			// Proceeds only when both the device and the Wi-Fi labels show text. It drops the
			// current link, reads the password, and gets the device network's capabilities from
			// the cached scan. It then installs a configuration and enables it, and starts the
			// client once a network id of zero or more is obtained. A NullPointerException in any
			// of these steps is only logged, and the status text stays as it was.
			try {
				wifi.disconnect();
				// 密码
				EditText etxtPassword = (EditText) findViewById(R.id.editText);
				wifi_Password = etxtPassword.getText().toString();
				Log.i("fffff2", etxtPassword.getText().toString() + "");

				// If the SSID is not in the cached scan results, wifi_capabilities keeps its
				// earlier value. On the first call it is empty, so the config is built without a
				// password, as getSec reports for an SSID missing from the scan.
				List<ScanResult> results = wifi.getScanResults();
				ScanResult result;
				for (Iterator<ScanResult> iter = results.iterator(); iter
						.hasNext();) {
					result = iter.next();
					if (wifi_SSID.equals(result.SSID)) {
						wifi_capabilities = result.capabilities;
						break;
					}

				}
				
				
				
				//添加一个wifi配置
				if (removeWifi(wifi_SSID)) {// 如果移除wifi配置信息成功
					// 新建一个
					Log.i("fffff", "移除,新建config");
					int netId = wifi.addNetwork(wifiConfig(wifi_capabilities,wifi_SSID, wifi_Password));
					if (netId >= 0) {
						// Passing true asks the system to disable other configured networks, which
						// steers the phone toward the device network.
						wifi.enableNetwork(netId, true);
						STA.setText("连接中......");
						// A new ClientThread is created on each successful attempt, including the
						// retries triggered by handler code 291.
						clientTest();
					}

				} else {// 配置信息之前有的

					// This branch runs when there was no stored configuration or when removing it
					// failed. In the second case the existing networkId is reused as it is.
					int netId;
					if (getExitsWifiConfig(wifi_SSID)!=null) {
						Log.i("fffff","这个wifi是连接过");
						netId = getExitsWifiConfig(wifi_SSID).networkId;
					} else {
						Log.i("fffff","没连接过的，新建一个wifi配置");
						netId = wifi.addNetwork(WifiConfig(wifi_capabilities,wifi_SSID, wifi_Password));
					}

					Log.i("fffff", netId + "");
					if (netId >= 0) {
						wifi.enableNetwork(netId, true);
						STA.setText("连接中......");
						clientTest();
					}
				}

				} catch (NullPointerException e) {
					e.printStackTrace();
				}

		} else {
			Toast.makeText(getApplicationContext(), "请确认设备和SSID显示正确",
					Toast.LENGTH_SHORT).show();
		}
	}

	
	
	
	
	/**
	 * 根据ssid查找存在的wifi配置信息
	 * @param SSID
	 * @return
	 */
	public WifiConfiguration getExitsWifiConfig(String SSID) {
		wifiConfigurationList = wifi.getConfiguredNetworks();
	    for (WifiConfiguration item : wifiConfigurationList) {
	        // Configured networks store SSIDs wrapped in double quotes, so a scan name such as
	        // SC300X is matched against "SC300X" with the quotes. The first match is returned, or
	        // null if none matches.
	        if(item.SSID.equals("\"" + SSID + "\"")){
	            return item;
	        }
	    }
	    return null;
	}
	

	public boolean removeWifi(int netId) {
		return wifi.removeNetwork(netId);
	}

	public boolean removeWifi(String SSID) {
		// The configuration is looked up twice, once to test it and once to read its networkId.
		if ( getExitsWifiConfig(SSID) != null) {
	        return removeWifi(getExitsWifiConfig(SSID).networkId);
	    }
		return false;
	}

	/**
	 * 设置WIFI密码
	 */
	public void setPwd() {
		// The message is SVWW, then Send_SSID, a byte-1 separator, the password, another separator
		// and the getSec code, followed by a four-hex-digit checksum of all of that. It is handed
		// to clientThread's revHandler with code 837. If clientThread has not been created yet,
		// dereferencing it throws, and the failure text is shown.
		try {
			Message message = new Message();
			byte[] time = new byte[1];
			time[0] = 1;
			String swata = "SVWW" + Send_SSID + changeCode(time)
					+ etxtPassword.getText().toString() + changeCode(time)
					+ getSec(Send_SSID);
			message.what = 837;
			String chaSum = getSum(swata);
			swata = swata + chaSum;
			message.obj = swata;
			clientThread.revHandler.sendMessage(message);

			// Shown as soon as sendMessage returns without an exception; no reply from the device
			// is awaited here.
			STA.setText("设置Wifi成功");
		} catch (Exception e) {
			e.printStackTrace();
			STA.setText("设置Wifi失败");
		}

	}

	/**
	 * This handler is passed to ClientThread in clientTest and runs on the main thread, so it can
	 * update STA directly.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			
			
			if (msg.what == 291) {
				ngCnt++;
				// With the count starting at 0, the first four 291 messages call deviceConnect
				// again; the fifth and later ones show msg.obj as the status instead.
				if (ngCnt<5) {
					deviceConnect();
				} else {
					STA.setText(msg.obj.toString());
				}
				
			}else if(msg.what == 292){
				setPwd();
			}
		}

	};

	/**
	 * Compares the stored SSID with wifi_SSID exactly as given and returns -1 when the list is
	 * null, empty or has no match.
	 */
	private int getNetworkId() {
		List<WifiConfiguration> wifiConfigurationList = wifi.getConfiguredNetworks();
		if (wifiConfigurationList == null || wifiConfigurationList.size() == 0) {
			return -1;
		} else {
			WifiConfiguration config = null;
			for (int i = 0; i < wifiConfigurationList.size(); i++) {
				config = wifiConfigurationList.get(i);
				if (config.SSID != null && config.SSID.equals(wifi_SSID)) {
					return config.networkId;
				}
			}
		}
		return -1;
	}

	/**
	 * Returns true only when Integer.parseInt accepts the whole string, so "12" gives true and
	 * "1a" or an out-of-range value gives false.
	 */
	public boolean isNumber(String str) {
		try {
			int i = Integer.parseInt(str);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * 配置下位机IP和端口 开启通信客户端
	 */
	private void clientTest() {
		try {
			// Connects to port 333 at the address from ConfigUtil.getDeviceIp(); the new instance
			// replaces the field that setPwd sends through.
			clientThread = new ClientThread(handler, ConfigUtil.getDeviceIp(),333);
			Thread th = new Thread(clientThread);
			th.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 搜索WIFI
	 */

	private void wifiReSearch() {

		//动态检测定位开启情况
		locManager=(LocationManager)getSystemService(Context.LOCATION_SERVICE);
		Log.i("fgrrr", ""+locManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
		// isPlace records whether GPS location is enabled at creation time.
		if (!locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {// 如果地理位置设置关闭
			isPlace=false;
		}
		
		
		
		// 连接Wifi
		wifi = (WifiManager) getApplicationContext().getSystemService(
				Context.WIFI_SERVICE);
		Log.i("resultSSID1", wifi.isWifiEnabled()+"");
		// Enabling is asynchronous, so instead of scanning now, the toast is shown and the scan is
		// left to WifiReceiver.
		if (!wifi.isWifiEnabled()) {
			Toast.makeText(getApplicationContext(), "Wifi不可用，正在打开Wifi",
					Toast.LENGTH_SHORT).show();
			wifi.setWifiEnabled(true);

		} else {
			scanWifi();
		}

	}

	// 刷新显示WiFi列表
	private void scanWifi() {
		// 开启扫描
		wifi.startScan();
		// startScan only requests a scan, and getScanResults returns the results from an earlier
		// scan. A tap on refresh may therefore list devices from a previous scan.
		List<String> s = new ArrayList<String>();
		// 扫描结果的队列
		List<ScanResult> list = wifi.getScanResults();
		List<ScanResult> results = new ArrayList<ScanResult>();
		for (ScanResult result : list) {
			String ss = result.SSID;
			// Only SSIDs that start with SC300 count as devices. s and results are filled in the
			// same order, so a list position maps to the same entry in results.
			if (ss.startsWith("SC300")) {
				s.add(ss);
				results.add(result);
			}
		}

		// 如果扫描结果队列无数值 或提示连接
		if (s.size() == 0) {
			OneButtonDailog.Builder builder = new OneButtonDailog.Builder(this);
			builder.setMessage("未连接到设备，请确认设备开启或开启手机定位，并点击刷新重试");
			builder.setTitle("提示");
			builder.setPositiveButton("关    闭",
					new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();

						}
					});
			builder.create().show();

		}

		else if (s.size() == 1) {
			// A single match is chosen without asking, and wifi_SSID is set along with the label.
			String devicename = s.get(0);
			deviceTextView.setText(devicename);
			wifi_SSID = devicename;
			OneButtonDailog.Builder builder = new OneButtonDailog.Builder(this);
			builder.setMessage("检测到一个设备，已为您默认选择");
			builder.setTitle("提示");
			builder.setPositiveButton("关    闭",
					new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();

						}
					});
			builder.create().show();

		} else if (s.size() > 1) {
			AdapterView.OnItemClickListener ls;
			ls = new AdapterView.OnItemClickListener() {
				public void onItemClick(android.widget.AdapterView<?> parent,
						View view, int position, long id) {
					// The position in the dialog list indexes results, which is the same list
					// passed to setWifiList below.
					String devicename = results.get(position).SSID;
					deviceTextView.setText(devicename);
					wifi_SSID = devicename;
					if (dialog != null) {
						dialog.dismiss();
					}

				}

			};

			WifiListDailog.Builder builder = new WifiListDailog.Builder(this);
			builder.setListListener(ls);
			builder.setWifiList(results);
			builder.setTitle("发现多个设备，请选择");
			builder.setPositiveButton("取    消",
					new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();

						}
					});
			dialog = builder.create();
			dialog.show();
		}

	}

	/**
	 * 获得WIFI加密方式
	 * 
	 * @return
	 */
	private String getSec(String SSID) {
		// When the SSID is not in the cached scan, s stays "" and the result is "0". WPA2 is
		// tested before WPA because every WPA2 capability string also contains WPA. For example,
		// "[WPA2-PSK-CCMP][ESS]" gives "2" and "[WEP][ESS]" gives "3".
		String s = "";
		List<ScanResult> results = wifi.getScanResults();
		ScanResult result;
		for (Iterator<ScanResult> iter = results.iterator(); iter.hasNext();) {
			result = iter.next();
			if (SSID.equals(result.SSID)) {
				s = result.capabilities;
				break;
			}
		}
		if (s.indexOf("WEP") >= 0) {
			return "3";
		} else if (s.indexOf("WPA2") >= 0) {
			return "2";
		} else if (s.indexOf("WPA") >= 0) {
			return "1";
		} else {

			return "0";
		}
	}

	/**
	 * 获得校验和
	 * 
	 * @param sendStr
	 * @return
	 */
	private String getSum(String sendStr) {
		String sum = "";
		try {
			// Adds the signed US-ASCII byte values, writes the total in lowercase hex, pads it on
			// the left with zeros and keeps the last four digits. For example, "AB" sums to 65 +
			// 66 = 131 = 0x83, which gives "0083". If encoding fails the result is "".
			byte[] stringArr = sendStr.getBytes("US-ASCII");
			int s = 0;
			for (int i = 0; i < stringArr.length; i++) {
				s = s + stringArr[i];
			}
			sum = Integer.toHexString(s);
			sum = "0000" + sum;
			sum = sum.substring(sum.length() - 4);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return sum;

	}

	/**
	 * byte[] 转ASCII字符串
	 * 
	 * @param b
	 *            byte数组
	 * @return
	 */
	private String changeCode(byte[] b) {
		String sT = "";
		try {
			// setPwd passes the single byte 1, giving a one-character string with the control code
			// 1 that is used as a field separator.
			sT = new String(b, "US-ASCII");
		} catch (Exception e) {
		}
		return sT;

	}

	/**
	 * 获取IP
	 * 
	 * @return
	 */
	private String getIP() {
		// getIpAddress holds the address with its first octet in the lowest byte, so the shifts
		// read from low to high. For example, 0x0101A8C0 gives 192.168.1.1.
		int ipAddress = wifi.getConnectionInfo().getIpAddress();

		String ip = ((ipAddress >> 0) & 0xff) + "." + ((ipAddress >> 8) & 0xff)
				+ "." + ((ipAddress >> 16) & 0xff) + "."
				+ ((ipAddress >> 24) & 0xff);
		Log.i("Sample", "IP Address:" + ip);
		return ip;

	}

	// 获得传入的广播信息
	class WifiReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only the WIFI_STATE_CHANGED_ACTION enabled state triggers a scan. Other actions and
			// states are ignored, and so is the sticky state handed over on each registration.
			if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction()) && !isInitialStickyBroadcast()) {
				// Only WIFI_STATE_ENABLED starts a scan; any other state value falls through the
				// switch without action.
				switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)) {
				case WifiManager.WIFI_STATE_ENABLED:// Wifi已开启
					scanWifi();
					break;

				}
			}
		}
	}
	/**
     * 接受activity返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The device result sets the device label and wifi_SSID, and the Wi-Fi result sets the
        // label and Send_SSID. Each field changes only when resultCode is RESULT_CODE.
        if(requestCode==DEVICE_REQUEST_CODE)
        {
            String device_id ;
            if(resultCode==RESULT_CODE)
            {
                //取出Intent里面的内容
                device_id = intent.getStringExtra("device_id");
                deviceTextView.setText(device_id);
                wifi_SSID=device_id;
            }
        }else if(requestCode==WIFI_REQUEST_CODE){
        	String ssid ;
            if(resultCode==RESULT_CODE){
                //取出Intent里面的内容
                ssid = intent.getStringExtra("ssid");
                wifiTextView.setText(ssid);
                Send_SSID=ssid;
            }
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

	@Override
	protected void onResume() {
		// 动态注册一个广播
		// 定义一个IntentFilter 意图过滤器
		IntentFilter intentFilter = new IntentFilter(
				WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
		// Scan-result broadcasts also match this filter, but WifiReceiver ignores them.
		intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		registerReceiver(receiver, intentFilter);
		super.onResume();
	}

	@Override
	protected void onPause() {
		// 关闭广播
		unregisterReceiver(receiver);
		super.onPause();

	}
	
	/**
	 * 
	 * @param type
	 *            WIFI加密方式
	 * @param SSID
	 * @param password
	 * @return WifiConfiguration Android手机自带的WIFI类
	 */
		private WifiConfiguration wifiConfig(String type, String SSID,
				String password) {
			// WPA is tested before WEP, so any WPA or WPA2 capability string gives t = 3, a string
			// with only WEP gives 2, and anything else, including "", gives 1.
			int t = 0;
			if (type.indexOf("WPA") >= 0) {
				t = 3;
				} else if (type.indexOf("WEP") >= 0) {
				t = 2;
				} else {
				t = 1;// 无密码
				}
				Log.i("sssss1", t + "");
				WifiConfiguration config = new WifiConfiguration();
		
				if (config != null) {
				switch (t) {
				case 1: {// 无密码

					// Open network: key management NONE and no key; the SSID is wrapped in quotes
					// as the framework expects.
					config.SSID = "\"" + SSID + "\"";// 网络的SSID

					config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
					config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
					config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
					config.allowedAuthAlgorithms.clear();
					config.allowedPairwiseCiphers
							.set(WifiConfiguration.PairwiseCipher.CCMP);
					config.allowedPairwiseCiphers
							.set(WifiConfiguration.PairwiseCipher.TKIP);
					config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
					config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
					config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
					config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
					break;
				}
				case 2: {// 有密码的情况

					config.SSID = "\"" + SSID + "\"";// 网络的SSID

					config.allowedKeyManagement
							.set(WifiConfiguration.KeyMgmt.NONE);
					config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
					config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
					config.allowedAuthAlgorithms
							.set(WifiConfiguration.AuthAlgorithm.OPEN);
					config.allowedAuthAlgorithms
							.set(WifiConfiguration.AuthAlgorithm.SHARED);
					config.allowedPairwiseCiphers
							.set(WifiConfiguration.PairwiseCipher.CCMP);
					config.allowedPairwiseCiphers
							.set(WifiConfiguration.PairwiseCipher.TKIP);

					config.allowedGroupCiphers
							.set(WifiConfiguration.GroupCipher.WEP40);
					config.allowedGroupCiphers
							.set(WifiConfiguration.GroupCipher.WEP104);

					// The quoted WEP key is taken as an ASCII key in slot 0, which is also the key
					// used for sending.
					config.wepKeys[0] = "\"" + password + "\"";
					config.wepTxKeyIndex = 0;

					break;
				}

				case 3:// WPA类型

					config.SSID = "\"" + SSID + "\"";

					config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
					config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);

					config.allowedKeyManagement
							.set(WifiConfiguration.KeyMgmt.WPA_PSK);

					config.allowedPairwiseCiphers
							.set(WifiConfiguration.PairwiseCipher.CCMP);
					config.allowedPairwiseCiphers
							.set(WifiConfiguration.PairwiseCipher.TKIP);

					config.allowedGroupCiphers
							.set(WifiConfiguration.GroupCipher.WEP40);
					config.allowedGroupCiphers
							.set(WifiConfiguration.GroupCipher.WEP104);

					config.allowedGroupCiphers
							.set(WifiConfiguration.GroupCipher.CCMP);
					config.allowedGroupCiphers
							.set(WifiConfiguration.GroupCipher.TKIP);

					// A quoted preSharedKey is taken as an ASCII passphrase rather than a 64-digit
					// hex key.
					config.preSharedKey = "\"" + password + "\"";

					break;
				default:
					break;
				}
				Log.i("sssss1", config + "");
				return config;
				} else {
				Log.i("SSS", "WOCAO   NULL  ！！！");
				return null;
				}

				}
		
		/**
		 * Picks the type with the same tests as wifiConfig and builds the same three kinds of
		 * configuration, without the logging. deviceConnect uses it only when no configuration was
		 * removed and none is stored.
		 */
		private WifiConfiguration WifiConfig(String type, String SSID,
				String password) {
			int t = 0;
			if (type.indexOf("WPA") >= 0) {
				t = 3;
			} else if (type.indexOf("WEP") >= 0) {
				t = 2;
			} else {
				t = 1;// 无密码
			}
			WifiConfiguration config = new WifiConfiguration();

				switch (t) {
				case 1: {// 无密码
					config.SSID = "\"" + SSID + "\"";// 网络的SSID

					config.allowedKeyManagement
							.set(WifiConfiguration.KeyMgmt.NONE);
					config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
					config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
					config.allowedAuthAlgorithms.clear();
					config.allowedPairwiseCiphers
							.set(WifiConfiguration.PairwiseCipher.CCMP);
					config.allowedPairwiseCiphers
							.set(WifiConfiguration.PairwiseCipher.TKIP);

					config.allowedGroupCiphers
							.set(WifiConfiguration.GroupCipher.WEP40);
					config.allowedGroupCiphers
							.set(WifiConfiguration.GroupCipher.WEP104);

					config.allowedGroupCiphers
							.set(WifiConfiguration.GroupCipher.CCMP);
					config.allowedGroupCiphers
							.set(WifiConfiguration.GroupCipher.TKIP);

					break;
				}
				case 2: {// 有密码的情况
					config.SSID = "\"" + SSID + "\"";// 网络的SSID

					config.allowedKeyManagement
							.set(WifiConfiguration.KeyMgmt.NONE);
					config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
					config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
					config.allowedAuthAlgorithms
							.set(WifiConfiguration.AuthAlgorithm.OPEN);
					config.allowedAuthAlgorithms
							.set(WifiConfiguration.AuthAlgorithm.SHARED);
					config.allowedPairwiseCiphers
							.set(WifiConfiguration.PairwiseCipher.CCMP);
					config.allowedPairwiseCiphers
							.set(WifiConfiguration.PairwiseCipher.TKIP);
					config.allowedGroupCiphers
							.set(WifiConfiguration.GroupCipher.WEP40);
					config.allowedGroupCiphers
							.set(WifiConfiguration.GroupCipher.WEP104);

					config.wepKeys[0] = "\"" + password + "\"";
					config.wepTxKeyIndex = 0;
					break;
				}

				case 3:// WPA类型
					config.SSID = "\"" + SSID + "\"";

					config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
					config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);

					config.allowedKeyManagement
							.set(WifiConfiguration.KeyMgmt.WPA_PSK);

					config.allowedPairwiseCiphers
							.set(WifiConfiguration.PairwiseCipher.CCMP);
					config.allowedPairwiseCiphers
							.set(WifiConfiguration.PairwiseCipher.TKIP);

					config.allowedGroupCiphers
							.set(WifiConfiguration.GroupCipher.WEP40);
					config.allowedGroupCiphers
							.set(WifiConfiguration.GroupCipher.WEP104);

					config.allowedGroupCiphers
							.set(WifiConfiguration.GroupCipher.CCMP);
					config.allowedGroupCiphers
							.set(WifiConfiguration.GroupCipher.TKIP);

					config.preSharedKey = "\"" + password + "\"";

					break;
				default:
					break;
				}
			return config;
		}
		
		

}
