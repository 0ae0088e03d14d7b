// Replacement for MVPArms (com.jess.arms), written from this app's callers: an AppCompatActivity that injects
// its component, sets its layout, binds its views and tells the screen about network changes.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.NetBroadcastReceiver;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    @Inject
    @Nullable
    protected P mPresenter;
    private Unbinder mUnbinder;
    private final NetBroadcastReceiver.NetChangeListener mNetListener = this::initNetChange;

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the component directly in onCreate. In MVPArms this is done by the
        // ActivityDelegate, driven by lifecycle callbacks, which also registers the event bus;
        // this stub does not.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        NetBroadcastReceiver.addListener(mNetListener);
        initData(savedInstanceState);
    }

    /**
     * Network changes: -1 when there is no network, otherwise DeviceUtils' network type.
     */
    protected void initNetChange(int netFlag) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetBroadcastReceiver.removeListener(mNetListener);
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
