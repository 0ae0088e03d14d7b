/*
 * Shows a vertical list of celebrity game records taken from CommonValues and opens ManualActivity
 * for the tapped record. BaseActivity calls these hooks in order: setupActivityComponent injects
 * the presenter, initView supplies the layout, and initData sets the title, builds the list and
 * wires the item click. mCelebrityDuelBeans is shared by the adapter and the click handler, so an
 * adapter position always maps to the bean at that index. The back button and killMyself both
 * close the screen.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.example.goapplication.app.utils.CommonValues;
import com.example.goapplication.di.component.DaggerFamlousComponent;
import com.example.goapplication.mvp.contract.FamlousContract;
import com.example.goapplication.mvp.model.entity.CelebrityDuelBean;
import com.example.goapplication.mvp.presenter.FamlousPresenter;
import com.example.goapplication.mvp.ui.adapter.FamlousAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class FamlousActivity extends BaseActivity<FamlousPresenter> implements FamlousContract.View {


    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.complete_tv)
    TextView mCompleteTv;
    @BindView(R.id.title_share_iv)
    ImageView mTitleShareIv;
    @BindView(R.id.famlous_rl)
    RecyclerView mFamlousRl;
    private FamlousAdapter mFamlousAdapter;
    /**
     * This is the same list instance given to the adapter. The click handler indexes it by adapter
     * position, so replacing or reordering it without updating the adapter would open the wrong
     * record.
     */
    private List<CelebrityDuelBean> mCelebrityDuelBeans;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the application component and this view, then
        // injects mPresenter. Passing view(this) is what lets the presenter call back through
        // FamlousContract.View.
        DaggerFamlousComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // initData dereferences bound views such as mTitleTv, so this layout must be inflated and
        // bound before initData runs.
        return R.layout.activity_famlous;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("名人棋局");
        //获取名人对弈数据
        mCelebrityDuelBeans = CommonValues.initCelebrityDueList();

        mFamlousRl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mFamlousAdapter = new FamlousAdapter(R.layout.home_mine_qipu_item, mCelebrityDuelBeans,1);
        mFamlousRl.setAdapter(mFamlousAdapter);
        //设置适配器的点击事件
        mFamlousAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every extra comes from the bean at the clicked position. For example, tapping the
            // third row sends get(2).getSgf() as "content" and get(2)'s player names, time and
            // match name. The fixed values "config" = "1" and "from" = "2" go along with the
            // record.
            Intent intent = new Intent(this, ManualActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("config","1");
            bundle.putString("content",mCelebrityDuelBeans.get(position).getSgf());
            bundle.putString("WName", mCelebrityDuelBeans.get(position).getwName());
            bundle.putString("BName", mCelebrityDuelBeans.get(position).getbName());
            bundle.putString("ChessTime", mCelebrityDuelBeans.get(position).getMatchTime());
            bundle.putString("ChessName", mCelebrityDuelBeans.get(position).getMatchName());
            bundle.putString("from", "2");
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void initNetChange(int isHaveNet) {

    }

    /**
     * This is reached through the debounced listener that FamlousActivity_ViewBinding attaches to
     * back_iv.
     */
    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
