/*
 * Shows the rounds of one match as a two-level node list. initData reads the MatchBean that
 * MatchActivity put in the launching intent and sets the title from it. getEntity then turns its
 * rounds into one top-level MatchFirstNode per round, each holding one MatchSecondNode per battle.
 * The adapter receives these nodes before it is attached to the RecyclerView.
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

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.goapplication.R;
import com.example.goapplication.di.component.DaggerMatchSecondComponent;
import com.example.goapplication.mvp.contract.MatchSecondContract;
import com.example.goapplication.mvp.model.entity.MatchBean;
import com.example.goapplication.mvp.presenter.MatchSecondPresenter;
import com.example.goapplication.mvp.ui.adapter.MatchSecondAdapter;
import com.example.goapplication.tree.MatchFirstNode;
import com.example.goapplication.tree.MatchSecondNode;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 精彩对决次级页面，获取精彩对决对局列表
 */
public class MatchSecondActivity extends BaseActivity<MatchSecondPresenter> implements MatchSecondContract.View {
    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.complete_tv)
    TextView mCompleteTv;
    @BindView(R.id.title_share_iv)
    ImageView mTitleShareIv;
    @BindView(R.id.match_second_rv)
    RecyclerView mMatchSecondRv;
    @BindView(R.id.history_srl)
    SwipeRefreshLayout mHistorySrl;

    private MatchSecondAdapter mMatchSecondAdapter;//精彩对决对决列表适配器

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMatchSecondComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_match_second;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The activity must be started with extras carrying a "matchBean" entry; without extras or
        // without that key, the next lines dereference null and crash.
        Bundle extra = getIntent().getExtras();
        MatchBean matchBean = (MatchBean) extra.getSerializable("matchBean");

        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText(matchBean.getMatchName());

        // A match with no rounds gives an empty node list and so an empty adapter; a null rounds
        // list fails inside getEntity when its size is read.
        List<MatchBean.RoundBean> list = matchBean.getRounds();

        mMatchSecondRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mMatchSecondAdapter = new MatchSecondAdapter();
        // The nodes are added before the adapter is set on the RecyclerView, so the first layout
        // already shows them.
        mMatchSecondAdapter.addData(getEntity(list));
        mMatchSecondRv.setAdapter(mMatchSecondAdapter);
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

    @Override
    protected void initNetChange(int type) {

    }

    @OnClick({R.id.back_iv})
    public void onViewClicked() {
        finish();
    }

    /**
     * Rounds and their battles keep their original order in the resulting nodes.
     */
    private List<BaseNode> getEntity(List<MatchBean.RoundBean> list) {
        List<BaseNode> entity = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            //对阵小节点集合
            List<BaseNode> matchSecondNodeList = new ArrayList<>();
            // For example, rounds with 3 and 1 battles give two top-level nodes, the first holding
            // 3 child nodes and the second holding 1.
            List<MatchBean.RoundBean.BattlesBean> battlesBeans = list.get(i).getBattles();

            for (int j = 0; j < battlesBeans.size(); j++) {
                // Each child copies the battle's winner, both players' names and levels, chess
                // time, sgf value and chess name, in the order the MatchSecondNode constructor
                // takes them.
                matchSecondNodeList.add(new MatchSecondNode(battlesBeans.get(j).getWinner(), battlesBeans.get(j).getbName(),
                        battlesBeans.get(j).getbLevel(), battlesBeans.get(j).getwName(), battlesBeans.get(j).getwLevel(),
                        battlesBeans.get(j).getChessTime(), battlesBeans.get(j).getSgf(), battlesBeans.get(j).getChessName()));
            }

            //对阵大节点
            MatchFirstNode firstNode = new MatchFirstNode(matchSecondNodeList, list.get(i).getRound());

            entity.add(firstNode);
        }

        return entity;
    }
}
