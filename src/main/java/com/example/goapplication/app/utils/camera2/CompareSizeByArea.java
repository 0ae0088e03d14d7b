/*
 * Orders camera sizes by their pixel count.
 */
package com.example.goapplication.app.utils.camera2;

import android.util.Size;

import java.util.Comparator;

/**
 * 按面积比较两个尺寸
 */
public class CompareSizeByArea implements Comparator<Size> {

    @Override
    public int compare(Size lhs, Size rhs) {
        // Areas are multiplied as long so large sizes can't overflow int before the subtraction,
        // and signum reduces the difference to -1, 0 or 1.
        return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
    }
}
