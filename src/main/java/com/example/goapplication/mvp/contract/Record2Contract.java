/*
 * Declares a View and a Model that add no methods to the MVP base interfaces.
 */
package com.example.goapplication.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <p>
 * 录制棋谱页面 Contract
 * </p>
 **/
public interface Record2Contract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
