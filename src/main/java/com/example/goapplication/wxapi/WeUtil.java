/*
 * Holds a helper that turns a bitmap into PNG bytes, optionally recycling the bitmap.
 */
package com.example.goapplication.wxapi;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享工具
 */
public class WeUtil {

    /**
     * 图片转为 PNG 字节数组（分享缩略图用），needRecycle 为 true 时回收原图
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling follows compress, so the bytes are already written; bmp is unusable
            // afterwards.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
