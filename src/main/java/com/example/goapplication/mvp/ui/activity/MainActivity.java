/*
 * Main screen hosting four fragments in a ViewPager under a TabLayout. It refreshes a stored user
 * token in the background when one exists and checks for an app update each time it resumes. When
 * the update check returns status 1, a dialog starts a worker thread that downloads the package to
 * savePath. That thread and the token thread report through mHandler on the main thread, which
 * saves the new token, updates the dialog's progress or starts installation. Worker threads set
 * progress and mYKUpadteTokenBean before sending the matching message, and installation runs only
 * when the package's name and signatures match this app.
 */
package com.example.goapplication.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.example.goapplication.R;
import com.example.goapplication.app.utils.CheckSumBuilder;
import com.example.goapplication.app.utils.CommonValues;
import com.example.goapplication.app.utils.Utils;
import com.example.goapplication.app.widget.UpDateDialog;
import com.example.goapplication.di.component.DaggerMainComponent;
import com.example.goapplication.mvp.contract.MainContract;
import com.example.goapplication.mvp.model.api.Api;
import com.example.goapplication.mvp.model.entity.AppCodeBean;
import com.example.goapplication.mvp.model.entity.YKUpadteTokenBean;
import com.example.goapplication.mvp.presenter.MainPresenter;
import com.example.goapplication.mvp.ui.adapter.ViewPagerAdapter;
import com.example.goapplication.mvp.ui.fragment.HomeFragment;
import com.example.goapplication.mvp.ui.fragment.MineFragment;
import com.example.goapplication.mvp.ui.fragment.NotationFragment;
import com.example.goapplication.mvp.ui.fragment.TakePhotosFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.loading.dialog.IOSLoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Last back-press time, used by the double-press exit check in exit.
     */
    private long exitTime = 0;
    /**
     * Checked after each chunk in the download loop; when true, the loop stops after writing the
     * current chunk.
     */
    private boolean interceptFlag = false;
    /**
     * Token refresh response, assigned on the worker thread just before message 1 is sent and read
     * by mHandler.
     */
    private YKUpadteTokenBean mYKUpadteTokenBean;
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);//等待加载
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;
    private String mToken;
    /**
     * Update dialog, built in appUpdateOrNotView; mHandler and the download thread use it for
     * progress and dismissal.
     */
    private UpDateDialog mUpDateDialog;
    /**
     * Message codes for mHandler. Message 1 is the token refresh, so these take 2 and 3 to stay
     * distinct.
     */
    private static final int DOWN_UPDATE = 2;
    private static final int DOWN_OVER = 3;
    /**
     * Download percent, written by the download thread before each DOWN_UPDATE message.
     */
    private int progress;
    private URL url;
    /**
     * 保存的文件
     **/
    private static final String savePath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/Download/" + "HBCX.apk";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, and injects this
        // activity's fields, including mPresenter.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The stored token decides whether a refresh runs, and null or empty skips it. Account and
        // password come from SharedPreferences and are sent as a JSON body; a JSONException is
        // only printed, leaving whatever keys were already added.
        mToken = (String) DataHelper.getDeviceData(this, "UserToken");
        if (mToken != null && !"".equals(mToken)) {
            String account = DataHelper.getStringSF(this, "account");
            String password = DataHelper.getStringSF(this, "password");
            JSONObject credentials = new JSONObject();
            try {
                credentials.put("account", account);
                credentials.put("password", password);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The refresh runs on its own thread, and its result reaches mHandler as message 1.
            updateUserToken(mToken, Api.APP_YIKESHENGCHAN_DOMAIN + "/v1/users/authorization/refreshment", RequestBody.create(CommonValues.JSONTYPE, credentials.toString()));
        }

        // Fragments and titles must exist before the adapter is built, since it receives both
        // lists.
        initFragment();//fragment容器
        initTitle();
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, getSupportFragmentManager(), mFragmentList, mTitleList);
        vp.setAdapter(adapter);
        tab.setupWithViewPager(vp);

        // setupWithViewPager rebuilds the tabs from the adapter, so this loop walks those tabs and
        // gives each one the custom view the adapter builds for its index.
        for (int i = 0; i < tab.getTabCount(); i++) {
            TabLayout.Tab tabItem = tab.getTabAt(i);
            tabItem.setCustomView(adapter.getTabView(i));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen repeats the update check. The map
        // carries the installed version code plus a fixed title and changelog text for the
        // presenter.
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("versionCode", DeviceUtils.getVersionCode(this));
        resultMap.put("title", "发现新版本");
        resultMap.put("content", "1.修复棋谱上传至弈客偶发性出现上传失败问题。"
                + "\n2.修复我的棋谱仅显示两条数据问题。"
                + "\n3.修复分析棋谱时棋谱信息显示null问题。"
                + "\n4.优化部分页面UI样式。"
                + "\n5.优化产品体验。");
        mPresenter.requestAppUpdateOrNotPresenter(resultMap, mIos, getFragmentManager());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // The order here sets the page order and must match the four titles in initTitle.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(HomeFragment.newInstance());
        mFragmentList.add(NotationFragment.newInstance());
        mFragmentList.add(TakePhotosFragment.newInstance());
        mFragmentList.add(MineFragment.newInstance());
    }

    /**
     * 更新优客token
     *
     * @param token
     */
    private void updateUserToken(String token, String url, RequestBody requestBody) {
        OkHttpClient client = new OkHttpClient();
        // Each call gets a fresh random nonce and the current UTC time. CheckSumBuilder combines
        // them with a fixed key string, and the headers carry nonce, time and checksum together
        // with the user token.
        String nonce = UUID.randomUUID().toString();
        String curTime = String.valueOf(Utils.getUTCTimeStr());
        String checkSum = CheckSumBuilder.getCheckSum("YOUR_APP_SECRET", nonce, curTime);
        Request request = new Request.Builder()
                .addHeader("appKey", "YOUR_APP_KEY")
                .addHeader("CurTime", curTime)
                .addHeader("Nonce", nonce)
                .addHeader("CheckSum", checkSum)
                .addHeader("UserToken", token)
                .url(url)
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        // call.execute blocks, so it runs on a new thread. The bean is assigned before the message
        // is sent so mHandler reads the new value. On an IOException the error is logged, no
        // message is sent and the stored token stays as it was.
        new Thread(() -> {
            try {
                Response response = call.execute();
                String result = response.body().string();
                mYKUpadteTokenBean = JSON.parseObject(result, YKUpadteTokenBean.class);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = 1;
                mHandler.sendMessage(msg);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, e.toString());
            }
        }).start();
    }

    /**
     * 安装应用
     */
    private void installApk() {
        // Returns without doing anything when the file is missing or fails hasMatchingSignature.
        File apkFile = new File(savePath);
        if (!apkFile.exists() || !hasMatchingSignature(apkFile))
            return;
        // FLAG_ACTIVITY_NEW_TASK starts the installer in its own task.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //兼容7.0
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uriForFile = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * 校验安装包的包名与签名是否与当前应用一致
     */
    private boolean hasMatchingSignature(File apkFile) {
        PackageManager pm = getPackageManager();
        // getPackageArchiveInfo returns null when the file cannot be parsed. The archive must
        // declare this app's package name and carry signatures, and Arrays.equals then needs the
        // same signatures, in the same order and count, as the installed app. If this package
        // cannot be looked up, the check fails.
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || !getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installedInfo.signatures != null && Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Created without a Looper argument while the activity is built on the main thread, so
     * handleMessage runs there and may touch views and the dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Status 0 in the refresh response means the new token replaces the stored
                    // one; any other status keeps the old token.
                    if (mYKUpadteTokenBean.getStatus() == 0) {
                        DataHelper.saveDeviceData(MainActivity.this, "UserToken", mYKUpadteTokenBean.getData().getToken());
                    }
                    break;
                case DOWN_UPDATE://更新进度
                    Log.d("TAG", "handleMessage: " + progress);
                    mUpDateDialog.setProgress(progress);
                    break;
                case DOWN_OVER://安装应用
                    installApk();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The four titles line up by index with the fragments from initFragment. MODE_FIXED spreads
     * the tabs across the width instead of scrolling them.
     */
    private void initTitle() {
        mTitleList = new ArrayList<>();
        mTitleList.add("首页");
        mTitleList.add("记谱");
        mTitleList.add("拍照数子");
        mTitleList.add("我的");
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.addTab(tab.newTab().setText(mTitleList.get(0)));
        tab.addTab(tab.newTab().setText(mTitleList.get(1)));
        tab.addTab(tab.newTab().setText(mTitleList.get(2)));
        tab.addTab(tab.newTab().setText(mTitleList.get(3)));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning false without calling super, so exit decides between
        // showing the hint and leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // A second back press within 2000 ms of the hint exits the app. Otherwise the hint shows
        // again and the timer restarts.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ArmsUtils.makeText(this, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            ArmsUtils.exitApp();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void initNetChange(int isHave) {

    }

    @Override
    public void appUpdateOrNotView(AppCodeBean appCodeBean) {
        // Only status 1 triggers the permission request and the upgrade dialog, whose title,
        // message and download URL all come from the result.
        if (appCodeBean.getStatus() == 1) {
            requestPermission();//申请读写sd卡权限
            //弹窗更新版本
            mUpDateDialog = new UpDateDialog(this).builder();
            mUpDateDialog.setCancelable(false);
            mUpDateDialog.setGone()
                    .setTitle(appCodeBean.getResult().getTitle())
                    .setMsg(appCodeBean.getResult().getContent())
                    .setPositiveButton("立即升级", R.color.B7AFA2, view -> {
                        // The button shows the progress bar and starts a download thread, since
                        // network and file work cannot run on the main thread.
                        mUpDateDialog.showProgress();
                        new Thread(() -> {
                            try {
                                //创建URL
                                url = new URL(appCodeBean.getResult().getUrl());
                                //创建连接
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                //建立连接
                                conn.connect();
                                // Total size in bytes, used as the divisor for the percent.
                                int length = conn.getContentLength();
                                //创建输入流
                                InputStream is = conn.getInputStream();
                                // FileOutputStream without append truncates, so each download
                                // replaces the file at savePath.
                                FileOutputStream fos = new FileOutputStream(savePath);

                                int count = 0;
                                //缓存
                                byte[] buf = new byte[1024];
                                //写入到文件中
                                do {
                                    // Reads 1024-byte chunks until read returns 0 or less. Percent
                                    // example: with length 2,048,000 and count 1,024,000 after
                                    // 1000 full chunks, 1,024,000 / 2,048,000 × 100 gives 50. At
                                    // the end the dialog is dismissed and DOWN_OVER makes mHandler
                                    // install the file.
                                    int numRead = is.read(buf);
                                    count += numRead;
                                    progress = (int) (((float) count / length) * 100);
                                    //更新进度
                                    mHandler.sendEmptyMessage(DOWN_UPDATE);
                                    if (numRead <= 0) {
                                        //下载完成通知安装
                                        mUpDateDialog.disMiss();
                                        mHandler.sendEmptyMessage(DOWN_OVER);
                                        break;
                                    }
                                    // Only the numRead bytes actually read are written, because
                                    // the last chunk may fill less than the buffer.
                                    fos.write(buf, 0, numRead);
                                } while (!interceptFlag);
                                fos.close();
                                is.close();
                            } catch (Exception e) {
                                // Any failure, such as a bad URL or an I/O error, dismisses the
                                // dialog and shows a toast. The toast goes through runOnUiThread
                                // because this code runs on the worker thread.
                                e.printStackTrace();
                                mUpDateDialog.disMiss();
                                runOnUiThread(() -> ArmsUtils.makeText(this, "下载失败"));
                            }

                        }).start();
                    })
                    .show();//显示
        }
    }

    /**
     * 判断是否有读写sd卡权限，没有则申请
     *
     * @return true:没有权限，已发起申请
     */
    private boolean requestPermission() {
        // Write and read storage must both be granted. If either is missing, both are requested
        // with request code 2 and true is returned; otherwise the method returns false.
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            return true;
        }
        return false;
    }
}
