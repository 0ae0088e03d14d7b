/*
 * Shows the privacy-policy notice on the dialog_privacy layout, reusing AlertDialog for building
 * and text, with a fixed title and message filled in by setMsg().
 */
package com.example.goapplication.app.widget;

import android.content.Context;

import com.example.goapplication.R;

/**
 * 首次启动的隐私政策提示框（不可取消，由 SplashActivity 设置“拒绝”/“同意”按钮）。
 */
public class PricacyDialog extends AlertDialog {

    public PricacyDialog(Context context) {
        super(context, R.layout.dialog_privacy);
    }

    /**
     * Covariant return keeps chained calls typed as PricacyDialog instead of AlertDialog.
     */
    @Override
    public PricacyDialog builder() {
        super.builder();
        return this;
    }

    @Override
    public PricacyDialog setGone() {
        super.setGone();
        return this;
    }

    /**
     * 显示本对话框自己的标题和说明文字。
     */
    public AlertDialog setMsg() {
        return setTitle("用户协议与隐私政策").setMsg("欢迎使用本应用！我们非常重视您的个人信息和隐私保护。"
                + "在使用我们的服务前，请您仔细阅读《用户协议》和《隐私政策》，了解我们如何收集、使用和保护您的信息。"
                + "点击“同意”即表示您已阅读并同意上述协议。");
    }
}
