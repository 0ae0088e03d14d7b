// Replacement for MVPArms (com.jess.arms), written from this app's callers: the model side of MVP.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
