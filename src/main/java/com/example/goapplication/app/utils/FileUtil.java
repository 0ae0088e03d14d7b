/*
 * Static helpers that put app files on external storage and read them back. Folder paths under the
 * shared Pictures directory are fixed when the class loads. The cache-file methods only build File
 * paths under those folders, and isFolderExits can create the folders. Callers can write JPEGs
 * from bitmaps, raw bytes or NV21 frames, write SGF text, read a file into bytes, and copy an
 * asset tree to disk. Most writers catch and log their own exceptions and return null or nothing,
 * while doCopy rethrows when a single asset file fails to copy.
 */
package com.example.goapplication.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * 文件操作工具类
 */
public class FileUtil {
    private static final String TAG = "GoApp-FileUtil";

    // 相册JPEG缓存文件夹
    //   /storage/emulated/0/Pictures/ZXGO/Pictures
    static final String picFolderName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                              .getAbsolutePath() + "/ZXGO/Pictures/";

    // 相册SGF缓存文件夹
    //   /storage/emulated/0/Pictures/ZXGO/SGF
    static final String sgfFolderName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                              .getAbsolutePath() + "/ZXGO/SGF/";



    /**
     * 检查文件夹是否存在，不存在的话就新建
     */
    public static boolean isFolderExits(String folderName) {
        // Returns true when something already exists at the path, directory or not, or when mkdirs
        // creates it with any missing parents; false only when creation fails.
        File file = new File(folderName);
        if (!file.exists()) {
            if (file.mkdirs()) {
                Log.e(TAG, "创建成功");
                return true;
            } else {
                Log.e(TAG, "创建失败");
                return false;
            }
        }
        return true;
    }

    /**
     * 得到保存sgf文件的路径
     */
    public static String getSGFPatch() {
        return sgfFolderName;
    }

    /**
     * 得到保存图片的路径
     */
    public static String getPicturePatch(Context context) {
        // Returns the same app-specific external files root as getExternalPicFile.
        return context.getExternalFilesDir("").getAbsolutePath();
    }

    /**
     * 创建个JPEG文件
     */
    public static File createJPEGFile(Bitmap bitmap, int level) {
        // FileOutputStream creates the file but needs its folder to exist already, which
        // isFolderExits can ensure beforehand.
        File file = createJPEGCacheFile();
        if (file == null)
            return null;

        try {
            FileOutputStream os = new FileOutputStream(file);
            // level is the JPEG quality passed to Bitmap.compress, from 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, level, os);
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return file;
    }

    /**
     * 得到外部图片文件夹路径
     */
    public static String getExternalPicFile(Context context){
        return context.getExternalFilesDir("").getAbsolutePath();
    }

    /**
     * 创建不存在的JPEG文件
     */
    public static File createJPEGCacheFile() {
        // Only builds the path; nothing is created on disk until something writes to it.
        return new File(picFolderName + createRandomJPEGName());
    }

    /**
     * 创建不存在的SGF文件
     */
    public static File createSGFCacheFile(String name) {
        // The name is used verbatim, so the caller supplies the extension, and writing to an
        // existing name replaces that file.
        return new File(sgfFolderName + name);
    }


    /**
     * 随机生成JPEG的文件名
     */
    public static String createRandomJPEGName() {
        // A random UUID gives a 36-character name plus ".jpg", so repeated calls practically never
        // reuse a name.
        return UUID.randomUUID().toString() + ".jpg";
    }


    /**
     * 将assets中的文件夹下的文件拷贝到指定路径下
     */
    public static void doCopy(Context context, String fileName, String path) throws IOException {
        context.getAssets();
        // Lists the entries of an asset folder, where "" means the asset root, and tries to copy
        // each one as a file; the catch branch decides whether the entry was really a folder.
        String[] assets = context.getAssets().list(fileName);
        for (String name : assets) {
            String outFile = path + File.separator + name;
            String infile = fileName + File.separator + name;
            // At the root, fileName is empty, so this keeps the asset path from starting with a
            // separator.
            if (fileName.equals("")) {
                infile = name;
            }
            Log.d("tag", "========= assets: " + fileName + "  filename: " + name + " infile: " + infile + " outFile: " + outFile);
            try {
                // copyAndClose closes both streams whether or not the copy succeeds.
                copyAndClose(context.getAssets().open(infile), new FileOutputStream(outFile));
            } catch (IOException e) {
                e.printStackTrace();
                // A file (it lists nothing) that failed to copy: its partial copy goes, the caller learns.
                if (context.getAssets().list(infile).length == 0) {
                    new File(outFile).delete();
                    throw e;
                }
                // 打开失败时视为文件夹，递归拷贝
                File file = new File(outFile);
                // A single mkdir is enough because the enclosing call already created or was given
                // the parent outFile.
                file.mkdir();
                doCopy(context, infile, outFile);
            }
        }
    }


    /**
     * Each stream is closed quietly in finally, so a failing close neither hides a copy exception
     * nor leaves the other stream open.
     */
    private static void copyAndClose(InputStream input, OutputStream out) throws IOException {
        try {
            copy(input, out);
        } finally {
            closeQuietly(input);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(OutputStream out) {
        try {
            if (out != null) out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void closeQuietly(InputStream input) {
        try {
            if (input != null) input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Only out_len bytes are written because the last read usually fills part of the buffer.
        byte[] buf = new byte[1024];
        int out_len = -1;
        while ((out_len = in.read(buf)) != -1) {
            out.write(buf, 0, out_len);
        }
    }

    /**
     * 将SGF写入文件
     */
    public static void writeSGF2File(File file, String content) {
        // getBytes uses the platform default charset; failures are only logged, so the caller
        // cannot tell whether the file was written.
        try (FileOutputStream os = new FileOutputStream(file)) {
            os.write(content.getBytes());
        } catch (Exception e) {
            Log.w(TAG, e.toString());
        }
    }

    /**
     * Writes the bytes exactly as given, without encoding; any write or close error is ignored.
     */
    public static void saveAsJPEG(byte[] data, String filePath) {
        File file = new File(filePath);

        Log.d(TAG, "saveAsJPEG: " + file.getPath());
        OutputStream outputStream = null;
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
            outputStream.write(data, 0, data.length);
        } catch (Exception error) {
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception error) {
                }
            }
        }
    }

    /**
     * Shared by every call and replaced at the start of each saveYUV2Bitmap.
     */
    private static ByteArrayOutputStream sByteArrayOutputStream;

    /**
     * 保存bitmap文件
     */
    public static void saveYUV2Bitmap(int previewW, int previewH, byte[] yuv, String save) {
        // Treats yuv as one NV21 frame of previewW by previewH; null strides let YuvImage work
        // them out from the width.
        YuvImage yuvimage = new YuvImage(
                yuv,
                ImageFormat.NV21,
                previewW,
                previewH,
                null);

        try {
            sByteArrayOutputStream = new ByteArrayOutputStream();
            // Encodes the whole frame at quality 100, decodes it to a Bitmap and encodes it again
            // at quality 100 into the save path.
            yuvimage.compressToJpeg(new Rect(0, 0, previewW, previewH), 100, sByteArrayOutputStream);
            byte[] rawImage = sByteArrayOutputStream.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);

            File file = new File(save);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (sByteArrayOutputStream != null) {
                try {
                    sByteArrayOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 记录下棋步骤
     */
    public static void recordQiPu(Context context, String step, String filePath) {
        // Names the file by the current minute, so two records in the same minute write to the
        // same name and the later one replaces the earlier; filePath must end with a separator
        // because the name is appended directly.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String fileName = sdf.format(new Date()) + ".sgf";
        writeSGF2File(new File(filePath + fileName), step);
        Log.d(TAG, "recordQiPu: " + step);
    }

    /**
     * 文件转化成字节数组
     */
    public static byte[] getBytesFromFile(File file) {
        // Returns null for a null file and for any IOException while opening or reading.
        if (file == null) return null;

        try (FileInputStream input = new FileInputStream(file)) {

            // Collects the file through 1000-byte reads into a buffer that grows as needed.
            ByteArrayOutputStream out = new ByteArrayOutputStream(1000);

            byte[] b = new byte[1000];
            int n;
            while ((n = input.read(b)) != -1) {
                out.write(b, 0, n);
            }

            out.close();

            return out.toByteArray();
        } catch (IOException e) {

        }

        return null;
    }
}
