/*
 * Declares a View and a Model with no methods of their own beyond IView and IModel.
 */
package com.example.goapplication.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <p>
 * 图像采集使用帮助列表 Contract
 * </p>
 **/
public interface ImageUseHelpListContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
