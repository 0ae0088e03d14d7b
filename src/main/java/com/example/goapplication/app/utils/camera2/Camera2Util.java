/*
 * Runs a back-camera preview through static shared state. initCameraManager stores the view,
 * activity, sizes and format and finds the back lens; initChildThread creates the handler thread
 * that runs camera callbacks; the texture listener calls openCamera once the view's surface
 * exists. openCamera picks a preview size, sets the view's aspect ratio, creates the ImageReader
 * and opens the device, and the open callback then starts a repeating preview request that feeds
 * both the view and the reader.
 */
package com.example.goapplication.app.utils.camera2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import com.example.goapplication.app.widget.AutoFitTextureView;

import java.util.Arrays;
import java.util.Collections;

/**
 * 后置摄像头预览（camera2）：initCameraManager 选后置摄像头，openCamera 在 TextureView 上开始预览，
 * 同时把每帧送入 ImageReader（取出即关闭）。没有后置摄像头时 openCamera 什么也不做。
 */
public class Camera2Util {
    /**
     * All state is static, so only one preview is handled at a time, and a second
     * initCameraManager call replaces the view, activity and sizes of the first.
     */
    private static AutoFitTextureView sTextureView;
    private static Activity sActivity;
    private static CameraManager sCameraManager;
    private static String sCameraId;
    private static Handler sHandler;
    private static ImageReader sImageReader;
    private static int sImageWidth, sImageHeight, sMaxPreviewWidth, sMaxPreviewHeight, sImageFormat;

    /**
     * Install this on the AutoFitTextureView so the camera opens only when the surface it draws
     * into exists.
     */
    public static final TextureView.SurfaceTextureListener mTextureViewListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCamera(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * Image height comes before image width here, while the maximum preview size is given as
     * width, then height.
     */
    public static void initCameraManager(AutoFitTextureView textureView, Activity activity, int imageHeight, int imageWidth,
                                         int maxPreviewWidth, int maxPreviewHeight, int imageFormat) {
        sTextureView = textureView;
        sActivity = activity;
        sImageWidth = imageWidth;
        sImageHeight = imageHeight;
        sMaxPreviewWidth = maxPreviewWidth;
        sMaxPreviewHeight = maxPreviewHeight;
        sImageFormat = imageFormat;
        // The id is cleared first, so if there is no back camera or listing fails it stays null
        // and openCamera returns at once.
        sCameraId = null;
        sCameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : sCameraManager.getCameraIdList()) {
                Integer facing = sCameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // LENS_FACING may be absent, hence the null check; the first back-facing id in
                // list order is chosen.
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    sCameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call starts a new HandlerThread named CAMERA2 and points sHandler at it, and the
     * device, session and reader callbacks are posted to that handler.
     */
    public static void initChildThread() {
        HandlerThread handlerThread = new HandlerThread("CAMERA2");
        handlerThread.start();
        sHandler = new Handler(handlerThread.getLooper());
    }

    public static void openCamera(int width, int height) {
        if (sCameraId == null) {
            return;
        }
        try {
            StreamConfigurationMap map = sCameraManager.getCameraCharacteristics(sCameraId)
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // largest is the biggest output size by area for sImageFormat; it is used only as the
            // aspect ratio the preview size must match.
            Size largest = Collections.max(Arrays.asList(map.getOutputSizes(sImageFormat)), new CompareSizeByArea());
            // The surface size is passed long side first, so a 1080x1920 portrait surface is
            // matched as 1920x1080 against the camera's sizes.
            Size previewSize = CameraUtil.chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class),
                    Math.max(width, height), Math.min(width, height), sMaxPreviewWidth, sMaxPreviewHeight, largest);
            // In portrait the preview's width and height are swapped for the view, so a 1920x1080
            // preview gives the view a 1080:1920 ratio.
            if (sActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                sTextureView.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());
            } else {
                sTextureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
            }
            // The reader's size comes from initCameraManager, not from the chosen preview size; a
            // maximum of 2 images lets one frame be held while the next arrives.
            sImageReader = ImageReader.newInstance(sImageWidth, sImageHeight, sImageFormat, 2);
            // Each frame is taken and closed at once; without the close the reader's 2 slots would
            // fill and no new frames would be delivered.
            sImageReader.setOnImageAvailableListener(reader -> {
                Image image = reader.acquireNextImage();
                if (image != null) {
                    image.close();
                }
            }, sHandler);
            // On disconnect or error the device is only closed, so the preview stops without
            // notice; a SecurityException thrown for a missing camera permission is only logged.
            sCameraManager.openCamera(sCameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    startPreview(camera, previewSize);
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                }
            }, sHandler);
        } catch (CameraAccessException | SecurityException e) {
            e.printStackTrace();
        }
    }

    private static void startPreview(CameraDevice camera, Size previewSize) {
        try {
            SurfaceTexture texture = sTextureView.getSurfaceTexture();
            // The texture's buffer size is set to the preview size before the Surface is made, so
            // the camera streams frames at that size.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface surface = new Surface(texture);
            CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            request.addTarget(surface);
            // The request targets both surfaces, and both are also declared in the session below,
            // since a request may only target surfaces the session was configured with.
            request.addTarget(sImageReader.getSurface());
            camera.createCaptureSession(Arrays.asList(surface, sImageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    try {
                        session.setRepeatingRequest(request.build(), null, sHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                }
            }, sHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
