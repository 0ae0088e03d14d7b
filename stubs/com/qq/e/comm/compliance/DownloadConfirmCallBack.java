// Plain stand-in for the ad SDK (com.qq.e), written from this app's callers (no ad service is rebuilt):
// the answer to a download confirmation.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
