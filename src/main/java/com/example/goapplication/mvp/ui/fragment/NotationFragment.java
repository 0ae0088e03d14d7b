/*
 * Collects the details of a new Go game record (title, both players' names and ranks, handicap and
 * komi), prefilled from the last saved game, and opens the record screen once the user is allowed
 * to continue. Pressing the finish button copies the form into fields and asks the presenter for
 * the user's VIP state. getVipStateView then either saves and opens Record5Activity at once, or,
 * for a user registered less than five days ago, offers a rewarded video whose onReward callback
 * does the same save and launch. Game rows and deduplicated title and name history live in LitePal
 * tables: saveGame writes them and initPop lists them in a shared drop-down popup. The ad
 * callbacks share mRewardVideoAD, and getRewardVideoAD runs before every loadAD call.
 */
package com.example.goapplication.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.LinkagePicker;

import com.example.goapplication.R;
import com.example.goapplication.app.utils.ADUtil;
import com.example.goapplication.app.utils.DemoBiddingC2SUtils;
import com.example.goapplication.app.utils.DownloadConfirmHelper;
import com.example.goapplication.app.utils.LinkUtils;
import com.example.goapplication.app.widget.AlertDialog;
import com.example.goapplication.di.component.DaggerNotationComponent;
import com.example.goapplication.mvp.contract.NotationContract;
import com.example.goapplication.mvp.model.entity.ChessBlackName;
import com.example.goapplication.mvp.model.entity.ChessInformation;
import com.example.goapplication.mvp.model.entity.ChessName;
import com.example.goapplication.mvp.model.entity.ChessWhiteName;
import com.example.goapplication.mvp.model.entity.FriendBean;
import com.example.goapplication.mvp.model.entity.VipStateBean;
import com.example.goapplication.mvp.presenter.NotationPresenter;
import com.example.goapplication.mvp.ui.activity.Record5Activity;
import com.example.goapplication.mvp.ui.activity.ShopActivity;
import com.example.goapplication.mvp.ui.adapter.ChessBlackAdapter;
import com.example.goapplication.mvp.ui.adapter.ChessNameAdapter;
import com.example.goapplication.mvp.ui.adapter.ChessWhiteAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.litepal.LitePal;

/**
 * The fragment is its own rewarded video listener, so the ad it builds in getRewardVideoAD reports
 * load, reward and error events to the callbacks further down.
 */
public class NotationFragment extends BaseFragment<NotationPresenter> implements NotationContract.View, RewardVideoADListener {
    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.yk_rl)
    RelativeLayout mYkRl;
    @BindView(R.id.yk_cb)
    CheckBox mYkCb;
    @BindView(R.id.b_name_ed)
    EditText mBNameEd;
    @BindView(R.id.handicap_ed)
    EditText mHandicapEd;
    @BindView(R.id.komi_ed)
    EditText mKomiEd;
    @BindView(R.id.friend_name_Spinner)
    Spinner mFriendNameSpinner;
    @BindView(R.id.game_finish_button)
    Button mGameFinishButton;
    @BindView(R.id.b_level_rl)
    RelativeLayout mBLevelRl;
    @BindView(R.id.w_level_rl)
    RelativeLayout mWLevelRl;
    @BindView(R.id.w_name_ed)
    EditText mWNameEd;
    @BindView(R.id.name_battle_ed)
    EditText mNameBattleEd;
    @BindView(R.id.name_battle_iv)
    ImageView mNameBattleIv;
    @BindView(R.id.share_name_tv)
    TextView mShareNameTv;
    @BindView(R.id.share_rl)
    RelativeLayout mShareRl;
    @BindView(R.id.friend_category_Spinner)
    Spinner mFriendTypeSpinner;
    @BindView(R.id.b_level_tv)
    TextView mBLevelTv;
    @BindView(R.id.w_level_tv)
    TextView mWLevelTv;
    /**
     * Replaced by a new adapter each time a friend list arrives in getFriendListView.
     */
    private ArrayAdapter mFriendAdapter;
    private ArrayAdapter mFriendTypeAdapter;
    private List<String> friendTypeList;
    private AlertDialog myDialog;
    private View mPopupView;
    private PopupWindow mPopupWindow;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Day-of-year values compared in initData to reset the daily ad counter when a new day starts.
     */
    private int mLastDay;
    private int mToday;
    /**
     * Both start empty and change only when the user picks an entry in the friend name spinner;
     * saveGame stores them with the game.
     */
    private String spinnerFriendType = "";
    private String spinnerFriendName = "";
    /**
     * One picker is shared by the black and white rank rows; onViewClicked tells LinkUtils which
     * side and which TextView to use.
     */
    private LinkagePicker mLinkagePicker;
    /**
     * Snapshot of the form taken on the finish click; saveGame reads these, so they must be filled
     * before the VIP reply arrives.
     */
    private String mKomi;
    private String mHandicap;
    private String mBName;
    private String mWName;
    private String mBattleName;
    private String mBLevel;
    private String mWLevel;
    /**
     * Starts at 0 and is never changed here, so the day reset stores 0 and onReward stores 1.
     */
    private int mADoften = 0;
    /**
     * Sent to Record5Activity as the "isClicked" extra; it defaults to true only for "YK" users
     * and then follows the checkbox.
     */
    private boolean mIsClicked = false;
    private String mUserType;
    /**
     * Used as "userId" in the friend-list request and passed to the VIP state request.
     */
    private String mUserId;

    public static NotationFragment newInstance() {
        return new NotationFragment();
    }

    /**
     * Dagger builds the component with this fragment as the view and injects mPresenter, which
     * every request below depends on.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNotationComponent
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
        return inflater.inflate(R.layout.fragment_notation, container, false);
    }

    //加载时记录上次选择
    @SuppressLint("NewApi")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The popup and its RecyclerView are built once here and reused by every initPop call,
        // which only swaps the adapter.
        mPopupView = LayoutInflater.from(getContext()).inflate(R.layout.title_pop_layout, null);
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mRecyclerView = mPopupView.findViewById(R.id.title_rv);
        mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Example: stored lastDay 40 and today 41 differ, so 41 and an ADoften of 0 are written;
        // on day 41 again nothing is reset.
        mLastDay = DataHelper.getIntergerSF(getContext(), "lastDay");
        mToday = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (mToday != mLastDay) {
            //那么就把此数据存储为今天的数据
            DataHelper.setIntergerSF(getContext(), "lastDay", mToday);
            DataHelper.setIntergerSF(getContext(), "ADoften", mADoften);

        }
        // Both values are read from device storage and cast to String.
        mUserType = (String) DataHelper.getDeviceData(getContext(), "userType");
        mUserId = (String) DataHelper.getDeviceData(getContext(), "userID");
        // Only "YK" users see the checkbox row, and for them mIsClicked starts true to match it.
        if ("YK".equals(mUserType)) {
            mYkRl.setVisibility(View.VISIBLE);
            mIsClicked = true;
        } else {
            mYkRl.setVisibility(View.GONE);
            mIsClicked = false;
        }
        mBackIv.setVisibility(View.GONE);
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("填写棋谱信息");
        // The komi limiter is attached before loadGame, so text set from history also passes
        // through the watcher; "3.75" has two decimals and is left as it is.
        afterDotTwo(getContext(), mKomiEd);
        mLinkagePicker = new LinkagePicker(getActivity(), LinkUtils.getLinkKeyList(), LinkUtils.getLinkValueList());
        //加载历史数据
        loadGame();
        // The blank first entry lets the spinner show no category; ArrayAdapter uses the position
        // as item id, so the second and third entries send type 1 and 2.
        friendTypeList = new ArrayList<>(3);
        friendTypeList.add("");
        friendTypeList.add("好友");
        friendTypeList.add("班级");
        mFriendTypeAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, friendTypeList);
        mFriendTypeSpinner.setAdapter(mFriendTypeAdapter);
        mFriendTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0, the blank entry, sends no request, so the initial selection and the
                // reset in onResume cause no network call.
                long spinnerId = mFriendTypeSpinner.getSelectedItemId();
                if (spinnerId != 0) {
                    Map<String, Object> params = new HashMap<>(2);
                    params.put("type", spinnerId);
                    params.put("userId", mUserId);
                    // The presenter's reply comes back through getFriendListView, which fills the
                    // friend name spinner.
                    mPresenter.requestGetFriendListPresenter(params, mIos, getActivity().getFragmentManager());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    //读取上次选择的游戏
    private void loadGame() {
        // With no saved game, fixed defaults are shown; handicap "0" and komi "3.75" are the same
        // fallbacks saveGame applies to blank fields.
        List<ChessInformation> chessInformations = LitePal.findAll(ChessInformation.class);
        if (chessInformations == null || LitePal.findAll(ChessInformation.class).size() <= 0) {
            mBNameEd.setText("黑方");
            mBLevelTv.setText("初学者");
            mWNameEd.setText("白方");
            mNameBattleEd.setText("黑方VS白方");
            mWLevelTv.setText("初学者");
            mHandicapEd.setText("0");
            mKomiEd.setText("3.75");
        } else {
            // findLast returns the row with the highest id, which is the row saveGame wrote most
            // recently.
            ChessInformation lastGame = LitePal.findLast(ChessInformation.class);
            String blackName = lastGame.getBlackName();
            String chessName = lastGame.getChessName();
            String blackGrade = lastGame.getBlackGrade();
            String whiteName = lastGame.getWhiteName();
            String whiteGrade = lastGame.getWhiteGrade();
            String handLicap = lastGame.getHandLicap();
            String pasteMesh = lastGame.getPasteMesh();
            mBNameEd.setText(blackName);
            mBLevelTv.setText(blackGrade);
            mWNameEd.setText(whiteName);
            mNameBattleEd.setText(chessName);
            mWLevelTv.setText(whiteGrade);
            mHandicapEd.setText(handLicap);
            mKomiEd.setText(pasteMesh);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume puts the category spinner back on the blank entry without animation; since
        // position 0 is ignored, no friend list is requested.
        mFriendTypeSpinner.setSelection(0, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null argument before the snackbar or activity start is
        // attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * ButterKnife routes all listed ids to this one handler, and the switch tells them apart by
     * view id.
     */
    @OnClick({R.id.yk_cb, R.id.name_slect_ll, R.id.b_slect_ll, R.id.w_slect_ll, R.id.w_level_rl, R.id.game_finish_button, R.id.b_level_rl, R.id.share_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yk_cb:
                if (mYkCb.isChecked()) {
                    mIsClicked = true;
                } else {
                    mIsClicked = false;
                }
                break;
            case R.id.b_level_rl:
                // The "b" and "w" flags and the target TextView let the shared picker serve both
                // rank rows.
                LinkUtils.initWheelView(mLinkagePicker, getContext(), mBLevelTv, "b");
                break;
            case R.id.w_level_rl:
                LinkUtils.initWheelView(mLinkagePicker, getContext(), mWLevelTv, "w");
                break;

            //标题下拉框
            case R.id.name_slect_ll:
                // The flag picks the history table: 0 for titles, 1 for black names, 2 for white
                // names.
                initPop(mNameBattleEd, 0);
                break;
            //黑方下拉框
            case R.id.b_slect_ll:
                initPop(mBNameEd, 1);
                break;
            //白方下拉框
            case R.id.w_slect_ll:
                initPop(mWNameEd, 2);
                break;

            case R.id.game_finish_button:
                // All values are trimmed, so a field holding only spaces becomes "" and saveGame
                // then applies its defaults for handicap and komi.
                mBattleName = mNameBattleEd.getText().toString().trim();
                mBName = mBNameEd.getText().toString().trim();
                mWName = mWNameEd.getText().toString().trim();
                mHandicap = mHandicapEd.getText().toString().trim();
                mKomi = mKomiEd.getText().toString().trim();
                mBLevel = mBLevelTv.getText().toString().trim();
                mWLevel = mWLevelTv.getText().toString().trim();
                //检查VIP状态
                if ("1".equals(mHandicap)) {
                    ArmsUtils.makeText(getContext(), "让子数最小为2，请重新设置让子数");
                } else {
                    // The shared loading dialog is handed to the presenter, and the answer is
                    // delivered to getVipStateView.
                    mPresenter.requestGetVipStatePresenter(mUserId, mIos, getActivity().getFragmentManager());
                }
                break;


        }
    }


    /**
     * Remember how the cached ad was built, so getRewardVideoAD can decide whether it may reuse
     * it.
     */
    private boolean mCurrentVolumeOn;
    private String mCurrentPosId;
    private RewardVideoAD mRewardVideoAD;

    /**
     * Returns the cached ad when it exists with the same position id, volume on and no S2S token;
     * otherwise it builds a new one. While mS2SBiddingToken stays empty, the first call creates
     * the ad and later calls return that same instance.
     */
    protected RewardVideoAD getRewardVideoAD() {
        if (mRewardVideoAD == null
                || !TextUtils.equals(mCurrentPosId, "4043616539459324")
                || mCurrentVolumeOn != true
                || !TextUtils.isEmpty(mS2SBiddingToken)) {
            // 初始化激励视频广告
            if (!TextUtils.isEmpty(mS2SBiddingToken)) {
                // 设置s2sBiddingToken
                mRewardVideoAD = new RewardVideoAD(getContext(), "4043616539459324", NotationFragment.this, true, mS2SBiddingToken);

            } else {

                // The true argument matches the volume flag recorded in mCurrentVolumeOn below.
                mRewardVideoAD = new RewardVideoAD(getContext(), "4043616539459324", NotationFragment.this, true);
            }


            //设置加载参数
            mRewardVideoAD.setLoadAdParams(ADUtil.getLoadAdParams("reward_video"));


            // Recording these makes the reuse check above pass on the next call.
            mCurrentPosId = "4043616539459324";
            mCurrentVolumeOn = true;
        }
        return mRewardVideoAD;
    }

    /**
     * Each branch loads one history table, shows a toast when it is empty, and otherwise fills the
     * shared popup below the given field; a flag other than 0, 1 or 2 does nothing.
     */
    private void initPop(EditText editText, int flag) {

        //标题
        if (flag == 0) {
            List<ChessName> chessNames = LitePal.findAll(ChessName.class);
            if (chessNames == null || chessNames.size() <= 0) {
                ArmsUtils.makeText(getContext(), "暂无历时记录");
            } else {
                // Reversing flips findAll's order, so with rows returned in insert order the name
                // saved last is listed first; the click lambda reads the same reversed list, so
                // positions match the adapter.
                Collections.reverse(chessNames);
                ChessNameAdapter chessNameAdapter = new ChessNameAdapter(chessNames);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mRecyclerView.setAdapter(chessNameAdapter);
                chessNameAdapter.setOnItemClickListener((adapter, view, position) -> {
                    editText.setText(chessNames.get(position).getChessName());
                    closePopupWindow(mPopupWindow);
                });
                // A background drawable together with outside-touchable lets a tap outside close
                // the popup, and focusable lets it take input focus.
                mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.setFocusable(true);
                //在输入框下方弹出
                mPopupWindow.showAsDropDown(editText);
            }
        } else if (flag == 1) {
            //黑方
            List<ChessBlackName> blackNames = LitePal.findAll(ChessBlackName.class);
            if (blackNames == null || blackNames.size() <= 0) {
                ArmsUtils.makeText(getContext(), "暂无历时记录");
            } else {

                Collections.reverse(blackNames);
                ChessBlackAdapter chessBlackAdapter = new ChessBlackAdapter(blackNames);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mRecyclerView.setAdapter(chessBlackAdapter);

                chessBlackAdapter.setOnItemClickListener((adapter, view, position) -> {
                    editText.setText(blackNames.get(position).getBlackName());
                    closePopupWindow(mPopupWindow);
                });
                mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.setFocusable(true);
                //在输入框下方弹出
                mPopupWindow.showAsDropDown(editText);
            }
        } else if (flag == 2) {
            //白方
            List<ChessWhiteName> whiteNames = LitePal.findAll(ChessWhiteName.class);
            if (whiteNames == null || whiteNames.size() <= 0) {
                ArmsUtils.makeText(getContext(), "暂无历时记录");
            } else {
                Collections.reverse(whiteNames);
                ChessWhiteAdapter chessWhiteAdapter = new ChessWhiteAdapter(whiteNames);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mRecyclerView.setAdapter(chessWhiteAdapter);
                chessWhiteAdapter.setOnItemClickListener((adapter, view, position) -> {
                    editText.setText(whiteNames.get(position).getWhiteName());
                    closePopupWindow(mPopupWindow);
                });
                mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.setFocusable(true);
                //在输入框下方弹出
                mPopupWindow.showAsDropDown(editText);
            }

        }
    }

    /**
     * Skips null or hidden windows, so it is harmless to call after the popup has already closed.
     */
    public void closePopupWindow(PopupWindow window) {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    /**
     * Static so it needs no fragment state; the context is only used for the toast when decimals
     * are cut.
     */
    public static void afterDotTwo(Context context, EditText editText) {
        //对EditText输入的小数点后面几位进行限制
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading dot gets a zero in front, so ".5" becomes "0.5" and the cursor moves
                // to the end.
                if (null != editText.getText().toString().trim() && !editText.getText().toString().trim().equals("") && editText.getText().toString().trim().substring(0, 1).equals(".")) {
                    editText.setText("0" + editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                }
                if (s.toString().contains(".")) {
                    // Example: "3.755" has length 5 and the dot at index 1, so 5 - 1 - 1 = 3 is
                    // more than 2 and the text is cut to "3.75". Setting the text runs the watcher
                    // again, but the second pass finds only two decimals and stops.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                        ArmsUtils.makeText(context, "贴子数最多只保留小数点后两位!");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Every call adds a new ChessInformation row rather than updating one, which is what
     * loadGame's findLast reads on the next open.
     */
    private void saveGame() {
        if (mHandicap == null || "".equals(mHandicap)) {
            mHandicap = "0";
        }

        if (mKomi == null || "".equals(mKomi)) {
            mKomi = "3.75";

        }
        if (spinnerFriendType == null) {
            spinnerFriendType = "";
        }
        if (spinnerFriendName == null) {
            spinnerFriendName = "";
        }
        ChessInformation chessInformation = new ChessInformation();
        chessInformation.setBlackName(mBName);
        chessInformation.setBlackGrade(mBLevel);
        chessInformation.setWhiteName(mWName);
        chessInformation.setWhiteGrade(mWLevel);
        chessInformation.setChessName(mBattleName);
        // The match name gets the same value as the chess name.
        chessInformation.setMatchName(mBattleName);
        chessInformation.setFriendCategory(spinnerFriendType);
        chessInformation.setFriendName(spinnerFriendName);
        chessInformation.setHandLicap(mHandicap);
        chessInformation.setPasteMesh(mKomi);
        chessInformation.save();
        //标题
        ChessName chessName = new ChessName();
        // Rows equal to the new value are deleted before one fresh row is saved, so each title
        // appears once. Example: with A and B stored, saving A leaves B and a new A that is listed
        // first.
        List<ChessName> chessNames = LitePal.where("ChessName = ? ", mBattleName).find(ChessName.class);
        if (chessNames != null && chessNames.size() > 0) {
            for (int i = 0; i < chessNames.size(); i++) {
                chessNames.get(i).delete();
            }
        }
        chessName.setChessName(mBattleName);
        chessName.save();
        //黑方
        ChessBlackName blackName = new ChessBlackName();
        // Same delete-then-save pattern for black player names.
        List<ChessBlackName> blackNames = LitePal.where("blackName = ? ", mBName).find(ChessBlackName.class);
        if (blackNames != null && blackNames.size() > 0) {
            for (int i = 0; i < blackNames.size(); i++) {
                blackNames.get(i).delete();
            }
        }
        blackName.setBlackName(mBName);
        blackName.save();

        //白方
        ChessWhiteName whiteName = new ChessWhiteName();
        // Same delete-then-save pattern for white player names.
        List<ChessWhiteName> whiteNames = LitePal.where("whiteName = ? ", mWName).find(ChessWhiteName.class);
        if (whiteNames != null && whiteNames.size() > 0) {
            for (int i = 0; i < whiteNames.size(); i++) {
                whiteNames.get(i).delete();
            }
        }

        whiteName.setWhiteName(mWName);
        whiteName.save();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void getVipStateView(VipStateBean bean) {
        // Status 1 means the request succeeded; any other status only shows the server message.
        if (bean.getStatus() == 1) {
            //会员
            if ("1".equals(bean.getResult().getVIP())) {
                saveGame();
                Intent intent = new Intent(getContext(), Record5Activity.class);
                intent.putExtra("ID", "-1");
                intent.putExtra("isClicked", mIsClicked);
                startActivity(intent);
            } else {
                //试用权限
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                Date formatDateTime = null;
                try {
                    // If regtime does not match the pattern, the ParseException is only printed
                    // and no dialog appears.
                    formatDateTime = simpleDateFormat.parse(bean.getResult().getRegtime());
                    //获取五天前
                    Calendar beforeCalendar = Calendar.getInstance();//获取当前日期
                    // fiveDate is now minus five days, formatted and parsed again with the same
                    // pattern, which drops the milliseconds before the comparison.
                    beforeCalendar.add(Calendar.DAY_OF_YEAR, -5);//取n天前日期
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                    Date fiveDate = simpleDateFormat2.parse(simpleDateFormat2.format(beforeCalendar.getTime()));
                    myDialog = new AlertDialog(getContext()).builder();
                    // A negative difference means registration is later than five days ago, so the
                    // trial still applies. Example: registered three days ago gives i < 0;
                    // registered six days ago gives i > 0 and the recharge dialog.
                    long i = fiveDate.getTime() - formatDateTime.getTime();
                    if (i < 0) {
                        //当天次数是否用完
                        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyyMMdd");
                        // The key is today's date as yyyyMMdd, the same key onReward sets to
                        // "true" after a rewarded view.
                        String isVip = (String) DataHelper.getDeviceData(getContext(), simpleDateFormat3.format(new Date()));
                        if (isVip == "true" || "true".equals(isVip)) {
                            myDialog.setGone()
                                    .setTitle("今日次数已用完,请购买会员后再使用!")
                                    .setMsg("是否充值VIP！").setMsgTextSize(14)
                                    .setMsgMovementMethod()
                                    .setNegativeButton("是", R.color.FF0000, view -> {
                                        Intent intent = new Intent(getContext(), ShopActivity.class);
                                        startActivity(intent);
                                    })
                                    .setPositiveButton("否", R.color.B7AFA2, null)
                                    .show();

                        } else {
                            myDialog.setGone()
                                    .setTitle("试用说明")
                                    .setMsg("本产品仅支持试用五天，每天使用一次。")
                                    .setMsgTextSize(14)
                                    .setMsgMovementMethod()
                                    .setNegativeButton("看广告试用", R.color.FF0000, view -> {
                                        // The load flag is cleared and the ad is loaded; onADLoad
                                        // follows and, through onLoadED, shows the video.
                                        mRewardVideoAD = getRewardVideoAD();
                                        mIsLoadSuccess = false;
                                        mRewardVideoAD.loadAD();
                                    })
                                    .setPositiveButton("购买会员", R.color.B7AFA2, view -> {
                                        Intent intent = new Intent(getContext(), ShopActivity.class);
                                        startActivity(intent);
                                    }).show();
                        }
                    } else {
                        myDialog.setGone()
                                .setTitle("是否充值VIP!")
                                .setMsg("您已试用完全部次数，请充值后继续使用!").setMsgTextSize(14)
                                .setMsgMovementMethod()
                                .setNegativeButton("是", R.color.FF0000, view -> {
                                    Intent intent = new Intent(getContext(), ShopActivity.class);
                                    startActivity(intent);
                                })
                                .setPositiveButton("否", R.color.B7AFA2, null)
                                .show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ArmsUtils.makeText(getContext(), bean.getMessage());
        }
    }

    @Override
    public void getFriendListView(FriendBean bean) {
        if (bean.getStatus() == 1) {
            // The spinner gets a new adapter over the returned list each time, replacing any
            // earlier friend list.
            mFriendAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, bean.getResult());
            mFriendNameSpinner.setAdapter(mFriendAdapter);
            mFriendNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Both spinners' current items are read as Strings and kept for saveGame.
                    spinnerFriendType = (String) mFriendTypeSpinner.getSelectedItem();
                    spinnerFriendName = (String) mFriendNameSpinner.getSelectedItem();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            });
        } else {
            // A failed request is only logged and the friend name spinner keeps its previous
            // adapter.
            Log.d(TAG, "getFriendListView: " + bean.getMessage());
        }

    }

    /**
     * Cleared before each loadAD call and set in onADLoad once the ad has loaded.
     */
    private boolean mIsLoadSuccess;

    /**
     * Shows the ad only if loading worked, it has not been shown yet and more than 1000 ms remain
     * before it expires; every other case loads again. Example: expiry 60000 and now 59500 gives
     * 59500 < 59000 false, so the ad is reloaded instead of shown.
     */
    private void onLoadED(boolean loadSuccess) {
        if (loadSuccess) {
            if (!mRewardVideoAD.hasShown()) {
                if (SystemClock.elapsedRealtime() < mRewardVideoAD.getExpireTimestamp() - 1000) {
                    mRewardVideoAD.showAD();
                } else {
                    mRewardVideoAD = getRewardVideoAD();
                    mIsLoadSuccess = false;
                    mRewardVideoAD.loadAD();
                }
            } else {
                mRewardVideoAD = getRewardVideoAD();
                mIsLoadSuccess = false;
                mRewardVideoAD.loadAD();
            }
        } else {
            mRewardVideoAD = getRewardVideoAD();
            mIsLoadSuccess = false;
            mRewardVideoAD.loadAD();
        }
    }

    @Override
    public void onADLoad() {
        // The custom download confirm listener is attached only when the helper's flag turns it
        // on.
        if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
            mRewardVideoAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }

        // The bidding result is reported before the flag is set and before the ad can be shown.
        reportBiddingResult(mRewardVideoAD);

        mIsLoadSuccess =true;
        onLoadED(true);
    }

    @Override
    public void onVideoCached() {
    }

    /**
     * The reward counts only with a non-empty transId. It then does what the VIP path does, saving
     * the game and opening the record screen with ID "-1", stores the incremented ad count and marks
     * today's trial as used.
     */
    @Override
    public void onReward(Map<String, Object> map) {
        // 奖励发放回调
        if (!"".equals(map.get("transId")) && map.get("transId") != null) {
            // The date key written below has the same yyyyMMdd format that getVipStateView looks
            // up, so a second try on the same day gets the used-up dialog.
            saveGame();
            Intent intent = new Intent(getContext(), Record5Activity.class);
            intent.putExtra("isClicked", mIsClicked);
            intent.putExtra("ID", "-1");
            startActivity(intent);
            DataHelper.setIntergerSF(getContext(), "lastDay", mLastDay);
            DataHelper.setIntergerSF(getContext(), "ADoften", mADoften + 1);
            DataHelper.saveDeviceData(getContext(), new SimpleDateFormat("yyyyMMdd").format(new Date()), "true");
        } else {
            ArmsUtils.makeText(getContext(), "视频加载失败,请重试!");
        }

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onADClick() {

    }


    @Override
    public void onError(AdError adError) {
        // Shows the ad error code and message in a short toast, formatted in the default locale.
        String msg = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());

        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onADClose() {

    }

    /**
     * Reports the bid win or loss through the utility, then sets the fixed bid value 300 only when
     * ADUtil asks for it.
     */
    private void reportBiddingResult(RewardVideoAD ad) {
        // 上报竞价结果
        DemoBiddingC2SUtils.reportBiddingWinLoss(ad);

        if (ADUtil.isNeedSetBidECPM()) {
            ad.setBidECPM(300);
        }
    }

    /**
     * When non-empty, getRewardVideoAD builds a new ad with this token on every call instead of
     * reusing the cached one.
     */
    private String mS2SBiddingToken;
    /**
     * One loading dialog, which a touch outside cannot dismiss, is shared by the friend-list and
     * VIP requests.
     */
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);

}
