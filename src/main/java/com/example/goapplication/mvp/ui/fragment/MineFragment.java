/*
 * Shows the user's "mine" profile screen as a list of rows that each open another screen, and
 * keeps the header's avatar and nickname in sync with stored user data. Rows and header views are
 * bound through ButterKnife, and every bound row's click goes to the single onViewClicked switch.
 * initData runs once to set the no-network banner and build the logout dialog. onResume rereads
 * the avatar and nickname from DataHelper each time the fragment comes to the front. Rows that
 * need a connection check the network again at click time instead of trusting the banner.
 */
package com.example.goapplication.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.goapplication.R;
import com.example.goapplication.app.widget.AlertDialog;
import com.example.goapplication.app.widget.CircleImageView;
import com.example.goapplication.mvp.ui.activity.AboutActivity;
import com.example.goapplication.mvp.ui.activity.ClassManagementActivity;
import com.example.goapplication.mvp.ui.activity.FriendActivity;
import com.example.goapplication.mvp.ui.activity.ImageUseHelpListActivity;
import com.example.goapplication.mvp.ui.activity.LoginActivity;
import com.example.goapplication.mvp.ui.activity.MyChessActivity;
import com.example.goapplication.mvp.ui.activity.RealCardActivity;
import com.example.goapplication.mvp.ui.activity.RegiserInformationActivity;
import com.example.goapplication.mvp.ui.activity.ShopActivity;
import com.example.goapplication.mvp.ui.activity.StudentsChessActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

public class MineFragment extends BaseFragment {
    /**
     * Bound views are filled by the binding class when the layout is attached, and set back to
     * null when it unbinds, so they must not be touched outside that window.
     */
    @BindView(R.id.setting_linear1)
    RelativeLayout mSettingLinear1;
    @BindView(R.id.ll_setting_shop)
    RelativeLayout mLlSettingShop;
    @BindView(R.id.ll_setting_realcard)
    RelativeLayout mLlSettingRealcard;
    @BindView(R.id.ll_setting_friend)
    RelativeLayout mLlSettingFriend;
    @BindView(R.id.ll_setting_class)
    RelativeLayout mLlSettingClass;
    @BindView(R.id.ll_setting_version)
    RelativeLayout mLlSettingVersion;
    @BindView(R.id.ll_setting_logout)
    Button mLlSettingLogout;
    @BindView(R.id.setting_title_imageView)
    CircleImageView mSettingTitleImageView;
    @BindView(R.id.setting_title_textView)
    TextView mSettingTitleTextView;
    @BindView(R.id.no_net_tv)
    TextView mNoNetTv;
    @BindView(R.id.ll_setting_student)
    RelativeLayout mLlSettingStudent;
    /**
     * Sent with the CaptureActivity launch so the result coming back can be matched to the scan
     * request.
     */
    public static final int REQUEST_CODE = 111;//指定扫描二维码返回码
    /**
     * Built once in initData and reused by every logout click, so its confirm and cancel buttons
     * are set again on each use.
     */
    private AlertDialog myDialog;
    /**
     * Cached copies of stored profile values, replaced on every onResume.
     */
    private String mHeadIcon;
    private String mNickName;
    private String mUserType;

    /**
     * An empty Bundle is attached so getArguments() returns non-null, even though no arguments are
     * passed.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A network type of 0 is treated as "no connection". The check runs only once here, so the
        // banner does not react to later connectivity changes until it is tapped or a network row
        // is clicked.
        if ((DeviceUtils.getNetworkType(getContext()) == 0)) {
            mNoNetTv.setVisibility(View.VISIBLE);
        } else {
            mNoNetTv.setVisibility(View.GONE);
        }
        myDialog = new AlertDialog(getContext()).builder();
        //退出登录
    }

    /**
     * Every listed id is routed here by the binding class, and the switch picks the action by view
     * id. Ids not listed never reach this method.
     */
    @OnClick({R.id.setting_linear1, R.id.ll_setting_shop, R.id.ll_setting_realcard, R.id.ll_setting_friend,
            R.id.ll_setting_class, R.id.ll_setting_version, R.id.ll_setting_logout, R.id.ll_setting_student, R.id.no_net_tv, R.id.ll_mine_chess, R.id.ll_help,R.id.ll_zxing})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // The header row opens the registration/info screen with "type" set to 2, passed
            // inside a Bundle.
            case R.id.setting_linear1:
                intent = new Intent(getContext(), RegiserInformationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_setting_shop:
                intent = new Intent(getContext(), ShopActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_setting_realcard:
                intent = new Intent(getContext(), RealCardActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_setting_friend:
                intent = new Intent(getContext(), FriendActivity.class);
                startActivity(intent);
                break;
            // Checked again on click: when offline only a toast is shown. When the screen does
            // open, the banner is hidden because the connection has just been confirmed.
            case R.id.ll_setting_student:
                if ((DeviceUtils.getNetworkType(getContext()) == 0)) {
                    ArmsUtils.makeText(getContext(), getContext().getString(R.string.no_network_str));
                } else {
                    intent = new Intent(getContext(), StudentsChessActivity.class);
                    startActivity(intent);
                    mNoNetTv.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_setting_class:
                if ((DeviceUtils.getNetworkType(getContext()) == 0)) {
                    ArmsUtils.makeText(getContext(), getContext().getString(R.string.no_network_str));
                } else {
                    intent = new Intent(getContext(), ClassManagementActivity.class);
                    startActivity(intent);
                    mNoNetTv.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_setting_version:
                intent = new Intent(getContext(), AboutActivity.class);
                startActivity(intent);
                break;
            // Tapping the banner re-tests the network and hides the banner only once a connection
            // is found; otherwise it repeats the toast.
            case R.id.no_net_tv://顶部无网络状态栏
                if ((DeviceUtils.getNetworkType(getContext()) == 0)) {
                    ArmsUtils.makeText(getContext(), getContext().getString(R.string.no_network_str));
                } else {
                    mNoNetTv.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_setting_logout:
                // Cancel has a null listener, so it only closes the dialog. Confirm opens
                // LoginActivity with NEW_TASK|CLEAR_TASK, which removes the existing task's back
                // stack so Back cannot return here, then clears the stored preferences that
                // onResume reads the profile from.
                myDialog.setGone().setMsg("是否确认退出？").setNegativeButton("取消", R.color.FF0000, null).setPositiveButton("确定", R.color.B7AFA2, v -> {
                    Intent intent1 = new Intent(getContext(), LoginActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent1);
                    DataHelper.clearShareprefrence(getContext());
                }).show();//清空存储

                break;
            // Unlike the student and class rows, a successful launch here leaves the banner as it
            // is. The "type" value 1 is set directly with putExtra rather than through a Bundle.
            case R.id.ll_mine_chess://我的棋局
                    if ((DeviceUtils.getNetworkType(getContext()) == 0)) {
                        ArmsUtils.makeText(getContext(), getContext().getString(R.string.no_network_str));
                    } else {
                        intent = new Intent(getContext(), MyChessActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);

                    }
                break;
            // Help opens without any network check.
            case R.id.ll_help: {//帮助
                Intent intent1 = new Intent(getContext(), ImageUseHelpListActivity.class);
                startActivity(intent1);
            }
            break;
            case R.id.ll_zxing: {
                // Launched for a result so the scanned value returns to this fragment tagged with
                // REQUEST_CODE.
                startActivityForResult(new Intent(getContext(), CaptureActivity.class), REQUEST_CODE);
            }
            break;

            default:
                break;
        }
    }

    public static final int REQUEST_IMAGE = 112;

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, not just once, so values saved while another screen was in front
        // show up when the user comes back.
        mHeadIcon = (String) DataHelper.getDeviceData(getContext(), "headIcon");
        mNickName = (String) DataHelper.getDeviceData(getContext(), "userNickname");
        mUserType = (String) DataHelper.getDeviceData(getContext(), "userType");
        // If no nickname is stored this is null, which TextView displays as empty text.
        mSettingTitleTextView.setText(mNickName);
        // A null or empty avatar value falls through to the default account image.
        if (mHeadIcon != null && !"".equals(mHeadIcon)) {
            // Values starting with "http" are treated as URLs. The default image is shown while
            // loading and also if the load fails.
            if (mHeadIcon.startsWith("http")) {
                Glide.with(getContext()).load(mHeadIcon).placeholder(R.mipmap.account_01)
                        .error(R.mipmap.account_01).into(mSettingTitleImageView);
            } else {//显示Base64编码的头像
                // Any other value is treated as Base64 image data and decoded to a Bitmap. Memory
                // and disk caching are skipped so each resume shows the freshly decoded image.
                Bitmap bitmap = DataHelper.base64ToBitmap(mHeadIcon);
                Glide.with(getContext()).asBitmap().load(bitmap).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mSettingTitleImageView);

            }
        } else {
            // This branch passes the fragment to Glide.with, tying the request to the fragment's
            // lifecycle; the other branches use the context.
            Glide.with(this).load(R.mipmap.account_01).into(mSettingTitleImageView);

        }
    }

    @Override
    public void setData(Object data) {

    }


}
