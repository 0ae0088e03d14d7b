/*
 * Wraps a plain Dialog built from a layout with a title, a message and two buttons, configured
 * through chained calls. The view fields stay null until builder() runs, so every other method
 * must come after it, and a subclass layout must contain the same four view ids.
 */
package com.example.goapplication.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.goapplication.R;

/**
 * 通用提示框：builder() 建好后，每次先 setGone() 隐藏标题、内容和按钮，再用 set 方法显示需要的部分，最后 show()。
 * 按钮点击先回调监听（可为 null），再关闭对话框。
 */
public class AlertDialog {
    protected final Context context;
    private final int layoutId;
    protected Dialog dialog;
    protected TextView txtTitle;
    protected TextView txtMsg;
    protected Button btnNeg;
    protected Button btnPos;

    public AlertDialog(Context context) {
        this(context, R.layout.view_alert_dialog);
    }

    /**
     * Subclasses pass their own layout here; builder() looks up txt_title, txt_msg, btn_neg and
     * btn_pos in it.
     */
    protected AlertDialog(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public AlertDialog builder() {
        // Inflating with a null parent drops the root's layout parameters; the window size set
        // below decides the width instead.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, otherwise Android
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The window takes 85% of the screen width, e.g. 1080 * 0.85 = 918 px on a 1080 px wide
        // display, and its height wraps the content.
        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public AlertDialog setGone() {
        txtTitle.setVisibility(View.GONE);
        txtMsg.setVisibility(View.GONE);
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        return this;
    }

    public AlertDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsgTextSize(int size) {
        txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /**
     * Makes links in the message clickable, which matters only when the message text holds link
     * spans.
     */
    public AlertDialog setMsgMovementMethod() {
        txtMsg.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setNegativeButton(String text, int colorRes, View.OnClickListener listener) {
        setButton(btnNeg, text, colorRes, listener);
        return this;
    }

    public AlertDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        setButton(btnPos, text, colorRes, listener);
        return this;
    }

    private void setButton(Button button, String text, int colorRes, View.OnClickListener listener) {
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(context, colorRes));
        button.setVisibility(View.VISIBLE);
        // Replaces any earlier click listener on the button; the dialog is dismissed after the
        // listener runs, and also when the listener is null, so either button always closes it.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
    }

    public void show() {
        dialog.show();
    }
}
