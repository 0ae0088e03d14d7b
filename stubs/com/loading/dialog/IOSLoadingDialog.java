// Replacement for IOSLoadingDialog (com.loading.dialog), written from this app's callers: a small
// "loading" dialog fragment shown while a request runs.
package com.loading.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.ProgressBar;

public class IOSLoadingDialog extends DialogFragment {
    private boolean mOnTouchOutside = true;

    public IOSLoadingDialog setOnTouchOutside(boolean onTouchOutside) {
        this.mOnTouchOutside = onTouchOutside;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(new ProgressBar(getActivity()));
        dialog.setCanceledOnTouchOutside(mOnTouchOutside);
        return dialog;
    }
}
