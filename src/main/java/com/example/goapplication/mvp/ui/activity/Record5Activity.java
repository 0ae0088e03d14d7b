/*
 * Camera2 streams the back camera into the texture view and an ImageReader on one background
 * thread. While calibrating or recording, every FRAME_STEP-th image becomes an upright bitmap and
 * goes to the native recognizer on that thread. The result is parsed into a 19x19 grid on the UI
 * thread. Calibration seeds the Board and the SGF root setup, and recording compares each grid
 * with the previous one to append moves. The record button moves the state forward, and the
 * presenter's upload callbacks decide whether the screen returns to MainActivity or goes back to
 * recording.
 */
package com.example.goapplication.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.goapplication.NativeLib;
import com.example.goapplication.R;
import com.example.goapplication.app.utils.BitmapUtil;
import com.example.goapplication.app.utils.FileUtil;
import com.example.goapplication.app.utils.camera2.CameraUtil;
import com.example.goapplication.app.utils.camera2.CompareSizeByArea;
import com.example.goapplication.app.widget.AutoFitTextureView;
import com.example.goapplication.app.widget.RectOnCamera;
import com.example.goapplication.di.component.DaggerRecord5Component;
import com.example.goapplication.go.Board;
import com.example.goapplication.mvp.contract.Record5Contract;
import com.example.goapplication.mvp.model.entity.ChessInformation;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.LiveInBean;
import com.example.goapplication.mvp.model.entity.LiveQipu;
import com.example.goapplication.mvp.model.entity.LiveQueryEntity;
import com.example.goapplication.mvp.presenter.Record5Presenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.litepal.LitePal;

/**
 * 记谱：后置摄像头预览棋盘，记谱时每一帧交给 NativeLib.pic2Sgf 识别；两帧之间新出现的一子作为下一手在
 * Board.NextOne 上落下，结束时写出 SGF 并与最近一次的棋谱信息一起上传。ID 不为 "-1" 时同时做直播。
 */
public class Record5Activity extends BaseActivity<Record5Presenter> implements Record5Contract.View,
        ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "GoApp-Record5";
    /**
     * These are upper bounds passed to CameraUtil.chooseOptimalSize when the preview size is
     * picked.
     */
    private static final int MAX_PREVIEW_WIDTH = 1600;
    private static final int MAX_PREVIEW_HEIGHT = 1200;
    private static final int FRAME_STEP = 10;  // 每10帧识别一帧
    private static final String[] NEEDED_PERMISSIONS = new String[]{Manifest.permission.CAMERA};
    /**
     * Media type for the JSON bodies of the live query and the live update posts.
     */
    private static final MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");

    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.complete_tv)
    TextView mCompleteTv;
    @BindView(R.id.title_share_iv)
    ImageView mTitleShareIv;
    @BindView(R.id.record_texture_view)
    AutoFitTextureView mRecordTextureView;
    @BindView(R.id.record_rectOnCamera)
    RectOnCamera mRecordRectOnCamera;  // 自定义画矩形
    @BindView(R.id.record_time_textView)
    TextView mRecordTimeTextView;  // 记谱时间
    @BindView(R.id.record_video)
    ImageView mRecordVideo;  //  开始，结束，校准按钮
    @BindView(R.id.record_content_ll)
    RelativeLayout mRecordContentLl;
    @BindView(R.id.iv_show)
    ImageView mIvShow;  // 最近识别的一帧

    /**
     * Obtained in initData and used for both camera selection and opening.
     */
    private CameraManager mCameraManager;
    private String mCurrentCameraId;
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mCameraCaptureSession;
    private ImageReader mImageReader;
    private Surface mSurface;
    /**
     * Chosen in openCamera. startPreview sizes the texture buffer to it, so it must be set before
     * the device opens.
     */
    private Size mCurrentSelectSize;
    /**
     * The sensor's rotation in degrees. openCamera uses it to decide whether to swap width and
     * height, and toBitmap uses it to turn each frame upright.
     */
    private int mSensorOrientation;
    /**
     * Image events, device callbacks and the capture session all run on this thread. It is created
     * in onResume and quit in closeCamera.
     */
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    /**
     * Used only when the texture is not yet available in onResume; the camera then opens with the
     * surface's real size.
     */
    private final TextureView.SurfaceTextureListener mTextureViewListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            openCamera(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };

    /**
     * 0 空闲，1 校准中，4 记谱中，5 结束上传中，6 上传成功返回主页（同 Record4Activity）。
     */
    private volatile int mState = 0;
    /**
     * Counts frames seen in states 1 and 4 and is checked against FRAME_STEP. It is only touched
     * on the camera thread.
     */
    private int mCountRate = 0;
    /**
     * Time of the calibration frame. setRecordTime measures the elapsed time from here.
     */
    private long startTime = 0;
    /**
     * Time of the latest frame in which a board was found; calibration and recording frames both
     * update it.
     */
    private long endTime = 0;
    /**
     * Replayed game state, rebuilt at each calibration and used to accept only legal next moves.
     */
    private Board mBoard;
    private int[][] mLastStones;  // 上一帧的棋子：0 空，1 黑，2 白
    /**
     * SGF move nodes joined by ';', for example B[pd];W[dp]. It is cleared at calibration and
     * wrapped by sgfOf.
     */
    private final StringBuilder mMoves = new StringBuilder();
    private String mSetup = "";  // 校准时认出的棋子："AB[..]..AW[..].."
    /**
     * Read from the intent and sent unchanged with the upload.
     */
    private boolean mIsClicked;
    /**
     * Intent extra "ID". Any value other than "-1", including null, switches live mode on.
     */
    private String strID;
    /**
     * Its SGF is replaced after each accepted move. mLiveInBean carries this same object, so the
     * next post sends its current content.
     */
    private LiveQipu mLiveQipu;
    /**
     * Non-null only in live mode; showFrame uses this to decide whether to post.
     */
    private LiveInBean mLiveInBean;
    /**
     * One loading dialog shared by every request from this screen; touching outside it does not
     * dismiss it.
     */
    private final IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter. This
        // has to happen before initData uses it.
        DaggerRecord5Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_record5;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  //保持屏幕常亮
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("记谱");
        mRecordTimeTextView.getPaint().setFakeBoldText(true); //粗体
        mIsClicked = getIntent().getBooleanExtra("isClicked", false);
        strID = getIntent().getStringExtra("ID");
        // 直播：同 Record3Activity，先查询直播棋谱，之后每一手都提交
        if (!"-1".equals(strID)) {
            // The latest saved game info supplies player names and ranks. Without a saved row,
            // short fixed defaults are used.
            ChessInformation information = LitePal.findLast(ChessInformation.class);
            mLiveQipu = new LiveQipu();
            mLiveQipu.setQipuID(strID);
            mLiveQipu.setRaceID("0");
            mLiveQipu.setRound("0");
            mLiveQipu.setTeam("0");
            mLiveQipu.setMatchTime(new Date());
            mLiveQipu.setStationNumber("0");
            mLiveQipu.setWhiteName(information == null ? "wn" : information.getWhiteName());
            mLiveQipu.setWhiteRank(information == null ? "w" : information.getWhiteGrade());
            mLiveQipu.setBlackName(information == null ? "bn" : information.getBlackName());
            mLiveQipu.setBlackRank(information == null ? "b" : information.getBlackGrade());
            mLiveQipu.setMatchResult("0");
            mLiveQipu.setReferee("教练");
            mLiveQipu.setSGF("");
            mLiveQipu.setComment("备注");
            LiveQueryEntity live = new LiveQueryEntity();
            live.setAccess_token("YOUR_ACCESS_TOKEN");
            live.setUser_code("DemoClient");
            live.setMsg_obj("Qipu");
            live.setMsg_id(strID);
            // The query result only reaches queryEntityView, which logs it.
            mPresenter.queryEntityPresenter(RequestBody.create(JSONTYPE, JSON.toJSONString(live)), mIos, getFragmentManager());
            // Built once here and reused for every post.
            mLiveInBean = new LiveInBean();
            mLiveInBean.setAccess_token("YOUR_ACCESS_TOKEN");
            mLiveInBean.setUser_code("DemoClient");
            mLiveInBean.setMsg_type("update");
            mLiveInBean.setMsg_obj("Qipu");
            mLiveInBean.setMsg_content(mLiveQipu);
        }
        // Defers the permission check until the texture view has been laid out.
        mRecordTextureView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        // Runs before onResume can open anything. If no back camera is found the activity
        // finishes.
        initSelectCamera();
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed at once so the check runs on the first layout pass only.
        mRecordTextureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (!checkPermissions()) {
            // openCamera checks the permission again itself and returns early while it is missing.
            ActivityCompat.requestPermissions(this, NEEDED_PERMISSIONS, 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new thread is created on each resume because closeCamera quits the old one on pause.
        mHandlerThread = new HandlerThread("CAMERA2");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        // If the surface already exists, for example after a pause, the camera opens now;
        // otherwise it waits for onSurfaceTextureAvailable.
        if (mRecordTextureView.isAvailable()) {
            openCamera(mRecordTextureView.getWidth(), mRecordTextureView.getHeight());
        } else {
            mRecordTextureView.setSurfaceTextureListener(mTextureViewListener);
        }
    }

    @Override
    public void onPause() {
        // The session, device, reader, surface and thread are released on every pause and rebuilt
        // in onResume.
        closeCamera();
        super.onPause();
    }

    private boolean checkPermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    // 选择后置摄像头，没有则关闭页面
    private void initSelectCamera() {
        try {
            for (String id : mCameraManager.getCameraIdList()) {
                // Takes the first back-facing id in list order. Cameras that report no facing
                // value are skipped.
                Integer facing = mCameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    mCurrentCameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        if (mCurrentCameraId == null) {
            finish();
            Toast.makeText(this, "initSelectCamera:此设备不支持后摄像头", Toast.LENGTH_SHORT).show();
        }
    }

    private void openCamera(int width, int height) {
        // Returns quietly if there is no back camera or no permission, since the surface listener
        // can call this before access is granted.
        if (mCurrentCameraId == null || !checkPermissions()) {
            return;
        }
        try {
            CameraCharacteristics cmr = mCameraManager.getCameraCharacteristics(mCurrentCameraId);
            StreamConfigurationMap map = cmr.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            mSensorOrientation = cmr.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // A sensor at 90 or 270 degrees yields landscape buffers. For 90, 90 % 180 = 90, so
            // the view's width and height are swapped before sizes are matched.
            boolean swapped = mSensorOrientation % 180 != 0;
            // The largest YUV output by area is passed along as the reference size for the preview
            // choice.
            Size largest = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.YUV_420_888)), new CompareSizeByArea());
            mCurrentSelectSize = CameraUtil.chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class),
                    swapped ? height : width, swapped ? width : height, MAX_PREVIEW_WIDTH, MAX_PREVIEW_HEIGHT, largest);
            // The view's aspect follows the chosen size. In portrait it is flipped, so a 1280x720
            // choice becomes 720x1280.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mRecordTextureView.setAspectRatio(mCurrentSelectSize.getWidth(), mCurrentSelectSize.getHeight());
            } else {
                mRecordTextureView.setAspectRatio(mCurrentSelectSize.getHeight(), mCurrentSelectSize.getWidth());
            }
            // Recognition frames are fixed at 1280x720 whatever the preview size is. With at most
            // two images held, each must be closed before another is acquired.
            mImageReader = ImageReader.newInstance(1280, 720, ImageFormat.YUV_420_888, 2);
            mImageReader.setOnImageAvailableListener(reader -> {
                // acquireNextImage returns null when nothing new is queued, and that case is
                // skipped.
                Image image = reader.acquireNextImage();
                if (image == null) {
                    return;
                }
                // The counter only advances in states 1 and 4. With FRAME_STEP 10, frames 10, 20,
                // 30 and so on are converted. The conversion happens before close because it reads
                // the image planes.
                Bitmap frame = (mState == 1 || mState == 4) && ++mCountRate % FRAME_STEP == 0 ? toBitmap(image) : null;
                image.close();
                if (frame != null) {
                    // Recognition runs here on the camera thread, so later image callbacks queue
                    // up behind it.
                    onFrame(frame);
                }
            }, mHandler);
            mCameraManager.openCamera(mCurrentCameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // The device is stored before startPreview, which reads mCameraDevice.
                    mCameraDevice = camera;
                    startPreview();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // On disconnect the device is closed, but mCameraDevice keeps the reference
                    // until closeCamera.
                    camera.close();
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    finish();// 相机异常,关闭当前页面
                }
            }, mHandler);
        } catch (CameraAccessException | SecurityException e) {
            e.printStackTrace();
        }
    }

    // 预览画面和 ImageReader 同时接收每一帧
    private void startPreview() {
        try {
            // Runs after the device opens, by which time the texture exists and openCamera has set
            // mCurrentSelectSize.
            SurfaceTexture texture = mRecordTextureView.getSurfaceTexture();
            texture.setDefaultBufferSize(mCurrentSelectSize.getWidth(), mCurrentSelectSize.getHeight());
            mSurface = new Surface(texture);
            CaptureRequest.Builder request = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            request.addTarget(mSurface);
            // Both targets receive every repeating frame; the reader's listener decides which ones
            // are recognized.
            request.addTarget(mImageReader.getSurface());
            mCameraDevice.createCaptureSession(Arrays.asList(mSurface, mImageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            mCameraCaptureSession = session;
                            try {
                                // No capture callback is attached. Frames keep flowing until the
                                // session is closed.
                                session.setRepeatingRequest(request.build(), null, mHandler);
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            finish();
                        }
                    }, mHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void closeCamera() {
        // Teardown goes from session to device to reader to surface, and the handler thread is
        // quit last.
        if (mCameraCaptureSession != null) {
            mCameraCaptureSession.close();
            mCameraCaptureSession = null;
        }
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mHandlerThread != null) {
            // quitSafely lets messages already queued run before the looper stops.
            mHandlerThread.quitSafely();
            mHandlerThread = null;
            mHandler = null;
        }
    }

    /**
     * 将YUV_420_888帧（Y 平面后接交错的 VU，即 NV21）转成正向的bitmap
     */
    private Bitmap toBitmap(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        ByteBuffer yBuffer = image.getPlanes()[0].getBuffer();
        ByteBuffer vBuffer = image.getPlanes()[2].getBuffer();
        // NV21 is a full Y plane followed by a half-size chroma block. For 1280x720 that is 921600
        // + 460800 = 1382400 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        // Each copy is capped by what the buffer holds and by the space left in nv21, so padded
        // planes cannot overrun the array.
        int ySize = Math.min(yBuffer.remaining(), width * height);
        yBuffer.get(nv21, 0, ySize);
        vBuffer.get(nv21, ySize, Math.min(vBuffer.remaining(), nv21.length - ySize));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The frame is compressed to JPEG at quality 90 and decoded back; this round trip is what
        // turns the YUV data into a Bitmap.
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, out);
        Bitmap bitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        // Rotated by the sensor orientation read in openCamera.
        return BitmapUtil.rotateBitmap(bitmap, mSensorOrientation);
    }

    /**
     * 识别一帧棋盘图片（可在相机线程调用）：校准时第一帧认出的棋盘作为起始局面，记谱时新出现的棋子作为下一手。
     */
    public void onFrame(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        // The ARGB pixels are copied row by row into one int array for the native call.
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        // The recognizer returns "-1" when no board is found, otherwise setup text in the form
        // parsed by showFrame.
        String sgf = NativeLib.pic2Sgf(pixels, width, height);
        // Parsing and all Board updates run on the UI thread, so mBoard, mMoves and mLastStones
        // are only ever touched there.
        runOnUiThread(() -> showFrame(frame, sgf));
    }

    private void showFrame(Bitmap frame, String sgf) {
        // The state may have changed while recognition ran, for example when recording was ended,
        // and such late frames are dropped.
        if (mState != 1 && mState != 4) {
            return;
        }
        mIvShow.setImageBitmap(frame);
        if ("-1".equals(sgf)) {
            return;  // 没有找到棋盘
        }
        // "AB[..]..AW[..]..": 第一个字母是列，第二个是行
        int[][] stones = new int[19][19];
        int color = 0;
        // A B or W sets the colour for the brackets that follow, and the A in AB or AW is ignored.
        // At '[' two letters are read and i skips past ']'. For AB[pd], the stone lands at
        // stones[3][15] with colour 1.
        for (int i = 0; i < sgf.length(); i++) {
            char c = sgf.charAt(i);
            if (c == 'B' || c == 'W') {
                color = c == 'B' ? 1 : 2;
            } else if (c == '[') {
                stones[sgf.charAt(i + 2) - 'a'][sgf.charAt(i + 1) - 'a'] = color;
                i += 3;
            }
        }
        // This is only reached for frames in which a board was found, so the timer reflects the
        // last recognized frame.
        endTime = System.currentTimeMillis();
        if (mState == 1) {
            // 校准时盘上的棋子（让子）落到 Board 上（Board 按手数的奇偶定颜色：偶数黑，奇数白），并写进根节点
            mBoard = new Board();
            for (int row = 0; row < 19; row++) {
                for (int col = 0; col < 19; col++) {
                    if (stones[row][col] != 0) {
                        // Black (1) sets the count to 0 and white (2) sets it to 1 before each
                        // placement.
                        mBoard.setStepCount(stones[row][col] - 1);
                        mBoard.NextOne(row, col);
                    }
                }
            }
            ChessInformation information = LitePal.findLast(ChessInformation.class);
            String handicap = information == null ? null : information.getHandLicap();
            // A handicap of 2 or more sets the count to 1, so white moves next. Otherwise,
            // including when no info is saved, the count is 0.
            mBoard.setStepCount(Board.isStr2Num(handicap) && Integer.parseInt(handicap) >= 2 ? 1 : 0);  // 让子棋白先
            // The calibration text becomes the SGF root setup, and its grid becomes the baseline,
            // so stones already on the board never count as moves.
            mSetup = sgf;
            mMoves.setLength(0);
            mLastStones = stones;
            startTime = endTime;
            // From here on, the next sampled frame is compared as a recording frame.
            mState = 4;
            showToast("校准完成,开始记谱");
            return;
        }
        boolean moved = false;
        for (int row = 0; row < 19; row++) {
            for (int col = 0; col < 19; col++) {
                // The colour to play is read for each point rather than once per frame, so a move
                // accepted earlier in the scan changes what later points must show.
                int toPlay = mBoard.getStepCount() % 2 == 0 ? 1 : 2;
                // 新出现、颜色轮到、且规则允许（提子由 Board 完成）的一子才是一手
                if (stones[row][col] == toPlay && mLastStones[row][col] != toPlay && mBoard.NextOne(row, col)) {
                    // Column letter first and row letter second, matching the parse above: row 3,
                    // column 15 gives "pd".
                    mMoves.append(mMoves.length() > 0 ? ";" : "").append(toPlay == 1 ? "B[" : "W[")
                            .append((char) ('a' + col)).append((char) ('a' + row)).append(']');
                    moved = true;
                }
            }
        }
        // The whole new grid becomes the baseline, so a stone that NextOne rejected is not tried
        // again on the next frame.
        mLastStones = stones;
        // The timer only refreshes on recognized recording frames.
        setRecordTime();
        // A live post is sent only when at least one move was added, and it carries the whole game
        // so far rather than just the new move.
        if (moved && mLiveInBean != null) {
            mLiveQipu.setSGF(sgfOf(mMoves.toString()));
            mPresenter.postMessageInPresenter(RequestBody.create(JSONTYPE, JSON.toJSONString(mLiveInBean)), null, null);
        }
    }

    /**
     * The elapsed time is shown as hours:minutes:seconds without zero padding.
     */
    private void setRecordTime() {
        // For example, 5025 s shows as 1:23:45 and 65 s as 0:1:5.
        long s = (endTime - startTime) / 1000;
        mRecordTimeTextView.setText(s / 3600 + ":" + s / 60 % 60 + ":" + s % 60);
    }

    /**
     * Besides the toast, state 4 restores the button image and state 6 opens MainActivity and
     * closes this screen. Other states only show the toast.
     */
    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        if (mState == 4) {
            mRecordVideo.setImageDrawable(getResources().getDrawable(R.mipmap.ic_record_05));
        } else if (mState == 6) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    // 带SGF文件头（和校准时的棋子）的棋谱
    private String sgfOf(String moves) {
        // The calibration setup sits inside the root node and the moves follow after ';'. With no
        // moves, the text ends in ";)".
        return "(;CA[gb2312]SZ[19]AP[MultiGo:4.4.4]MULTIGOGM[1]" + mSetup + ";" + moves + ")";
    }

    /**
     * 写出SGF文件（以当前分钟命名），再与最近一次的棋谱信息一起上传
     */
    private void uploadChessManual() {
        String sgf = sgfOf(mMoves.toString());
        String sgfDir = FileUtil.getExternalPicFile(this) + "/ZXGO/SGF/";
        FileUtil.isFolderExits(sgfDir);
        // Names have minute precision, so a second upload in the same minute overwrites the file.
        // A write failure is only logged and the upload still goes ahead.
        try (FileOutputStream fos = new FileOutputStream(new File(sgfDir + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()) + ".sgf"))) {
            fos.write(sgf.getBytes());
        } catch (Exception e) {
            Log.w(TAG, e.toString());
        }
        // This is the same latest saved row that supplied the live player names and the handicap
        // at calibration.
        ChessInformation information = LitePal.findLast(ChessInformation.class);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", DataHelper.getDeviceData(this, "userID"));
        map.put("ChessName", information.getChessName());
        map.put("BlackName", information.getBlackName());
        map.put("BlackGrade", information.getBlackGrade());
        map.put("WhiteName", information.getWhiteName());
        map.put("WhiteGrade", information.getWhiteGrade());
        map.put("HandLicap", information.getHandLicap());
        map.put("PasteMesh", information.getPasteMesh());
        map.put("friendCategory", information.getFriendCategory());
        map.put("friendName", information.getFriendName());
        map.put("isClicked", mIsClicked);
        map.put("sgf", sgf);
        // The state stays at 5 until one of the upload callbacks below changes it.
        mPresenter.requestUploadChessManualPresenter(map, mIos, getFragmentManager());
    }

    @OnClick({R.id.back_iv, R.id.record_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.record_video:
                // In state 1 a press only warns, in state 4 it ends recording and uploads, and in
                // state 0 it starts calibration. Presses in states 5 and 6 do nothing, which
                // prevents a second upload.
                if (mState == 1) {
                    ArmsUtils.makeText(this, "正在校准中,请不要重复点击!");
                } else if (mState == 4) {
                    mState = 5;  // 记谱结束
                    mRecordTimeTextView.setText("完成");
                    uploadChessManual();
                } else if (mState == 0) {
                    // Resetting the counter means calibration uses the tenth frame after the
                    // press.
                    mCountRate = 0;
                    mState = 1;
                    mRecordTimeTextView.setText("校准");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void queryEntityView(String message) {
        // The query reply is only logged and never changes the live record.
        Log.d(TAG, "queryEntityView: " + message);
    }

    @Override
    public void postMessageInView(LiveQipu liveQipu) {
    }

    @Override
    public void uploadChessManualView(DefultResultBean bean) {
        // Status 1 moves to state 6, and showToast then returns to MainActivity. Any other status
        // goes back to 4, which resumes move recognition and lets the button retry the upload.
        mState = bean.getStatus() == 1 ? 6 : 4;
        showToast(bean.getMessage());
    }

    @Override
    public void uploadChessManualFailed() {
        mState = 4;  // 同上传被拒：再按 record_video 重新上传
        mRecordVideo.setImageDrawable(getResources().getDrawable(R.mipmap.ic_record_05));
    }

    @Override
    public void showMessage(String message) {
        // Null messages are rejected before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Null intents are rejected before the framework's activity launch.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
