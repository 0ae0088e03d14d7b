/*
 * Chooses a camera output size for a preview from the list of sizes the camera supports, without
 * keeping state.
 */
package com.example.goapplication.app.utils.camera2;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 相机尺寸工具
 */
public class CameraUtil {

    /**
     * 从相机支持的尺寸中选出与 aspectRatio 同比例、不超过最大宽高的尺寸：
     * 优先选不小于预览控件的最小尺寸，否则选小于控件的最大尺寸，都没有时取第一个。
     */
    public static Size chooseOptimalSize(Size[] choices, int textureViewWidth, int textureViewHeight,
                                         int maxWidth, int maxHeight, Size aspectRatio) {
        List<Size> bigEnough = new ArrayList<>();
        List<Size> notBigEnough = new ArrayList<>();
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();
        for (Size option : choices) {
            if (option.getWidth() <= maxWidth && option.getHeight() <= maxHeight
                    && option.getHeight() == option.getWidth() * h / w) {
                if (option.getWidth() >= textureViewWidth && option.getHeight() >= textureViewHeight) {
                    bigEnough.add(option);
                } else {
                    notBigEnough.add(option);
                }
            }
        }
        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new CompareSizeByArea());
        } else if (notBigEnough.size() > 0) {
            return Collections.max(notBigEnough, new CompareSizeByArea());
        }
        // When no size fits both the ratio and the limits, the first supported size is returned,
        // whatever its ratio.
        return choices[0];
    }
}
