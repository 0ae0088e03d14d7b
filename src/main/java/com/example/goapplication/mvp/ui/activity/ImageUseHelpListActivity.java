/*
 * Lists help topics in a three-column grid and opens ImageUseHelpActivity to show the image of the
 * tapped topic. initData builds a fixed list of HelpBean entries and hands it to a HelperAdapter.
 * It then sets a click listener that looks up the tapped entry's image id by position and passes
 * it as the "img" extra. The same mList therefore backs both what the grid shows and what a tap
 * resolves to.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.goapplication.R;
import com.example.goapplication.di.component.DaggerImageUseHelpListComponent;
import com.example.goapplication.mvp.contract.ImageUseHelpListContract;
import com.example.goapplication.mvp.model.entity.HelpBean;
import com.example.goapplication.mvp.presenter.ImageUseHelpListPresenter;
import com.example.goapplication.mvp.ui.adapter.HelperAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class ImageUseHelpListActivity extends BaseActivity<ImageUseHelpListPresenter> implements ImageUseHelpListContract.View {
    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.image_help_rv)
    RecyclerView mImageHelpRv;
    /**
     * The list shown by the grid. The click listener indexes it by adapter position, so the
     * adapter must show it in the same order.
     */
    private List<HelpBean> mList;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerImageUseHelpListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_image_use_help_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("帮助列表");
        mList = new ArrayList<>();
        // The order of these adds is the order in the grid and the position the click listener
        // resolves. For example, position 0 is the first bean added.
        mList.add(new HelpBean(R.mipmap.zj, "支架组装", R.mipmap.zjzz));
        mList.add(new HelpBean(R.mipmap.video, "录制步骤", R.mipmap.lqbz));
        // With three columns, the two entries occupy the first two cells of a single row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mImageHelpRv.setLayoutManager(manager);
        // The adapter receives this activity and the item layout along with mList.
        HelperAdapter helperAdapter = new HelperAdapter(R.layout.help_item, mList, this);
       mImageHelpRv.setAdapter(helperAdapter);
       helperAdapter.setOnItemClickListener(new OnItemClickListener() {
           @Override
           public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
              // Tapping position 1 reads the second bean, and its help image id is sent on as
              // "img".
              int image= mList.get(position).getHelpImage();
               Intent intent=new Intent(ImageUseHelpListActivity.this,ImageUseHelpActivity.class);
               intent.putExtra("img",image);
               // Starts the activity directly through the Activity method rather than through
               // launchActivity.
               startActivity(intent);
           }
       });
    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void initNetChange(int netStatus) {

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        // Back simply finishes this screen.
        finish();
    }
}
