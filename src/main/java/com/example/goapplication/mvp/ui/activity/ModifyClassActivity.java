/*
 * Screen that lets the user rename a class and its teacher, then sends the change through the
 * injected presenter. The launching intent supplies the class id and current names, which initData
 * shows in two edit fields. The change button reads and trims them, builds a request map and calls
 * the presenter with the loading dialog. The answer returns through modifyClassInformationView,
 * which closes the screen on success. Network state arrives via initNetChange and is kept in
 * mIsHaveNet, which the button checks before sending.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.example.goapplication.di.component.DaggerModifyClassComponent;
import com.example.goapplication.mvp.contract.ModifyClassContract;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.presenter.ModifyClassPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 编辑班级页面
 * </pre>
 */


public class ModifyClassActivity extends BaseActivity<ModifyClassPresenter> implements ModifyClassContract.View {

    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.class_name_tv)
    EditText mClassNameTv;
    @BindView(R.id.ll_class_name)
    RelativeLayout mLlClassName;
    @BindView(R.id.teacher_name_ed)
    EditText mTeacherNameEd;
    @BindView(R.id.ll_class_teacher)
    RelativeLayout mLlClassTeacher;
    @BindView(R.id.change_btn)
    Button mChangeBtn;
    /**
     * Loading dialog handed to the presenter with each request; touching outside it does not
     * dismiss it.
     */
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);
    private String mClassId;
    private String mClassName;
    private String mCoachID;
    private String mCoachName;
    /**
     * Last network state from initNetChange; -1 blocks the change request, and since it starts at
     * 0 a request is allowed before any notice arrives.
     */
    private int mIsHaveNet;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component for this view and injects the presenter that the change
        // button later uses as mPresenter.
        DaggerModifyClassComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_class;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("编辑班级");
        // Expects the intent to carry ClassID, ClassName, CoachID and CoachName; a missing key
        // gives a null string, so that field starts empty.
        Bundle extras = getIntent().getExtras();
        mClassId = extras.getString("ClassID");
        mClassName = extras.getString("ClassName");
        mCoachID = extras.getString("CoachID");
        mCoachName = extras.getString("CoachName");
        mClassNameTv.setText(mClassName);
        mTeacherNameEd.setText(mCoachName);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @OnClick({R.id.back_iv, R.id.change_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.change_btn:
                if (mIsHaveNet == -1) {
                    ArmsUtils.makeText(this, getString(R.string.no_network_str));
                } else {
                    // Trimming means a name of only spaces is sent as an empty string.
                    String className = mClassNameTv.getText().toString().trim();
                    String teacherName = mTeacherNameEd.getText().toString().trim();
                    Map<String, String> map = new HashMap<>();
                    // The id comes from the intent, not the form, so the request always targets
                    // the class this screen was opened for.
                    map.put("classId", mClassId);
                    map.put("newClassName", className);
                    map.put("newTeacherName", teacherName);
                    mPresenter.requestModifyClassInformationPresenter(map, mIos, getFragmentManager());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void modifyClassInformationView(DefultResultBean defultBean) {
        // Status 1 closes the screen; the server message is toasted either way, so on failure the
        // form stays open with the typed text kept for another try.
        if (defultBean.getStatus() == 1) {
            finish();
        }
        ArmsUtils.makeText(this, defultBean.getMessage());
    }

    /**
     * 处理网络变化
     */
    @Override
    protected void initNetChange(int isHaveNet) {
        mIsHaveNet = isHaveNet;
    }
}
