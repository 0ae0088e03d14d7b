/*
 * A notice built on AlertDialog with the dialog_refuse layout; it re-types the chain methods and
 * supplies its own fixed title and warning text in setMsg().
 */
package com.example.goapplication.app.widget;

import android.content.Context;

import com.example.goapplication.R;

/**
 * 拒绝隐私政策后的再次确认框（由 SplashActivity 设置“不同意并退出”/“同意并继续”按钮）。
 */
public class RefuseDialog extends AlertDialog {

    public RefuseDialog(Context context) {
        super(context, R.layout.dialog_refuse);
    }

    @Override
    public RefuseDialog builder() {
        super.builder();
        return this;
    }

    @Override
    public RefuseDialog setGone() {
        super.setGone();
        return this;
    }

    /**
     * 显示本对话框自己的标题和说明文字。
     */
    public AlertDialog setMsg() {
        // Returns the base type, so anything chained after this call sees only AlertDialog
        // methods.
        return setTitle("温馨提示").setMsg("您需要同意《用户协议》和《隐私政策》才能使用本应用的服务。"
                + "若不同意，将无法继续使用本应用。");
    }
}
