/*
 * Form that either finishes a new account or edits the current profile, chosen by the int "type"
 * extra. initData sets the title and button text and, when editing, fills in the saved nickname,
 * grade and avatar. The avatar row opens a bottom popup that starts a gallery or camera picker.
 * The cropped path from that picker comes back through onActivityResult and is kept in mCutPath.
 * The submit button packs the form into text parts plus an optional image file part and passes
 * them to the presenter, which answers through regiserView or modifyPersonalInformationView.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.LinkagePicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.goapplication.R;
import com.example.goapplication.app.utils.GlideEngine;
import com.example.goapplication.app.utils.LinkUtils;
import com.example.goapplication.app.widget.CircleImageView;
import com.example.goapplication.di.component.DaggerRegiserInformationComponent;
import com.example.goapplication.mvp.contract.RegiserInformationContract;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.ModifyInformationBean;
import com.example.goapplication.mvp.presenter.RegiserInformationPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegiserInformationActivity extends BaseActivity<RegiserInformationPresenter> implements RegiserInformationContract.View, View.OnClickListener {

    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.icon_iv)
    CircleImageView mIconIv;
    @BindView(R.id.name_tv)
    EditText mNameTv;
    @BindView(R.id.jb_tv)
    TextView mJbTv;
    @BindView(R.id.register_btn)
    Button mRegisterBtn;
    @BindView(R.id.icon_rl)
    RelativeLayout mIconRl;
    @BindView(R.id.jb_rl)
    RelativeLayout mJbRl;
    /**
     * 1 means registration and 2 means editing. Any other value leaves the title and button text
     * as the layout sets them, and the submit button then sends nothing.
     */
    private int mType;
    private String mPhone;
    /**
     * mCutPath holds the cropped avatar path from the last picker result. While it is null or
     * empty, no file part is sent.
     */
    private String mVerificationCode, mPassword, mCutPath, mUserID, mHeadIcon, mUserGrade;
    private String mUserNickname;
    /**
     * Inflated once in initData and reused as the content of every popup that initPopupWindow
     * builds.
     */
    private View mContentView;
    private PopupWindow mPopupWindow;
    private TextView mAlbumTv;
    private TextView mCameraTv;
    private TextView mCancelTv;
    private LinkagePicker mLinkagePicker;
    /**
     * Last value reported to initNetChange; a value of -1 blocks submitting.
     */
    private int mIsHaveNet;
    /**
     * Passed to each presenter request; touching outside this dialog does not close it.
     */
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegiserInformationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_regiser_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        //用户id
        mUserID = (String) DataHelper.getDeviceData(this, "userID");
        // The picker is built once here from LinkUtils' key and value lists, then reused on each
        // tap of the level row.
        mLinkagePicker = new LinkagePicker(this, LinkUtils.getLinkKeyList(), LinkUtils.getLinkValueList());
        // The launching intent must carry extras with an int "type".
        Bundle bundle = getIntent().getExtras();
        mType = bundle.getInt("type");
        switch (mType){
            case 1:
                // Registration data from the previous screen is only stored here and is sent on
                // submit.
                mPhone = bundle.getString("phone");
                mVerificationCode = bundle.getString("verificationCode");
                mPassword = bundle.getString("password");
                mRegisterBtn.setText("注册");
                mTitleTv.setText("完善个人信息");
                break;
            case 2:
                mTitleTv.setText("个人中心");
                mRegisterBtn.setText("完成");
                // Editing starts from the values saved on the device. These are the same keys that
                // modifyPersonalInformationView overwrites on success.
                mHeadIcon = (String) DataHelper.getDeviceData(this,"headIcon");
                mUserGrade = (String) DataHelper.getDeviceData(this,"grade");
                mUserNickname = (String) DataHelper.getDeviceData(this,"userNickname");
                mNameTv.setText(mUserNickname);
                mJbTv.setText(mUserGrade);
                if (!(mHeadIcon == null || "".equals(mHeadIcon))){
                    // A value starting with "http" is loaded as a URL, and the default avatar
                    // shows while it loads and if loading fails.
                    if (mHeadIcon.startsWith("http")){  //如果是网络图片的话
                        Glide.with(this)
                                .load(mHeadIcon)
                                .placeholder(R.mipmap.account_01)
                                .error(R.mipmap.account_01)
                                .into(mIconIv);
                    }else {
                        // Any other non-empty value is treated as base64, decoded to a bitmap, and
                        // loaded with memory and disk caching turned off.
                        Glide.with(this)
                                .asBitmap()
                                .load(DataHelper.base64ToBitmap(mHeadIcon))
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(mIconIv);
                    }
                }else {
                    // When no avatar is stored, the default image is shown.
                    Glide.with(this)
                            .load(R.mipmap.account_01)
                            .into(mIconIv);
                }
                break;
            default:
                break;
        }
        mContentView = LayoutInflater.from(this).inflate(R.layout.pop_layout, null);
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
    public void regiserView(DefultResultBean bean) {
        // Status 1 opens login in a new task that replaces the old one, so going back does not
        // return to this form. The message toast is shown whether or not the request succeeded.
        if (bean.getStatus() == 1){
            Intent intent = new Intent(RegiserInformationActivity.this,LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        ArmsUtils.makeText(this, bean.getMessage());
    }

    @Override
    public void modifyPersonalInformationView(ModifyInformationBean bean) {
        // On status 1 the returned nickname, grade and avatar are saved under the keys that
        // initData reads, so the next edit starts from them.
        if (bean.getStatus() == 1){
            DataHelper.saveDeviceData(this,"userNickname",bean.getResult().getUserNickName());
            DataHelper.saveDeviceData(this,"grade",bean.getResult().getUserGrade());
            DataHelper.saveDeviceData(this,"headIcon",bean.getResult().getHeadIcon());
            finish();
        }
        ArmsUtils.makeText(this,bean.getMessage());
    }

    @Override
    protected void initNetChange(int isHaveNet) {
        mIsHaveNet = isHaveNet;
    }

    /**
     * One handler serves the back, submit, avatar, level and QR rows, and it branches on the
     * clicked view's id.
     */
    @OnClick({R.id.back_iv, R.id.register_btn,R.id.icon_rl,R.id.jb_rl, R.id.zxing_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.register_btn:
                // With no network, the request is not built and the user only sees the message.
                if (mIsHaveNet == -1) {
                    ArmsUtils.makeText(this, getString(R.string.no_network_str));
                    return;
                }
                // The nickname is trimmed; the grade is taken exactly as the level row shows it.
                String userNickName = mNameTv.getText().toString().trim();
                String grade = mJbTv.getText().toString();
                mUserGrade = LinkUtils.getLevel();
                switch (mType){
                    case 1:  //注册
                        // Every value goes through string2RequestBody, so a null field is sent as
                        // an empty text part and is never left out.
                        Map<String, RequestBody> map = new HashMap<>(5);
                        map.put("phone", string2RequestBody(mPhone));
                        map.put("verificationCode", string2RequestBody(mVerificationCode));
                        map.put("password", string2RequestBody(mPassword));
                        map.put("nickName", string2RequestBody(userNickName));
                        map.put("grade", string2RequestBody(grade));
                        // A "file" part named after the cropped file is added only when an image
                        // was picked; otherwise null is passed in its place.
                        if (!(mCutPath == null || "".equals(mCutPath))) {
                            File file = new File(mCutPath);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"),file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),requestBody);
                            mPresenter.requestRegisterPersenter(mIos, map, part,getFragmentManager());
                        }else {
                            mPresenter.requestRegisterPersenter(mIos, map, null,getFragmentManager());
                        }
                        break;
                    case 2: //修改个人信息
                        // Editing sends only userId, grade and nickName; the phone, code and
                        // password are not part of this request.
                        Map<String, RequestBody> map2 = new HashMap<>(3);
                        //用户id
                        map2.put("userId", string2RequestBody(mUserID));
                        //段位
                        map2.put("grade", string2RequestBody(grade));
                        //昵称
                        map2.put("nickName", string2RequestBody(userNickName));
                        if (!(mCutPath == null || "".equals(mCutPath))) {
                            File file = new File(mCutPath);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"),file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),requestBody);
                            mPresenter.requestModifyPersonalInformationPersenter(mIos, map2,part,getFragmentManager());
                        }else {
                            mPresenter.requestModifyPersonalInformationPersenter(mIos, map2, null, getFragmentManager());
                        }
                        break;
                    default:
                        break;
                }
                break;
            case R.id.zxing_rl:
                startActivity(new Intent(this,QrcadeActivity.class));
                break;
            case R.id.icon_rl:
                // A new PopupWindow is built on each tap around the same content view, because
                // closePopupWindow drops the old one.
                initPopupWindow(mContentView);
                mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);//设置layout在PopupWindow中显示的位置
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Dims the activity window while the popup shows; the dismiss listener sets alpha
                // back to 1.0.
                lp.alpha = 0.9f;
                getWindow().setAttributes(lp);
                break;
            case R.id.jb_rl:
                // Hands the level text view to the picker setup. Submit later reads the grade back
                // from that view's text.
                LinkUtils.initWheelView(mLinkagePicker,this,mJbTv);
                break;
            default:
                break;
        }
    }

    private RequestBody string2RequestBody(String str) {
        // Null becomes the empty string. For example, a missing phone still yields a text/plain
        // part with empty content.
        return RequestBody.create(MediaType.parse("text/plain"), str == null ? "" : str);
    }

    //初始化popuwindow
    private void initPopupWindow(View contentView) {
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mAlbumTv = contentView.findViewById(R.id.tv_album);
        mCameraTv = contentView.findViewById(R.id.tv_camera);
        mCancelTv = contentView.findViewById(R.id.tv_cancel);

        mAlbumTv.setOnClickListener(this);
        mCameraTv.setOnClickListener(this);
        mCancelTv.setOnClickListener(this);

        // The transparent background, together with outside touch and focus, lets a tap outside
        // close the popup, and closing it runs the dismiss listener.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);//设置为true,点击其他地方消失,否则为点击无反应
        mPopupWindow.setFocusable(true);//设置PopupWindow可获得焦点
        mPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            /**
             * 当PopupWindow消失的时候,恢复透明度
             */
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow.setTouchable(true);//设置PopupWindow可触摸
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);//设置动画
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the first selected item is read, which matches the single-select gallery mode
            // and the single camera shot.
            LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
            // CHOOSE_REQUEST is the gallery request and REQUEST_CAMERA the camera request. Both store
            // the cropped path that the submit button uploads.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                mCutPath = media.getCutPath();
                showImage(mCutPath);
            }else if (requestCode == PictureConfig.REQUEST_CAMERA){
                mCutPath = media.getCutPath();
                showImage(mCutPath);
            }
        }
    }

    private void showImage(String cutPath) {
        // Decodes the cropped file into a bitmap and shows it in the avatar view, with the default
        // avatar as placeholder and on error.
        Glide.with(this)
                .load(BitmapFactory.decodeFile(cutPath))
                .placeholder(R.mipmap.account_01)
                .error(R.mipmap.account_01)
                .into(mIconIv);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_album://相册
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.picture_WeChat_style)//主题样式
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(1)// 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(false)// 是否显示拍照按钮
                    .imageFormat(".png")// 拍照保存图片格式后缀
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .withAspectRatio(3,2)// 裁剪比例
                    .hideBottomControls(true)// 是否隐藏uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(true)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .rotateEnabled(false) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .isDragFrame(true)// 是否可拖动裁剪框(固定)
                    .setCircleDimmedBorderColor(getResources().getColor(R.color.B7AFA2))
                    .setCircleStrokeWidth(10)
                    .isAutomaticTitleRecyclerTop(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                // The popup closes right after the picker starts. The choice comes back in
                // onActivityResult with code CHOOSE_REQUEST.
                closePopupWindow();
                break;
            case R.id.tv_camera://拍照
                // The camera path also crops inside a circular dimmed layer and compresses the
                // image. It reports back through onActivityResult with REQUEST_CAMERA.
                PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .enableCrop(true)
                    .circleDimmedLayer(true)
                    .compress(true)
                    .minimumCompressSize(100)
                    .showCropGrid(false)
                    .showCropFrame(false)
                    .scaleEnabled(true)
                    .setCircleDimmedBorderColor(getResources().getColor(R.color.B7AFA2))
                    .setCircleStrokeWidth(10)
                    .forResult(PictureConfig.REQUEST_CAMERA);
                // Closing right away restores the window alpha through the dismiss listener while
                // the camera is open.
                closePopupWindow();
                break;
            case R.id.tv_cancel:
                // Cancel only closes the popup; mCutPath keeps any earlier choice.
                closePopupWindow();
                break;
            default:
                break;
        }
    }
    public void closePopupWindow() {
        // Does nothing when no popup exists or it is already hidden. After dismissing, the field
        // is cleared, so the next avatar tap builds a fresh popup.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }
}
