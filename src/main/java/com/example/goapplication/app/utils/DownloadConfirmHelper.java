/*
 * Holds a listener that confirms app downloads started from an ad with a two-button dialog, plus
 * the switch that says whether it is used.
 */
package com.example.goapplication.app.utils;

import android.app.AlertDialog;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * 广告下载确认弹窗
 */
public class DownloadConfirmHelper {

    /**
     * false keeps the ad SDK's own download confirmation; true uses DOWNLOAD_CONFIRM_LISTENER.
     */
    public static final boolean USE_CUSTOM_DIALOG = false;

    /**
     * Each button forwards to the SDK callback, confirm on 下载 and cancel on 取消; closing the dialog
     * any other way, such as with Back, calls neither.
     */
    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = (activity, scenes, infoUrl, callBack) ->
            new AlertDialog.Builder(activity)
                    .setTitle("下载确认")
                    .setMessage("是否下载该应用？")
                    .setPositiveButton("下载", (dialog, which) -> callBack.onConfirm())
                    .setNegativeButton("取消", (dialog, which) -> callBack.onCancel())
                    .show();
}
