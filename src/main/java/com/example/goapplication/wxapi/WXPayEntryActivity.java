/*
 * Handles the WeChat pay result. On a successful payment it posts the stored user id and amount to
 * the server's SaveSum path on a worker thread, and the handler reports the server's answer. The
 * activity closes on a failed payment or a missing API object. After a save, it closes only when
 * the server returns status 1. onNewIntent lets an instance that is already running handle a later
 * result.
 */
package com.example.goapplication.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.example.goapplication.R;
import com.example.goapplication.app.AppLifecyclesImpl;
import com.example.goapplication.app.utils.CommonValues;
import com.example.goapplication.mvp.model.api.Api;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	private IWXAPI api;
	private final static String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        AppLifecyclesImpl.wx_api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() pointing at the newest intent before that intent is handled.
		setIntent(intent);
        AppLifecyclesImpl.wx_api.handleIntent(intent, this);
	}

	@Override
	public void onResp(BaseResp resp) {
		if (AppLifecyclesImpl.wx_api!=null) {
			// Only pay responses are acted on; any other response type leaves the activity open.
			if (resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(R.string.app_tip);
				// errCode 0 means success. Any other code shows a failure toast and closes the
				// activity without contacting the server.
				if (resp.errCode==0) { //成功
					JSONObject object = new JSONObject();
					try {
						// The user id is read from device data and the amount from shared
						// preferences under wxPayValue, then both are sent as a JSON body.
						object.put("userId",DataHelper.getDeviceData(this, "userID"));
						object.put("sum",DataHelper.getStringSF(this,"wxPayValue"));
						paySuccess(Api.APP_DOMAIN + "/android/SaveSum", RequestBody.create(CommonValues.JSONTYPE, object.toString()));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					ArmsUtils.makeText(this, "支付失败!");
					finish();
				}
			}
		} else {
			finish();
		}

	}

	/**
	 * 通知服务器支付成功
	 * @param url 地址
	 * @param body 数据
	 */
	private void paySuccess(String url, RequestBody body) {

		/***********使用okhttp框架请求*************/
		OkHttpClient okHttpClient1 = new OkHttpClient();
		okhttp3.Request request1 = new okhttp3.Request.Builder().url(url).post(body).build();
		final Call call1 = okHttpClient1.newCall(request1);
		// The blocking execute() runs on its own thread, and the raw body goes back to the main
		// thread as message 1.
		new Thread(()->{
			try {
				Response response1 = call1.execute();
				String result = response1.body().string();
				Message message = new Message();
				message.what = 1;
				message.obj = result;
				mHandler.sendMessage(message);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}).start();
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					String jsonstr = (String) msg.obj;
					DefultResultBean defultResultBean = JSON.parseObject(jsonstr,DefultResultBean.class);
					// Status 1 shows success, removes wxPayValue and closes the activity. Any
					// other status shows the server's message and leaves the activity open.
					if (defultResultBean.getStatus()==1) {
						ArmsUtils.makeText(WXPayEntryActivity.this, "支付成功!");
						DataHelper.removeSF(WXPayEntryActivity.this, "wxPayValue");
						finish();
					} else {
						ArmsUtils.makeText(WXPayEntryActivity.this, defultResultBean.getMessage());
					}
					break;
				default:
					break;
			}
		}
	};
}
