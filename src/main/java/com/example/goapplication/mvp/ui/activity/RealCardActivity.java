/*
 * Handles card activation. The user enters a card id and password, and tapping the submit button
 * sends both with the stored user id to the presenter, which reports back through
 * codeActivationView. Network state arrives through initNetChange and is checked before each
 * request, so nothing is sent while it is -1. Views are bound with ButterKnife, and Dagger injects
 * the presenter.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.example.goapplication.di.component.DaggerRealCardComponent;
import com.example.goapplication.mvp.contract.RealCardContract;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.presenter.RealCardPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>激活码页面</p>
 */
public class RealCardActivity extends BaseActivity<RealCardPresenter> implements RealCardContract.View
{
    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.realcard_cardid_text)
    EditText mRealcardCardidText;
    @BindView(R.id.realcard_password_text)
    EditText mRealcardPasswordText;
    @BindView(R.id.button_realcard)
    Button mButtonRealcard;
    // 是否有网
    private int mIsHaveNet;

    private String mCardId;

    private String mPassWord;
    /**
     * One loading dialog is created per activity and handed to the presenter with each request;
     * tapping outside it does not dismiss it.
     */
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRealCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_real_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("激活码");
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @OnClick({R.id.back_iv, R.id.button_realcard})
    public void onViewClicked(View view) {
        switch (view.getId())
        {
            case R.id.back_iv:
                finish();
                break;
            case R.id.button_realcard:
                if (mIsHaveNet == -1) {
                    ArmsUtils.makeText(this, getString(R.string.no_network_str));
                } else {
                    // Both inputs are trimmed, and empty strings are sent as they are.
                    mCardId = mRealcardCardidText.getText().toString().trim();
                    mPassWord = mRealcardPasswordText.getText().toString().trim();
                    // The initial capacity of 3 matches the three keys put below.
                    Map<String, String> map = new HashMap<>(3);
                    map.put("cardId", mCardId);
                    map.put("cardPassword", mPassWord);
                    map.put("userId", (String) DataHelper.getDeviceData(this, "userID"));//用户id
                    mPresenter.requestCodeActivationPresenter(map,mIos,getFragmentManager());
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void codeActivationView(DefultResultBean data) {
        // Only status 1 closes the screen. The server message is shown in every case, so a failed
        // activation leaves the form open with its message.
        if (data.getStatus()==1){
            finish();
        }
        ArmsUtils.makeText(this,data.getMessage());
    }

    @Override
    protected void initNetChange(int mIsHaveNet) {
        // Stores the flag that the submit branch of onViewClicked checks.
        this.mIsHaveNet=mIsHaveNet;
    }
}
