/*
 * Gives its Model no methods and requires the View to return an Android Activity from getActivity.
 */
package com.example.goapplication.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface QrcadeContract {

    interface View extends IView {
        Activity getActivity();
    }

    interface Model extends IModel {

    }
}
