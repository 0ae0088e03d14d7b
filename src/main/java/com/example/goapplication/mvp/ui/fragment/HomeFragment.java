/*
 * Builds the home screen: the user's avatar, name and grade, a picture banner, a fixed match list,
 * a list of famous game records and the user's latest recorded games. initData reads the profile
 * from stored device data and fills the banner and the two fixed lists from CommonValues. onResume
 * asks HomePresenter for the user's records each time the fragment resumes, and myChessListView
 * shows the reply and stores the total in mCount. onViewClicked handles taps on the header and on
 * the "more" rows, where mCount and the size of mCelebrityDuelBeans decide whether a fuller screen
 * opens or a toast appears. Taps on list items open another activity with the chosen record in the
 * intent.
 */
package com.example.goapplication.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.goapplication.R;
import com.example.goapplication.app.utils.CommonValues;
import com.example.goapplication.app.widget.CircleImageView;
import com.example.goapplication.di.component.DaggerHomeComponent;
import com.example.goapplication.mvp.contract.HomeContract;
import com.example.goapplication.mvp.model.entity.CelebrityDuelBean;
import com.example.goapplication.mvp.model.entity.DefultChessBean;
import com.example.goapplication.mvp.presenter.HomePresenter;
import com.example.goapplication.mvp.ui.activity.FamlousActivity;
import com.example.goapplication.mvp.ui.activity.ManualActivity;
import com.example.goapplication.mvp.ui.activity.MatchActivity;
import com.example.goapplication.mvp.ui.activity.MatchSecondActivity;
import com.example.goapplication.mvp.ui.activity.MyChessActivity;
import com.example.goapplication.mvp.ui.activity.RegiserInformationActivity;
import com.example.goapplication.mvp.ui.adapter.FamlousAdapter;
import com.example.goapplication.mvp.ui.adapter.MatchAdapter;
import com.example.goapplication.mvp.ui.adapter.MyChessAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    /**
     * Nickname read in initData; only an empty string (not null) is replaced by a generated name.
     */
    private String mNickName;
    /**
     * Famous records taken from CommonValues in initData; their count decides whether the famous
     * section shows and what its "more" row does.
     */
    private List<CelebrityDuelBean> mCelebrityDuelBeans;
    /**
     * Set only when myChessListView gets a status-1 reply; stays 0 until then and decides what the
     * "more" row of my records does.
     */
    private int mCount = 0;//棋谱数量

    @BindView(R.id.banner)
    XBanner mBanner;

    @BindView(R.id.username_tv)
    TextView mUsernameTv;//用户名

    @BindView(R.id.level_tv)
    TextView mLevelTv;//等级

    private String mGrade;//用户等级

    @BindView(R.id.home_top_bar)
    RelativeLayout mHomeTopBar;//首页头布局

    @BindView(R.id.mine_more_rl)
    RelativeLayout mMineMoreRl;

    @BindView(R.id.home_famlous_rl)
    RecyclerView mHomeFamlousRl;//精彩留谱的rl

    @BindView(R.id.mine_ll)
    LinearLayout mMineLl;//我的棋谱的symbol容器

    @BindView(R.id.mine_rl)
    RecyclerView mMineRl;

    @BindView(R.id.famlous_more_rl)
    RelativeLayout mFamlousMoreRl;//历史对弈的更多

    @BindView(R.id.famlous_ll)
    LinearLayout mFamlousLl;//历史对弈的symbol容器

    @BindView(R.id.user_icon_iv)
    CircleImageView mUserIconIv;

    @BindView(R.id.user_ll)
    LinearLayout mUserLl;

    /**
     * Stored avatar: a value starting with http is loaded as a URL, any other non-empty value is
     * decoded as base64.
     */
    private String mHeadIcon;
    /**
     * Records from the latest status-1 reply; the item child-click handler indexes it by adapter
     * position.
     */
    private List<DefultChessBean.ResultBean> mMyChessList;

    public static final int REQUEST_CODE = 111;

    /**
     * User ID from device data, sent as userId in every my-records request.
     */
    private String mUserInfID;

    @BindView(R.id.no_net_tv)
    TextView mNoNetTv;//头布局显示网络状态的view

    /**
     * One loading dialog shared by the requests made from onResume and from the no-network banner.
     */
    private IOSLoadingDialog mIos = new IOSLoadingDialog()
            .setOnTouchOutside(false);
    @BindView(R.id.match_more_rl)
    RelativeLayout mMatchMoreRl;

    @BindView(R.id.match_rl)
    RecyclerView mMatchRl;

    @BindView(R.id.match_ll)
    LinearLayout mMatchLl;

    @BindView(R.id.home_content_ll)
    LinearLayout mHomeContentLl;//首页内容区

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects the
        // fragment, which supplies the mPresenter used in onResume and onViewClicked.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The network is checked only once here, so the banner does not react to later changes
        // until it is tapped.
        if (DeviceUtils.getNetworkType(getContext()) == 0) {//无网络连接的UI处理
            mNoNetTv.setVisibility(View.VISIBLE);
        } else {
            mNoNetTv.setVisibility(View.GONE);
        }
        initBanner();
        // The casts assume every stored value is a String.
        mHeadIcon = (String) DataHelper.getDeviceData(getContext(), "headIcon");
        mNickName = (String) DataHelper.getDeviceData(getContext(), "userNickname");
        mGrade = (String) DataHelper.getDeviceData(getContext(), "grade");
        mUserInfID = (String) DataHelper.getDeviceData(getContext(), "userID");

        // A null or empty icon falls back to the default account image.
        if (mHeadIcon != null && !"".equals(mHeadIcon)) {
            // URLs load with the default image as both placeholder and error image.
            if (mHeadIcon.startsWith("http")) {
                Glide.with(getContext())
                        .load(mHeadIcon)
                        .placeholder(R.mipmap.account_01)
                        .error(R.mipmap.account_01)
                        .into(mUserIconIv);
            } else {
                // The decoded bitmap is loaded with the memory and disk caches off, so each call
                // shows the newly decoded image.
                Bitmap bitmap = DataHelper.base64ToBitmap(mHeadIcon);
                Glide.with(getContext())
                        .asBitmap()
                        .load(bitmap)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mUserIconIv);
            }
        } else {
            Glide.with(getContext()).load(R.mipmap.account_01)
                    .into(mUserIconIv);
        }
        // A generated name lies between 1000 and 9999: for example, random 0.5 gives (4.5 + 1) *
        // 1000 = 5500, and "棋手5500" is shown.
        if ("".equals(mNickName)) {
            mNickName = "棋手" + (int) ((Math.random() * 9 + 1) * 1000);
            mUsernameTv.setText(mNickName);
        } else {
            mUsernameTv.setText(mNickName);
        }
        // A null or empty grade shows the default beginner label.
        if (!"".equals(mGrade) && mGrade != null) {
            mLevelTv.setText(mGrade);
        } else {
            mLevelTv.setText("初学者");
        }

        // The raw list lets the click handler cast the tapped element to Serializable; an element
        // that is not Serializable would throw ClassCastException there.
        final List list = CommonValues.initWonderfulDuelList();
        final LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        final MatchAdapter adapter = new MatchAdapter(list, 1);
        mMatchRl.setLayoutManager(manager);
        mMatchRl.setAdapter(adapter);


        // Passes the whole tapped element as "matchBean" to MatchSecondActivity.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(getContext(), MatchSecondActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("matchBean", (Serializable) list.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
        });

        mCelebrityDuelBeans = CommonValues.initCelebrityDueList();

        final int type = 0;
        // An empty list hides the whole famous section and installs no adapter or click handler.
        if (mCelebrityDuelBeans.size() > 0) {
            mFamlousLl.setVisibility(View.VISIBLE);
            final LinearLayoutManager famlousManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            final FamlousAdapter famlousAdapter = new FamlousAdapter(R.layout.home_mine_qipu_item, mCelebrityDuelBeans, type);
            mHomeFamlousRl.setLayoutManager(famlousManager);
            mHomeFamlousRl.setAdapter(famlousAdapter);

            // Sends the full record (SGF text, both player names, match time and match name) with
            // config "1" and from "2"; the my-records handler sends config "0", from "1" and only
            // a ChessID.
            famlousAdapter.setOnItemClickListener((adapter1, view, position) -> {
                final Intent intent = new Intent(getContext(), ManualActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putString("config", "1");
                bundle.putString("content", mCelebrityDuelBeans.get(position).getSgf());
                bundle.putString("WName", mCelebrityDuelBeans.get(position).getwName());
                bundle.putString("BName", mCelebrityDuelBeans.get(position).getbName());
                bundle.putString("ChessTime", mCelebrityDuelBeans.get(position).getMatchTime());
                bundle.putString("ChessName", mCelebrityDuelBeans.get(position).getMatchName());
                bundle.putString("from", "2");
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            mFamlousLl.setVisibility(View.GONE);
        }
    }

    /**
     * 获取我的棋谱数据
     */
    @Override
    public void onResume() {
        super.onResume();
        //获取数据
        Map<String, Object> map = new HashMap<>(3);
        // Runs on every resume, so coming back from another screen reloads the records; asks for
        // page 1 with 2 items, the latest two shown on the home screen.
        map.put("userId", mUserInfID);
        map.put("page", 1);
        map.put("count", 2);
        mPresenter.requestMyChessListPresenter(map, mIos, getActivity().getFragmentManager());

    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before ArmsUtils starts anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @OnClick({R.id.mine_more_rl, R.id.famlous_more_rl, R.id.user_ll, R.id.no_net_tv, R.id.match_more_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_more_rl:
                // Without a network a toast is shown and mCount is not consulted.
                if (DeviceUtils.getNetworkType(getContext()) == 0) {
                    ArmsUtils.makeText(getContext(), getContext().getString(R.string.no_network_str));
                } else {
                    // A total of 0 prompts the user to record a game, 1 says there is nothing
                    // more, and 2 or more opens MyChessActivity with type 1; for example, a total
                    // of 5 opens the full list.
                    if (mCount != 0) {
                        if (mCount >= 2) {
                            final Intent intent1 = new Intent(getContext(), MyChessActivity.class);
                            intent1.putExtra("type", 1);
                            startActivity(intent1);
                        } else {
                            ArmsUtils.makeText(getContext(), "暂无更多数据");
                        }
                    } else {
                        ArmsUtils.makeText(getContext(), "您还没有录制棋谱,快去记谱吧!");
                    }
                }
                break;
            case R.id.famlous_more_rl:
                // An empty list does nothing; 1 or 2 records show the "nothing more" toast, and 3
                // or more open FamlousActivity.
                if (mCelebrityDuelBeans.size() != 0) {
                    if (mCelebrityDuelBeans.size() > 2) {
                        final Intent intent = new Intent(getContext(), FamlousActivity.class);
                        startActivity(intent);
                    } else {
                        ArmsUtils.makeText(getContext(), "暂无更多数据");
                    }
                }
                break;
            case R.id.no_net_tv:
                if (DeviceUtils.getNetworkType(getContext()) == 0) {
                    ArmsUtils.makeText(getContext(), getContext().getString(R.string.no_network_str));
                } else {
                    // The same request as onResume; the banner is hidden as soon as the request is
                    // sent, whatever its result.
                    Map<String, Object> map = new HashMap<>(3);
                    map.put("userId", mUserInfID);
                    map.put("page", 1);
                    map.put("count", 2);
                    mPresenter.requestMyChessListPresenter(map, mIos, getActivity().getFragmentManager());
                    mNoNetTv.setVisibility(View.GONE);
                }
                break;
            // Opens RegiserInformationActivity with type 2 from the avatar and name area.
            case R.id.user_ll:
                Intent intent = new Intent(getContext(), RegiserInformationActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.match_more_rl:
                Intent intent2 = new Intent(getContext(), MatchActivity.class);
                startActivity(intent2);
                break;
        }

    }

    /**
     * Fills the banner with four local images and four titles matched by index; the page adapter
     * loads imageList.get(position) through Glide, so both lists need the same order.
     */
    private void initBanner() {
        final List<Integer> imageList = new ArrayList<>();
        imageList.add(R.mipmap.banner1);
        imageList.add(R.mipmap.banner2);
        imageList.add(R.mipmap.banner3);
        imageList.add(R.mipmap.banner4);

        final List<String> list = new ArrayList<>();
        list.add("【2021年平凉崆峒文化旅游节】棋盘岭的落子声——穿越千年的围棋文化");
        list.add("城市围棋联赛2021赛季北海站即将开战");
        list.add("2021华为手机杯围甲联赛 常规赛第二轮");
        list.add("“棋”聚豫园！第九届中国女子围棋甲级联赛举行");
        mBanner.setData(imageList, list);
        mBanner.setmAdapter((banner, model, view, position) -> Glide.with(HomeFragment.this.getContext()).load(imageList.get(position)).into((ImageView) view));//设置adapter
        mBanner.setPageTransformer(Transformer.Default);//设置transformer过场动画
        mBanner.setPageChangeDuration(1000);
    }

    /**
     * 我的棋谱最近两条数据
     *
     * @param data data
     */
    @Override
    public void myChessListView(DefultChessBean data) {
        // Any status other than 1 hides the section and leaves mCount and mMyChessList as they
        // were, so the "more" row keeps using the last good count.
        if (data.getStatus() == 1) {
            mMineLl.setVisibility(View.VISIBLE);
            mCount = data.getCount();
            mMyChessList = data.getResult();
            final LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            int type = 0;
            // A new layout manager and adapter are made on every reply, replacing the earlier
            // ones.
            final MyChessAdapter adapter = new MyChessAdapter(R.layout.mine_qipu_item, type);
            adapter.setList(mMyChessList);
            mMineRl.setLayoutManager(manager);
            mMineRl.setAdapter(adapter);

            // A child-click listener reacts only to the child views the adapter registers, not to
            // taps on the whole row.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                final Intent intent1 = new Intent(getContext(), ManualActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putString("config", "0");
                bundle.putString("ChessID", mMyChessList.get(position).getChessId());
                bundle.putString("from", "1");
                intent1.putExtras(bundle);
                startActivity(intent1);
            });
        } else {
            mMineLl.setVisibility(View.GONE);
        }
    }

}
