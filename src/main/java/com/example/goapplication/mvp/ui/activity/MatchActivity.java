/*
 * Shows the list of featured matches in a RecyclerView and opens MatchSecondActivity for a tapped
 * entry. initData loads the entries from CommonValues, builds the adapter from a copy of that
 * list, then wires pull-to-refresh and load-more. Both of those paths run queryGroup, which uses
 * the page counter to choose between replacing and appending rows and to decide whether more pages
 * remain.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.example.goapplication.app.utils.CommonValues;
import com.example.goapplication.di.component.DaggerMatchComponent;
import com.example.goapplication.mvp.contract.MatchContract;
import com.example.goapplication.mvp.model.entity.MatchBean;
import com.example.goapplication.mvp.presenter.MatchPresenter;
import com.example.goapplication.mvp.ui.adapter.MatchAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 精彩对决
 */
public class MatchActivity extends BaseActivity<MatchPresenter> implements MatchContract.View {
    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.complete_tv)
    TextView mCompleteTv;
    @BindView(R.id.title_share_iv)
    ImageView mTitleShareIv;
    @BindView(R.id.match_rl)
    RecyclerView mMatchRl;
    @BindView(R.id.match_srl)
    SwipeRefreshLayout mMatchSrl;

    private List<MatchBean> mMatchBeans;//精彩对决列表
    private MatchAdapter mMatchAdapter;//对决对阵列表适配器
    /**
     * page starts at 1 and queryGroup increments it after each load; a refresh resets it so the
     * next load replaces rows instead of appending.
     */
    private int page = 1;//页码
    /**
     * size is the full-page threshold: a load with fewer entries than this marks the list as
     * finished.
     */
    private int size = 20;//每页个数

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMatchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_match;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("精彩对决");
        // The list comes from CommonValues, not the presenter. Every refresh and load-more reuses
        // this same list; the adapter keeps its own copy, so a later page never appends its own
        // rows to themselves.
        mMatchBeans = CommonValues.initWonderfulDuelList();

        // Order matters: the adapter must exist before refresh, load-more and the item listener
        // below attach to it.
        initAdapter();
        initRefresh();
        initLoadMore();

        //adapter点击事件
        mMatchAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, MatchSecondActivity.class);
            Bundle bundle = new Bundle();
            // The tapped row is passed whole as a Serializable under the key "matchBean", the same
            // key MatchSecondActivity reads back, so both sides must change together.
            bundle.putSerializable("matchBean", mMatchAdapter.getItem(position));

            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    @Override
    protected void initNetChange(int type) {

    }

    private void initAdapter() {
        mMatchRl.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The first screen of rows comes from this constructor; queryGroup does not run until the
        // user refreshes or scrolls to the end.
        mMatchAdapter = new MatchAdapter(new ArrayList<>(mMatchBeans), 2);
        mMatchRl.setAdapter(mMatchAdapter);
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        mMatchSrl.setColorSchemeColors(getResources().getColor(R.color.B7AFA2));
        mMatchSrl.setOnRefreshListener(() -> {
            page = 1;
            // Load-more is switched off while a refresh runs so the two cannot overlap; queryGroup
            // switches it back on.
            mMatchAdapter.getLoadMoreModule().setEnableLoadMore(false);
            queryGroup();
        });
    }

    /**
     * 初始化上拉加载更多
     */
    private void initLoadMore() {
        // Load-more fires by itself when the end of the list is reached, but not while the rows do
        // not fill the screen.
        mMatchAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> queryGroup());
        mMatchAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mMatchAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * 获取精彩对决列表
     */
    private void queryGroup() {
        // No request is made here, so the refresh spinner is stopped at once.
        mMatchSrl.setRefreshing(false);
        mMatchAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // Page 1 replaces the adapter's rows with the entries; any later page appends the same
        // entries after the existing rows.
        if (page == 1) {
            mMatchAdapter.setList(mMatchBeans);
        } else {
            mMatchAdapter.addData(mMatchBeans);
        }

        // With size 20, a 12-entry list calls loadMoreEnd and scrolling stops asking for more; a
        // list of 20 or more calls loadMoreComplete and page moves on to 2, so the next load-more
        // appends.
        if (mMatchBeans.size() < size) {
            mMatchAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mMatchAdapter.getLoadMoreModule().loadMoreComplete();
        }
        page += 1;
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

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
