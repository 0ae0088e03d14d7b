/*
 * Camera screen titled for recording a game record. When the intent's ID extra is not "-1",
 * initData fills a LiveQipu with fixed values and that ID, and asks the presenter to query the
 * server with a JSON body. It also prepares an update message, mLiveInBean, that wraps the record.
 * Camera2Util is set up on the texture view in initData. onResume starts the camera's worker
 * thread and opens the camera, either at once or once the texture's surface is ready. The
 * presenter callbacks have empty bodies.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.example.goapplication.R;
import com.example.goapplication.app.utils.camera2.Camera2Util;
import com.example.goapplication.app.widget.AutoFitTextureView;
import com.example.goapplication.app.widget.RectOnCamera;
import com.example.goapplication.di.component.DaggerRecord3Component;
import com.example.goapplication.mvp.contract.Record3Contract;
import com.example.goapplication.mvp.model.entity.LiveInBean;
import com.example.goapplication.mvp.model.entity.LiveQipu;
import com.example.goapplication.mvp.model.entity.LiveQueryEntity;
import com.example.goapplication.mvp.model.entity.RecordBean;
import com.example.goapplication.mvp.presenter.Record3Presenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Record3Activity extends BaseActivity<Record3Presenter> implements Record3Contract.View {

    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.record_texture_view)
    AutoFitTextureView mRecordTextureView;
    @BindView(R.id.record_rectOnCamera)
    RectOnCamera mRecordRectOnCamera;
    @BindView(R.id.record_time_textView)
    TextView mRecordTimeTextView;
    @BindView(R.id.record_video)
    ImageView mRecordVideo;
    private int mState = 0;
    //TextureView的宽高最大值
    private static final int MAX_PREVIEW_WIDTH = 1280;
    private static final int MAX_PREVIEW_HEIGHT = 720;
    /**
     * Content type for the JSON request bodies sent through the presenter.
     */
    private static final MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");

    //图像顺时针旋转90度
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        // Maps display rotation to degrees; for example, a display at ROTATION_0 maps to 90.
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    private LiveQipu mLiveQipu;
    private LiveInBean mLiveInBean;
    private IOSLoadingDialog mIos;
    private String strID;
    {
        // Built in an instance initializer, so the dialog exists before initData passes it to the
        // presenter.
        mIos = new IOSLoadingDialog().setOnTouchOutside(false);  //点击外部不取消dialog
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRecord3Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //保持屏幕常亮
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        window.setAttributes(lp);

        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("记谱");

        // Reads the ID extra; "-1" skips the server query and leaves mLiveQipu and mLiveInBean
        // null.
        strID = getIntent().getStringExtra("ID");
        if (!strID.equals("-1")) {
            mLiveQipu = new LiveQipu();
            mLiveQipu.setQipuID(strID);
            mLiveQipu.setRaceID("0");
            mLiveQipu.setRound("0");
            mLiveQipu.setTeam("0");
            mLiveQipu.setMatchTime(new Date());
            mLiveQipu.setStationNumber("0");
            mLiveQipu.setWhiteName("wn");
            mLiveQipu.setWhiteRank("w");
            mLiveQipu.setBlackName("bn");
            mLiveQipu.setBlackRank("b");
            mLiveQipu.setMatchResult("0");
            mLiveQipu.setReferee("教练");
            mLiveQipu.setSGF("");
            mLiveQipu.setComment("备注");
            LiveQueryEntity live = new LiveQueryEntity();
            live.setAccess_token("YOUR_ACCESS_TOKEN");
            live.setUser_code("DemoClient");
            live.setMsg_obj("Qipu");
            live.setMsg_id(strID);
            // fastjson turns the query object into the JSON body; the loading dialog and fragment
            // manager go along to the presenter.
            mPresenter.queryEntityPresenter(RequestBody.create(JSONTYPE, JSON.toJSONString(live)), mIos, getFragmentManager());

            mLiveInBean = new LiveInBean();
            mLiveInBean.setAccess_token("YOUR_ACCESS_TOKEN");
            mLiveInBean.setUser_code("DemoClient");
            mLiveInBean.setMsg_type("update");
            mLiveInBean.setMsg_obj("Qipu");
            mLiveInBean.setMsg_content(mLiveQipu);
        }


        //720  1280
        Camera2Util.initCameraManager(mRecordTextureView, this, MAX_PREVIEW_HEIGHT, MAX_PREVIEW_WIDTH, MAX_PREVIEW_WIDTH, MAX_PREVIEW_HEIGHT, ImageFormat.YUV_420_888);
    }

    @Override
    public void queryEntityView(String response) {

    }

    @Override
    public void chessUploadingView(RecordBean response) {

    }

    @Override
    public void postMessageInView(LiveQipu liveQipu) {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before starting it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        //初始化子线程
        Camera2Util.initChildThread();
        // The texture is already available when its surface survives from before, for example when
        // returning to this screen; otherwise Camera2Util's listener is installed to react when
        // the surface is created.
        if (mRecordTextureView.isAvailable()) {
            //打开相机
            Camera2Util.openCamera(mRecordTextureView.getWidth(), mRecordTextureView.getHeight());
        } else {
            mRecordTextureView.setSurfaceTextureListener(Camera2Util.mTextureViewListener);
        }
    }

    @Override
    protected void initNetChange(int state) {

    }
}
