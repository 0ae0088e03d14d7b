/*
 * Bitmap helpers for pictures: copying a content Uri into a cache file, scaling to a bounded size
 * with ARGB_8888 pixels, saving as JPEG and rotating. Each method works alone and none keeps
 * state.
 */
package com.example.goapplication.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片工具
 */
public class BitmapUtil {

    /**
     * 识别用图片的最长边
     */
    private static final int MAX_SIDE = 1280;

    /**
     * content:// 图片复制到缓存目录，返回该文件路径；读取失败返回 null
     */
    public static String getPath(Context context, Uri uri) {
        // The file name is built from the Uri's last path segment, so two Uris that end in the
        // same segment write to the same cache file and the later copy replaces the earlier one.
        File file = new File(context.getCacheDir(), "picture_" + uri.getLastPathSegment() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // Copies 8 KB at a time until read stops returning bytes at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * 返回 ARGB_8888 图片，最长边超过 MAX_SIDE 时按比例缩小
     */
    public static Bitmap returnBitmap(Bitmap bitmap) {
        // Example: a 4000x3000 bitmap gives scale 1280/4000 = 0.32 and becomes 1280x960, while an
        // 800x600 bitmap keeps scale 1 and its own size.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        // A scaled bitmap already in ARGB_8888 is returned as it is, and any other config is
        // copied into an immutable ARGB_8888 bitmap.
        return scaled.getConfig() == Bitmap.Config.ARGB_8888 ? scaled : scaled.copy(Bitmap.Config.ARGB_8888, false);
    }

    /**
     * 以 JPEG 保存到应用的图片目录，文件名为 name.jpg
     */
    public static void saveMyBitmap(Context context, Bitmap bitmap, String name) throws IOException {
        // An existing name.jpg in the picture directory is overwritten, and quality 100 keeps as
        // much detail as JPEG allows.
        try (OutputStream out = new FileOutputStream(new File(FileUtil.getPicturePatch(context), name + ".jpg"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /**
     * 顺时针旋转 degree 度
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
