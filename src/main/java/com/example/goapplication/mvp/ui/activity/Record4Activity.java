/*
 * Runs a rear-camera Camera2 preview on a TextureView and also sends every preview frame to a
 * 1280x720 YUV ImageReader, whose listener copies the latest frame into mYuvBytes. Setup runs in
 * this order: onCreate or onResume builds the handler thread, manager, reader and callbacks; a
 * ready texture leads to openCamera, which picks the preview size and transform and then opens the
 * device. onOpened builds a request aimed at both surfaces and creates the session, and
 * onConfigured starts the repeating preview. closeCamera tears all of this down on pause and
 * destroy, including the handler thread. The record button drives mState, the timer fields and the
 * output folders, and recordKiFu writes a game record file and fills a FreeManual from stored
 * device data.
 */
package com.example.goapplication.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.example.goapplication.app.utils.FileUtil;
import com.example.goapplication.app.utils.camera2.CameraUtil;
import com.example.goapplication.app.utils.camera2.CompareSizeByArea;
import com.example.goapplication.app.widget.AutoFitTextureView;
import com.example.goapplication.app.widget.RectOnCamera;
import com.example.goapplication.mvp.model.entity.FreeManual;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

/**
 * The layout listener is added in initView and removes itself on its first call, so the permission
 * check runs once after the texture view is first laid out.
 */
public class Record4Activity extends AppCompatActivity
    implements ViewTreeObserver.OnGlobalLayoutListener {

  private static final String TAG = "GoApp-Record";

  // 最大预览尺寸
  private static final int ACTION_REQUEST_PERMISSIONS = 1;
  /**
   * These caps apply after the screen-size limits in setUpCameraOutputs; for example, a swapped
   * 2340x1080 screen is clamped to 1600x1080 before it reaches chooseOptimalSize.
   */
  private static final int MAX_PREVIEW_WIDTH = 1600;
  private static final int MAX_PREVIEW_HEIGHT = 1200;

  private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

  static {
    ORIENTATIONS.append(Surface.ROTATION_0, 90);
    ORIENTATIONS.append(Surface.ROTATION_90, 0);
    ORIENTATIONS.append(Surface.ROTATION_180, 270);
    ORIENTATIONS.append(Surface.ROTATION_270, 180);
  }

  /**
   * checkPermissions tests this list in onGlobalLayout; CAMERA is the only entry.
   */
  private static final String[] NEEDED_PERMISSIONS =
      new String[] {Manifest.permission.CAMERA};
  private ImageButton btnRecord;
  /**
   * Both are filled in setUpCameraOutputs from the camera's YUV_420_888 output sizes; largest is
   * the maximum under CompareSizeByArea and is passed to chooseOptimalSize.
   */
  private Size largest, sizes[];  // 预览尺寸、保存尺寸

  @BindView(R.id.back_iv)
  RelativeLayout mBackIv;

  @BindView(R.id.title_tv)
  TextView mTitleTv;

  @BindView(R.id.complete_tv)
  TextView mCompleteTv;

  @BindView(R.id.title_share_iv)
  ImageView mTitleShareIv;

  @BindView(R.id.record_content_ll)
  RelativeLayout mRecordContentLl;  // 整个布局线性布局
  @BindView(R.id.record_rectOnCamera)
  RectOnCamera mRecordRectOnCamera;  // 自定义画矩形
  @BindView(R.id.record_texture_view)
  AutoFitTextureView mRecordTextureView;
  @BindView(R.id.record_time_textView)
  TextView mRecordTimeTextView;  // 记谱时间
  @BindView(R.id.record_video)
  ImageView mRecordVideo;  //  开始，暂停，校准按钮
  private FreeManual freeManual;
  private CameraManager mCameraManager;// 相机管理者
  private CameraCaptureSession mCameraCaptureSession;// 相机捕获会话
  private CameraDevice.StateCallback mCameraDeviceStateCallback;// 相机打开的状态
  private CameraDevice mCameraDevice;// 相机对象
  private ImageReader mImageReader;
  private CameraCaptureSession.StateCallback mCameraCaptureSessionStateCallback;// 相机捕获会话监听器
  private CameraCaptureSession.CaptureCallback mCameraCaptureSessionCaptureCallback;
  private CaptureRequest.Builder mCaptureRequest;
  /**
   * Looper handler on the CAMERA2 thread, used for camera, session and reader callbacks;
   * closeCamera sets it to null, and onResume uses that null to rebuild everything.
   */
  private Handler mHandler;
  private Size mPreviewSize;
  /**
   * Wraps the texture view's SurfaceTexture; it is created in onOpened and released in
   * closeCamera.
   */
  private Surface mSurface;
  /**
   * Id of the first back-facing camera in getCameraIdList order; it stays null if there is none.
   */
  private String mCurrentCameraId;
  /**
   * Preview size chosen by setUpCameraOutputs; onOpened uses it for the texture buffer size and
   * configureTransform uses it for the matrix, so it must be set before either runs.
   */
  private Size mCurrentSelectSize;
  /**
   * Replaced with a new object on every recordKiFu call.
   */
  private FreeManual mFreeManual;
  public TextureView.SurfaceTextureListener mTextureViewListener;
  /**
   * Wall-clock milliseconds from System.currentTimeMillis; setRecordTime formats endTime minus
   * startTime, and both are reset to 0 when recording stops or the activity is destroyed.
   */
  private long startTime = 0;
  private long endTime = 0;
  private boolean isRecord = false;
  private boolean isTest = false;
  /**
   * Both folders are set when recording starts; each path ends with '/', so recordKiFu appends the
   * file name directly to mSgfDir.
   */
  private String mRootDir;
  private String mSgfDir;
  /**
   * In this file mState is only assigned 0 (idle), 1 (record start) and 5 (after a click in state
   * 4); a click in state 1 or 2 only shows a message, and showToast also reacts to states 4, 5 and
   * 6.
   */
  private int mState = 0;

  private int mCountRate = 0;
  private int mCount = 0;
  private int mSGFCount = 0;

  /**
   * Set by recordKiFu to the minute timestamp that names the file; the local variable of the same
   * name in onViewClicked hides this field.
   */
  String strTime;

  /**
   * Holds the latest frame as Y, V and U planes joined end to end; Y and V (which interleaves
   * V and U) make the NV21 frame.
   */
  byte[] mYuvBytes = null;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Window features must be requested before setContentView adds content, or Android throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_record);
    // Binding must come after setContentView so that the annotated views exist.
    ButterKnife.bind(this);
    mTitleTv.setVisibility(View.VISIBLE);
    mTitleTv.setText("记谱");
    this.mRecordTimeTextView.getPaint().setFakeBoldText(true); //粗体

    // Order matters: the handler thread exists before the reader listener and camera callbacks are
    // given it, the manager exists before initSelectCamera queries it, and every callback is built
    // before the texture listener can call openCamera.
    initView();
    initChildThread();
    initCameraManager();
    initSelectCamera();
    initImageReader();// 初始化图片获取控件
    initTextureViewListener();
    initCameraDeviceStateCallbackListener();
    initCameraCaptureSessionStateCallbackListener();
    initCameraCaptureSessionCaptureCallbackListener();
    Log.w(TAG, "记谱，完成加载记谱。");
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home (up) item closes the activity; the event is still passed to the superclass.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onGlobalLayout() {
    // Without removal this would run on every layout pass; removing it first means permissions are
    // requested at most once per registration.
    mRecordTextureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    if (!checkPermissions(NEEDED_PERMISSIONS)) {
      ActivityCompat.requestPermissions(this, NEEDED_PERMISSIONS, ACTION_REQUEST_PERMISSIONS);
    } else {
      Log.e(
          TAG,
          "onGlobalLayout: 显示参数 ****宽：" + mRecordTextureView.getWidth() + "****高" + mRecordTextureView.getHeight());
    }
  }

  @Override
  public void onDestroy() {
    // onPause has already run closeCamera; every step in it is null-guarded, so this second call
    // only clears fields that are already null.
    super.onDestroy();
    closeCamera();
    Log.e(TAG, "onDestroy:Close Camera 2-2");
    startTime = 0;
    endTime = 0;
  }

  @Override
  public void onResume() {
    super.onResume();

    // 重新开启子线程: closeCamera drops the thread, the manager, the reader and the callbacks on
    // pause, so they are made again here; after onCreate they already exist.
    if (mHandler == null) {
      initChildThread();
      initCameraManager();
      initImageReader();
      initCameraDeviceStateCallbackListener();
      initCameraCaptureSessionStateCallbackListener();
      initCameraCaptureSessionCaptureCallbackListener();
    }
    // When the texture is already available its callback will not fire again, so the camera is
    // opened directly; otherwise onSurfaceTextureAvailable opens it later.
    if (mRecordTextureView.isAvailable()) {
      openCamera(mRecordTextureView.getWidth(), mRecordTextureView.getHeight());
    } else {
      mRecordTextureView.setSurfaceTextureListener(mTextureViewListener);
    }
  }

  @Override
  public void onPause() {
    // The camera is released before super.onPause, so the device and thread are free before the
    // activity leaves the foreground.
    closeCamera();
    Log.e(TAG, "onPause: Close Camera 2-1");
    super.onPause();
  }

  /**
   * Null or empty input counts as granted; otherwise the results are ANDed, so a single denied
   * permission makes the whole result false.
   */
  private boolean checkPermissions(String[] neededPermissions) {
    if (neededPermissions == null || neededPermissions.length == 0) {
      return true;
    }
    boolean allGranted = true;
    for (String perm : neededPermissions) {
      allGranted &= ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED;
    }
    return allGranted;
  }

  private void initView() {
    mRecordTextureView.getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  // 初始化子线
  private void initChildThread() {
    // A new thread is started on each call; closeCamera quits its looper, so onResume must call
    // this again before any camera use.
    HandlerThread handlerThread = new HandlerThread("CAMERA2");
    handlerThread.start();
    mHandler = new Handler(handlerThread.getLooper());
  }

  // 初始化相机管理者
  private void initCameraManager() {
    mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
  }

  // 初始化相机对象
  private void initSelectCamera() {
    // Keeps the first id whose LENS_FACING is BACK and stops searching at that point.
    try {
      String[] cameraList = mCameraManager.getCameraIdList();
      for (String s : cameraList) {
        CameraCharacteristics cmr = mCameraManager.getCameraCharacteristics(s);// 相机特性
        // 此处选择后置摄像头
        if (cmr.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
          mCurrentCameraId = s;
          break;
        }
      }
    } catch (CameraAccessException e) {
      e.printStackTrace();
    }
    // finish only asks for the activity to close, so onCreate still runs the init calls that
    // follow.
    if (mCurrentCameraId == null) {
      finish();
      Toast.makeText(this, "initSelectCamera:此设备不支持后摄像头", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Fills sizes and largest from the selected camera's YUV_420_888 sizes, the same two values that
   * setUpCameraOutputs computes.
   */
  private void initHandlerMatchingSize() {
    try {
      CameraCharacteristics cmr = mCameraManager.getCameraCharacteristics(mCurrentCameraId);
      StreamConfigurationMap streamConfigurationMap =
          cmr.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
      sizes = streamConfigurationMap.getOutputSizes(ImageFormat.YUV_420_888);
      largest = Collections.max(Arrays.asList(streamConfigurationMap.getOutputSizes(ImageFormat.YUV_420_888)),
          new CompareSizeByArea());
    } catch (CameraAccessException e) {
      e.printStackTrace();
    }
  }

  // 默认手机与摄像头是垂直的
  private int mSensorOrientation;

  /**
   * Works out the preview size for a view of width x height. For example, with the display at
   * ROTATION_0, a sensor at 90, a 1080x1920 view and a 1080x2340 screen, the dimensions are
   * swapped: the view becomes 1920x1080, the limit 2340x1080, and the clamp gives 1600x1080.
   */
  private void setUpCameraOutputs(int width, int height) {
    try {
      CameraCharacteristics cmr = mCameraManager.getCameraCharacteristics(mCurrentCameraId);
      StreamConfigurationMap streamConfigurationMap =
          cmr.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
      sizes = streamConfigurationMap.getOutputSizes(ImageFormat.YUV_420_888);
      largest = Collections.max(Arrays.asList(sizes), new CompareSizeByArea());
      int displayRotation = getWindowManager().getDefaultDisplay().getRotation();// 旋转方向
      mSensorOrientation = cmr.get(CameraCharacteristics.SENSOR_ORIENTATION);// 相机方向
      boolean swappedDimensions = false;
      // Dimensions are swapped when the display's current axis and the sensor's mounting are a
      // quarter turn apart, such as an upright display with a 90 or 270 degree sensor.
      switch (displayRotation) {
        case Surface.ROTATION_0:
        case Surface.ROTATION_180:
          if (mSensorOrientation == 90 || mSensorOrientation == 270) {
            swappedDimensions = true;
          }
          break;
        case Surface.ROTATION_90:
        case Surface.ROTATION_270:
          if (mSensorOrientation == 0 || mSensorOrientation == 180) {
            swappedDimensions = true;
          }
          break;
        default:
          Log.e(TAG, "Display rotation is invalid : " + displayRotation);
      }

      Point displaySize = new Point();
      getWindowManager().getDefaultDisplay().getSize(displaySize); // 获取当前屏幕分辨率
      int rotatedPreviewWidth = width;
      int rotatedPreviewHeight = height;
      int maxPreviewWidth = displaySize.x;
      int maxPreviewHeight = displaySize.y;
      // Both the requested view size and the screen limit are swapped so that they match the
      // sensor's axis.
      if (swappedDimensions) { // 是否需要转换宽高
        rotatedPreviewWidth = height;
        rotatedPreviewHeight = width;
        maxPreviewWidth = displaySize.y;
        maxPreviewHeight = displaySize.x;
      }
      if (maxPreviewWidth > MAX_PREVIEW_WIDTH) {
        maxPreviewWidth = MAX_PREVIEW_WIDTH;
      }
      if (maxPreviewHeight > MAX_PREVIEW_HEIGHT) {
        maxPreviewHeight = MAX_PREVIEW_HEIGHT;
      }
      // The candidates are the SurfaceTexture output sizes, while largest comes from the YUV list.
      mCurrentSelectSize = CameraUtil.chooseOptimalSize(
          streamConfigurationMap.getOutputSizes(SurfaceTexture.class), rotatedPreviewWidth,
          rotatedPreviewHeight, maxPreviewWidth, maxPreviewHeight, largest);
      Log.e(TAG,
          "setUpCameraOutputs   mCurrentSelectSize 的宽=" + mCurrentSelectSize.getWidth() + "高=" +
              mCurrentSelectSize.getHeight());
      // In portrait the ratio is passed flipped; for example, a 1600x1200 choice sets the view to
      // 1200:1600.
      if (getResources().getConfiguration().orientation
          == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
        mRecordTextureView.setAspectRatio(
            mCurrentSelectSize.getWidth(), mCurrentSelectSize.getHeight());
      } else {
        mRecordTextureView.setAspectRatio(
            mCurrentSelectSize.getHeight(), mCurrentSelectSize.getWidth());
      }
    } catch (CameraAccessException e) {
      e.printStackTrace();
    } catch (NullPointerException npe) { // 防止设备不支持Camera2报空指针，如果需要适配，请使用Camera1实现。
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          Toast.makeText(Record4Activity.this, "++++++++++setUpCameraOutputs  error++++++++++++",
              Toast.LENGTH_SHORT)
              .show();
        }
      });
    }
  }

  /**
   * Does nothing until a preview size has been chosen, so it must follow setUpCameraOutputs.
   */
  private void configureTransform(int viewWidth, int viewHeight) {
    if (null == mRecordTextureView || null == mCurrentSelectSize) {
      return;
    }
    int rotation = getWindowManager().getDefaultDisplay().getRotation();
    Matrix matrix = new Matrix();
    RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
    RectF bufferRect =
        new RectF(0, 0, mCurrentSelectSize.getHeight(), mCurrentSelectSize.getWidth());
    float centerX = viewRect.centerX();
    float centerY = viewRect.centerY();

    // For ROTATION_90 and ROTATION_270, the swapped buffer rect is centred on the view and mapped
    // to it. The result is scaled by the larger ratio so the preview fills the view (for a
    // 1920x1080 view and a 1600x1200 size, max(0.9, 1.2) = 1.2). It is then rotated by
    // 90*(rotation-2), which is -90 for ROTATION_90 and 90 for ROTATION_270.
    if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
      bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
      matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
      float scale = Math.max((float) viewHeight / mCurrentSelectSize.getHeight(),
          (float) viewWidth / mCurrentSelectSize.getWidth());
      matrix.postScale(scale, scale, centerX, centerY);
      matrix.postRotate(90 * (rotation - 2), centerX, centerY);
    } else if (Surface.ROTATION_180 == rotation) {
      matrix.postRotate(180, centerX, centerY);
    }
    mRecordTextureView.setTransform(matrix);
  }

  /**
   * The reader has a fixed size of 1280x720 and a maxImages of 2, whatever preview size is chosen;
   * its listener runs on mHandler.
   */
  private void initImageReader() {// 初始化图片获取控件

    Size readerSize = new Size(1280, 720);
    Log.e(TAG, "initimageReader 初始化图片ImageReader的宽=" + readerSize.getWidth() + "高=" + readerSize.getHeight());
    mImageReader = ImageReader.newInstance(readerSize.getWidth(), readerSize.getHeight(),
        ImageFormat.YUV_420_888, 2);
    mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
      @Override
      public void onImageAvailable(ImageReader reader) {
        try {
          long yuvStartTime = System.currentTimeMillis();
          Image image = reader.acquireNextImage();
          Log.e(TAG, "-------------------yuv-start-------------------------");
          Image.Plane[] planes = image.getPlanes();

          // 分别得到Y U V的buffer
          ByteBuffer yBuffer = planes[0].getBuffer();
          ByteBuffer uBuffer = planes[1].getBuffer();
          ByteBuffer vBuffer = planes[2].getBuffer();
          // Each length is the buffer's remaining bytes, so the array size follows whatever the
          // planes actually hold rather than width x height.
          int ySize = yBuffer.remaining();
          int uSize = uBuffer.remaining();
          int vSize = vBuffer.remaining();

          // A new array is made for every frame and replaces the old one; saveYUV2Bitmap reads
          // whatever frame was copied last.
          mYuvBytes = new byte[ySize + uSize + vSize];
          yBuffer.get(mYuvBytes, 0, ySize);
          // V is copied before U, so the U plane ends up last in the array.
          vBuffer.get(mYuvBytes, ySize, vSize);
          uBuffer.get(mYuvBytes, ySize + vSize, uSize);
          Log.e(TAG, "----------------------yuv-end----------------------");
          Log.e("TIME REPORT", "--yuv get-- " + (System.currentTimeMillis() - yuvStartTime) + " MS");

          int mWidth = image.getWidth();
          int mHeight = image.getHeight();
          Log.e("IMAGE REPORT", "image mHeight " + mHeight + "image mWidth" + mWidth);

          // Closing returns the buffer to the reader; with maxImages 2, images that are not closed
          // would stop new frames from arriving.
          image.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }, mHandler);
  }

  /**
   * Once the texture is ready the camera is opened, and later size changes only recompute the
   * matrix.
   */
  private void initTextureViewListener() {
    mTextureViewListener = new TextureView.SurfaceTextureListener() {
      @Override
      public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        openCamera(width, height);
      }

      @Override
      public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        configureTransform(width, height);
      }

      @Override
      public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false leaves the SurfaceTexture unreleased by the view after it is destroyed.
        return false;
      }

      @Override
      public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
      }
    };
    // Registered in onCreate; onResume registers it again when the texture is not yet available.
    mRecordTextureView.setSurfaceTextureListener(mTextureViewListener);
  }

  private void initCameraDeviceStateCallbackListener() {
    mCameraDeviceStateCallback = new CameraDevice.StateCallback() {
      @Override
      public void onOpened(CameraDevice camera) {
        // The device is stored first, because closeCamera closes it through this field.
        Record4Activity.this.mCameraDevice = camera;
        try {
          Log.e(TAG,
              " initCameraDeviceStateCallbackListener  mTextureView的宽=" + mRecordTextureView.getWidth() +
                  "高=" + mRecordTextureView.getHeight());
          SurfaceTexture texture = mRecordTextureView.getSurfaceTexture();
          Log.e(TAG,
              " initCameraDeviceStateCallbackListener  mCurrentSelectSize的宽=" +
                  mCurrentSelectSize.getWidth() + "高=" + mCurrentSelectSize.getHeight());
          // Sizing the texture buffer to mCurrentSelectSize makes the preview stream match the
          // chosen size, so openCamera must have run setUpCameraOutputs before this point.
          texture.setDefaultBufferSize(
              mCurrentSelectSize.getWidth(), mCurrentSelectSize.getHeight());
          mSurface = new Surface(texture);
          mCaptureRequest =
              mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);// 捕获请求
          // 此处设置的CONTROL_AF_MODE_CONTINUOUS_PICTURE是指对于静态图片，手机会自动对焦，前置摄像头不存在该项功能。
          mCaptureRequest.set(
              CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

          mCaptureRequest.set(
              CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);

          // With both targets, every repeating frame goes to the on-screen preview and to the YUV
          // reader.
          mCaptureRequest.addTarget(mSurface);// 添加捕获区域
          mCaptureRequest.addTarget(mImageReader.getSurface());

          // The session must list every surface the request targets; onConfigured then receives
          // the session on mHandler.
          mCameraDevice.createCaptureSession(
              Arrays.asList(mSurface, mImageReader.getSurface()),
              mCameraCaptureSessionStateCallback,
              mHandler);// 创建捕获会话
        } catch (CameraAccessException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onDisconnected(CameraDevice camera) {
      }

      @Override
      public void onError(CameraDevice camera, int error) {
        // Any device error closes the activity, and the close then runs closeCamera.
        finish();// 相机异常,关闭当前页面
        Log.e(TAG, "CameraDevice.StateCallback onError : 相机异常 error code=" + error);
      }
    };
  }

  private void initCameraCaptureSessionStateCallbackListener() {
    mCameraCaptureSessionStateCallback = new CameraCaptureSession.StateCallback() {
      @Override
      public void onConfigured(CameraCaptureSession session) {
        Record4Activity.this.mCameraCaptureSession = session;
        startPreview();
      }

      @Override
      public void onConfigureFailed(CameraCaptureSession session) {
        // A failed session setup closes the activity.
        finish();
        Log.e(TAG,
            "CameraCaptureSession.StateCallback onConfigureFailed : "
                + "CameraCaptureSession会话通道创建失败");
      }
    };
  }

  /**
   * Only failures add anything: their reason is logged, and every other event just calls the
   * superclass.
   */
  private void initCameraCaptureSessionCaptureCallbackListener() {
    mCameraCaptureSessionCaptureCallback = new CameraCaptureSession.CaptureCallback() {
      @Override
      public void onCaptureStarted(
          CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        super.onCaptureStarted(session, request, timestamp, frameNumber);
      }

      @Override
      public void onCaptureProgressed(
          CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        super.onCaptureProgressed(session, request, partialResult);
      }

      @Override
      public void onCaptureCompleted(
          CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        super.onCaptureCompleted(session, request, result);
      }

      @Override
      public void onCaptureFailed(
          CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        super.onCaptureFailed(session, request, failure);
        Log.e(TAG, "失败报告Reason=" + failure.getReason());
      }
    };
  }

  /**
   * setUpCameraOutputs must run first, because configureTransform and onOpened both read
   * mCurrentSelectSize.
   */
  private void openCamera(int width, int height) {
    Log.w(TAG, "打开相机");
    try {
      setUpCameraOutputs(width, height);
      configureTransform(width, height);
      mCameraManager.openCamera(mCurrentCameraId, mCameraDeviceStateCallback, mHandler);
    } catch (CameraAccessException | SecurityException e) {  // no camera permission yet: opened on the next resume
      e.printStackTrace();
    }
  }

  /**
   * The request is built from the current builder; frames keep streaming to both targets until
   * stopRepeating or the session closes.
   */
  private void startPreview() {
    try {
      mCameraCaptureSession.setRepeatingRequest(
          mCaptureRequest.build(), mCameraCaptureSessionCaptureCallback, mHandler);
    } catch (CameraAccessException e) {
      e.printStackTrace();
    }
  }

  private void stopPreview() {
    try {
      mCameraCaptureSession.stopRepeating();
    } catch (CameraAccessException e) {
      e.printStackTrace();
    }
  }

  /**
   * Sends a single still request to the reader surface only, so the preview surface gets no frame
   * from it.
   */
  private void takePicture() {
    try {
      CaptureRequest.Builder captureRequest =
          mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
      // 此处设置的CONTROL_AF_MODE_CONTINUOUS_PICTURE是指对于静态图片，手机会自动对焦，前置摄像头不存在该项功能。
      captureRequest.set(
          CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
      captureRequest.set(
          CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);

      // For example, ROTATION_90 (value 1) gives (360-90)%360 = 270, and with a back sensor at 90
      // the result is (90+270+360)%360 = 0; ROTATION_0 gives 0 and so 90.
      int rotation =
          getWindowManager().getDefaultDisplay().getRotation(); // 根据设置的手机屏幕方向设置图片方向（Jpeg）
      // rotation is 0-3 for the display turned counter-clockwise; the device is turned as many
      // quarter turns clockwise.
      int jpegOrientation =
          getJpegOrientation(mCameraManager.getCameraCharacteristics(mCurrentCameraId),
              (360 - rotation * 90) % 360);
      Log.i(TAG, "人脸拍照 照片角度=" + jpegOrientation);
      captureRequest.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation);

      captureRequest.addTarget(mImageReader.getSurface());
      mCameraCaptureSession.capture(captureRequest.build(), null, mHandler);
    } catch (CameraAccessException e) {
      e.printStackTrace();
    }
  }

  /**
   * ORIENTATION_UNKNOWN (-1) returns 0 before the sensor is read.
   */
  private int getJpegOrientation(CameraCharacteristics c, int deviceOrientation) {
    if (deviceOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) return 0;
    int sensorOrientation = c.get(CameraCharacteristics.SENSOR_ORIENTATION);

    // Round device orientation to a multiple of 90
    deviceOrientation = (deviceOrientation + 45) / 90 * 90;

    // Reverse device orientation for front-facing cameras
    boolean facingFront =
        c.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
    // Front cameras count rotation the opposite way; for example, device 90 with sensor 270 gives
    // (270-90+360)%360 = 180.
    if (facingFront) deviceOrientation = -deviceOrientation;

    // Calculate desired JPEG orientation relative to camera orientation to make
    // the image upright relative to the device orientation
    int jpegOrientation = (sensorOrientation + deviceOrientation + 360) % 360;
    return jpegOrientation;
  }

  /**
   * Teardown runs in this order: the reader, then the session (stop, abort, close), the request
   * target, the preview surface, the callbacks and manager, the device, and last the handler. Each
   * step is null-guarded, so repeated calls are harmless.
   */
  private void closeCamera() {
    if (null != mImageReader) {
      mImageReader.close();
      mImageReader = null;
    }
    if (null != mCameraCaptureSession) {
      stopPreview();
      try {
        mCameraCaptureSession.abortCaptures();
      } catch (CameraAccessException e) {
        e.printStackTrace();
      }
      mCameraCaptureSession.close();
      mCameraCaptureSession = null;
    }
    if (null != mCaptureRequest) {
      mCaptureRequest.removeTarget(mSurface);
      mCaptureRequest = null;
    }
    if (mSurface != null) {
      mSurface.release();
      mSurface = null;
    }
    // The callbacks and the camera manager are cleared here. They are created in onCreate and again
    // in onResume.
    mCameraDeviceStateCallback = null;
    mCameraCaptureSessionStateCallback = null;
    mCameraCaptureSessionCaptureCallback = null;
    mCameraManager = null;
    if (null != mCameraDevice) {
      mCameraDevice.close();
      mCameraDevice = null;
    }
    mCameraManager = null;
    if (null != mHandler) {
      mHandler.removeCallbacksAndMessages(null);
      // quitSafely lets messages already due finish and then ends the CAMERA2 thread; the null
      // handler makes onResume start a new one.
      mHandler.getLooper().quitSafely();
      mHandler = null;
    }
    Log.e(TAG, "Close Camera closeCamera（）");
  }

  /**
   * Formats the elapsed time as hours:minutes:seconds without zero padding; for example, 3,725,000
   * ms is 3725 s, which gives 5 s, 62 total minutes, 2 minutes and 1 hour, so "1:2:5".
   */
  private void setRecordTime() {
    long time = endTime - startTime;
    long totalSeconds = time / 1000;
    long seconds = totalSeconds % 60;
    long totalMinutes = totalSeconds / 60;
    long minutes = totalMinutes % 60;

    final String strTime = totalMinutes / 60 + ":" + minutes + ":" + seconds;
    // The text is set on the UI thread so this method can be called from the camera thread.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mRecordTimeTextView.setText(strTime);
      }
    });
  }

  /**
   * Shows the message, then updates the UI for the current state: 4 and 1/2 swap the button icon,
   * 6 opens MainActivity and closes this one, and 5 clears isRecord.
   */
  private void showToast(final String msg) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        Toast.makeText(Record4Activity.this, msg, Toast.LENGTH_LONG).show();

        if (mState == 4) {
          mRecordVideo.setImageDrawable(getResources().getDrawable(R.mipmap.ic_record_05));
        } else if (mState == 1 || mState == 2) {
          mRecordVideo.setImageDrawable(getResources().getDrawable(R.mipmap.ic_record_1));
        } else if (mState == 6) {
          startActivity(new Intent(Record4Activity.this, MainActivity.class));
          finish();
        } else if (mState == 5) {
          isRecord = false;
        }
      }
    });
  }

  /**
   * Every field is read from DataHelper device data under a fixed key and cast to String. The file
   * goes to mSgfDir under a "yyyy-MM-dd HH:mm.sgf" name, so recording must already have set
   * mSgfDir.
   */
  public void recordKiFu(String msg) {
    mFreeManual = new FreeManual();
    mFreeManual.setUserInfID((String) DataHelper.getDeviceData(this, "userID"));
    mFreeManual.setUserNickName((String) DataHelper.getDeviceData(this, "UserNickname"));
    mFreeManual.setBlackName((String) DataHelper.getDeviceData(this, "BlackName"));
    mFreeManual.setBlackGrade((String) DataHelper.getDeviceData(this, "BlackGrade"));
    mFreeManual.setWhiteName((String) DataHelper.getDeviceData(this, "WhiteName"));
    mFreeManual.setWhiteGrade((String) DataHelper.getDeviceData(this, "WhiteGrade"));
    mFreeManual.setHandLicap((String) DataHelper.getDeviceData(this, "HandLicap"));
    mFreeManual.setPasteMesh((String) DataHelper.getDeviceData(this, "PasteMesh"));
    mFreeManual.setMatchName((String) DataHelper.getDeviceData(this, "MatchName"));
    mFreeManual.setVenue((String) DataHelper.getDeviceData(this, "Venue"));
    mFreeManual.setRemark((String) DataHelper.getDeviceData(this, "MatchRemark"));
    Log.e(
        "bzk---------------",
        mFreeManual.getBlackName()
            + ";"
            + mFreeManual.getMatchName()
            + ";"
            + mFreeManual.getVenue());

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    Date date = new Date();
    strTime = simpleDateFormat.format(date);

    String name = strTime + ".sgf";
    // A second call in the same minute gets the same name, and FileOutputStream replaces the
    // earlier file.
    writetofile(new File(mSgfDir + name), msg);

    String path = mSgfDir + name;
    File file = new File(path);
    // The file just written is read back through the same path.
    byte[] buffer = FileUtil.getBytesFromFile(file);

    // MatchName and Remark, which were loaded from stored data above, are replaced here by the
    // timestamp and the move text.
    mFreeManual.setMatchName(strTime);
    mFreeManual.setUpLoadDate(strTime);
    mFreeManual.setFilePath(path);
    mFreeManual.setRemark(msg);

    String sgfContent = new String(buffer);
  }

  // 向文件中写入内容，带SGF文件头
  public void writetofile(File file, String moves) {
    // The moves are wrapped between the header and a closing ')'; for example, "B[pd];W[dd]"
    // becomes the header followed by "B[pd];W[dd])".
    String header = "(;CA[gb2312]SZ[19]AP[MultiGo:4.4.4]MULTIGOGM[1];";
    String sgf = header + moves;
    sgf += ")";

    try {
      // Encoded with the platform default charset; any failure is only logged, so callers cannot
      // tell whether the file was written.
      FileOutputStream fos = new FileOutputStream(file);
      fos.write(sgf.getBytes());
      fos.close();
    } catch (Exception e) {
      Log.w(TAG, e.toString());
    }
  }

  @OnClick({
      R.id.record_video,  //开始记谱，暂停
      R.id.title_share_iv  //完成按钮
  })
  public void onViewClicked(View view) {
    // Only record_video has a branch; the share view goes to default and does nothing.
    switch (view.getId()) {
      case R.id.record_video:
        if (mState == 1 || mState == 2) {
          ArmsUtils.makeText(this, "正在校准中,请不要重复点击!");
        } else if (mState == 4) {
          // A click in state 4 ends the record, but the timer fields are left as they are.
          mState = 5;  // 记谱结束
          mRecordTimeTextView.setText("完成");
        } else {
          // In states 0 and 5, each click toggles recording: on starts the timer at state 1, and
          // off resets the timer and returns to 0.
          isRecord = !isRecord;
          if (isRecord) {
            // Both times are set to now, so the elapsed time starts at 0.
            startTime = System.currentTimeMillis();
            endTime = System.currentTimeMillis();
            mState = 1;
            mCount = 0;
            mSGFCount = 0;
            mRecordTimeTextView.setText("校准");  // 点击后记时清零
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date();
            String strTime = simpleDateFormat.format(date);
            // The picture folder is named by the start minute, so recordings started within the
            // same minute share it; isFolderExits only decides whether the path is logged.
            mRootDir = FileUtil.getExternalPicFile(this) + "/ZXGO/Pictures/" + strTime + "/";
            if (FileUtil.isFolderExits(mRootDir)) {
              Log.e(TAG, "创建图片目录：" + mRootDir);
            }
            // 创建SGF目录
            mSgfDir = FileUtil.getExternalPicFile(this) + "/ZXGO/SGF/";
            if (FileUtil.isFolderExits(mSgfDir)) {
              Log.e(TAG, "创建SGF目录：" + mSgfDir);
            }
          } else {
            startTime = 0;
            endTime = 0;
            isRecord = false;
            mState = 0;
          }
        }
        break;

      default:
        break;
    }
  }

  /**
   * Writes the bytes unchanged to the app's external files folder as millis + name + "_.YUV"; any
   * write or close failure is ignored.
   */
  private void saveAsJPEG(byte[] bytes, String name) {
    OutputStream os = null;
    File file =
        new File(getExternalFilesDir(null).getPath()
            + File.separator
            + System.currentTimeMillis()
            + name
            + "_.YUV");
    Log.d(TAG, "saveAsJPEG: " + file.getPath());

    try {
      os = new BufferedOutputStream(new FileOutputStream(file));
      os.write(bytes, 0, bytes.length);
    } catch (Exception e) {
    } finally {
      if (os != null) {
        try {
          os.close();
        } catch (Exception e) {
        }
      }
    }
  }

  /**
   * Recreated on every saveYUV2Bitmap call and closed in its finally block.
   */
  private ByteArrayOutputStream mByteArrayOutputStream;

  /**
   * 将YUV转成bitmap
   */
  private void saveYUV2Bitmap() {
    // The bytes are read as NV21 at the reader's 1280x720, which needs 1280 × 720 × 3 / 2 =
    // 1,382,400 bytes.
    final YuvImage yuvImage =
        new YuvImage(mYuvBytes, ImageFormat.NV21, 1280, 720, null);
    // Compresses the full 1280x720 frame to JPEG at quality 100 in memory, decodes that into a
    // Bitmap, and then re-encodes it to a file named millis + "aa_.jpg".
    try {
      mByteArrayOutputStream = new ByteArrayOutputStream();
      yuvImage.compressToJpeg(
          new Rect(0, 0, 1280, 720), 100,
          mByteArrayOutputStream);

      Bitmap bitmap = BitmapFactory.decodeByteArray(
          mByteArrayOutputStream.toByteArray(), 0, mByteArrayOutputStream.size());
      File file =
          new File(getExternalFilesDir(null).getPath()
              + File.separator
              + System.currentTimeMillis()
              + "aa"
              + "_.jpg");
      Log.d(TAG, "saveYUV2Bitmap: " + file.getPath());
      try {
        Log.d(TAG, "saveYUV2Bitmap: 4");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.flush();
        out.close();
      } catch (Exception e) {
        e.printStackTrace();
        Log.d(TAG, "saveYUV2Bitmap: 3" + e);
      }
    } catch (Exception e) {
      e.printStackTrace();
      Log.d(TAG, "saveYUV2Bitmap:1 " + e);
    } finally {
      Log.d(TAG, "saveYUV2Bitmap:2 ");
      // Closing a ByteArrayOutputStream has no effect on its data; the close is kept in finally so
      // that it runs on every path.
      if (mByteArrayOutputStream != null) {
        try {
          mByteArrayOutputStream.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }
}
