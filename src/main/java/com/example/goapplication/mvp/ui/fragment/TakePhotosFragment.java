/*
 * Lets a user supply a photo, either from the camera screen or the gallery, and passes a gallery
 * pick on to IdentifyPhotosActivity, with a daily free-use limit for non-VIP users. A tap stores
 * the chosen source in mSelectType and asks the presenter for the user's VIP state.
 * getVipStateView then calls takePicture, which either opens the source or, once the stored daily
 * count reaches the limit, offers the shop or a rewarded video. The video path runs through the ad
 * listener callbacks: onADLoad leads to onLoadED, which shows or reloads the ad, and onReward
 * opens the source and raises the count. The count and the last reset day live in shared
 * preferences through DataHelper.
 */
package com.example.goapplication.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.example.goapplication.app.utils.ADUtil;
import com.example.goapplication.app.utils.DemoBiddingC2SUtils;
import com.example.goapplication.app.utils.DownloadConfirmHelper;
import com.example.goapplication.app.utils.GlideEngine;
import com.example.goapplication.app.widget.AlertDialog;
import com.example.goapplication.di.component.DaggerTakePhotosComponent;
import com.example.goapplication.mvp.contract.TakePhotosContract;
import com.example.goapplication.mvp.model.entity.VipStateBean;
import com.example.goapplication.mvp.presenter.TakePhotosPresenter;
import com.example.goapplication.mvp.ui.activity.IdentifyPhotosActivity;
import com.example.goapplication.mvp.ui.activity.ShopActivity;
import com.example.goapplication.mvp.ui.activity.TakePictureActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.time.LocalTime;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * <p>拍照数子</p>
 */
public class TakePhotosFragment extends BaseFragment<TakePhotosPresenter> implements TakePhotosContract.View, RewardVideoADListener {
    /**
     * Placement id passed to every RewardVideoAD built here and compared in getRewardVideoAD to
     * decide whether the previous instance can be reused.
     */
    private static final String REWARD_VIDEO_POS_ID = "YOUR_REWARD_VIDEO_POS_ID";

    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.pzsz_camera_tv)
    TextView mPzszCameraTv;
    @BindView(R.id.pzsz_photo_tv)
    TextView mPzszPhotoTv;

    /**
     * Read from device data in initData and sent with every VIP-state request.
     */
    private String mUserInfID;
    private AlertDialog myDialog;
    /**
     * Today's use count as last read from preferences in takePicture. It stays 0 until that read,
     * which is the value initData writes on a new day, and onReward stores this value plus one.
     */
    private int mPzszOften = 0;
    /**
     * Day of the year now, compared with the day stored at the last reset; a difference restarts
     * the daily count.
     */
    private int mToday;
    private int mLastDay;
    /**
     * 1 means camera and 2 means gallery. It is set on each tap and read back when the VIP state
     * or the reward arrives later.
     */
    private int mSelectType = 0;
    /**
     * One loading dialog, reused for every VIP request and handed to the presenter; an outside
     * touch does not dismiss it.
     */
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);
    private RewardVideoAD mRewardVideoAD;
    /**
     * Cleared before each loadAD and set in onADLoad; onLoadED shows the ad only when it is true.
     */
    private boolean mIsLoadSuccess;
    /**
     * Together with mCurrentVolumeOn and mCurrentPosId, this decides reuse in getRewardVideoAD. A
     * non-empty bidding token always forces a new instance built with that token.
     */
    private String mS2SBiddingToken;
    private boolean mCurrentVolumeOn;
    private String mCurrentPosId;

    public static TakePhotosFragment newInstance() {
        TakePhotosFragment fragment = new TakePhotosFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the view and injects mPresenter, which
     * onViewClicked needs before any tap is handled.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTakePhotosComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_take_photos, container, false);
    }

    @Override
    public void setData(Object data) {
    }

    /**
     * Daily reset: when the stored day differs from today, today becomes the stored day and the
     * count is overwritten with mPzszOften, which is still 0 here. For example, a stored day of
     * 120 with today 121 resets the count to 0, while a stored day of 121 leaves it unchanged.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mBackIv.setVisibility(View.GONE);
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("拍照数子");
        mLastDay = DataHelper.getIntergerSF(getContext(), "pzszLastDay");
        mToday = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        Log.d(TAG, "initData: " + mToday);
        // Requires a userID entry in device data, because toString is called on the result
        // directly.
        mUserInfID = DataHelper.getDeviceData(getContext(), "userID").toString();

        if (mToday != mLastDay) {
            DataHelper.setIntergerSF(getContext(), "pzszLastDay", mToday);
            DataHelper.setIntergerSF(getContext(), "pzszOften", mPzszOften);
        }

        LocalTime now = LocalTime.now();
        LocalTime endOfDay = now.withHour(23).withMinute(59).withSecond(59).withNano(999999999);
        int compareTo = endOfDay.compareTo(now);
        if (compareTo == 0) {
            DataHelper.removeSF(getContext(), "pzszOften");
        }

    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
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
     * Both options go through the same VIP check, and only mSelectType differs. The answer arrives
     * later in getVipStateView.
     */
    @OnClick({R.id.pzsz_camera_tv, R.id.pzsz_photo_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pzsz_camera_tv:
                mSelectType = 1;
                mPresenter.requestGetVipStatePresenter(mUserInfID, mSelectType, mIos, getActivity().getFragmentManager());
                break;
            case R.id.pzsz_photo_tv:
                mSelectType = 2;
                mPresenter.requestGetVipStatePresenter(mUserInfID, mSelectType, mIos, getActivity().getFragmentManager());
                break;
        }
    }

    /**
     * A VIP value of "1" skips the limit. Otherwise the stored count decides: counts 0 to 4 are
     * allowed and raised by one before the source opens, so five uses a day are free. At 5 or
     * more, a dialog offers either a rewarded video or the shop.
     */
    private void takePicture(String VIP, int selectType) {
        //当天已使用次数
        if (!"1".equals(VIP)) {
            mPzszOften = DataHelper.getIntergerSF(getContext(), "pzszOften");
            if (mPzszOften > 4) {
                myDialog = new AlertDialog(getContext()).builder();
                myDialog.setGone()
                        .setTitle("VIP免费使用")
                        .setMsg("是否充值VIP！")
                        .setMsgTextSize(14)
                        .setMsgMovementMethod()
                        .setNegativeButton("看视频免费体验", R.color.FF0000, v -> {
                                    // The video button only starts a load. The ad is shown later
                                    // from onADLoad, and the use is granted only in onReward.
                                    mRewardVideoAD = getRewardVideoAD();
                                    mIsLoadSuccess = false;
                                    mRewardVideoAD.loadAD();
                                }
                        )
                        .setPositiveButton("购买会员", R.color.B7AFA2, v -> {
                                    startActivity(new Intent(getContext(), ShopActivity.class));
                                }
                        ).show();
            } else {
                // The count is written before the source opens, so a use counts even if the user
                // then backs out.
                DataHelper.setIntergerSF(getContext(), "pzszOften", mPzszOften + 1);
                DataHelper.setIntergerSF(getContext(), "lastDay", mLastDay);
                chooseType(selectType);
            }
        } else {
            chooseType(selectType);
        }
    }

    /**
     * A value of 1 opens the camera screen. Any other value, including 2, opens the gallery
     * picker, whose result arrives in onActivityResult.
     */
    private void chooseType(int selectType) {
        if (selectType == 1) {
            startActivity(new Intent(getContext(), TakePictureActivity.class));
        } else {
            //从相册选择图片
            selectPicture(PictureSelector.create(this));
        }
    }

    /**
     * Opens a single-image gallery without a camera tile or GIFs, with compression on and cropping
     * off, and returns the result under PictureConfig.CHOOSE_REQUEST.
     */
    private void selectPicture(PictureSelector pictureSelector) {
        pictureSelector.openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(false)
                .imageFormat(".png")
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .rotateEnabled(false)
                .scaleEnabled(false)
                .isDragFrame(true)
                .isAutomaticTitleRecyclerTop(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Returns the previous instance when it exists, was built for the same placement with volume
     * on, and no bidding token is set. Otherwise it builds a new one, using the token constructor
     * when a token is present. Because the placement and volume flag are recorded on every build,
     * later calls without a token return the same instance, and callers reload it.
     */
    protected RewardVideoAD getRewardVideoAD() {
        if (mRewardVideoAD != null && REWARD_VIDEO_POS_ID.equals(mCurrentPosId)
                && true == mCurrentVolumeOn && TextUtils.isEmpty(mS2SBiddingToken)) {
            // 上次的广告实例可复用时直接复用，无需重新拉广告
            return mRewardVideoAD;
        }
        RewardVideoAD rewardVideoAD;
        if (!TextUtils.isEmpty(mS2SBiddingToken)) {
            rewardVideoAD = new RewardVideoAD(getContext(), REWARD_VIDEO_POS_ID, this,
                    true, mS2SBiddingToken);
        } else {
            rewardVideoAD = new RewardVideoAD(getContext(), REWARD_VIDEO_POS_ID, this, true);
        }
        // Load parameters come from ADUtil under the reward_video key.
        rewardVideoAD.setLoadAdParams(ADUtil.getLoadAdParams("reward_video"));
        mCurrentPosId = REWARD_VIDEO_POS_ID;
        mCurrentVolumeOn = true;
        return rewardVideoAD;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with this result is handled as a gallery pick, and its first item is
        // opened for identification.
        if (resultCode == Activity.RESULT_OK) {
            // Only the first item is used, matching the single-selection mode set in
            // selectPicture.
            List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
            Intent identifyPhotos = new Intent(getContext(), IdentifyPhotosActivity.class);
            identifyPhotos.putExtra("path", select.get(0).getCompressPath());
            startActivity(identifyPhotos);
        }
    }

    /**
     * Reports the bidding result before marking the load done, then hands over to onLoadED to
     * decide between showing and reloading.
     */
    @Override
    public void onADLoad() {
        if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
            // 使用自定义样式的下载confirm弹窗，需调用setDownloadConfirmListener方法
            mRewardVideoAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);

        }
        reportBiddingResult(mRewardVideoAD);

        mIsLoadSuccess = true;
        onLoadED(mIsLoadSuccess);
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onADShow() {
    }

    @Override
    public void onADExpose() {
    }

    /**
     * Grants one use only when the reward map carries a non-empty transId. The source opened
     * follows mSelectType, as in chooseType, and the count becomes mPzszOften + 1; for example, 5
     * read in takePicture becomes 6. So the next non-VIP tap shows the dialog again.
     */
    @Override
    public void onReward(Map<String, Object> map) {
        if (!"".equals(map.get("transId")) && map.get("transId") != null) {
            if (mSelectType == 1) {
                startActivity(new Intent(getContext(), TakePictureActivity.class));
            } else {
                //从相册选择图片
                PictureSelector pictureSelector = PictureSelector.create(this);
                selectPicture(pictureSelector);
            }
            DataHelper.setIntergerSF(getContext(), "lastDay",mLastDay);
            DataHelper.setIntergerSF(getContext(), "pzszOften", mPzszOften+1);
        }else {
            ArmsUtils.makeText(getContext(),"视频加载失败,请重试!");
        }
    }


    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onADClick() {
    }

    /**
     * Shows the SDK's error code and message in a short toast; nothing is retried.
     */
    @Override
    public void onError(AdError adError) {
        String msg = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
        Toast.makeText(getContext(), msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Reports win or loss for this instance through DemoBiddingC2SUtils and, when ADUtil requires
     * it, sets a fixed bid eCPM of 300 on it.
     */
    private void reportBiddingResult(RewardVideoAD rewardVideoAD) {
        DemoBiddingC2SUtils.reportBiddingWinLoss(rewardVideoAD);
        if (ADUtil.isNeedSetBidECPM()) {
            rewardVideoAD.setBidECPM(300);
        }
    }

    /**
     * Shows the ad only if it has not been shown yet and will not expire within the next second.
     * For example, with an expiry of 60000 and elapsedRealtime 58500, 58500 < 59000, so it shows;
     * at 59200 it reloads instead. Every other branch gets an instance, clears the flag and loads
     * again, which comes back here through onADLoad.
     */
    private void onLoadED(boolean loadSuccess) {
        if (loadSuccess) {
            if (!mRewardVideoAD.hasShown()) {  //广告展示检查1：广告是否尚未展示过
                long delta = 1000;//广告展示检查2：当前时间后一秒是否在过期时间内
                if (SystemClock.elapsedRealtime() < (mRewardVideoAD.getExpireTimestamp() - delta)) {
                    mRewardVideoAD.showAD();
                } else {
                    mRewardVideoAD = getRewardVideoAD();
                    mIsLoadSuccess = false;
                    mRewardVideoAD.loadAD(); //重新加载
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
    public void onADClose() {
    }

    /**
     * Status 1 passes the VIP flag on, together with the source chosen at tap time. Any other
     * status shows the returned message and opens nothing.
     */
    @Override
    public void getVipStateView(VipStateBean bean) {
        if (bean.getStatus() == 1) {
            takePicture(bean.getResult().getVIP(), mSelectType);
        } else {
            ArmsUtils.makeText(getContext(), bean.getMessage());
        }
    }
}
