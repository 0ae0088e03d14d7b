/*
 * Update prompt on the dialog_update layout whose positive button can be swapped for a progress
 * bar and percent label; builder() must run before showProgress() or setProgress(), and the caller
 * closes it with disMiss().
 */
package com.example.goapplication.app.widget;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.goapplication.R;

/**
 * 版本更新框：标题、更新内容、“立即升级”按钮；点击后按钮不关闭对话框，而是显示下载进度，下载完成后由调用方 disMiss()。
 */
public class UpDateDialog extends AlertDialog {
    private ProgressBar progressBar;
    private TextView txtProgress;

    public UpDateDialog(Context context) {
        super(context, R.layout.dialog_update);
    }

    @Override
    public UpDateDialog builder() {
        super.builder();
        // Looked up after super.builder(); until builder() runs these fields are null and the
        // progress methods would throw.
        progressBar = dialog.findViewById(R.id.update_progress);
        txtProgress = dialog.findViewById(R.id.update_progress_tv);
        return this;
    }

    @Override
    public AlertDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        super.setPositiveButton(text, colorRes, listener);
        btnPos.setOnClickListener(listener);
        return this;
    }

    public void showProgress() {
        btnPos.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        txtProgress.setVisibility(View.VISIBLE);
    }

    /**
     * e.g. 42 sets the bar to 42 and the label to 42%.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        txtProgress.setText(progress + "%");
    }

    public void disMiss() {
        dialog.dismiss();
    }
}
