/*
 * Shows a paged list of recorded game records for the signed-in user or, when opened with type 2,
 * for another user named in the intent. initData picks the user, sets up the list, requests page 1
 * and installs pull-to-refresh and scroll-to-load-more; both change page and then call queryChess.
 * The presenter replies through myChessListView, which replaces or extends the rows and sets the
 * load-more state, or shows the empty text. Tapping a row opens it in ManualActivity, and its
 * delete control asks the presenter to delete it, after which deleteChessManualView drops the row.
 * mList mirrors the rows so adapter positions map back to records.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.example.goapplication.di.component.DaggerMyChessComponent;
import com.example.goapplication.mvp.contract.MyChessContract;
import com.example.goapplication.mvp.model.entity.DefultChessBean;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.presenter.MyChessPresenter;
import com.example.goapplication.mvp.ui.adapter.MyChessAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *     desc   : 我的棋谱页面
 * </pre>
 */


public class MyChessActivity extends BaseActivity<MyChessPresenter> implements MyChessContract.View {
    @BindView(R.id.my_chess_rv)
    RecyclerView mMyChessRv;
    @BindView(R.id.muchess_srl)
    SwipeRefreshLayout mMuchessSrl;
    @BindView(R.id.no_chess_tv)
    TextView mNoChessTv;
    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    private LinearLayoutManager mLinearLayoutManager;
    private MyChessAdapter mMyChessAdapter;
    /**
     * Page to request next; reset to 1 by refresh and advanced by load-more before each query.
     */
    private int page = 1;
    /**
     * Page size; a reply with fewer rows than this is taken as the last page.
     */
    private int count = 20;
    private List<DefultChessBean.ResultBean> mResult;
    /**
     * All rows gathered so far, in adapter order; the click and delete handlers index it by
     * adapter position.
     */
    private List<DefultChessBean.ResultBean> mList = new ArrayList<>();
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);
    private String mUserId;
    private int mType;
    private String mNickName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyChessComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_chess;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        // Type 2 means another user's records; any other value, including the default 0, shows the
        // signed-in user's own, read from stored device data under userID.
        mType = getIntent().getIntExtra("type", 0);
        if (mType == 2) {
            mUserId = getIntent().getStringExtra("userId");
            mNickName = getIntent().getStringExtra("nickName");
            mTitleTv.setText(mNickName + "的棋谱");
        } else {
            mTitleTv.setText("我的棋谱");
            mUserId = (String) DataHelper.getDeviceData(this, "userID");
        }
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mMyChessRv.setLayoutManager(mLinearLayoutManager);
        mMyChessAdapter = new MyChessAdapter(R.layout.mine_qipu_item, mType);
        mMyChessRv.setAdapter(mMyChessAdapter);
        // This first query runs before the refresh and load-more listeners are installed; page is
        // still 1, so its reply replaces the list.
        queryChess();
        initRefresh();
        iniLoadMore();

        mMyChessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.content:
                    Intent intent = new Intent(this, ManualActivity.class);
                    Bundle bundle = new Bundle();
                    // The record is found by adapter position in mList, which works only while
                    // mList and the adapter hold the same rows in the same order.
                    bundle.putString("ChessID", mList.get(position).getChessId());
                    bundle.putString("config", "1");
                    bundle.putString("from", "1");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.right:
                    // The position travels through the presenter so deleteChessManualView can
                    // remove the same row on success.
                    mPresenter.requestDeleteChessManualPresenter(mList.get(position).getChessId(), position, mIos, getFragmentManager());
                    break;
            }
        });

    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        mMuchessSrl.setOnRefreshListener(() -> {
            // Resets to page 1 before querying; the gathered list is cleared when page 1 arrives,
            // so the rows shown until then stay in step with it. Load-more is switched off so
            // scrolling cannot ask for page 2 while page 1 loads.
            page = 1;
            mMyChessAdapter.getLoadMoreModule().setEnableLoadMore(false);
            queryChess();
        });

    }

    private void iniLoadMore() {
        mMyChessAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Example: after page 1 shows 20 rows, scrolling to the end sets page to 2 and its
            // reply is appended.
            page++;
            queryChess();
        });
        // Load-more fires on scrolling to the end, but not while the rows do not fill the screen,
        // so a short first page never asks for page 2.
        mMyChessAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mMyChessAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void queryChess() {
        // Skipped while the presenter is not yet injected, so no request is sent then.
        if (mPresenter != null) {
            HashMap<String, Object> map = new HashMap<>(3);
            map.put("userId", mUserId);
            map.put("page", page);
            map.put("count", count);
            mPresenter.requestMyChessListPresenter(this, map, mIos, getFragmentManager());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void myChessListView(DefultChessBean defultChessBean) {
        // Any status other than 1 is handled like an empty first page: the empty text shows and
        // the list is hidden.
        if (defultChessBean.getStatus() == 1) {
            mResult = defultChessBean.getResult();
            // A null or empty first page hides the list and shows the empty-state text.
            if (mResult != null && mResult.size() > 0) {
                mNoChessTv.setVisibility(View.GONE);
                mMuchessSrl.setVisibility(View.VISIBLE);
                // On page 1 the gathered list starts over, so a refresh does not keep old rows
                // ahead of the new ones.
                if (page == 1) mList.clear();
                mList.addAll(mResult);
                mMuchessSrl.setRefreshing(false);
                // Load-more, switched off during a refresh, is turned back on once rows arrive.
                mMyChessAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (page == 1) {
                    mMyChessAdapter.setList(mResult);
                } else {
                    mMyChessAdapter.addData(mResult);
                }
                // Example with count 20: a page of 13 rows ends load-more so no further page is
                // asked for, while a full page of 20 marks loading complete and allows the next
                // one.
                if (mResult.size() < count) {
                    mMyChessAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mMyChessAdapter.getLoadMoreModule().loadMoreComplete();
                }
            } else if (page > 1) {
                // A later page that comes back empty only ends load-more; the rows already shown stay.
                mMyChessAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mNoChessTv.setVisibility(View.VISIBLE);
                mMuchessSrl.setVisibility(View.GONE);
                if (mType == 2) {
                    mNoChessTv.setText(mNickName + " 还没有录制棋谱!!!");
                } else {
                    mNoChessTv.setText("您还没有录制棋谱,快去录制吧!!!");
                }
            }
        } else {
            mNoChessTv.setVisibility(View.VISIBLE);
            mMuchessSrl.setVisibility(View.GONE);
            if (mType == 2) {
                mNoChessTv.setText(mNickName + " 还没有录制棋谱!!!");
            } else {
                mNoChessTv.setText("您还没有录制棋谱,快去录制吧!!!");
            }
        }
    }

    @Override
    public void deleteChessManualView(DefultResultBean defultResultBean, int position) {
        if (defultResultBean.getStatus() == 1) {
            // Removes the row at the position sent with the delete request, then gives the adapter
            // the updated list so its rows stay aligned with mList.
            mList.remove(position);
            mMyChessAdapter.setList(mList);
            mMyChessAdapter.notifyItemChanged(position);
        } else {
            ArmsUtils.makeText(this, defultResultBean.getMessage());
        }
    }

    /**
     * Network changes are not acted on by this screen.
     */
    @Override
    protected void initNetChange(int isHaveNet) {

    }

    /**
     * The back button only closes the screen.
     */
    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
