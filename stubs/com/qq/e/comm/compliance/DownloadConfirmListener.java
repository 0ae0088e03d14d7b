// Plain stand-in for the ad SDK (com.qq.e), written from this app's callers (no ad service is rebuilt):
// asked to confirm before an ad downloads an app (never asked here: there are no ads).
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
