/*
 * Lets the user add a friend by phone number. A click on friend_button first checks the network
 * state last stored by initNetChange. It then reads and trims the number and passes the stored
 * user id and the number to the presenter, along with a loading dialog. The presenter answers
 * through addFriend1View, which closes the screen on status 1 and shows the returned message in
 * either case.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.example.goapplication.di.component.DaggerFriendComponent;
import com.example.goapplication.mvp.contract.FriendContract;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.presenter.FriendPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class FriendActivity extends BaseActivity<FriendPresenter> implements FriendContract.View {


    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.phone_friend)
    EditText mPhoneFriend;
    @BindView(R.id.friend_button)
    Button mFriendButton;
    private String mPhoneNumber;
    /**
     * The dialog is created once with the activity and passed to every request, so repeated clicks
     * reuse the same instance.
     */
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);
    /**
     * 网络状态，-1 表示无网络
     **/
    private int mIsHaveNet;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and registers this as FriendContract.View, which is what the
        // presenter uses to reach addFriend1View.
        DaggerFriendComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_friend;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("添加好友");
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void addFriend1View(DefultResultBean defultResultBean) {
        // Only status 1 finishes the screen. Any other status keeps it open for another try. The
        // message toast follows in both cases.
        if (defultResultBean.getStatus() == 1) {
            finish();
        }
        ArmsUtils.makeText(this, defultResultBean.getMessage());
    }

    @OnClick({R.id.back_iv, R.id.friend_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.friend_button:
                //判断是否有网络
                if (mIsHaveNet == -1) {
                    ArmsUtils.makeText(this, getString(R.string.no_network_str));
                } else {
                    mPhoneNumber = mPhoneFriend.getText().toString().trim();
                    // After trim, input made only of spaces becomes "" and is rejected here with a
                    // prompt, before any request is made.
                    if (mPhoneNumber == null || "".equals(mPhoneNumber)) {
                        ArmsUtils.makeText(this, "请输入好友用户手机号！");
                        return;
                    }
                    Map<String, String> map = new HashMap<>(2);
                    // The user id is read from device data under "userID" and sent alongside the
                    // phone number. These are the two entries the map was sized for.
                    map.put("userId", (String) DataHelper.getDeviceData(this, "userID"));
                    map.put("phone", mPhoneNumber);
                    // The presenter receives the dialog and a fragment manager together with the
                    // map. Its result comes back through addFriend1View.
                    mPresenter.requestAddFriendPresenter(map, mIos, getFragmentManager());
                }
                break;
        }
    }
    @Override
    protected void initNetChange(int isHaveNet) {
        // This is the only place mIsHaveNet is written. The click handler reads it.
        mIsHaveNet = isHaveNet;
    }
}
