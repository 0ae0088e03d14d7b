// Plain stand-in for QQ sign-in (com.tencent.tauth / com.tencent.connect), written from this app's callers (no sign-in service is rebuilt):
// the answer to a sign-in or profile request.
package com.tencent.tauth;

public interface IUiListener {
    /** o is the answer's JSONObject. */
    void onComplete(Object o);

    void onError(UiError uiError);

    void onCancel();
}
