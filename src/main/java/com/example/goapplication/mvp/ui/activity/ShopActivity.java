/*
 * Shows the shop screen. On every resume it reads the stored user id and asks the presenter for
 * mall data. The reply arrives in shoppingMallView, which fills the balance, the remaining VIP
 * days and two three-column grids. Tapping a VIP card asks for confirmation and then sends a
 * purchase request, and its reply in buyMemberView refreshes the balance and days. Tapping a
 * recharge item opens PayActivity with the price. Taps on either grid are blocked while the last
 * network state from initNetChange is -1.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.example.goapplication.app.widget.AlertDialog;
import com.example.goapplication.di.component.DaggerShopComponent;
import com.example.goapplication.mvp.contract.ShopContract;
import com.example.goapplication.mvp.model.entity.BuyMemberBean;
import com.example.goapplication.mvp.model.entity.ShoppingMallBean;
import com.example.goapplication.mvp.presenter.ShopPresenter;
import com.example.goapplication.mvp.ui.adapter.CzAdapter;
import com.example.goapplication.mvp.ui.adapter.VipAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 商城
 * ================================================
 */
public class ShopActivity extends BaseActivity<ShopPresenter> implements ShopContract.View {
    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.shop_user_textView)
    TextView mShopUserTextView;
    @BindView(R.id.shop_user_value)
    TextView mShopUserValue;
    @BindView(R.id.vip_days_tv)
    TextView mVipDaysTv;
    @BindView(R.id.shop_vip_rv)
    RecyclerView mShopVipRv;
    @BindView(R.id.shop_cz_rv)
    RecyclerView mShopCzRv;
    /**
     * Built once in initData and reused for every VIP confirmation, with a new message and new
     * buttons set on each use.
     */
    private AlertDialog myDialog;
    /**
     * One loading dialog is shared by both presenter requests. Touching outside it does not
     * dismiss it.
     */
    IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);
    /**
     * Refreshed in onResume and read later by the purchase click handler.
     */
    String mUserId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShopComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("商城");
        myDialog = new AlertDialog(this).builder();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUserId = (String) DataHelper.getDeviceData(this, "userID");
        // Runs on every resume, not only at creation, so coming back from PayActivity reloads the
        // balance and both lists.
        mPresenter.requestShoppingMallPresenter(mUserId, mIos, getFragmentManager());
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

    /**
     * The price text is sent under the extra key "price".
     */
    private void initIntent(String price) {
        Intent intent = new Intent(ShopActivity.this, PayActivity.class);
        intent.putExtra("price", price);
        startActivity(intent);
    }

    @Override
    public void shoppingMallView(ShoppingMallBean shoppingMallBean) {
        // Only status 1 is treated as success. Any other status just shows the server's message.
        if (shoppingMallBean.getStatus() == 1) {
            ShoppingMallBean.ResultBean result = shoppingMallBean.getResult();


            String balanceText;
            // A null or empty balance is shown as 0 with the coin suffix. For example, "120"
            // becomes "120金币".
            if (result.getBalance() == null || "".equals(result.getBalance())) {
                balanceText = "0金币";
            } else {
                balanceText = result.getBalance() + "金币";
            }
            mShopUserValue.setText(balanceText);
            String daysText;
            // The days label uses the same rule: null or empty shows 0 days, and "15" becomes
            // "15天".
            if (result.getDaysRemaining() == null || "".equals(result.getDaysRemaining())) {
                daysText = "0天";
            } else {
                daysText = result.getDaysRemaining() + "天";
            }
            mVipDaysTv.setText(daysText);
            List<ShoppingMallBean.ResultBean.VipListBean> vipList = result.getVipList();


            // The layout manager and adapter are rebuilt on every response, so each resume
            // replaces the grid contents. With 3 columns, 7 cards fill 3 rows.
            mShopVipRv.setLayoutManager(new GridLayoutManager(this, 3));
            VipAdapter vipAdapter = new VipAdapter(vipList, this);
            mShopVipRv.setAdapter(vipAdapter);

            vipAdapter.setOnItemClickListener((adapter, view, position) -> {

                if (mIsHaveNet == -1) {
                    ArmsUtils.makeText(ShopActivity.this, getString(R.string.no_network_str));
                } else {
                    // position indexes vipList, the same list given to the adapter. The amount is
                    // turned into text once and used both in the prompt and as payMoney.
                    String amount = String.valueOf(vipList.get(position).getCardAmount());

                    myDialog.setGone()
                            .setMsg("是否花费" + amount + "金币升级为VIP？")
                            .setNegativeButton("取消", R.color.FF0000, null)
                            .setPositiveButton("确定", R.color.B7AFA2, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Capacity 2 matches the two request parameters, userId and
                                    // payMoney.
                                    Map<String, String> map = new HashMap<>(2);
                                    map.put("userId", mUserId);
                                    map.put("payMoney", amount);
                                    Log.d(TAG, "onClick: "+amount);
                                    mPresenter.requestBuyMemberPresenter(map, mIos, getFragmentManager());
                                }
                            })
                            .show();


                }


            });
            List<ShoppingMallBean.ResultBean.RechargeListBean> rechargeList = result.getRechargeList();
            CzAdapter czAdapter=new CzAdapter(rechargeList);
            mShopCzRv.setLayoutManager(new GridLayoutManager(this, 3));
            mShopCzRv.setAdapter(czAdapter);

            czAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (mIsHaveNet == -1) {
                    ArmsUtils.makeText(ShopActivity.this, getString(R.string.no_network_str));
                } else {
                  // Removes every 元 character, so "30元" reaches PayActivity as "30".
                  initIntent(rechargeList.get(position).getRMBCurrency().replaceAll("元",""));

                }
            });

        } else {
            ArmsUtils.makeText(ShopActivity.this, shoppingMallBean.getMessage());
        }
    }

    @Override
    public void buyMemberView(BuyMemberBean buyMemberBean) {
        // Uses the same success check and formatting as shoppingMallView, but updates only the two
        // labels and leaves both grids as they are.
        if (buyMemberBean.getStatus() == 1) {
            String balanceText;
            if (buyMemberBean.getResult().getBalance() == null || "".equals(buyMemberBean.getResult().getBalance())) {
                balanceText = "0金币";
            } else {
                balanceText = buyMemberBean.getResult().getBalance() + "金币";
            }
            mShopUserValue.setText(balanceText);
            String daysText;
            if (buyMemberBean.getResult().getDaysRemaining() == null || "".equals(buyMemberBean.getResult().getDaysRemaining())) {
                daysText = "0天";
            } else {
                daysText = buyMemberBean.getResult().getDaysRemaining() + "天";
            }
            mVipDaysTv.setText(daysText);
        } else {
            ArmsUtils.makeText(ShopActivity.this, buyMemberBean.getMessage());
        }
    }

    /**
     * The view binding wires the back button to this no-argument handler.
     */
    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    /**
     * Stays at its default of 0 until initNetChange first reports. Only -1 blocks grid taps.
     */
    private int mIsHaveNet;

    @Override
    protected void initNetChange(int isHaveNet) {
        mIsHaveNet = isHaveNet;
    }
}
