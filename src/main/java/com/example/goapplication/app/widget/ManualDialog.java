/*
 * Reuses AlertDialog with a layout that adds a radio group for the winner and reads back the label
 * of the checked button.
 */
package com.example.goapplication.app.widget;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.goapplication.R;

/**
 * 输入对局结果：黑胜 / 白胜 二选一，getWinner() 返回所选文字。
 */
public class ManualDialog extends AlertDialog {
    private RadioGroup winnerGroup;

    public ManualDialog(Context context) {
        super(context, R.layout.dialog_manual);
    }

    @Override
    public ManualDialog builder() {
        super.builder();
        // Looked up on the dialog, which super.builder() has just given its content view.
        winnerGroup = dialog.findViewById(R.id.winner_rg);
        return this;
    }

    public String getWinner() {
        // Returns the label text itself, not an index, so callers compare against the strings in
        // the layout.
        return ((RadioButton) dialog.findViewById(winnerGroup.getCheckedRadioButtonId())).getText().toString();
    }
}
