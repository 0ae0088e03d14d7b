package com.example.goapplication.app.utils;

import android.app.FragmentManager;

import com.jess.arms.mvp.IView;
import com.loading.dialog.IOSLoadingDialog;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The transformer every presenter request goes through.
 */
public class RxUtils {

    /**
     * Shows the loading dialog while the request runs, delivers the answer on the main thread and
     * hides the dialog when the request ends.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(IView view, IOSLoadingDialog dialog, FragmentManager fragmentManager) {
        return observable -> observable
                .doOnSubscribe(disposable -> {
                    if (dialog != null && fragmentManager != null && !dialog.isAdded()) {
                        dialog.show(fragmentManager, "IOSLoadingDialog");
                        fragmentManager.executePendingTransactions();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (dialog != null && dialog.isAdded()) {
                        dialog.dismissAllowingStateLoss();
                    }
                });
    }
}
