/*
 * Handles the WeChat login callback. It trades the returned auth code for an openid and access
 * token, fetches the user's profile, then posts that profile to the app's own server to log in.
 * Every network step runs off the main thread, through OkHttp's enqueue or a plain Thread, and
 * passes its result to mHandler. There, message 1 starts the server login and message 2 opens
 * MainActivity on status 1 or PhoneActivity on status 2. Values pass from step to step through the
 * instance fields: case 1 fills the profile fields and case 2 reads them back.
 */
package com.example.goapplication.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.goapplication.app.AppLifecyclesImpl;
import com.example.goapplication.app.utils.CommonValues;
import com.example.goapplication.mvp.model.api.Api;
import com.example.goapplication.mvp.model.entity.LoginInBean;
import com.example.goapplication.mvp.ui.activity.MainActivity;
import com.example.goapplication.mvp.ui.activity.PhoneActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;

/**
 * auth via wechat
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivityLog";
    public final static MediaType JSON_2 = MediaType.parse("application/json; charset=utf-8");
    private LoginInBean mLoginInBean;
    private String mUnionid;
    private String mNickname;
    private String mCity;
    private String mProvince;
    private String mHeadIcon;
    /**
     * openid and accessToken are written on OkHttp's callback thread and then passed straight into
     * getUserInfoByWeChat.
     */
    private String openid;
    private String accessToken;
    /**
     * Starts as "" so that the value passed on stays empty when sex is neither 1 nor 2.
     */
    private String mGender = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the launching intent to the shared API object, which calls onReq or onResp on
        // this activity.
        AppLifecyclesImpl.wx_api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

        // Incoming requests are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Only the success branch casts to SendAuth.Resp to read its code. The token
                // request is asynchronous, so the finish() below does not wait for it, and its
                // callback still runs afterward.
                getAccessToken(((SendAuth.Resp) baseResp).code);

                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.d(TAG, "onResp: " + "用户拒绝授权登录");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.d(TAG, "onResp: " + "用户取消授权登录");
                finish();
                break;
            default:
                // Any other error code is logged with its errStr and code, and the activity
                // closes.
                Log.d(TAG, "onResp:default " + baseResp.errStr + "   " + baseResp.errCode);
                finish();
                break;
        }
    }

    /**
     * 获取openid accessToken值用于后期操作
     * @param code 请求码
     */
    public void getAccessToken(String code) {
        // Builds the token-exchange URL with the app id, secret and code as query parameters and
        // grant_type set to authorization_code.
        String path = Api.APP_WE_CHAT_DOMAIN + "/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code="
                + code + "&grant_type=authorization_code";

        /***********使用okhttp框架请求*************/
        OkHttpClient okHttpClient = new OkHttpClient();
        okhttp3.Request request = new okhttp3.Request.Builder().url(path).build();
        Call call = okHttpClient.newCall(request);

        // enqueue runs the request on OkHttp's worker thread, so both callbacks below run off the
        // main thread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: 失败"+e);
                finish();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(json);
                    // org.json's getString throws when a key is missing, for example in an error
                    // reply with no openid. The catch then leaves both fields as they were, null
                    // on a first run, and the guard in getUserInfoByWeChat skips the next request.
                    openid = jsonObject.getString("openid");
                    accessToken = jsonObject.getString("access_token");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getUserInfoByWeChat(openid,accessToken);
                finish();
            }
        });
    }


    /**
     * 根据授权后返回的openid获取用户信息
     *
     * @param openid 用户id
     * @param accessToken 用选权限
     */
    private void getUserInfoByWeChat(String openid, String accessToken) {

        // Without both values no profile request is sent, and the flow ends with no message to the
        // user.
        if(openid!=null&&accessToken!=null) {
            String path = Api.APP_WE_CHAT_DOMAIN + "/sns/userinfo?access_token=" + accessToken + "&openid=" + openid;
            /***********使用okhttp框架请求*************/
            OkHttpClient okHttpClient = new OkHttpClient();
            final Request request = new Request.Builder().url(path).build();
            final Call call = okHttpClient.newCall(request);
            // Uses a plain thread with the blocking execute(), then hands the raw body to the main
            // thread as message 1 instead of parsing it here.
            new Thread(()->{
                try {
                    Response response = call.execute();
                    String result = response.body().string();

                    Message message = new Message();
                    message.what = 1;
                    message.obj = result;
                    mHandler.sendMessage(message);

                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(TAG, e.toString());
                }
            }).start();
        }
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it, here
     * the thread building the activity. Messages from the worker threads are therefore handled
     * there. what 1 carries the profile JSON and what 2 carries the parsed LoginInBean.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    String jsonstr = (String) message.obj;
                    // fastjson's getString returns null for a missing key instead of throwing, so
                    // absent profile fields become null.
                    JSONObject jsonObject = JSON.parseObject(jsonstr);
                    mUnionid = jsonObject.getString("unionid");
                    mNickname = jsonObject.getString("nickname");
                    mCity = jsonObject.getString("city");
                    mProvince = jsonObject.getString("province");
                    mHeadIcon = jsonObject.getString("headimgurl");
                    // getIntValue gives 0 for a missing key. For example, sex 0 matches neither
                    // branch, so mGender stays "".
                    int sex = jsonObject.getIntValue("sex");
                    if (sex == 1) {
                        mGender = "男";
                    } else if (sex == 2) {
                        mGender = "女";
                    }
                    // Login body: type "2", the unionid sent under the key openId, plus the
                    // nickname and the head image URL.
                    org.json.JSONObject params = new org.json.JSONObject();

                    try {
                        params.put("type", "2");
                        params.put("openId", mUnionid);
                        params.put("nickName", mNickname);
                        params.put("headIcon", mHeadIcon);
                        OkHttpClient okHttpClient = new OkHttpClient();
                        String url = Api.APP_DOMAIN + "/android/OtherLogin";
                        final Request request = new Request.Builder().url(url)
                                .post(RequestBody.create(CommonValues.JSONTYPE, params.toString()))
                                .build();
                        final Call call = okHttpClient.newCall(request);
                        // The login call also runs on a worker thread. Its JSON is parsed into a
                        // LoginInBean there and posted back as message 2.
                        new Thread(() -> {
                            try {
                                Response response = call.execute();
                                String result = response.body().string();
                                mLoginInBean = JSON.parseObject(result, LoginInBean.class);
                                Message loginMessage = new Message();
                                loginMessage.what = 2;
                                loginMessage.obj = mLoginInBean;
                                mHandler.sendMessage(loginMessage);
                            } catch (IOException e) {
                                e.printStackTrace();
                                Log.e(TAG, e.toString());
                            }
                        }).start();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 2:
                    LoginInBean loginInBean = (LoginInBean) message.obj;
                    // Status 1 saves the returned user data and opens MainActivity. Status 2 opens
                    // PhoneActivity with the profile in a bundle. Any other status opens nothing,
                    // and finish() runs in every case.
                    if (loginInBean.getStatus() == 1) {
                        CommonValues.saveUserInf(loginInBean.getResult(), WXEntryActivity.this);
                        startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                    } else if (loginInBean.getStatus() == 2) {
                        Intent intent = new Intent(WXEntryActivity.this, PhoneActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "wx");
                        // UserID falls back to "" when either the result or its user id is null.
                        bundle.putString("UserID", loginInBean.getResult() == null || loginInBean.getResult().getUserID() == null ? "" : loginInBean.getResult().getUserID());
                        bundle.putString("ProvinceName", mProvince);
                        // Bundle keys are plain strings, so the receiving activity has to read
                        // these exact spellings, including "uninoid" for the unionid value.
                        bundle.putString("uninoid", mUnionid);
                        bundle.putString("UserNickname", mNickname);
                        bundle.putString("HeadIcon", mHeadIcon);
                        bundle.putString("CityName", mCity);
                        bundle.putString("gender", mGender);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    // case 2 has no break, but it is the last case, so nothing falls through.
                    finish();
            }
        }
    };
}
