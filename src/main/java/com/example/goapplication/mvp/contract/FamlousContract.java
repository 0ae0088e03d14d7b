/*
 * Declares an empty View and Model pair that adds nothing to the MVP base interfaces.
 */
package com.example.goapplication.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FamlousContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
